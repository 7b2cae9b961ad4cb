/*
 * Checks the question bank manager against the installed SQLite file. TestData.count queries the
 * file directly, and each answer from the manager must match that count for the same filter. The
 * tests cover bank installation and version replacement, filtering by subject and licence type
 * mask, the 100-question mock paper drawn per type, per-kind and picture queries, and full
 * question lookup. The asynchronous getters report through a callback, so each call is wrapped in
 * TestData.await, which runs the main looper until the result comes.
 */
package com.valtaza.drivetest.lib.model;

import static com.valtaza.drivetest.lib.model.TestData.await;
import static com.valtaza.drivetest.lib.model.TestData.count;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.text.TextUtils;

import com.valtaza.drivetest.lib.model.bean.AnswerQuesRecord;
import com.valtaza.drivetest.lib.model.bean.DriveQues;
import com.valtaza.drivetest.lib.model.bean.DriveQuesIdx;
import com.valtaza.drivetest.lib.model.constant.DriveType;
import com.valtaza.drivetest.lib.model.constant.QuesType;
import com.valtaza.drivetest.lib.model.constant.SubjectType;

import com.blankj.utilcode.util.Utils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import util.SpHelper;

@RunWith(RobolectricTestRunner.class)
public class DriveDataManagerTest {
    private final DriveDataManager manager = DriveDataManager.getInstance();

    @Before
    public void setUp() {
        TestData.reset();
        TestData.installBank();
    }

    @Test
    public void initInstallsTheBankAndSetsInitSuccess() {
        // The init success flag lives in the app's default preferences file, not in the question
        // preferences.
        assertTrue(SpHelper.getInstance().sp.getBoolean("initSuccess", false));
        assertTrue(new File(DriveDbPaths.getDbPath()).isFile());
        // count("1") uses the where clause 1, so it counts every row, and the index must cover the
        // whole bank.
        assertEquals(count("1"), DriveQuesQuery.getDao().getAllQuesIdx().size());
    }

    @Test
    public void initKeepsACurrentBankAndReplacesAnOutdatedOne() {
        // A stored record shows whether the database file was kept or replaced.
        AqRecordDbHelper.insert(new AnswerQuesRecord("科目一", null, com.valtaza.drivetest.lib.model.constant.EnterAqType.SIMULATE_TEST));
        TestData.reset();
        TestData.installBank();
        // The second install found a current version, so the record survived.
        assertEquals(1, AqRecordDbHelper.getAqRecords().size());

        // A stored version of 0 makes the bank look outdated; commit writes it at once, so the
        // next install sees it.
        DriveQuesPrefs.prefs.sp.edit().putInt("key_drive_module_version", 0).commit();
        TestData.reset();
        // installBank waits for initSuccess to appear, so the old flag is removed first; otherwise
        // the wait would end at once.
        SpHelper.getInstance().sp.edit().remove("initSuccess").commit();
        TestData.installBank();
        assertTrue(SpHelper.getInstance().sp.getBoolean("initSuccess", false));
        // The record is gone, so the file was replaced along with the data stored in it.
        assertEquals(0, AqRecordDbHelper.getAqRecords().size());
    }

    @Test
    public void questionsAreFilteredBySubjectAndLicenceType() {
        for (DriveType type : DriveType.values()) {
            List<DriveQuesIdx> list = await(cb -> manager.getQuesIdx(SubjectType.SUBJECT_1, type, cb));
            // A question belongs to a licence type when its mask shares a bit with the type's
            // mask.
            assertEquals(count("subjectType = 'SUBJECT_1' and (driveTypeMask & ?) != 0", type.mask), list.size());
            for (DriveQuesIdx idx : list) {
                assertEquals(SubjectType.SUBJECT_1, idx.getSubjectType());
                assertNotEquals(0, idx.getDriveTypeMask() & type.mask);
            }
            assertEquals(list.size(), manager.getTotalCount(SubjectType.SUBJECT_1, type));
        }
        // A null type counts every subject one question.
        assertEquals(count("subjectType = 'SUBJECT_1'"), manager.getTotalCount(SubjectType.SUBJECT_1, null));
        // subject four ignores the licence type
        int subjectFour = count("subjectType = 'SUBJECT_4'");
        List<DriveQuesIdx> subjectFourList = await(cb -> manager.getQuesIdx(SubjectType.SUBJECT_4, DriveType.C1, cb));
        assertEquals(subjectFour, subjectFourList.size());
        assertEquals(subjectFour, manager.getTotalCount(SubjectType.SUBJECT_4, DriveType.B2));
    }

