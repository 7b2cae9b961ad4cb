/*
 * Walks the mock exam end to end. PrepareActivity builds a paper, AnswerQuesActivity shows and
 * times it, and dialogs interrupt it on too many wrong answers, on hand-in or on back.
 * TestRetActivity and RecordActivity then show the scores. The paper is read through
 * AnswerQuesRecordHolder's shared record, so tests compare what the screens show against the
 * question list and answers stored there. idle(ms) advances the main looper's clock, so the
 * countdown, the move to the next page and other delayed work run as they would in that time.
 * mAnswer keeps the answer screen's controller, so tests can pause it, resume it and feed it
 * results.
 */
package flc.ast.activity;

import static com.valtaza.drivetest.lib.model.TestData.row;
import static com.valtaza.drivetest.lib.model.TestData.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valtaza.drivetest.lib.model.AnswerQuesRecordHolder;
import com.valtaza.drivetest.lib.model.AqRecordDbHelper;
import com.valtaza.drivetest.lib.model.DriveCollectManager;
import com.valtaza.drivetest.lib.model.TestData;
import com.valtaza.drivetest.lib.model.bean.AnswerQuesRecord;
import com.valtaza.drivetest.lib.model.bean.DriveQuesIdx;
import com.valtaza.drivetest.lib.model.constant.EnterAqType;
import com.valtaza.drivetest.lib.model.constant.SubjectType;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.List;

import flc.ast.dialog.GiveUpTestDialog;
import flc.ast.dialog.TestFailDialog;
import hfqz.jsbd.sjcfv.R;
import util.SpHelper;

/**
 * The mock exam as a new user takes it: prepare, answer, hand in or give up, result.
 */
@RunWith(RobolectricTestRunner.class)
public class ExamFlowTest {
    /**
     * Set by prepare; every test that calls prepare works on this single answer screen.
     */
    private ActivityController<AnswerQuesActivity> mAnswer;

    @Before
    public void setUp() {
        // Clears stored records, collections and preferences, installs the question bank that
        // papers are drawn from, and fixes the licence type to C1, which the prepare texts show.
        TestData.reset();
        TestData.installBank();
        SpHelper.getInstance().sp.edit().putString("driverCard", "C1").commit();
    }

