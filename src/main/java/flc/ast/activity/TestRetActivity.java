/*
 * Shows the result of a finished test taken from AnswerQuesRecordHolder, judges pass or fail, and
 * lists all stored records with their count and average right answers. It is started for a result
 * through startForRet. Every exit that sets a result returns RESULT_OK with a boolean "close"
 * extra, so the caller can decide whether to close as well. Wrong-question review builds a new
 * record in the holder and starts AnswerQuesActivity, while paper review only changes the current
 * record's entry type.
 */
package flc.ast.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.hjq.bar.OnTitleBarListener;
import com.valtaza.drivetest.lib.model.AqRecordDbHelper;
import com.valtaza.drivetest.lib.model.bean.AnswerQuesRecord;
import com.valtaza.drivetest.lib.model.AnswerQuesRecordHolder;
import com.valtaza.drivetest.lib.model.constant.EnterAqType;

import flc.ast.adapter.PassRecordAdapter;
import flc.ast.databinding.ActivityDtTestRetBinding;

import hfqz.jsbd.sjcfv.R;

import java.util.Collections;
import java.util.List;

import stark.common.basic.base.BaseNoModelActivity;
import stark.common.basic.event.EventStatProxy;

public class TestRetActivity extends BaseNoModelActivity<ActivityDtTestRetBinding> {

    private PassRecordAdapter mPassRecordAdapter;
    private AnswerQuesRecord mAnswerQuesRecord;

    @Override
    public int onCreate() {
        return R.layout.activity_dt_test_ret;
    }

    @Override
    public void initView() {
        // Makes the status and navigation bars transparent. Light mode gives dark status icons,
        // and the navigation bar color only takes effect with FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS
        // set.
        BarUtils.setStatusBarColor(this, Color.TRANSPARENT);
        BarUtils.setStatusBarLightMode(this, true);
        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setNavigationBarColor(Color.TRANSPARENT);
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.rlEv1Container);
        mDataBinding.rlDetail.setOnClickListener(this);
        // The holder must already hold a record, because the counts below read it without a null
        // check.
        mAnswerQuesRecord = AnswerQuesRecordHolder.getInstance().getRecord();
        mDataBinding.titleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onTitleClick(View v) {
            }


            @Override
            public void onRightClick(View v) {

            }

