/*
 * Opens the collect screen, the wrong question screen and the test record screen as a caller
 * would, through their start methods or plain intents, over questions and records stored
 * beforehand. The tests check what each screen shows and what its buttons do. start runs a blank
 * activity's start call and builds the screen from the intent it fired, so the screen gets the
 * same extras a real caller passes. Dialog buttons are found by their text, and list rows are read
 * through TestData.row.
 */
package com.valtaza.drivetest.lib.ui;

import static com.valtaza.drivetest.lib.model.TestData.idx;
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
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valtaza.drivetest.lib.model.AnswerQuesRecordHolder;
import com.valtaza.drivetest.lib.model.AqRecordDbHelper;
import com.valtaza.drivetest.lib.model.DriveCollectManager;
import com.valtaza.drivetest.lib.model.DriveErrManager;
import com.valtaza.drivetest.lib.model.TestData;
import com.valtaza.drivetest.lib.model.bean.AnswerQuesRecord;
import com.valtaza.drivetest.lib.model.bean.DriveQuesIdx;
import com.valtaza.drivetest.lib.model.constant.EnterAqType;
import com.valtaza.drivetest.lib.model.constant.QuesType;
import com.valtaza.drivetest.lib.model.constant.SubjectType;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.GregorianCalendar;
import java.util.function.Consumer;

import flc.ast.activity.AnswerQuesActivity;
import hfqz.jsbd.sjcfv.R;

/**
 * The library's own screens as a caller starts them, over stored questions and records.
 */
@RunWith(RobolectricTestRunner.class)
public class LibraryScreensTest {
    /**
     * There are two subject one questions and one subject four question, so a per-subject screen
     * must leave one out.
     */
    private final DriveQuesIdx one1 = idx(1, SubjectType.SUBJECT_1, QuesType.JUDGE, "A");
    private final DriveQuesIdx one2 = idx(2, SubjectType.SUBJECT_1, QuesType.JUDGE, "B");
    private final DriveQuesIdx four = idx(131, SubjectType.SUBJECT_4, QuesType.JUDGE, "B");

    @Before
    public void setUp() {
        TestData.reset();
    }

    /**
     * findViewsWithText also matches contained text and ignores case, so the results are narrowed
     * to exact matches.
     */
    private static View find(View root, String text) {
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        found.removeIf(v -> !((TextView) v).getText().toString().equals(text));
        return found.isEmpty() ? null : found.get(0);
    }

    private static int shown(Activity activity, int id) {
        return activity.findViewById(id).getVisibility();
    }

    /**
     * Starts a screen from another one through start, and opens the screen so started.
     */
    private static <T extends Activity> T start(Class<T> clz, Consumer<Activity> start) {
        // A blank activity that has been set up serves only as the caller.
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        start.accept(caller);
        // getNextStartedActivity gives the intent the caller fired, so the screen is built with
        // the caller's extras.
        return Robolectric.buildActivity(clz, shadowOf(caller).getNextStartedActivity()).setup().get();
    }

    private static void clearAndConfirm(Activity activity) {
        // Clear asks for confirmation, and the dialog's confirm button is pressed by finding its
        // text.
        activity.findViewById(R.id.tvClear).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        find(dialog.getWindow().getDecorView(), activity.getString(R.string.confirm)).performClick();
        // Pressing confirm must dismiss the dialog.
        assertFalse(dialog.isShowing());
    }

    @Test
    public void collectShowsTheSubjectsCountGoesToAnExerciseOfItAndClearsExactlyIt() {
        // The bank is installed for the answer screen that is opened further down.
        TestData.installBank();
        for (DriveQuesIdx idx : Arrays.asList(one1, four, one2)) {
            DriveCollectManager.getInstance().collect(idx);
        }
        MyCollectActivity activity = start(MyCollectActivity.class, c -> MyCollectActivity.start(c, SubjectType.SUBJECT_1));
        assertTrue(find(activity.findViewById(R.id.titleBar), "我的收藏") != null);
        // Two of the three collected questions belong to subject one.
        assertEquals("2", text(activity, R.id.tvCount));
        assertEquals(View.GONE, shown(activity, R.id.tvNoData));

        activity.findViewById(R.id.tvGo).performClick();
        Intent go = shadowOf(activity).getNextStartedActivity();
        assertEquals(AnswerQuesActivity.class.getName(), go.getComponent().getClassName());
        AnswerQuesRecord record = AnswerQuesRecordHolder.getInstance().getRecord();
        // The exercise holds just the subject one questions, in the order they were collected.
        assertEquals(Arrays.asList(one1, one2), record.getQuesIdxList());
        assertEquals(EnterAqType.EXERCISE, record.getEnterAqType());
        assertEquals("科目一我的收藏", record.getName());
        AnswerQuesActivity exercise = Robolectric.buildActivity(AnswerQuesActivity.class, go).setup().get();
        // The answer screen starts at the first of the two questions.
        assertEquals("1/2", text(exercise, R.id.tvMore));

        clearAndConfirm(activity);
        assertEquals(View.VISIBLE, shown(activity, R.id.tvNoData));
        assertEquals(View.GONE, shown(activity, R.id.dataContainer));
        // Clearing on the subject one screen removes only that subject's questions.
        assertEquals(Collections.singletonList(four), DriveCollectManager.getInstance().getQuesIdxList());
    }

