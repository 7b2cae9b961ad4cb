/*
 * Dialog that reads the shared answer record when set up and shows answered/total progress plus
 * time left out of a 45-minute budget. It then wires two buttons. The give-up button closes the
 * dialog and finishes the activity held by the listener. The continue button closes it and calls
 * startCountTime on that activity's mAnswerQuesRecord. Neither action runs unless setListener was
 * called first.
 */
package flc.ast.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.valtaza.drivetest.lib.model.AnswerQuesRecordHolder;
import com.valtaza.drivetest.lib.model.bean.AnswerQuesRecord;

import flc.ast.activity.AnswerQuesActivity;
import flc.ast.databinding.DialogGiveUpTestBinding;

import hfqz.jsbd.sjcfv.R;

import stark.common.basic.base.BaseNoModelDialog;
import stark.common.basic.utils.ResUtil;
import stark.common.basic.utils.TimeUtil;

public class GiveUpTestDialog extends BaseNoModelDialog<DialogGiveUpTestBinding> {
    //模拟考试时长
    private static final int SIMULATE_TEST_DURATION = 45 * 60;

    /**
     * Typed by a marker interface; only the activity field behind it is ever used, reached through
     * the casts in the click handlers.
     */
    private GiveUpListener listener;

    public GiveUpTestDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_give_up_test;
    }

    @Override
    public void initView(View view) {
        AnswerQuesRecord record = AnswerQuesRecordHolder.getInstance().getRecord();
        String progress = ResUtil.getStr(R.string.dt_answer_ques_progress) + record.getAnswerQuesCount() + "/" + record.getTotalQuesCount();
        mDataBinding.progressText.setText(progress);
        // Seconds left of 2700: with 600 spent this is 2100, and multiplying by 1000L gives
        // 2,100,000 ms for getMmss. There is no floor at zero, so spending more than 2700 seconds
        // yields a negative value.
        int remainTime = SIMULATE_TEST_DURATION - record.getSpendTimeInSeconds();
        String countDown = getContext().getResources().getString(R.string.dt_count_down_fmt, TimeUtil.getMmss(remainTime * 1000L));
        mDataBinding.countDownText.setText(countDown);

        // Each button dismisses first, then acts. The listener is cast to
        // AnswerQuesActivity.GiveUpListenerImpl, so any other GiveUpListener throws
        // ClassCastException. A null listener only dismisses.
        mDataBinding.giveUpView.setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                ((AnswerQuesActivity.GiveUpListenerImpl) listener).activity.finish();
            }
        });

        mDataBinding.continueView.setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                ((AnswerQuesActivity.GiveUpListenerImpl) listener).activity.mAnswerQuesRecord.startCountTime();
            }
        });
    }

    public void setListener(GiveUpListener listener) {
        this.listener = listener;
    }

    /**
     * Declares no methods; it serves only as the parameter type of setListener.
     */
    public interface GiveUpListener {
    }
}
