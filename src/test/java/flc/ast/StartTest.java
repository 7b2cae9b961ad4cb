/*
 * Drives the app's entry screens under Robolectric: the launcher splash, the first-run
 * licence-type choice, the type-change screen, home's subject tabs and record panel, and the
 * knowledge pages. State passes between steps through the SpHelper preferences ("driverCard",
 * "initSuccess", "classify_type"). It also passes through static fields that home sets on the
 * screens it opens, so every test first calls TestData.reset. start, click and idle drain the main
 * looper after each step, so assertions see the settled screen.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valtaza.drivetest.lib.model.AqRecordDbHelper;
import com.valtaza.drivetest.lib.model.TestData;
import com.valtaza.drivetest.lib.model.bean.AnswerQuesRecord;
import com.valtaza.drivetest.lib.model.constant.EnterAqType;
import com.valtaza.drivetest.lib.model.constant.SubjectType;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import flc.ast.activity.ChooseDriveTypeActivity;
import flc.ast.activity.ErrorOrCollectionActivity;
import flc.ast.activity.KnowledgeActivity;
import flc.ast.activity.PrepareActivity;
import hfqz.jsbd.sjcfv.R;
import stark.common.basic.utils.FastClickUtil;
import util.SpHelper;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    /**
     * The app's preference store, fetched after the reset so each test reads the same store the
     * screens write.
     */
    private SharedPreferences sp;

    @Before
    public void setUp() {
        // Clears state left by earlier tests, so no licence type or install flag carries over.
        TestData.reset();
        sp = SpHelper.getInstance().sp;
    }

    @Test
    public void launcherInstallsTheBankAndOpensFirstUntilATypeIsStoredThenHome() {
        // With no licence type stored, the splash hands over to the first-run screen; the bank
        // install runs alongside it and sets initSuccess when done.
        assertEquals(FirstActivity.class.getName(), launch().getComponent().getClassName());
        TestData.idleUntil(() -> sp.getBoolean("initSuccess", false));

        // Removing initSuccess lets the second wait show that the install runs again on this
        // launch, now that a stored type sends the splash to home.
        sp.edit().putString("driverCard", "B2").remove("initSuccess").commit();
        assertEquals(HomeActivity.class.getName(), launch().getComponent().getClassName());
        TestData.idleUntil(() -> sp.getBoolean("initSuccess", false));
    }

    @Test
    public void firstChoiceNeedsAPickThenStoresItAndOpensHome() {
        FirstActivity first = start(FirstActivity.class, null);
        // Confirming before any pick only shows a toast: nothing starts and no type is stored.
        click(first, R.id.ivConfirm);
        assertEquals(first.getString(R.string.please_first_choose_tips), toast());
        assertNull(shadowOf(first).getNextStartedActivity());
        assertNull(sp.getString("driverCard", null));

        // Adapter position 1 of the option list is the B2 entry, as the stored value below shows.
        View b2 = ((RecyclerView) first.findViewById(R.id.rvOption)).findViewHolderForAdapterPosition(1).itemView;
        b2.performClick();
        // The selection update is posted, so the looper is drained before the tick mark is read.
        idle();
        assertEquals(View.VISIBLE, b2.findViewById(R.id.ivSelect).getVisibility());
        click(first, R.id.ivConfirm);
        assertEquals("B2", sp.getString("driverCard", null));
        assertEquals(HomeActivity.class.getName(), shadowOf(first).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void chooseDriveTypeChangesTheStoredTypeAndGoesBack() {
        sp.edit().putString("driverCard", "C1").commit();
        // Position 2 of the option list is A1, which replaces the stored C1.
        ChooseDriveTypeActivity choose = start(ChooseDriveTypeActivity.class, null);
        ((RecyclerView) choose.findViewById(R.id.rvOption)).findViewHolderForAdapterPosition(2).itemView.performClick();
        click(choose, R.id.ivConfirm);
        assertEquals("A1", sp.getString("driverCard", null));
        assertEquals(choose.getString(R.string.change_success_tips), toast());
        // The screen closes itself once the change is stored.
        assertTrue(choose.isFinishing());
    }

    @Test
    public void homeTabsFollowTheStoredSubjectAndHomeOpensTheTypeChoice() {
        // Home's record list and tabs read from the question bank, so it is installed first.
        TestData.installBank();
        sp.edit().putString("driverCard", "C1").commit();
        // The record's name carries subject one and C1, and the list shows it while subject one is
        // the selected subject.
        AqRecordDbHelper.insert(new AnswerQuesRecord("科目一C1模拟考试", null, EnterAqType.SIMULATE_TEST));
        HomeActivity home = start(HomeActivity.class, null);
        // With no classify_type stored, subject one is the selected tab.
        assertTrue(home.findViewById(R.id.tvSubjectOne).isSelected());
        assertEquals(1, ((RecyclerView) home.findViewById(R.id.rvRecord)).getAdapter().getItemCount());

        click(home, R.id.tvSubjectFour);
        // Switching tabs writes the subject number to classify_type, 4 here.
        assertEquals(4, sp.getInt("classify_type", 0));
        assertTrue(home.findViewById(R.id.tvSubjectFour).isSelected());
        click(home, R.id.ivExamination);
        assertEquals(PrepareActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        // Home passes the subject to the prepare screen through a static field, not through the
        // intent.
        assertEquals(SubjectType.SUBJECT_4, PrepareActivity.prepareSubjectType);

        click(home, R.id.tvTabRecord);
        // The error entry passes the subject statically and clears sHasCollectType; the collect
        // entry below sets that flag and also passes the subject's display name.
        click(home, R.id.flError);
        assertEquals(ErrorOrCollectionActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        assertEquals(SubjectType.SUBJECT_4, ErrorOrCollectionActivity.errorOrCollectionType);
        assertFalse(ErrorOrCollectionActivity.sHasCollectType);
        click(home, R.id.tvSubjectOne);
        assertEquals(1, sp.getInt("classify_type", 0));
        click(home, R.id.flCollect);
        assertEquals(ErrorOrCollectionActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        assertEquals(SubjectType.SUBJECT_1, ErrorOrCollectionActivity.errorOrCollectionType);
        assertTrue(ErrorOrCollectionActivity.sHasCollectType);
        assertEquals(home.getString(R.string.subject_one_name), ErrorOrCollectionActivity.errorOrCollectionSubjectName);

        // tvChangeType opens the licence-type screen.
        click(home, R.id.tvChangeType);
        assertEquals(ChooseDriveTypeActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void eachKnowledgeEntryOpensItsOwnTopicAndBackCloses() {
        HomeActivity home = start(HomeActivity.class, null);
        // Titles come from intro_arr in entry order, and images k_1 to k_3 follow the same index.
        String[] topics = home.getResources().getStringArray(R.array.intro_arr);
        int[] entries = {R.id.ivKnowledgeOne, R.id.ivKnowledgeTwo, R.id.ivKnowledgeThree};
        int[] images = {R.drawable.k_1, R.drawable.k_2, R.drawable.k_3};
        KnowledgeActivity knowledge = null;
        for (int i = 0; i < 3; i++) {
            click(home, entries[i]);
            // The knowledge screen is built from the intent home started, so the topic it carries
            // decides the title and the image.
            knowledge = start(KnowledgeActivity.class, shadowOf(home).getNextStartedActivity());
            assertEquals(topics[i], ((TextView) knowledge.findViewById(R.id.tvTitle)).getText().toString());
            assertEquals(images[i], shadowOf(((ImageView) knowledge.findViewById(R.id.ivContent)).getDrawable()).getCreatedFromResId());
        }
        // Only the last knowledge screen opened is closed and checked.
        click(knowledge, R.id.ivBack);
        assertTrue(knowledge.isFinishing());
    }

    /**
     * Starts the manifest's launcher as the host does; what it opens once the splash ad is over.
     */
    private static Intent launch() {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The manifest's launcher has to be the splash screen.
        assertEquals(SplashActivity.class.getName(), intent.getComponent().getClassName());
        SplashActivity splash = start(SplashActivity.class, intent);
        // The splash finishes right after setup, so its next started intent shows where the app
        // goes.
        assertTrue(splash.isFinishing());
        return shadowOf(splash).getNextStartedActivity();
    }

    private static <T extends Activity> T start(Class<T> clz, Intent intent) {
        // setup runs create, start and resume; the idle after it runs whatever those calls posted.
        T activity = Robolectric.buildActivity(clz, intent).setup().get();
        idle();
        return activity;
    }

    /**
     * A tap past the screens' fast-click guard (whose last tap may come from an earlier test, on
     * another clock: a tap now, then a second later).
     */
    private static void click(Activity activity, int id) {
        // Its return value is ignored; the call matters only because it stamps the guard's last
        // tap.
        FastClickUtil.isFastClick();
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        activity.findViewById(id).performClick();
        idle();
    }

    /**
     * The text of the last toast (utilcode's toast shows it in a view of its own).
     */
    private static String toast() {
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText().toString();
    }

    private static void idle() {
        // Runs every task queued on the main looper up to the current clock, without moving the
        // clock.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
