/*
 * Shows the score of the current record from AnswerQuesRecordHolder and lets the user review the
 * wrong questions or the paper. The right-answer count serves as both the score and the pass test.
 * It is started through startForRet. Back and both buttons finish it with RESULT_OK and a boolean
 * "close" extra: true after back or after starting the wrong-question review, and false after
 * choosing paper review.
 */
package com.valtaza.drivetest.lib.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.valtaza.drivetest.lib.databinding.ActivityDtTestRetBinding;
import com.valtaza.drivetest.lib.model.bean.AnswerQuesRecord;
import com.valtaza.drivetest.lib.model.AnswerQuesRecordHolder;
import com.valtaza.drivetest.lib.model.constant.EnterAqType;

import hfqz.jsbd.sjcfv.R;

import stark.common.basic.base.BaseNoModelActivity;
import stark.common.basic.event.EventStatProxy;

import com.hjq.bar.OnTitleBarListener;

public class TestRetActivity extends BaseNoModelActivity<ActivityDtTestRetBinding> {

    private AnswerQuesRecord mAnswerQuesRecord;

    @Override
    public int onCreate() {
        return R.layout.activity_dt_test_ret;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.eventContainer);
        // The record is read once here, and later clicks act on this same object.
        mAnswerQuesRecord = AnswerQuesRecordHolder.getInstance().getRecord();
        mDataBinding.titleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(View v) {
                onBackPressed();
            }

            @Override
            public void onRightClick(View v) {
            }

            @Override
            public void onTitleClick(View v) {
            }
        });
        int rightCount = mAnswerQuesRecord.getRightCount();
        mDataBinding.progressView.setProgressNum(rightCount, 500);
        mDataBinding.tvScore.setText(rightCount + "");
        // 90 or more right answers shows dt_pass, and anything lower shows dt_no_pass, so 89
        // fails.
        mDataBinding.tvPassRet.setText(rightCount >= 90 ? R.string.dt_pass : R.string.dt_no_pass);
        mDataBinding.llErrQues.setOnClickListener(this);
        mDataBinding.llHgSj.setOnClickListener(this);
    }

    public static void startForRet(Activity activity, int requestCode) {
        Intent intent = new Intent(activity, TestRetActivity.class);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public void onClickCallback(View v) {
        boolean closeTestRet = false;

        if (v == mDataBinding.llErrQues) {
            //开启错题回顾
            closeTestRet = true;
            // A fresh record of the error questions, typed CUO_TI_HUI_GU, is created in the
            // holder. AnswerQuesActivity then starts before this screen finishes.
            AnswerQuesRecordHolder.getInstance().createRecord(getString(R.string.dt_wrong_ques),
                mAnswerQuesRecord.getErrQuesIdxList(), EnterAqType.CUO_TI_HUI_GU);
            startActivity(flc.ast.activity.AnswerQuesActivity.class);
        } else if (v == mDataBinding.llHgSj) {
            //开始回顾试卷
            mAnswerQuesRecord.setEnterAqType(EnterAqType.HUI_GU_SHI_JUAN);
        } else {
            // Clicks on any other view leave the screen open without a result.
            return;
        }

        Intent intent = new Intent();
        intent.putExtra("close", closeTestRet);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @Override
    public void onBackPressed() {
        Intent intent = new Intent();
        // Back reports close as true, the same as the wrong-question review.
        intent.putExtra("close", true);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @Override
    public void initData() {

    }
}
