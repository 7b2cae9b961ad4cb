/*
 * Checks the collected, wrong and answered question lists. Each manager stores its list, so a
 * fresh instance, made by nulling its sInstance field through TestData.setStatic, reads back what
 * the last instance wrote. Repeated questions are kept once, lists can be read per subject, and
 * the wrong list can be cleared.
 */
package com.valtaza.drivetest.lib.model;

import static com.valtaza.drivetest.lib.model.TestData.idx;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.valtaza.drivetest.lib.model.bean.DriveQuesIdx;
import com.valtaza.drivetest.lib.model.constant.QuesType;
import com.valtaza.drivetest.lib.model.constant.SubjectType;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class QuesListManagersTest {
    /**
     * The two questions sit in different subjects so that the per-subject reads can tell them
     * apart.
     */
    private final DriveQuesIdx one = idx(1, SubjectType.SUBJECT_1, QuesType.JUDGE, "A");
    private final DriveQuesIdx four = idx(200, SubjectType.SUBJECT_4, QuesType.MULTI, "AB");

    @Before
    public void setUp() {
        TestData.reset();
        // The selected answer is set before each test, and the collect list is expected not to
        // keep it.
        one.setSelAnswer("B");
    }

    @Test
    public void collectedQuestionsAreKeptOnceAcrossInstances() {
        DriveCollectManager.getInstance().collect(one);
        // A copy of the same question counts as that question, so the list stays at two entries.
        DriveCollectManager.getInstance().collect(one.copy());
        DriveCollectManager.getInstance().collect(four);
        // Dropping the singleton makes the next getInstance read the stored list again.
        TestData.setStatic(DriveCollectManager.class, "sInstance");

        DriveCollectManager manager = DriveCollectManager.getInstance();
        assertEquals(2, manager.getQuesIdxList().size());
        assertTrue(manager.isCollect(one));
        // The stored entry carries no selected answer, though one was set on the question.
        assertNull(manager.getQuesIdxList().get(0).getSelAnswer());
        assertEquals(Collections.singletonList(four), manager.getQuesIdxListBy(SubjectType.SUBJECT_4));

        manager.unCollect(one);
        // The removal is stored too, so a fresh instance no longer finds the question.
        TestData.setStatic(DriveCollectManager.class, "sInstance");
        assertFalse(DriveCollectManager.getInstance().isCollect(one));
        assertEquals(0, DriveCollectManager.getInstance().getQuesIdxListBy(SubjectType.SUBJECT_1).size());
    }

    @Test
    public void wrongQuestionsAreKeptOnceAcrossInstancesAndCleared() {
        DriveErrManager.getInstance().addErrQues(one);
        // Adding the same wrong question twice keeps one entry.
        DriveErrManager.getInstance().addErrQues(one);
        DriveErrManager.getInstance().addErrQues(four);
        TestData.setStatic(DriveErrManager.class, "sInstance");

        DriveErrManager manager = DriveErrManager.getInstance();
        assertEquals(2, manager.getQuesIdxList().size());
        assertEquals(Collections.singletonList(one), manager.getQuesIdxListBy(SubjectType.SUBJECT_1));
        // del removes only the questions passed in.
        manager.del(Collections.singletonList(four));
        TestData.setStatic(DriveErrManager.class, "sInstance");
        assertEquals(Collections.singletonList(one), DriveErrManager.getInstance().getQuesIdxList());

        DriveErrManager.getInstance().delAll();
        TestData.setStatic(DriveErrManager.class, "sInstance");
        // After delAll, the per-subject read gives null rather than an empty list.
        assertNull(DriveErrManager.getInstance().getQuesIdxListBy(SubjectType.SUBJECT_1));
    }

    @Test
    public void answeredQuestionsAreCountedPerSubject() {
        DriveAnsweredQuesManager.getInstance().addAnsweredQues(one);
        DriveAnsweredQuesManager.getInstance().addAnsweredQues(one);
        DriveAnsweredQuesManager.getInstance().addAnsweredQues(four);
        // A second, different subject four question; repeats count once, so subject one counts 1
        // and subject four counts 2.
        DriveAnsweredQuesManager.getInstance().addAnsweredQues(idx(201, SubjectType.SUBJECT_4, QuesType.JUDGE, "B"));
        TestData.setStatic(DriveAnsweredQuesManager.class, "sInstance");

        assertEquals(1, DriveAnsweredQuesManager.getInstance().getSubject1AnsweredQuesCount());
        assertEquals(2, DriveAnsweredQuesManager.getInstance().getSubject4AnsweredQuesCount());
    }
}
