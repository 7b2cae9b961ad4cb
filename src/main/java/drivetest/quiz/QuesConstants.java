/*
 * Shared static lookup tables for question parsing: answerLabels turns numeric answer codes into
 * option letters, and excludedExtensions lists attachment extensions whose questions are skipped.
 * Both are public mutable statics filled in static initialisers.
 */
package drivetest.quiz;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class QuesConstants implements QuesProvider {

    public static Map<String, String> answerLabels;

    public static List<String> excludedExtensions;

    // 通过(answer)映射标签(label)
    static {
        // Codes 1–4 are single options, and 7–17 are the letter combinations; 5 and 6 have no
        // entry.
        answerLabels = new HashMap<>();
        answerLabels.put("1", "A");
        answerLabels.put("2", "B");
        answerLabels.put("3", "C");
        answerLabels.put("4", "D");
        answerLabels.put("7", "AB");
        answerLabels.put("8", "AC");
        answerLabels.put("9", "AD");
        answerLabels.put("10", "BC");
        answerLabels.put("11", "BD");
        answerLabels.put("12", "CD");
        answerLabels.put("13", "ABC");
        answerLabels.put("14", "ABD");
        answerLabels.put("15", "ACD");
        answerLabels.put("16", "BCD");
        answerLabels.put("17", "ABCD");
    }

    static {
        excludedExtensions = new ArrayList<>();
        // Compared case-sensitively against the text after a url's last dot.
        excludedExtensions.add("swf");
    }
}
