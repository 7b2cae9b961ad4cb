/*
 * Checks the exam record store end to end. The test inserts three scored records and reads them
 * back with distinct ids and the time spent. It checks the best score and the pass count before
 * and after deleting one record, and again after deleting all of them. setUp drops the singletons
 * and installs the question bank before each test.
 */
package com.valtaza.drivetest.lib.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import com.valtaza.drivetest.lib.model.bean.AnswerQuesRecord;
import com.valtaza.drivetest.lib.model.constant.EnterAqType;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AqRecordDbHelperTest {
    @Before
    public void setUp() {
        TestData.reset();
        TestData.installBank();
    }

    private static AnswerQuesRecord record(String name, int right, int err) {
        // The question list is null because only the counts and the time matter here.
        AnswerQuesRecord record = new AnswerQuesRecord(name, null, EnterAqType.SIMULATE_TEST);
        record.setRightCount(right);
        record.setErrCount(err);
        record.setSpendTimeInSeconds(600);
        return record;
    }

    @Test
    public void recordsAreStoredScoredAndDeleted() {
        // With no records stored, the best score is 0.
        assertEquals(0, AqRecordDbHelper.getMaxScore());
        AqRecordDbHelper.insert(record("科目一", 95, 5));
        AqRecordDbHelper.insert(record("科目一", 89, 11));
        AqRecordDbHelper.insert(record("科目四", 90, 10));

        List<AnswerQuesRecord> records = AqRecordDbHelper.getAqRecords();
        assertEquals(3, records.size());
        assertNotEquals(records.get(0).getId(), records.get(1).getId());
        // The third record inserted comes back last.
        assertEquals("科目四", records.get(2).getName());
        assertEquals(600, records.get(2).getSpendTimeInSeconds());
        assertEquals(95, AqRecordDbHelper.getMaxScore());
        // Scores of 95 and 90 count as passes and 89 does not, so the pass mark lies above 89 and
        // at most at 90.
        assertEquals(2, AqRecordDbHelper.getPassRecordCount());

        AqRecordDbHelper.delete(records.get(0));
        assertEquals(2, AqRecordDbHelper.getAqRecords().size());
        // Deleting the first record, the 95, leaves 89 and 90, so the best score drops to 90.
        assertEquals(90, AqRecordDbHelper.getMaxScore());
        // The list overload deletes every record passed in, which leaves the pass count at 0.
        AqRecordDbHelper.delete(AqRecordDbHelper.getAqRecords());
        assertEquals(0, AqRecordDbHelper.getAqRecords().size());
        assertEquals(0, AqRecordDbHelper.getPassRecordCount());
    }
}