    static void idle(long ms) {
        // Moves the clock by ms and runs each task due within that span, so a one-second timer
        // ticks once per whole second idled.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private static Dialog shownDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // A dismissed dialog can still be the latest one, so only a dialog that is showing counts.
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    /**
     * Opens the prepare screen of the subject, taps start and opens the answer screen it starts.
     */
    private PrepareActivity prepare(SubjectType subjectType) {
        PrepareActivity.prepareSubjectType = subjectType;
        PrepareActivity prepare = Robolectric.buildActivity(PrepareActivity.class).setup().get();
        // One second lets the prepare screen finish its own setup before the tap.
        idle(1000);
        prepare.findViewById(R.id.ivPrepareConfirm).performClick();
        // The answer screen starts only once the paper is made, which takes an unknown number of
        // looper turns, so the test waits for the start rather than a fixed time.
        TestData.idleUntil(() -> shadowOf(prepare).peekNextStartedActivity() != null);
        mAnswer = Robolectric.buildActivity(AnswerQuesActivity.class, shadowOf(prepare).getNextStartedActivity()).setup();
        idle(100);
        return prepare;
    }

    private static List<DriveQuesIdx> paper() {
        // The holder's current record is the paper on screen; an error review replaces it with a
        // new record.
        return AnswerQuesRecordHolder.getInstance().getRecord().getQuesIdxList();
    }

    /**
     * Taps the answer (or a wrong option) on the page shown, confirming a multi-choice pick.
     */
    private void answer(int pos, boolean right) {
        DriveQuesIdx ques = paper().get(pos);
        View page = ((RecyclerView) mAnswer.get().findViewById(R.id.rvQues)).findViewHolderForAdapterPosition(pos).itemView;
        RecyclerView options = page.findViewById(R.id.rvOption);
        // Builds a wrong pick. For a single or judge question it is the first letter not in the
        // answer: answer B leaves ACD, so A is tapped. For a multi question it is only the first
        // letter of the answer: AC gives A, an incomplete pick.
        String wrong = ques.isMultiType() ? ques.getAnswer() : "ABCD".replaceAll("[" + ques.getAnswer() + "]", "");
        String picks = right ? ques.getAnswer() : wrong.substring(0, 1);
        // Options are tapped last letter first; the position is the letter's offset from A, so C
        // taps position 2.
        for (int i = picks.length() - 1; i >= 0; i--) {
            options.findViewHolderForAdapterPosition(picks.charAt(i) - 'A').itemView.performClick();
        }
        // Only multi questions need the confirm button; other picks are judged on the tap itself.
        if (ques.isMultiType()) {
            page.findViewById(R.id.btnConfirm).performClick();
        }
        // 600 ms covers the delayed move to the next page after an answer is judged.
        idle(600);
    }

    private Intent resultRequest() {
        // The answer screen opens the result screen for a result, so the intent comes from the
        // for-result queue.
        return shadowOf(mAnswer.get()).getNextStartedActivityForResult().intent;
    }

    @Test
    public void prepareOpensTheAnswerScreenOnceThePaperIsMade() {
        PrepareActivity prepare = prepare(SubjectType.SUBJECT_1);
        assertEquals("小车（C1）", text(prepare, R.id.tvPrepareCarType));
        assertEquals("科目一模拟考试", text(prepare, R.id.tvPrepareTitle));
        assertEquals("45分钟", text(prepare, R.id.tvPrepareTime));
        assertEquals("共100题，答对90题及格", text(prepare, R.id.tvPrepareTips));
        // The prepare screen finishes once it has started the answer screen.
        assertTrue(prepare.isFinishing());

        assertEquals(100, paper().size());
        assertEquals("1/100", text(mAnswer.get(), R.id.tvMore));
        // The countdown starts at the subject's 45 minutes and drops one second for each second
        // idled.
        assertEquals("倒计时 45:00", text(mAnswer.get(), R.id.tvCountDown));
        idle(1000);
        assertEquals("倒计时 44:59", text(mAnswer.get(), R.id.tvCountDown));
        // when time is up the paper is saved and scored once, however long the screen stays
        AnswerQuesRecordHolder.getInstance().getRecord().setSpendTimeInSeconds(2698);
        idle(5000);
        assertEquals(1, AqRecordDbHelper.getAqRecords().size());
    }

    @Test
    public void answersMoveOnAreCountedAndTheShownQuestionIsCollected() {
        prepare(SubjectType.SUBJECT_4);
        AnswerQuesActivity activity = mAnswer.get();
        // Subject-four papers hold 50 questions.
        assertEquals(50, paper().size());
        answer(0, true);
        answer(1, false);
        assertEquals("1", text(activity, R.id.tvRightCount));
        assertEquals("1", text(activity, R.id.tvErrCount));
        // Each judged answer moves on one page, so after two answers the third question is shown.
        assertEquals("3/50", text(activity, R.id.tvMore));

        activity.findViewById(R.id.tvStar).performClick();
        // The star collects the question on the shown page, index 2, and a second tap removes it.
        assertTrue(DriveCollectManager.getInstance().isCollect(paper().get(2)));
        idle(1000);
        activity.findViewById(R.id.tvStar).performClick();
        assertFalse(DriveCollectManager.getInstance().isCollect(paper().get(2)));

        // the index panel jumps to the first multi-choice question
        idle(1000);
        // rlStarMore opens the index panel, with viewConver as its cover.
        activity.findViewById(R.id.rlStarMore).performClick();
        idle(400);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.viewConver).getVisibility());
        RecyclerView panel = activity.findViewById(R.id.rvIdx);
        // Scrolling first makes the holder at position 40 exist before it is looked up.
        panel.scrollToPosition(40);
        idle(100);
        panel.findViewHolderForAdapterPosition(40).itemView.performClick();
        idle(400);
        assertEquals("41/50", text(activity, R.id.tvMore));
        assertTrue(paper().get(40).isMultiType());
        // confirming with nothing picked changes nothing
        ((RecyclerView) activity.findViewById(R.id.rvQues)).findViewHolderForAdapterPosition(40).itemView.findViewById(R.id.btnConfirm).performClick();
        idle(600);
        assertNull(paper().get(40).getSelAnswer());
        assertEquals("1", text(activity, R.id.tvErrCount));
        assertEquals("41/50", text(activity, R.id.tvMore));
        answer(40, true);
        // A multi pick is stored as the selected answer only after confirm, and then it counts as
        // right.
        assertEquals(paper().get(40).getAnswer(), paper().get(40).getSelAnswer());
        assertEquals("2", text(activity, R.id.tvRightCount));
        assertEquals("42/50", text(activity, R.id.tvMore));
    }

    @Test
    public void subjectOneFailsAtTheEleventhWrongAnswerAndShowsTheResult() {
        prepare(SubjectType.SUBJECT_1);
        // Subject one allows 10 wrong answers, so no dialog shows until the eleventh.
        for (int i = 0; i < 10; i++) {
            answer(i, false);
        }
        assertNull(shownDialog());
        answer(10, false);
        assertTrue(shownDialog() instanceof TestFailDialog);
        shownDialog().findViewById(R.id.showResultView).performClick();

        // Tapping show-result stores the paper with its 11 wrong answers and none right.
        assertEquals(11, AqRecordDbHelper.getAqRecords().get(0).getErrCount());
        TestRetActivity result = Robolectric.buildActivity(TestRetActivity.class, resultRequest()).setup().get();
        // The score is 0 because no answer was right; 89 = 100 − 11.
        assertEquals("0", text(result, R.id.tvProgress));
        assertEquals("马路杀手", text(result, R.id.tvName));
        assertEquals("89", text(result, R.id.tvValue1));
        // One stored record, so one attempt in total.
        assertEquals("1", text(result, R.id.tvTotalCount));
    }

    @Test
    public void subjectFourFailsAtTheSixthWrongAnswerAndAFinishedPaperPassesAt40() {
        prepare(SubjectType.SUBJECT_4);
        for (int i = 0; i < 50; i++) {
            // Answers are right for 0 to 39 and 46 to 49, and wrong for 40 to 45. The sixth wrong
            // answer, question 45, brings up the fail dialog, and continue carries on.
            answer(i, i < 40 || i > 45);
            if (i == 45) {
                assertTrue(shownDialog() instanceof TestFailDialog);
                shownDialog().findViewById(R.id.continueView).performClick();
            } else {
                assertNull(shownDialog());
            }
        }
        AnswerQuesRecord stored = AqRecordDbHelper.getAqRecords().get(0);
        // 40 right before the wrong run plus 4 after it gives 44.
        assertEquals(44, stored.getRightCount());
        TestRetActivity result = Robolectric.buildActivity(TestRetActivity.class, resultRequest()).setup().get();
        assertEquals("新手上路", text(result, R.id.tvName));
        assertEquals("44", text(result, R.id.tvAvgCount));
        RecyclerView rows = result.findViewById(R.id.rvList);
        // 44 reaches 40, so the newest row is marked as a pass.
        assertEquals("合格", ((TextView) rows.getChildAt(0).findViewById(R.id.tvPass)).getText().toString());
    }

    @Test
    public void theResultReviewsOnlyThisPapersWrongQuestionsOrThePaperWithoutTheTimer() {
        prepare(SubjectType.SUBJECT_4);
        List<DriveQuesIdx> paper = paper();
        answer(0, true);
        answer(1, false);
        // Hands in after two answers; the dialog's show-result then opens the result screen.
        mAnswer.get().findViewById(R.id.tvJiaoJuan).performClick();
        shownDialog().findViewById(R.id.showResultView).performClick();
        Intent request = resultRequest();
        // Paused, as it is while the result screen covers it.
        mAnswer.pause();

        AnswerQuesRecord record = mAnswer.get().mAnswerQuesRecord;
        TestRetActivity result = Robolectric.buildActivity(TestRetActivity.class, request).setup().get();
        idle(1000);
        // llHgSj sets a result, which is delivered to the paused answer screen before it resumes.
        result.findViewById(R.id.llHgSj).performClick();
        shadowOf(mAnswer.get()).receiveResult(request, Activity.RESULT_OK, shadowOf(result).getResultIntent());
        mAnswer.resume();
        int spent = record.getSpendTimeInSeconds();
        // After three seconds the spent time is unchanged and the hand-in button is hidden, so the
        // paper is back on screen without its timer.
        idle(3000);
        assertFalse(mAnswer.get().isFinishing());
        assertEquals(spent, record.getSpendTimeInSeconds());
        assertEquals(View.GONE, mAnswer.get().findViewById(R.id.tvJiaoJuan).getVisibility());

        result = Robolectric.buildActivity(TestRetActivity.class, request).setup().get();
        idle(1000);
        result.findViewById(R.id.llErrQues).performClick();
        // Error review replaces the holder's record with one holding only the wrong question,
        // index 1.
        AnswerQuesRecord review = AnswerQuesRecordHolder.getInstance().getRecord();
        assertEquals(EnterAqType.CUO_TI_HUI_GU, review.getEnterAqType());
        assertEquals(paper.subList(1, 2), review.getQuesIdxList());
        assertEquals(AnswerQuesActivity.class.getName(), shadowOf(result).getNextStartedActivity().getComponent().getClassName());
        // The result handed back to the answer screen carries close=true.
        assertTrue(shadowOf(result).getResultIntent().getBooleanExtra("close", false));
    }

    @Test
    public void giveUpLeavesAndContinueResumesTheTimer() {
        prepare(SubjectType.SUBJECT_1);
        AnswerQuesRecord record = AnswerQuesRecordHolder.getInstance().getRecord();
        // Back shows the give-up dialog, and the timer stays still while it shows.
        mAnswer.get().onBackPressed();
        Dialog dialog = shownDialog();
        assertTrue(dialog instanceof GiveUpTestDialog);
        int spent = record.getSpendTimeInSeconds();
        idle(2000);
        assertEquals(spent, record.getSpendTimeInSeconds());
        dialog.findViewById(R.id.continueView).performClick();
        // 2.5 s after continue gives two whole ticks, hence spent + 2.
        idle(2500);
        assertEquals(spent + 2, record.getSpendTimeInSeconds());

        mAnswer.get().onBackPressed();
        shownDialog().findViewById(R.id.giveUpView).performClick();
        assertTrue(mAnswer.get().isFinishing());
        // Giving up stores no record.
        assertTrue(AqRecordDbHelper.getAqRecords().isEmpty());
    }

    private static void storeRecord(String name, int right) {
        // A simulate-test record with only its name and right count set.
        AnswerQuesRecord record = new AnswerQuesRecord(name, null, EnterAqType.SIMULATE_TEST);
        record.setRightCount(right);
        AqRecordDbHelper.insert(record);
    }

    @Test
    public void recordsShowMaxScorePassCountAndTheListAndAreClearedThroughThePopup() {
        // Subject one passes at 90, per the prepare tips, so only 95 counts as a pass; 85 and
        // subject four's 35 do not.
        storeRecord("科目一C1模拟考试", 95);
        storeRecord("科目一C1模拟考试", 85);
        storeRecord("科目四C1模拟考试", 35);
        RecordActivity activity = Robolectric.buildActivity(RecordActivity.class).setup().get();
        assertEquals("95", text(activity, R.id.tvRecordMaxScore));
        assertEquals("1次", text(activity, R.id.tvRecordPassCount));
        assertEquals("3次", text(activity, R.id.tvRecordTestCount));
        RecyclerView list = activity.findViewById(R.id.rvRecordList);
        // Rows are listed newest first, and 35 was stored last.
        assertEquals("35分", row(list, 0, R.id.tvScore));
        assertEquals("不合格", row(list, 1, R.id.tvPass));
        assertEquals("合格", row(list, 2, R.id.tvPass));

        activity.findViewById(R.id.tvRecordClean).performClick();
        // Confirming the popup closes it and deletes every record.
        shownDialog().findViewById(R.id.ivConfirm).performClick();
        assertNull(shownDialog());
        assertTrue(AqRecordDbHelper.getAqRecords().isEmpty());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tvNoRecord).getVisibility());
        // With no records left, the summary falls back to 0.
        assertEquals("0", text(activity, R.id.tvRecordMaxScore));
        assertEquals("0次", text(activity, R.id.tvRecordTestCount));
    }
}