    @Test
    public void mockExamPapersAreDrawnPerTypeAndOrderedByKind() {
        for (DriveType type : DriveType.values()) {
            List<DriveQuesIdx> paper = await(cb -> manager.simulateTestIdx(SubjectType.SUBJECT_1, type, cb));
            // Each paper has exactly 100 questions; the set below proves they are all different.
            assertEquals(100, paper.size());
            Set<Integer> ids = new HashSet<>();
            for (DriveQuesIdx idx : paper) {
                ids.add(idx.getId());
                assertEquals(SubjectType.SUBJECT_1, idx.getSubjectType());
                assertNotEquals(0, idx.getDriveTypeMask() & type.mask);
            }
            assertEquals(100, ids.size());
            assertOrderedByKind(paper);
        }
        List<DriveQuesIdx> paper = await(cb -> manager.simulateTestIdx(SubjectType.SUBJECT_4, DriveType.A1, cb));
        assertTrue(paper.size() >= 50);
        // The subject four paper takes every subject four question, and the bank must hold at
        // least 50 of them.
        assertEquals(count("subjectType = 'SUBJECT_4'"), paper.size());
        assertOrderedByKind(paper);
    }

    /**
     * Kinds must not decrease in enum order along the paper, and all three kinds must appear.
     */
    private static void assertOrderedByKind(List<DriveQuesIdx> paper) {
        Set<QuesType> kinds = new HashSet<>();
        for (int i = 0; i < paper.size(); i++) {
            kinds.add(paper.get(i).getQuesType());
            if (i > 0) {
                assertTrue(paper.get(i - 1).getQuesType().ordinal() <= paper.get(i).getQuesType().ordinal());
            }
        }
        assertEquals(3, kinds.size());
    }

    @Test
    public void questionsOfAKindOrWithAPictureMatchTheBank() throws Exception {
        // In this filter C1 is bit 1 of the mask, and a mask of 0 matches every type.
        String forC1 = "(driveTypeMask = 0 or (driveTypeMask & 1) != 0)";
        List<DriveQuesIdx> single = await(cb -> manager.getSingleQuesIdx(SubjectType.SUBJECT_1, DriveType.C1, cb));
        assertEquals(count("subjectType = 'SUBJECT_1' and quesType = 'SINGLE' and " + forC1), single.size());
        List<DriveQuesIdx> multi = await(cb -> manager.getMultiQuesIdx(SubjectType.SUBJECT_4, DriveType.B2, cb));
        assertEquals(count("subjectType = 'SUBJECT_4' and quesType = 'MULTI'"), multi.size());
        // with no subject, both subjects' questions for the type
        List<DriveQuesIdx> judge = await(cb -> manager.getJudgeQuesIdx(null, DriveType.A1, cb));
        // A1 is bit 4 here, and the null subject means the count covers all subjects.
        assertEquals(count("quesType = 'JUDGE' and (driveTypeMask = 0 or (driveTypeMask & 4) != 0)"), judge.size());
        // The count by kind takes no subject, so it matches the bank's count over both subjects.
        assertEquals(count("quesType = 'MULTI' and " + forC1), manager.getTotalCount(QuesType.MULTI, DriveType.C1));

        List<DriveQuesIdx> pictures = await(cb -> manager.getImgQuesIdx(null, null, cb));
        // A picture question is one whose url is neither null nor empty.
        assertEquals(count("url is not null and url != ''"), pictures.size());
        assertEquals(pictures.size(), manager.getImgTotalCount(null));
        for (DriveQuesIdx idx : pictures) {
            String url = manager.getQues(idx).getUrl();
            // Every picture url points into the app assets, and opening the rest of the path as an
            // asset proves that the file is shipped.
            assertTrue(url.startsWith("file:///android_asset/"));
            Utils.getApp().getAssets().open(url.substring("file:///android_asset/".length())).close();
        }
        List<DriveQuesIdx> subjectFour = await(cb -> manager.getImgQuesIdx(SubjectType.SUBJECT_4, DriveType.C1, cb));
        assertEquals(count("subjectType = 'SUBJECT_4' and url is not null and url != ''"), subjectFour.size());
        // The bank must hold subject four picture questions; otherwise the count check above would
        // pass with nothing to compare.
        assertTrue(subjectFour.size() > 0);
    }

    @Test
    public void getQuesReturnsTheWholeQuestion() {
        List<DriveQuesIdx> list = await(cb -> manager.getQuesIdx(SubjectType.SUBJECT_4, null, cb));
        for (DriveQuesIdx idx : list) {
            DriveQues ques = manager.getQues(idx);
            // The full question must agree with its index entry on id, answer and kind.
            assertEquals(idx.getId(), ques.get_id());
            assertEquals(idx.getAnswer(), ques.getAnswer());
            assertEquals(idx.getQuesType(), ques.getQuesType());
            assertFalse(TextUtils.isEmpty(ques.getQuestion()));
            assertFalse(TextUtils.isEmpty(ques.getExplains()));
            // Judge questions have two options and the other kinds have four.
            assertEquals(idx.getQuesType() == QuesType.JUDGE ? 2 : 4, ques.getOptionList().size());
        }
    }
}
