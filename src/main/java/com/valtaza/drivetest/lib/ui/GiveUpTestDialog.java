/*
 * Builds a confirmation dialog for use during a simulated test. It reads the current answer record
 * from AnswerQuesRecordHolder and shows answered-versus-total progress and the time left out of a
 * fixed test length. Each of its two buttons first dismisses the dialog. Then, if a GiveUpListener
 * was set, the button calls the matching listener method.
 */
package com.valtaza.drivetest.lib.ui;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.valtaza.drivetest.lib.databinding.DialogGiveUpTestBinding;
import com.valtaza.drivetest.lib.model.bean.AnswerQuesRecord;
import com.valtaza.drivetest.lib.model.AnswerQuesRecordHolder;

import hfqz.jsbd.sjcfv.R;

import stark.common.basic.base.BaseNoModelDialog;
import stark.common.basic.utils.ResUtil;
import stark.common.basic.utils.TimeUtil;

public class GiveUpTestDialog extends BaseNoModelDialog<DialogGiveUpTestBinding> {

    private static final int SIMULATE_TEST_DURATION = 45 * 60;//模拟考试时长45分钟
    private GiveUpListener listener;

    public GiveUpTestDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_give_up_test;
    }

    @Override
    public void initView(View root) {
        AnswerQuesRecord answerQuesRecord = AnswerQuesRecordHolder.getInstance().getRecord();
        // Progress is the label followed by answered/total, e.g. 30 answered of 100 gives the
        // label plus "30/100".
        String answerQuesProgress = ResUtil.getStr(R.string.dt_answer_ques_progress) +
            answerQuesRecord.getAnswerQuesCount() + "/" + answerQuesRecord.getTotalQuesCount();
        mDataBinding.progressText.setText(answerQuesProgress);

        // Time left is the fixed length minus the seconds already spent. With 900 spent, 2700 -
        // 900 = 1800 seconds, which is passed on as 1,800,000 ms computed in long.
        int countDownSeconds = SIMULATE_TEST_DURATION - answerQuesRecord.getSpendTimeInSeconds();
        String countDownText = getContext().getResources().
            getString(R.string.dt_count_down_fmt, TimeUtil.getMmss((long) countDownSeconds * 1000));
        mDataBinding.countDownText.setText(countDownText);

        mDataBinding.giveUpView.setOnClickListener(v -> giveUp(v));
        mDataBinding.continueView.setOnClickListener(v -> continueTest(v));
    }

    private void giveUp(View v) {
        dismiss();
        if (listener != null) {
            listener.giveUp();
        }
    }

    private void continueTest(View v) {
        dismiss();
        if (listener != null) {
            listener.continueTest();
        }
    }

    /**
     * The listener is optional; without one, either button only closes the dialog.
     */
    public void setListener(GiveUpListener listener) {
        this.listener = listener;
    }

    public interface GiveUpListener {
        void continueTest();

        void giveUp();
    }
}
