/*
 * Holds one answering session as a Room row: its name, right and error counts, creation time and
 * seconds spent. The question list, entry type, wrong answers, listener and timer are @Ignore
 * fields, so they live only in memory, and a record read back from the database has them unset.
 * startCountTime posts a one-second tick on the main looper that increments spendTimeInSeconds and
 * passes it to the listener, until stopCountTime removes the tick.
 */
package com.valtaza.drivetest.lib.model.bean;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import com.valtaza.drivetest.lib.model.constant.EnterAqType;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.bean.BaseBean;

@Keep
@Entity
public class AnswerQuesRecord extends BaseBean {

    public interface TickListener {

        void onTick(int secondsPassed);
    }

    @PrimaryKey(autoGenerate = true)
    private int id;
    private String name;
    private int rightCount;
    private int errCount;
    private long createTime;
    private int spendTimeInSeconds = 0;

    @Ignore
    private Runnable taskCountTime;
    /**
     * Bound to the main looper, so ticks and listener calls run on the main thread whichever
     * thread builds the record.
     */
    @Ignore
    private Handler mHandler = new Handler(Looper.getMainLooper());
    @Ignore
    private List<DriveQuesIdx> quesIdxList;
    @Ignore
    private EnterAqType enterAqType;
    @Ignore
    private List<DriveQuesIdx> errQuesIdxList;
    @Ignore
    private TickListener listener;

    public AnswerQuesRecord() {
    }

    public AnswerQuesRecord(String name, @NonNull List<DriveQuesIdx> quesIdxList, @NonNull EnterAqType enterAqType) {
        this.name = name;
        this.quesIdxList = quesIdxList;
        this.enterAqType = enterAqType;
        // Creation time is stored in epoch milliseconds.
        this.createTime = System.currentTimeMillis();
    }

    /**
     * Duplicates are checked with DriveQuesIdx.equals, which compares ids only, so a question is
     * listed once even if its selected answer changed.
     */
    public void addErrQuesIdx(@NonNull DriveQuesIdx quesIdx) {
        if (errQuesIdxList == null) {
            errQuesIdxList = new ArrayList<>();
        }
        if (!errQuesIdxList.contains(quesIdx)) {
            errQuesIdxList.add(quesIdx);
        }
    }

    /**
     * Answered questions are the sum of both counts, e.g. 7 right and 3 wrong gives 10.
     */
    public int getAnswerQuesCount() {
        return errCount + rightCount;
    }

    public long getCreateTime() {
        return createTime;
    }

    public EnterAqType getEnterAqType() {
        return enterAqType;
    }

    public int getErrCount() {
        return errCount;
    }

    public List<DriveQuesIdx> getErrQuesIdxList() {
        return errQuesIdxList;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public List<DriveQuesIdx> getQuesIdxList() {
        return quesIdxList;
    }

    public int getRightCount() {
        return rightCount;
    }

    public int getSpendTimeInSeconds() {
        return spendTimeInSeconds;
    }

    /**
     * Returns 0 when no question list is held, as for a record read back from Room.
     */
    public int getTotalQuesCount() {
        return quesIdxList != null ? quesIdxList.size() : 0;
    }

    /**
     * Needs quesIdxList to be set; with 10 questions it turns true once right plus error counts
     * reach 10.
     */
    public boolean isAnswerQuesFinish() {
        return getAnswerQuesCount() >= quesIdxList.size();
    }

    public boolean isExercise() {
        return enterAqType == EnterAqType.EXERCISE;
    }

    public boolean isHuiGuShiJuan() {
        return enterAqType == EnterAqType.HUI_GU_SHI_JUAN;
    }

    public boolean isSimulateTest() {
        return enterAqType == EnterAqType.SIMULATE_TEST;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setEnterAqType(@NonNull EnterAqType enterAqType) {
        this.enterAqType = enterAqType;
    }

    public void setErrCount(int errCount) {
        this.errCount = errCount;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setListener(TickListener listener) {
        this.listener = listener;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRightCount(int rightCount) {
        this.rightCount = rightCount;
    }

    public void setSpendTimeInSeconds(int spendTimeInSeconds) {
        this.spendTimeInSeconds = spendTimeInSeconds;
    }

    /**
     * Adds one second per tick and reschedules itself before the listener runs, so a listener that
     * calls stopCountTime stops it. Removing before posting stops repeated calls from running two
     * tick loops, which would count double.
     */
    public void startCountTime() {
        if (taskCountTime == null) {
            taskCountTime = new Runnable() {
                @Override
                public void run() {
                    spendTimeInSeconds++;
                    mHandler.postDelayed(this, 1000);
                    if (listener != null) listener.onTick(spendTimeInSeconds);
                }
            };
        }
        mHandler.removeCallbacks(taskCountTime);
        mHandler.postDelayed(taskCountTime, 1000);
    }

    /**
     * Does nothing if startCountTime was never called. spendTimeInSeconds keeps its value, so a
     * later start resumes counting from it.
     */
    public void stopCountTime() {
        if (taskCountTime != null) {
            mHandler.removeCallbacks(taskCountTime);
        }
    }
}
