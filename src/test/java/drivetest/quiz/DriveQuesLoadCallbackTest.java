/*
 * Checks how DriveQuesLoadCallback turns the question service's JhDriverQuestion rows into
 * DriveQues beans and hands them to its loader. Each test builds rows from JSON with ques and
 * feeds them through convert. convert calls onResult with success and reads back the list the
 * callback passed on. The shared ret array holds the last (success, message, data) triple the
 * loader lambda received. The second test also sends a failed reply through ApiResultObserver, to
 * show that the same triple then carries the reason and no data.
 */
package drivetest.quiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.blankj.utilcode.util.GsonUtils;
import com.valtaza.drivetest.lib.model.bean.DriveQues;
import com.valtaza.drivetest.lib.model.constant.DriveType;
import com.valtaza.drivetest.lib.model.constant.QuesType;
import com.valtaza.drivetest.lib.model.constant.SubjectType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import api.ApiResultObserver;
import api.DriveApiService;
import stark.common.apis.juhe.bean.JhDriverQuestion;

@RunWith(RobolectricTestRunner.class)
public class DriveQuesLoadCallbackTest {
    /**
     * Overwritten on every loader call; each assertion reads it right after the call that filled
     * it.
     */
    private Object[] ret;

    private DriveQuesLoadCallback callback(SubjectType subjectType, DriveType driveType) {
        return new DriveQuesLoadCallback(new QuesConstants(), subjectType, driveType, (b, s, o) -> ret = new Object[]{b, s, o});
    }

    private static JhDriverQuestion ques(String answer, String item3, String url) {
        // The question text is a fixed prefix followed by the answer code, so each converted bean
        // can be matched back to its row; item4 is always empty and item3 is set per row.
        return GsonUtils.fromJson("{\"question\":\"题" + answer + "\",\"answer\":\"" + answer + "\",\"item1\":\"甲\",\"item2\":\"乙\",\"item3\":\""
                + item3 + "\",\"item4\":\"\",\"url\":\"" + url + "\"}", JhDriverQuestion.class);
    }

    @SuppressWarnings("unchecked")
    private List<DriveQues> convert(DriveQuesLoadCallback callback, List<JhDriverQuestion> list) {
        callback.onResult(true, "ok", list);
        return (List<DriveQues>) ret[2];
    }

    @Test
    public void answerCodesBecomeLettersAndGiveTheType() {
        // Each row holds the answer code, item3, the expected letters and the expected type. Codes
        // 1 and 2 give JUDGE only when item3 is empty, while "4" stays SINGLE even then. Codes 7
        // and up are expected as letter sets, e.g. 12 as CD, and code 5 is expected to give no
        // letters but still the MULTI type.
        String[][] cases = {
                {"1", "", "A", "JUDGE"}, {"2", "", "B", "JUDGE"}, {"1", "丙", "A", "SINGLE"}, {"2", "丙", "B", "SINGLE"},
                {"3", "丙", "C", "SINGLE"}, {"4", "", "D", "SINGLE"}, {"7", "丙", "AB", "MULTI"}, {"12", "丙", "CD", "MULTI"},
                {"13", "丙", "ABC", "MULTI"}, {"16", "丙", "BCD", "MULTI"}, {"17", "丙", "ABCD", "MULTI"}, {"5", "丙", null, "MULTI"}};
        List<JhDriverQuestion> list = new ArrayList<>();
        for (String[] c : cases) {
            list.add(ques(c[0], c[1], ""));
        }
        // Beans come back in row order, so bean i is checked against case i.
        List<DriveQues> res = convert(callback(SubjectType.SUBJECT_1, DriveType.B2), list);
        assertEquals(cases.length, res.size());
        for (int i = 0; i < cases.length; i++) {
            // The code is the assertion message, so a failure names its row.
            assertEquals(cases[i][0], cases[i][2], res.get(i).getAnswer());
            assertEquals(cases[i][0], QuesType.valueOf(cases[i][3]), res.get(i).getQuesType());
            assertEquals("题" + cases[i][0], res.get(i).getQuestion());
            assertEquals(SubjectType.SUBJECT_1, res.get(i).getSubjectType());
            // A non-null drive type is stored as its mask.
            assertEquals(DriveType.B2.mask, res.get(i).getDriveTypeMask());
        }
    }

    @Test
    public void swfIsSkippedAndFailuresPassNoList() {
        // Only the lower-case .swf suffix is dropped: an upper-case .SWF and a path ending in swf
        // with no dot are kept. A null drive type yields mask 0.
        List<DriveQues> res = convert(callback(SubjectType.SUBJECT_4, null), Arrays.asList(
                ques("1", "", "a/b.swf"), ques("2", "", "a/b.SWF"), ques("3", "丙", "a/swf"), ques("4", "丙", "a/b.png")));
        assertEquals(3, res.size());
        assertEquals("a/b.SWF", res.get(0).getUrl());
        assertEquals("a/swf", res.get(1).getUrl());
        assertEquals(0, res.get(0).getDriveTypeMask());
        // all skipped: an empty list; nothing served: no list
        assertTrue(convert(callback(SubjectType.SUBJECT_1, DriveType.C1), Collections.singletonList(ques("1", "", "x.swf"))).isEmpty());
        assertNull(convert(callback(SubjectType.SUBJECT_1, DriveType.C1), Collections.emptyList()));

        // a reply with an error code reaches the loader as a failure with its reason and no list
        DriveApiService.QuesListRet reply = new DriveApiService.QuesListRet();
        reply.error_code = 1;
        reply.reason = "请求参数错误";
        reply.result = Collections.singletonList(ques("1", "", ""));
        // onNext is called directly, so the reply reaches the callback with no network or
        // scheduler involved.
        new ApiResultObserver(callback(SubjectType.SUBJECT_4, null)).onNext(reply);
        assertFalse((Boolean) ret[0]);
        assertEquals("请求参数错误", ret[1]);
        assertNull(ret[2]);
    }
}
