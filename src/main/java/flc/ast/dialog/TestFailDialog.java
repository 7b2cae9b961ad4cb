/*
 * Dialog that shows a result summary from the shared answer record, read once in initView: time
 * left out of 45 minutes, plus unanswered, wrong and right counts. Its two buttons close the
 * dialog and then either call startCountTime on the activity's record or ask the activity to show
 * results through goTestRet.
 */
package flc.ast.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.valtaza.drivetest.lib.model.AnswerQuesRecordHolder;
import com.valtaza.drivetest.lib.model.bean.AnswerQuesRecord;

import flc.ast.activity.AnswerQuesActivity;
import flc.ast.databinding.DialogTestFailBinding;

import hfqz.jsbd.sjcfv.R;

import stark.common.basic.base.BaseNoModelDialog;
import stark.common.basic.utils.TimeUtil;

public class TestFailDialog extends BaseNoModelDialog<DialogTestFailBinding> {

    //模拟考试时长
    private static final int SIMULATE_TEST_DURATION = 45 * 60;
    /**
     * Stays null until setListener is called, in which case both buttons only dismiss.
     */
    private TestFailListener listener;

    public TestFailDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_test_fail;
    }

    @Override
    public void initView(View view) {
        AnswerQuesRecord record = AnswerQuesRecordHolder.getInstance().getRecord();

        //剩余时间
        int remainTime = SIMULATE_TEST_DURATION - record.getSpendTimeInSeconds();
        // Same 2700-second budget as the give-up dialog: 2700 minus spent seconds, converted to
        // milliseconds for getMmss, with no clamp at zero.
        String remainTimeText = getContext().getResources().getString(R.string.dt_remain_time) + " " + TimeUtil.getMmss(remainTime * 1000L);
        mDataBinding.remainTimeText.setText(remainTimeText);

        //未答题
        int noAnswer = record.getTotalQuesCount() - record.getAnswerQuesCount();
        // String concatenation turns the int into text, so setText shows the number instead of
        // treating it as a string resource id; with 100 total and 90 answered it shows 10.
        mDataBinding.noAnswerCountText.setText(noAnswer + "");

        //错题
        mDataBinding.errCountText.setText(record.getErrCount() + "");

        //对题
        mDataBinding.rightCountText.setText(record.getRightCount() + "");

        // Both buttons dismiss before acting. The listener must be an
        // AnswerQuesActivity.TestFailListenerImpl or the cast throws. A null listener only
        // dismisses.
        mDataBinding.continueView.setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                ((AnswerQuesActivity.TestFailListenerImpl) listener).activity.mAnswerQuesRecord.startCountTime();
            }
        });

        mDataBinding.showResultView.setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                ((AnswerQuesActivity.TestFailListenerImpl) listener).activity.goTestRet();
            }
        });
    }

    public void setListener(TestFailListener listener) {
        this.listener = listener;
    }

    /**
     * Declares no methods and is used only as the type of the listener field.
     */
    public interface TestFailListener {
    }
}
