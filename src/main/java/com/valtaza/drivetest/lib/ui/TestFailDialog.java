/*
 * Shows the outcome of a failed simulated test, taken from the current record in
 * AnswerQuesRecordHolder: time left, unanswered, wrong and right counts. Its two buttons each
 * dismiss the dialog. Each then calls the matching TestFailListener method if one is set, and the
 * host decides what continueTest or retTest does.
 */
package com.valtaza.drivetest.lib.ui;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.valtaza.drivetest.lib.databinding.DialogTestFailBinding;
import com.valtaza.drivetest.lib.model.bean.AnswerQuesRecord;
import com.valtaza.drivetest.lib.model.AnswerQuesRecordHolder;

import hfqz.jsbd.sjcfv.R;

import stark.common.basic.base.BaseNoModelDialog;
import stark.common.basic.utils.TimeUtil;

public class TestFailDialog extends BaseNoModelDialog<DialogTestFailBinding> {

    private static final int SIMULATE_TEST_DURATION = 45 * 60;//模拟考试时长45分钟
    private TestFailListener listener;

    public TestFailDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_test_fail;
    }

    @Override
    public void initView(View root) {
        AnswerQuesRecord answerQuesRecord = AnswerQuesRecordHolder.getInstance().getRecord();

        //考试失败有一个时间结果：剩余时间
        int countDownSeconds = SIMULATE_TEST_DURATION - answerQuesRecord.getSpendTimeInSeconds();
        // The time is passed as milliseconds. For example, 2000 seconds spent leaves 700, which is
        // sent as 700,000 ms.
        String timeResult = getContext().getResources().getString(R.string.dt_remain_time) + " " +
            TimeUtil.getMmss((long) countDownSeconds * 1000);
        mDataBinding.remainTimeText.setText(timeResult);

        // The unanswered count is total minus answered, e.g. 100 - 60 = 40.
        int remainCount = answerQuesRecord.getTotalQuesCount() - answerQuesRecord.getAnswerQuesCount();
        mDataBinding.noAnswerCountText.setText(remainCount + "");
        mDataBinding.errCountText.setText(answerQuesRecord.getErrCount() + "");
        mDataBinding.rightCountText.setText(answerQuesRecord.getRightCount() + "");

        mDataBinding.continueView.setOnClickListener(v -> continueTest(v));
        // The showResultView button leads to retTest.
        mDataBinding.showResultView.setOnClickListener(v -> retTest(v));
    }

    private void continueTest(View v) {
        dismiss();
        if (listener != null) {
            listener.continueTest();
        }
    }

    private void retTest(View v) {
        dismiss();
        if (listener != null) {
            listener.retTest();
        }
    }

    /**
     * Without a listener, either button only closes the dialog.
     */
    public void setListener(TestFailListener listener) {
        this.listener = listener;
    }

    public interface TestFailListener {
        void continueTest();

        void retTest();
    }
}
