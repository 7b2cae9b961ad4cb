/*
 * Runs the error and collect tabs of ErrorOrCollectionActivity, then AnswerQuesActivity and
 * AnswerQuesRetActivity, under Robolectric against the question bank that TestData installs. Each
 * test first seeds answered, wrong and collected questions through the manager singletons, then
 * opens the tab and checks the counts and the rate it shows. A confirm tap leaves a record in
 * AnswerQuesRecordHolder and starts the next screen. The test builds that screen from the started
 * intent, so the screens run in order and share the holder's record and the SpHelper practice
 * counters.
 */
package flc.ast.activity;

import static flc.ast.activity.ExamFlowTest.idle;
import static com.valtaza.drivetest.lib.model.TestData.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valtaza.drivetest.lib.model.AnswerQuesRecordHolder;
import com.valtaza.drivetest.lib.model.DriveAnsweredQuesManager;
import com.valtaza.drivetest.lib.model.DriveCollectManager;
import com.valtaza.drivetest.lib.model.DriveDataManager;
import com.valtaza.drivetest.lib.model.DriveErrManager;
import com.valtaza.drivetest.lib.model.TestData;
import com.valtaza.drivetest.lib.model.bean.AnswerQuesRecord;
import com.valtaza.drivetest.lib.model.bean.DriveQuesIdx;
import com.valtaza.drivetest.lib.model.constant.DriveType;
import com.valtaza.drivetest.lib.model.constant.EnterAqType;
import com.valtaza.drivetest.lib.model.constant.SubjectType;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import hfqz.jsbd.sjcfv.R;
import util.SpHelper;

/**
 * Practice as a new user takes it after a mock exam: the error and collect tabs, the exercise, its
 * result.
 */
@RunWith(RobolectricTestRunner.class)
public class PracticeFlowTest {
    @Before
    public void setUp() {
        // Clears the state left by the last test before the bank goes in, so counts from one test
        // never reach the next.
        TestData.reset();
        TestData.installBank();
        // The tests ask the bank for DriveType.C1, and this card value matches that type.
        SpHelper.getInstance().sp.edit().putString("driverCard", "C1").commit();
    }

    private static List<DriveQuesIdx> bank(SubjectType subjectType) {
        // The whole bank for the subject at type C1, taken from getQuesIdx's callback through
        // TestData.await; indexes into it pick the seeded questions.
        return TestData.await(cb -> DriveDataManager.getInstance().getQuesIdx(subjectType, DriveType.C1, cb));
    }

    /** Opens the tab as RecordFragment does. */
    private static Activity open(boolean collect, SubjectType subjectType, String name) {
        // The tab gets no intent extras here, so these static fields must be set before the
        // activity is built.
        ErrorOrCollectionActivity.sHasCollectType = collect;
        ErrorOrCollectionActivity.errorOrCollectionType = subjectType;
        ErrorOrCollectionActivity.errorOrCollectionSubjectName = name;
        Activity activity = Robolectric.buildActivity(ErrorOrCollectionActivity.class).setup().get();
        idle(1000);
        return activity;
    }