            // The title bar's back arrow goes through onBackPressed, so it returns the same close
            // result.
            @Override
            public void onLeftClick(View v) {
                onBackPressed();
            }
        });
        int score = mAnswerQuesRecord.getRightCount();
        // Unanswered is total minus answered. For example, 50 questions with 46 answered gives 4.
        int unansweredCount = mAnswerQuesRecord.getTotalQuesCount() - mAnswerQuesRecord.getAnswerQuesCount();
        mDataBinding.tvValue1.setText(unansweredCount + "");
        mDataBinding.tvValue2.setText(mAnswerQuesRecord.getErrCount() + "");
        mDataBinding.tvValue3.setText(mAnswerQuesRecord.getAnswerQuesCount() + "");
        // A 50-question paper passes with at least 40 right, so 42 passes and 39 fails. Any other
        // size needs at least 90 right. Both branches show the right count in tvProgress and
        // differ only in the threshold.
        if (mAnswerQuesRecord.getTotalQuesCount() == 50) {
            int rightCount = mAnswerQuesRecord.getRightCount();
            mDataBinding.tvProgress.setText(rightCount + "");
            if (rightCount >= 40) {
                mDataBinding.tvName.setText(R.string.xssl_text);
                mDataBinding.tvName.setTextColor(Color.parseColor("#FF6DBCF8"));
                mDataBinding.tvPassRet.setText(R.string.pass_tips);
                mDataBinding.llBg.setBackgroundResource(R.drawable.banner_7);
            } else {
                mDataBinding.tvName.setText(R.string.mlss_text);
                mDataBinding.tvName.setTextColor(Color.parseColor("#FFFC5035"));
                mDataBinding.tvPassRet.setText(R.string.no_pass_tips);
                mDataBinding.llBg.setBackgroundResource(R.drawable.banner_2);
            }
        } else {
            mDataBinding.tvProgress.setText(score + "");
            if (score >= 90) {
                mDataBinding.tvName.setText(R.string.xssl_text);
                mDataBinding.tvName.setTextColor(Color.parseColor("#FF6DBCF8"));
                mDataBinding.tvPassRet.setText(R.string.pass_tips);
                mDataBinding.llBg.setBackgroundResource(R.drawable.banner_7);
            } else {
                mDataBinding.tvName.setText(R.string.mlss_text);
                mDataBinding.tvName.setTextColor(Color.parseColor("#FFFC5035"));
                mDataBinding.tvPassRet.setText(R.string.no_pass_tips);
                mDataBinding.llBg.setBackgroundResource(R.drawable.banner_2);
            }
        }
        mPassRecordAdapter = new PassRecordAdapter();
        mDataBinding.rvList.setLayoutManager(new LinearLayoutManager(mContext));
        mDataBinding.rvList.setAdapter(mPassRecordAdapter);
        mDataBinding.llErrQues.setOnClickListener(this);
        mDataBinding.llHgSj.setOnClickListener(this);

    }

    @Override
    public void initData() {
        getRecordData();
    }

    /**
     * Needs mPassRecordAdapter from initView. Lists every stored record, not only this test's,
     * reversed in place before display.
     */
    private void getRecordData() {
        List<AnswerQuesRecord> recordList = AqRecordDbHelper.getAqRecords();
        int score;
        if (CollectionUtils.isEmpty(recordList)) {
            mDataBinding.ivNotData.setVisibility(View.VISIBLE);
            mDataBinding.rvList.setVisibility(View.GONE);
            mPassRecordAdapter.getData().clear();
            mDataBinding.tvTotalCount.setText("0");
            mDataBinding.tvAvgCount.setText("0");
        } else {
            Collections.reverse(recordList);
            mDataBinding.ivNotData.setVisibility(View.GONE);
            mDataBinding.rvList.setVisibility(View.VISIBLE);
            mPassRecordAdapter.setList(recordList);
            mDataBinding.tvTotalCount.setText(recordList.size() + "");
            score = 0;
            for (AnswerQuesRecord answerQuesRecord : recordList) {
                score += answerQuesRecord.getRightCount();
            }
            // Average right answers per record, rounded to the nearest whole number. For example,
            // right counts 40, 45 and 46 give 131 / 3 = 43.67, shown as 44.
            double scoreAv = (recordList.isEmpty() ? 0 : score * 1.0 / recordList.size());
            mDataBinding.tvAvgCount.setText(Math.round(scoreAv) + "");
        }
    }

    @Override
    public void onClickCallback(View v) {
        // "close" is true for wrong-question review and back, and false for paper review. rlDetail
        // finishes with no result set.
        Intent data = new Intent();
        boolean close = true;
        if (v == mDataBinding.llErrQues) {
            // Builds a new record from this test's wrong-question indices and starts the answer
            // screen, then still returns a result and finishes.
            AnswerQuesRecordHolder.getInstance().createRecord(getString(R.string.dt_wrong_ques), mAnswerQuesRecord.getErrQuesIdxList(), EnterAqType.CUO_TI_HUI_GU);
            startActivity(AnswerQuesActivity.class);
        } else if (v == mDataBinding.llHgSj) {
            // Only the entry type of the current record changes, and no new record is created.
            mAnswerQuesRecord.setEnterAqType(EnterAqType.HUI_GU_SHI_JUAN);
            close = false;
        } else if (v == mDataBinding.rlDetail) {
            startActivity(RecordActivity.class);
            finish();
            return;
        } else {
            // Any other view leaves the screen open.
            return;
        }
        data.putExtra("close", close);
        setResult(RESULT_OK, data);
        finish();
    }

    /**
     * Back always reports RESULT_OK with close true, so the caller never gets a cancelled result
     * from back.
     */
    @Override
    public void onBackPressed() {
        Intent data = new Intent();
        data.putExtra("close", true);
        setResult(RESULT_OK, data);
        finish();
    }

    /**
     * reqCode is the request code the caller gets back in onActivityResult, together with the
     * close extra.
     */
    public static void startForRet(Activity activity, int reqCode) {
        activity.startActivityForResult(new Intent(activity, TestRetActivity.class), reqCode);
    }
}
