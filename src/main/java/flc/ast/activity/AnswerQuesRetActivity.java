/*
 * Shows the result of a finished answering session held in AnswerQuesRecordHolder: time spent,
 * error and total counts, a right-answer percentage, and progress through the subject's whole
 * question bank. initView reads the holder's record once into mAnswerQuesRecord. It chooses the
 * subject from that record's name and keeps the choice in mIsSubject4 for the buttons. Each button
 * puts a new record in the holder, opens AnswerQuesActivity and finishes this screen, so the next
 * screen reads its record from the same holder.
 */
package flc.ast.activity;

import android.graphics.Color;
import android.view.View;

import com.hjq.bar.OnTitleBarListener;
import com.valtaza.drivetest.lib.model.AnswerQuesRecordHolder;
import com.valtaza.drivetest.lib.model.DriveAnsweredQuesManager;
import com.valtaza.drivetest.lib.model.DriveDataManager;
import com.valtaza.drivetest.lib.model.bean.AnswerQuesRecord;
import com.valtaza.drivetest.lib.model.bean.DriveQuesIdx;
import com.valtaza.drivetest.lib.model.constant.DriveType;
import com.valtaza.drivetest.lib.model.constant.EnterAqType;
import com.valtaza.drivetest.lib.model.constant.SubjectType;

import util.SpHelper;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityAnswerQuesRetBinding;

import hfqz.jsbd.sjcfv.R;

import java.util.List;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.inf.IRetCallback;
import stark.common.basic.utils.TimeUtil;

public class AnswerQuesRetActivity extends BaseAc<ActivityAnswerQuesRetBinding> {
    /**
     * Read from the shared holder in initView; the buttons build new records from its name and its
     * error list.
     */
    private AnswerQuesRecord mAnswerQuesRecord;
    /**
     * Set in initView from the record name; picks SUBJECT_4 or SUBJECT_1 when the exercise or
     * restart button loads questions.
     */
    private boolean mIsSubject4;

    @Override
    public int onCreate() {
        return R.layout.activity_answer_ques_ret;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.rlEv1Container);
        // Disabled so the bar only displays progress and cannot be dragged.
        mDataBinding.seekBar.setEnabled(false);
        mAnswerQuesRecord = AnswerQuesRecordHolder.getInstance().getRecord();

        mDataBinding.titleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(View view) {
                onBackPressed();
            }

            @Override
            public void onTitleClick(View view) {
            }