    @Test
    public void errorTabShowsTheRatesAndPracticesItsList() {
        List<DriveQuesIdx> one = bank(SubjectType.SUBJECT_1);
        for (int i = 0; i < 10; i++) {
            DriveAnsweredQuesManager.getInstance().addAnsweredQues(one.get(i));
        }
        for (int i = 0; i < 3; i++) {
            DriveErrManager.getInstance().addErrQues(one.get(i));
        }
        Activity tab = open(false, SubjectType.SUBJECT_1, "科目一");
        assertEquals("10", text(tab, R.id.tvValue1));
        assertEquals("3", text(tab, R.id.tvValue2));
        assertEquals("0", text(tab, R.id.tvValue3));
        // 3 wrong out of 10 answered gives the 30% shown.
        assertEquals("错误率30%", text(tab, R.id.tvResultRate));
        assertEquals("按当前水平考试可能不合格，请多练错题", text(tab, R.id.tvResultTips));

        tab.findViewById(R.id.ivConfirm).performClick();
        AnswerQuesRecord record = AnswerQuesRecordHolder.getInstance().getRecord();
        assertEquals(one.subList(0, 3), record.getQuesIdxList());
        assertEquals(EnterAqType.EXERCISE, record.getEnterAqType());
        // Each confirm on subject one's error tab adds one to this key; a second confirm further
        // down brings it to 2.
        assertEquals(1, SpHelper.getInstance().sp.getInt("practice_err_count_one", 0));
        Intent next = shadowOf(tab).getNextStartedActivity();
        assertEquals(AnswerQuesActivity.class.getName(), next.getComponent().getClassName());

        // recite mode shows the answer and takes no tap; answer mode takes them again
        Activity answer = Robolectric.buildActivity(AnswerQuesActivity.class, next).setup().get();
        idle(100);
        // In recite mode the parse is already visible and a tap on an option leaves the question
        // unanswered.
        answer.findViewById(R.id.rbBeiTi).performClick();
        idle(100);
        View page = page(answer, 0);
        assertEquals(View.VISIBLE, page.findViewById(R.id.llAnswerParse).getVisibility());
        option(page, 0).performClick();
        assertFalse(record.getQuesIdxList().get(0).hasAnswerQues());
        answer.findViewById(R.id.rbDaTi).performClick();
        idle(100);
        assertEquals(View.GONE, page(answer, 0).findViewById(R.id.llAnswerParse).getVisibility());
        for (int i = 0; i < 3; i++) {
            DriveQuesIdx ques = record.getQuesIdxList().get(i);
            RecyclerView pager = answer.findViewById(R.id.rvQues);
            // findViewHolderForAdapterPosition returns null for a page that has not been laid out,
            // so the pager scrolls and idles before page() is called.
            pager.scrollToPosition(i);
            idle(100);
            // Questions 0 and 2 get their right option; for question 1 the XOR moves to the
            // neighbouring option (answer C, index 2, becomes 3), so exactly one answer is wrong.
            // This assumes every answer is a single letter from ABCD.
            option(page(answer, i), i == 1 ? "ABCD".indexOf(ques.getAnswer()) ^ 1 : "ABCD".indexOf(ques.getAnswer())).performClick();
            idle(1100);
        }
        Activity ret = Robolectric.buildActivity(AnswerQuesRetActivity.class, shadowOf(answer).getNextStartedActivity()).setup().get();
        assertEquals("00:04", text(ret, R.id.tvTime));
        // One wrong out of three gives 66, the truncated 2/3. That score shows in green; the 0 in
        // the next test shows in red.
        assertEquals("1", text(ret, R.id.tvErrCount));
        assertEquals("3", text(ret, R.id.tvCount));
        assertEquals("66", text(ret, R.id.tvPercent));
        assertEquals(0xFF50C180, ((TextView) ret.findViewById(R.id.tvPercent)).getCurrentTextColor());
        assertEquals("10", text(ret, R.id.tvAnswerNumber));
        assertEquals("120", text(ret, R.id.tvNoNumber));
        ret.findViewById(R.id.tvLookErr).performClick();
        record = AnswerQuesRecordHolder.getInstance().getRecord();
        assertEquals(EnterAqType.CUO_TI_HUI_GU, record.getEnterAqType());
        // Reviewing errors gives only question 1, the one answered wrongly.
        assertEquals(one.subList(1, 2), record.getQuesIdxList());

        // practising again starts the list unanswered
        tab.findViewById(R.id.ivConfirm).performClick();
        // The question answered in the last round comes back unanswered, so a new practice does
        // not carry over earlier answers.
        assertFalse(AnswerQuesRecordHolder.getInstance().getRecord().getQuesIdxList().get(1).hasAnswerQues());
        assertEquals(2, SpHelper.getInstance().sp.getInt("practice_err_count_one", 0));
    }