    @Test
    public void wrongQuestionsOfAllSubjectsWithoutASubjectAndTheTipOnceCleared() {
        for (DriveQuesIdx idx : Arrays.asList(one1, four, one2)) {
            DriveErrManager.getInstance().addErrQues(idx);
        }
        // Opened for subject four, the screen counts the one question of that subject.
        MyErrActivity four = start(MyErrActivity.class, c -> MyErrActivity.start(c, SubjectType.SUBJECT_4));
        assertEquals("1", text(four, R.id.tvCount));
        assertEquals("巩固错题", text(four, R.id.tvGo));

        // An intent with no subject extra shows all three questions, and clearing on that screen
        // empties the whole list.
        MyErrActivity all = Robolectric.buildActivity(MyErrActivity.class,
                new Intent(four, MyErrActivity.class)).setup().get();
        assertEquals("3", text(all, R.id.tvCount));
        clearAndConfirm(all);
        assertTrue(DriveErrManager.getInstance().getQuesIdxList().isEmpty());
        assertEquals("暂无错题", text(all, R.id.tvNoData));
        assertEquals(View.VISIBLE, shown(all, R.id.tvNoData));
    }

    /**
     * All records share one name and a time of 125 seconds, and only the score and the day differ;
     * month 2 in GregorianCalendar is March.
     */
    private static void storeRecord(int right, int day) {
        AnswerQuesRecord record = new AnswerQuesRecord("科目一C1模拟考试", null, EnterAqType.SIMULATE_TEST);
        record.setRightCount(right);
        record.setSpendTimeInSeconds(125);
        record.setCreateTime(new GregorianCalendar(2024, 2, day, 12, 0).getTimeInMillis());
        AqRecordDbHelper.insert(record);
    }

    @Test
    public void testRecordsShowBestScorePassesAt90AndTheListAndAreDeleted() {
        storeRecord(95, 3);
        storeRecord(90, 4);
        storeRecord(89, 5);
        TestRecordActivity activity = Robolectric.buildActivity(TestRecordActivity.class).setup().get();
        // 95 is the best of 95, 90 and 89.
        assertEquals("95", text(activity, R.id.tvScore));
        // 90 counts as a pass and 89 does not, so two of the three records pass.
        assertEquals("及格次数 2次", text(activity, R.id.tvPassCount));
        assertEquals("考试次数 3次", text(activity, R.id.tvTestCount));
        RecyclerView list = activity.findViewById(R.id.rvRecord);
        // The first row is the first stored record, dated the 3rd of March.
        assertEquals("2024/03/03", row(list, 0, R.id.tvDate));
        // 125 seconds shows as two minutes and five seconds.
        assertEquals("02’05", row(list, 0, R.id.tvSpendTime));
        assertEquals("及格", row(list, 1, R.id.tvRet));
        assertEquals("89", row(list, 2, R.id.tvScore));
        assertEquals("不及格", row(list, 2, R.id.tvRet));

        // Delete removes every record with no confirmation dialog, and the screen falls back to
        // its empty state with zero counts.
        activity.findViewById(R.id.tvDelete).performClick();
        assertTrue(AqRecordDbHelper.getAqRecords().isEmpty());
        assertEquals(View.VISIBLE, shown(activity, R.id.tvNoRecord));
        assertEquals("0", text(activity, R.id.tvScore));
        assertEquals("考试次数 0次", text(activity, R.id.tvTestCount));
        // No holder at position 0 means the list is now empty.
        assertNull(list.findViewHolderForAdapterPosition(0));
    }
}
