/*
 * Checks the online bank update against a local QuestionServer started at the app's configured
 * base URL. A successful update replaces the whole bank with exactly the served questions. With no
 * server, the update reports false and leaves the bank untouched. In both cases the loader's
 * running flag must be false again afterwards.
 */
package com.valtaza.drivetest.lib.model;

import static com.valtaza.drivetest.lib.model.TestData.count;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.valtaza.drivetest.lib.model.bean.DriveQues;
import com.valtaza.drivetest.lib.model.constant.SubjectType;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import hfqz.jsbd.sjcfv.R;
import questionserver.QuestionServer;

@RunWith(RobolectricTestRunner.class)
public class DriveQuesUpdateTest {
    private final DriveDataManager manager = DriveDataManager.getInstance();

    @Before
    public void setUp() {
        TestData.reset();
        TestData.installBank();
    }

    /**
     * Reads the manager's private loader by reflection so the tests can check its running flag.
     */
    private DriveQuesLoader loader() throws ReflectiveOperationException {
        java.lang.reflect.Field field = DriveDataManager.class.getDeclaredField("mDownloader");
        field.setAccessible(true);
        return (DriveQuesLoader) field.get(manager);
    }

    @Test
    public void updateReplacesTheBankWithTheServedQuestions() throws Exception {
        QuestionServer server = new QuestionServer(RuntimeEnvironment.getApplication().getString(R.string.drive_api_base_url), QuestionServer.DATA);
        server.start();
        try {
            // The update's result is passed through to await; true means the bank was replaced.
            assertTrue(TestData.<Boolean>await(cb -> manager.updateDbData(cb::onResult)));
        } finally {
            // The server is stopped in finally, so a failing update does not leave it running.
            server.stop();
        }
        assertFalse(loader().running);
        // mask, type, answer and the question's start; the swf question is left out, the first one
        // was served for C1 and B2, the fourth for B2 and A1; subject four has no licence type
        List<String> expected = Arrays.asList(
                "SUBJECT_1 3 JUDGE B 雾天在高速", "SUBJECT_1 1 SINGLE B 在道路上临", "SUBJECT_1 1 MULTI ABC 驾车上路前",
                "SUBJECT_1 6 SINGLE B 驾驶大型车", "SUBJECT_1 2 JUDGE B 货车车厢内", "SUBJECT_1 4 SINGLE A 这个标志是",
                "SUBJECT_4 0 JUDGE A 夜间会车时", "SUBJECT_4 0 SINGLE C 雨天行车，", "SUBJECT_4 0 MULTI BCD 遇到交通事",
                "SUBJECT_4 0 MULTI AB 以下哪些是", "SUBJECT_4 0 SINGLE D 饮酒后，驾");
        List<String> bank = new ArrayList<>();
        for (SubjectType subjectType : SubjectType.values()) {
            for (DriveQues q : DriveQuesQuery.getDao().getQues(subjectType, 0, 0, 100)) {
                bank.add(subjectType + " " + q.getDriveTypeMask() + " " + q.getQuesType() + " " + q.getAnswer() + " " + q.getQuestion().substring(0, 5));
            }
        }
        // Both lists are sorted so the comparison ignores the order in which rows come back.
        Collections.sort(bank);
        expected = new ArrayList<>(expected);
        Collections.sort(expected);
        assertEquals(expected, bank);
        // The row count equals the list size, so the per-subject reads missed no row.
        assertEquals(expected.size(), count("1"));
        // Only one served question keeps a png picture url.
        assertEquals(1, count("url like '%.png'"));
    }

    @Test
    public void withTheServerStoppedTheUpdateFailsAndKeepsTheBank() throws Exception {
        // No server is started in this test, so the update request gets no answer.
        int before = count("1");
        // await fails after 20 s if the loader hangs and onComplete never comes
        assertFalse(TestData.<Boolean>await(cb -> manager.updateDbData(cb::onResult)));
        assertFalse(loader().running);
        // The row count is unchanged, so a failed update keeps the old bank.
        assertEquals(before, count("1"));
    }
}
