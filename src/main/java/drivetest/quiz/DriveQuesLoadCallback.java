/*
 * Wraps a ResultCallback so raw juhe question lists reach it as DriveQues beans. Each question
 * whose url ends in an excluded extension is dropped. Each remaining question is copied into
 * DriveQues by JSON round-trip, tagged with subject and drive type, and classified as judge,
 * single or multi choice from its numeric answer code. Its answer is then replaced with option
 * letters.
 */
package drivetest.quiz;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valtaza.drivetest.lib.model.bean.DriveQues;
import com.valtaza.drivetest.lib.model.constant.DriveType;
import com.valtaza.drivetest.lib.model.constant.QuesType;
import com.valtaza.drivetest.lib.model.constant.SubjectType;

import com.blankj.utilcode.util.GsonUtils;

import java.util.ArrayList;
import java.util.List;

import callback.ResultCallback;

import stark.common.apis.juhe.bean.JhDriverQuestion;

/**
 * 题目加载结果回调
 */
public class DriveQuesLoadCallback implements ResultCallback {

    @NonNull
    private final QuesConstants tables;
    private final ResultCallback callback;
    private final DriveType driveType;
    private final SubjectType subjectType;

    /**
     * driveType may be null, in which case no drive mask is set; callback is invoked without a
     * null check.
     */
    public DriveQuesLoadCallback(
        @NonNull QuesConstants tables,
        SubjectType subjectType,
        DriveType driveType,
        ResultCallback callback
    ) {
        this.tables = tables;
        this.subjectType = subjectType;
        this.driveType = driveType;
        this.callback = callback;
    }

    /**
     * Converts the raw questions to DriveQues. A null or empty input passes null, not an empty
     * list, to the callback. If every question is filtered out, an empty list is passed. The
     * success flag and message are forwarded unchanged.
     */
    @Override
    public void onResult(boolean success, String msg, @Nullable Object data) {
        List<DriveQues> quesList = null;
        // data must be null or a List of JhDriverQuestion. Elements of any other type fail when
        // the loop reads them.
        List<JhDriverQuestion> list = (List<JhDriverQuestion>) data;
        if (list != null && list.size() > 0) {
            quesList = new ArrayList<>();
            for (JhDriverQuestion question : list) {
                // A null or empty url keeps the question.
                if (!TextUtils.isEmpty(question.getUrl())) {
                    String url = question.getUrl();
                    // Only the text after the last dot is compared, case-sensitively: "img/q.swf"
                    // gives "swf" and is skipped, "q.SWF" is kept, and a url with no dot is kept.
                    int dotIndex = url.lastIndexOf(".");
                    // 跳过附件扩展名被排除的题目
                    if (dotIndex >= 0 && QuesConstants.excludedExtensions.contains(url.substring(dotIndex + 1))) {
                        continue;
                    }
                }
                // The round-trip copies every field whose JSON name matches a DriveQues field.
                DriveQues bean = GsonUtils.fromJson(GsonUtils.toJson(question), DriveQues.class);
                bean.setSubjectType(subjectType);
                if (driveType != null) {
                    bean.setDriveTypeMask(driveType.mask);
                }
                // Looked up before setAnswer overwrites the code, because the classification below
                // still needs the numeric value; a code missing from the table, such as "5",
                // becomes a null answer.
                String answerLetters = QuesConstants.answerLabels.get(bean.getAnswer());
                QuesType quesType;
                // Answers "1" and "2" count as true/false when options 3 and 4 are both empty.
                // Example: answer "1" with item3 and item4 empty gives JUDGE and answer "A".
                if ("1".equals(bean.getAnswer())) {
                    if (TextUtils.isEmpty(bean.getItem3()) && TextUtils.isEmpty(bean.getItem4())) {
                        quesType = QuesType.JUDGE;
                    } else {
                        quesType = QuesType.SINGLE;
                    }
                } else if ("2".equals(bean.getAnswer())) {
                    if (TextUtils.isEmpty(bean.getItem3()) && TextUtils.isEmpty(bean.getItem4())) {
                        quesType = QuesType.JUDGE;
                    } else {
                        quesType = QuesType.SINGLE;
                    }
                } else if ("3".equals(bean.getAnswer()) || "4".equals(bean.getAnswer())) {
                    quesType = QuesType.SINGLE;
                } else {
                    // Any other code, including null and codes such as "7" (answer "AB"), is
                    // classed as multi choice.
                    quesType = QuesType.MULTI;
                }
                bean.setQuesType(quesType);
                bean.setAnswer(answerLetters);// 将答案编号转换为选项字母
                quesList.add(bean);
            }
        }

        callback.onResult(success, msg, quesList);
    }
}
