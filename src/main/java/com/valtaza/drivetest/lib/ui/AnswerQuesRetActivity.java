/*
 * Shows the summary of the record in AnswerQuesRecordHolder (time spent, wrong count, answered
 * count and right rate), and offers to review only this run's wrong questions.
 */
package com.valtaza.drivetest.lib.ui;

import android.view.View;

import com.valtaza.drivetest.lib.databinding.ActivityDtAqRetBinding;
import com.valtaza.drivetest.lib.model.AnswerQuesRecordHolder;
import com.valtaza.drivetest.lib.model.bean.AnswerQuesRecord;
import com.valtaza.drivetest.lib.model.constant.EnterAqType;

import hfqz.jsbd.sjcfv.R;

import stark.common.basic.base.BaseNoModelActivity;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.TimeUtil;

import com.hjq.bar.OnTitleBarListener;

public class AnswerQuesRetActivity extends BaseNoModelActivity<ActivityDtAqRetBinding>
{
    /**
     * Read from the holder once in initView and used by the review button.
     */
    private AnswerQuesRecord mAnswerQuesRecord;

    @Override
    public int onCreate()
    {
        return R.layout.activity_dt_aq_ret;
    }

    @Override
    public void onClickCallback(View v)
    {
        if (v == mDataBinding.tvErrReview) {
            // Replaces the holder's record with one made from this run's wrong questions in
            // CUO_TI_HUI_GU mode, then opens the answering screen and closes this one.
            AnswerQuesRecordHolder.getInstance().createRecord("本次错题",
                mAnswerQuesRecord.getErrQuesIdxList(), EnterAqType.CUO_TI_HUI_GU);
            startActivity(flc.ast.activity.AnswerQuesActivity.class);
            finish();
        }
    }

    @Override
    public void initView()
    {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.eventContainer);
        mAnswerQuesRecord = AnswerQuesRecordHolder.getInstance().getRecord();
        mDataBinding.titleBar.setOnTitleBarListener(new OnTitleBarListener()
        {
            @Override
            public void onTitleClick(View v)
            {
            }

            @Override
            public void onLeftClick(View v)
            {
                onBackPressed();
            }

            @Override
            public void onRightClick(View v)
            {

            }
        });
        // Seconds spent are turned into milliseconds for TimeUtil.getMmss.
        String showTime = TimeUtil.getMmss(mAnswerQuesRecord.getSpendTimeInSeconds() * 1000L);
        mDataBinding.tvSpendTime.setText(showTime);
        mDataBinding.tvErrCount.setText(String.valueOf(mAnswerQuesRecord.getErrCount()));
        mDataBinding.tvAnswerCount.setText(String.valueOf(mAnswerQuesRecord.getAnswerQuesCount()));
        mDataBinding.tvErrReview.setOnClickListener(this);

        float rightFloatCount = mAnswerQuesRecord.getRightCount();
        // Float division, then truncation, e.g. 3 of 4 gives 75 and 2 of 3 gives 66. With 0
        // answered and 0 right the result is NaN, which casts to 0.
        int percentRightCount = (int) (rightFloatCount / mAnswerQuesRecord.getAnswerQuesCount() * 100);
        mDataBinding.tvRightRate.setText(percentRightCount + "");
        mDataBinding.progressView.setProgressNum(percentRightCount, 500);
    }

    @Override
    public void initData()
    {

    }
}
