/*
 * Formats answer text for display: it gives letters for option indexes and builds a colored line
 * showing the correct answer and, when one is given, the user's choice.
 */
package com.valtaza.drivetest.lib.model;

import android.text.TextUtils;

import androidx.annotation.Keep;

import util.ColoredTextBuilder;

import hfqz.jsbd.sjcfv.R;

import stark.common.basic.utils.ResUtil;

@Keep
public class DriveQuesUtil {

    private static String splitAnswer(String answer) {
        if (TextUtils.isEmpty(answer)) {
            return null;
        }
        StringBuilder sb = new StringBuilder();
        // Puts a space after every character, so "AB" becomes "A B " with a trailing space; empty
        // or null input returns null.
        for (int i = 0; i < answer.length(); i++) {
            sb.append(answer.charAt(i)).append(" ");
        }
        return sb.toString();
    }

    /**
     * 0,1,2,3
     */
    public static String getLetter(int index) {
        switch (index) {
            case 0:
                return "A";
            case 1:
                return "B";
            case 2:
                return "C";
            case 3:
                return "D";
            // Any index outside 0 to 3 also yields A.
            default:
                return "A";
        }
    }

    /**
     * 获取答案或选择的答案文本
     */
    public static CharSequence getAnswerText(String right, String choice) {
        ColoredTextBuilder ctb = new ColoredTextBuilder();
        ctb.reset();
        ctb.type = 0;
        ctb.text = "答案 ";
        ctb.append(splitAnswer(right));
        ctb.foregroundColor = ResUtil.color(R.color.dt_content_s);
        // The choice segment is added only for a non-empty choice, and it uses the second color.
        if (!TextUtils.isEmpty(choice)) {
            ctb.reset();
            ctb.type = 0;
            ctb.text = "您选择 ";
            ctb.append(splitAnswer(choice));
            ctb.foregroundColor = ResUtil.color(R.color.dt_content_e);
        }
        return ctb.build();
    }
}