            @Override
            public void onRightClick(View view) {
            }
        });

        // Seconds are turned into milliseconds for TimeUtil.getMmss; for example, 125 seconds
        // becomes 125000 ms.
        String spendTime = TimeUtil.getMmss(mAnswerQuesRecord.getSpendTimeInSeconds() * 1000L);
        mDataBinding.tvTime.setText(spendTime);
        mDataBinding.tvErrCount.setText("" + mAnswerQuesRecord.getErrCount());
        mDataBinding.tvTotalCount.setText("" + mAnswerQuesRecord.getAnswerQuesCount());

        mDataBinding.btnWrongReview.setOnClickListener(this);
        mDataBinding.btnExercise.setOnClickListener(this);
        mDataBinding.btnRestart.setOnClickListener(this);
        // Right count over answered count, scaled to 100 and truncated: 27 right of 30 gives 90.0,
        // shown as 90. With zero answered questions the float division gives NaN or Infinity,
        // which the int cast turns into 0 or Integer.MAX_VALUE.
        int percent = (int) (mAnswerQuesRecord.getRightCount() * 1.0f / mAnswerQuesRecord.getAnswerQuesCount() * 100);
        mDataBinding.tvPercent.setText(percent + "");

        // Only a name that starts with the subject-one name selects subject 1; any other name is
        // treated as subject 4.
        if (mAnswerQuesRecord.getName().startsWith(getString(R.string.subject_one_name))) {
            mIsSubject4 = false;
            int answerCount = DriveAnsweredQuesManager.getInstance().getSubject1AnsweredQuesCount();
            int totalCount = DriveDataManager.getInstance().getTotalCount(SubjectType.SUBJECT_1, null);

            int remainCount = totalCount - answerCount;
            // Share of the whole subject bank answered so far, with an empty bank giving 0; for
            // example, 1 of 3 gives 33.333.
            float curProgress = totalCount > 0 ? answerCount * 1.0f / totalCount * 100 : 0;
            // Rounds to two decimals: 33.333 times 100 is 3333.33, which rounds to 3333 and
            // becomes 33.33.
            curProgress = Math.round(curProgress * 100) / 100.0f;
            mDataBinding.seekBar.setSeekBarMode(1);
            mDataBinding.seekBar.h(0, 100, mDataBinding.seekBar.u);
            mDataBinding.seekBar.setProgress(curProgress);

            mDataBinding.tvAnsweredCount.setText(answerCount + "");
            mDataBinding.tvRemainCount.setText(remainCount + "");
        } else {
            mIsSubject4 = true;
            int answerCount = DriveAnsweredQuesManager.getInstance().getSubject4AnsweredQuesCount();
            int totalCount = DriveDataManager.getInstance().getTotalCount(SubjectType.SUBJECT_4, null);

            // Same calculation as the subject-one branch, but using the subject-four counts.
            int remainCount = totalCount - answerCount;
            float curProgress = totalCount > 0 ? answerCount * 1.0f / totalCount * 100 : 0;
            curProgress = Math.round(curProgress * 100) / 100.0f;
            mDataBinding.seekBar.setSeekBarMode(1);
            mDataBinding.seekBar.h(0, 100, mDataBinding.seekBar.u);
            mDataBinding.seekBar.setProgress(curProgress);
            mDataBinding.tvAnsweredCount.setText(answerCount + "");
            mDataBinding.tvRemainCount.setText(remainCount + "");
        }

        // 60 is the split point: below it the banner and percent texts use one drawable and
        // colour, and at 60 or above they use the other pair.
        if (percent < 60) {
            mDataBinding.llBanner.setBackgroundResource(R.drawable.banner_2);
            mDataBinding.tvPercent.setTextColor(Color.parseColor("#FFFA1C1C"));
            mDataBinding.tvPercentLabel.setTextColor(Color.parseColor("#FFFA1C1C"));
        } else {
            mDataBinding.llBanner.setBackgroundResource(R.drawable.banner_8);
            mDataBinding.tvPercent.setTextColor(Color.parseColor("#FF50C180"));
            mDataBinding.tvPercentLabel.setTextColor(Color.parseColor("#FF50C180"));
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClickCallback(View v) {
        // Wrong-answer review reuses only this session's wrong question indexes.
        if (v == mDataBinding.btnWrongReview) {
            AnswerQuesRecordHolder.getInstance().createRecord("本次错题",
                    mAnswerQuesRecord.getErrQuesIdxList(), EnterAqType.CUO_TI_HUI_GU);
            startActivity(AnswerQuesActivity.class);
            finish();
        } else {
            if (v == mDataBinding.btnExercise) {
                // The drive type comes from the "driverCard" preference that
                // ChooseDriveTypeActivity writes; if nothing is stored, DriveType.valueOf("")
                // throws IllegalArgumentException. The new record is created only inside the
                // callback, so finish waits until the question list arrives.
                DriveDataManager.getInstance().getQuesIdx(
                        mIsSubject4 ? SubjectType.SUBJECT_4 : SubjectType.SUBJECT_1,
                        DriveType.valueOf(SpHelper.getInstance().sp.getString("driverCard", "")),
                        new IRetCallback<List<DriveQuesIdx>>() {
                            @Override
                            public void onResult(List<DriveQuesIdx> driveQuesIdxList) {
                                // The record name joins the session name, the drive type name and
                                // the order-practice string.
                                AnswerQuesRecordHolder.getInstance().createRecord(
                                        mAnswerQuesRecord.getName() + DriveType.valueOf(SpHelper.getInstance().sp.getString("driverCard", "")) + getString(R.string.order_practise_name),
                                        driveQuesIdxList, EnterAqType.EXERCISE);
                                startActivity(AnswerQuesActivity.class);
                                finish();
                            }
                        });
            } else if (v == mDataBinding.btnRestart) {
                // Restart does the same as the exercise button: a fresh EXERCISE record over the
                // whole subject for the stored drive type.
                DriveDataManager.getInstance().getQuesIdx(mIsSubject4 ? SubjectType.SUBJECT_4 : SubjectType.SUBJECT_1, DriveType.valueOf(SpHelper.getInstance().sp.getString("driverCard", "")), new IRetCallback<List<DriveQuesIdx>>() {
                    @Override
                    public void onResult(List<DriveQuesIdx> driveQuesIdxList) {
                        AnswerQuesRecordHolder.getInstance().createRecord(
                                mAnswerQuesRecord.getName() + DriveType.valueOf(SpHelper.getInstance().sp.getString("driverCard", "")) + getString(R.string.order_practise_name),
                                driveQuesIdxList, EnterAqType.EXERCISE);
                        startActivity(AnswerQuesActivity.class);
                        finish();
                    }
                });
            }
        }
    }
}