    @Test
    public void subjectFourCollectPracticeAsksOnBackAndGivingUpShowsTheResult() {
        List<DriveQuesIdx> four = bank(SubjectType.SUBJECT_4);
        for (int i = 0; i < 10; i++) {
            DriveAnsweredQuesManager.getInstance().addAnsweredQues(four.get(i));
            // From i = 7 on, question 0 is added again, so only 7 distinct errors are stored. The
            // 70% rate shows that the duplicates are not counted.
            DriveErrManager.getInstance().addErrQues(four.get(i < 7 ? i : 0));
        }
        DriveCollectManager.getInstance().collect(four.get(8));
        DriveCollectManager.getInstance().collect(four.get(9));
        Activity tab = open(false, SubjectType.SUBJECT_4, "科目四");
        assertEquals("错误率70%", text(tab, R.id.tvResultRate));
        assertEquals("按当前水平考试可能不合格，请多练错题", text(tab, R.id.tvResultTips));
        // The collect tab shows the 2 collected questions and hides the second value row.
        tab.findViewById(R.id.rbCollect).performClick();
        assertEquals("2", text(tab, R.id.tvValue1));
        assertEquals(View.GONE, tab.findViewById(R.id.llValue2).getVisibility());
        idle(1000);
        tab.findViewById(R.id.ivConfirm).performClick();
        assertEquals(four.subList(8, 10), AnswerQuesRecordHolder.getInstance().getRecord().getQuesIdxList());
        assertEquals(1, SpHelper.getInstance().sp.getInt("practice_collect_count_four", 0));

        ActivityController<AnswerQuesActivity> answer = Robolectric.buildActivity(AnswerQuesActivity.class, shadowOf(tab).getNextStartedActivity()).setup();
        AnswerQuesRecord record = AnswerQuesRecordHolder.getInstance().getRecord();
        idle(1000);
        answer.get().onBackPressed();
        idle(2000);
        // The count stays at 1 through the 2000 ms wait, so the timer is held while the back
        // dialog is open. Continuing adds the next 1000 ms and makes 2.
        assertEquals(1, record.getSpendTimeInSeconds());
        tapText("继续答题");
        idle(1000);
        assertEquals(2, record.getSpendTimeInSeconds());
        answer.get().onBackPressed();
        tapText("放弃");
        // Giving up still goes to the result screen, with 0 percent.
        Activity ret = Robolectric.buildActivity(AnswerQuesRetActivity.class, shadowOf(answer.get()).getNextStartedActivity()).setup().get();
        assertEquals("0", text(ret, R.id.tvPercent));
        assertEquals(0xFFFA1C1C, ((TextView) ret.findViewById(R.id.tvPercent)).getCurrentTextColor());
        assertEquals("10", text(ret, R.id.tvAnswerNumber));
        assertEquals("40", text(ret, R.id.tvNoNumber));
        ret.findViewById(R.id.flPractise).performClick();
        // Practising from the result screen loads a new record. The test waits until the holder's
        // record differs from the one captured above.
        TestData.idleUntil(() -> AnswerQuesRecordHolder.getInstance().getRecord() != record);
        assertEquals(four, AnswerQuesRecordHolder.getInstance().getRecord().getQuesIdxList());
        // The new practice covers all of subject four's bank in order, not just the collected
        // pair.
        assertEquals("科目四我的收藏C1顺序练习", AnswerQuesRecordHolder.getInstance().getRecord().getName());
    }

    private static void tapText(String text) {
        ArrayList<View> found = new ArrayList<>();
        // Looks for the text in the newest dialog's window and taps the first match; when nothing
        // matches, get(0) throws.
        ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        found.get(0).performClick();
        idle(100);
    }

    @Test
    public void clearEmptiesTheTabAndItsCounterThenPracticeOnlyToasts() {
        DriveCollectManager.getInstance().collect(bank(SubjectType.SUBJECT_1).get(0));
        // The counters are kept per subject. Clearing subject one's collection resets only its own
        // key, and subject four's stays at 2.
        SpHelper.getInstance().sp.edit().putInt("practice_collect_count_one", 3).putInt("practice_collect_count_four", 2).commit();
        Activity tab = open(true, SubjectType.SUBJECT_1, "科目一");
        // tvValue3 shows this tab's practice counter.
        assertEquals("3", text(tab, R.id.tvValue3));
        tab.findViewById(R.id.tvClearCollect).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.ivConfirm).performClick();
        // After clearing, the manager gives null rather than an empty list.
        assertNull(DriveCollectManager.getInstance().getQuesIdxList());
        assertEquals(0, SpHelper.getInstance().sp.getInt("practice_collect_count_one", -1));
        assertEquals(2, SpHelper.getInstance().sp.getInt("practice_collect_count_four", -1));
        assertEquals(View.VISIBLE, tab.findViewById(R.id.llNotData).getVisibility());

        idle(1000);
        tab.findViewById(R.id.ivConfirm).performClick();
        idle(100);
        assertEquals("暂无收藏的题目，无法练习", ((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText().toString());
        // With nothing collected, confirm only shows a toast: no screen starts and the counter
        // stays at 0.
        assertNull(shadowOf(tab).getNextStartedActivity());
        assertEquals(0, SpHelper.getInstance().sp.getInt("practice_collect_count_one", -1));
    }

    private static View page(Activity answer, int pos) {
        return ((RecyclerView) answer.findViewById(R.id.rvQues)).findViewHolderForAdapterPosition(pos).itemView;
    }

    private static View option(View page, int pos) {
        return ((RecyclerView) page.findViewById(R.id.rvOption)).findViewHolderForAdapterPosition(pos).itemView;
    }
}
