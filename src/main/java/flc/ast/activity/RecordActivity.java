/*
 * Lists past answer records from AqRecordDbHelper with the best score, the pass count and the
 * record totals, and lets the user clear them. initView sets the listeners, the two summary
 * figures and the adapter. initData then loads the list through getRecordData, which needs that
 * adapter to exist already. Clearing goes through a ClearRecordPopup, whose confirm callback
 * deletes the records and resets every figure to zero.
 */
package flc.ast.activity;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.CollectionUtils;
import com.lxj.xpopup.XPopup;
import com.valtaza.drivetest.lib.model.AqRecordDbHelper;
import com.valtaza.drivetest.lib.model.bean.AnswerQuesRecord;

import flc.ast.BaseAc;
import flc.ast.adapter.RecordAdapter;
import flc.ast.databinding.ActivityRecordBinding;
import flc.ast.popup.ClearRecordPopup;

import hfqz.jsbd.sjcfv.R;

import java.util.Collections;
import java.util.List;

import stark.common.basic.utils.FastClickUtil;

public class RecordActivity extends BaseAc<ActivityRecordBinding> {

    /**
     * Created in initView. Both getRecordData and the clear callback use it, and its data is what
     * gets deleted on clear.
     */
    private RecordAdapter mRecordAdapter;

    @Override
    public int onCreate() {
        return R.layout.activity_record;
    }

    @Override
    public void initData() {
        getRecordData();
    }

    @Override
    public void initView() {
        mDataBinding.ivRecordBack.setOnClickListener(this);
        mDataBinding.tvRecordClean.setOnClickListener(this);
        // The best score and the pass count are read here once, not in getRecordData, so
        // afterwards only the clear callback changes them.
        mDataBinding.tvRecordMaxScore.setText(AqRecordDbHelper.getMaxScore() + "");
        mDataBinding.tvRecordPassCount.setText(AqRecordDbHelper.getPassRecordCount() + getString(R.string.count_name));
        mDataBinding.rvRecordList.setLayoutManager(new LinearLayoutManager(mContext));
        mRecordAdapter = new RecordAdapter();
        mDataBinding.rvRecordList.setAdapter(mRecordAdapter);
    }

    /**
     * With no records, shows the empty view and hides the list and the clear button. Both
     * tvRecordTotalCount and tvRecordTestCount show the record count.
     */
    private void getRecordData() {
        List<AnswerQuesRecord> recordList = AqRecordDbHelper.getAqRecords();
        if (CollectionUtils.isEmpty(recordList)) {
            mDataBinding.tvNoRecord.setVisibility(View.VISIBLE);
            mDataBinding.rvRecordList.setVisibility(View.GONE);
            mDataBinding.tvRecordClean.setVisibility(View.GONE);
            mDataBinding.tvRecordTotalCount.setText("0" + getString(R.string.count_name));
            mDataBinding.tvRecordTestCount.setText("0" + getString(R.string.count_name));
        } else {
            mDataBinding.tvNoRecord.setVisibility(View.GONE);
            mDataBinding.rvRecordList.setVisibility(View.VISIBLE);
            mDataBinding.tvRecordClean.setVisibility(View.VISIBLE);
            mDataBinding.tvRecordTotalCount.setText(recordList.size() + getString(R.string.count_name));
            mDataBinding.tvRecordTestCount.setText(recordList.size() + getString(R.string.count_name));
            // Reverses the returned list in place, so the adapter shows it in the opposite order
            // from the query.
            Collections.reverse(recordList);
            mRecordAdapter.setList(recordList);
        }
    }

    @Override
    public void onClick(View v) {
        // Rapid repeat taps are ignored. View ids other than the two below fall through with no
        // action.
        if (FastClickUtil.isFastClick()) return;
        int id = v.getId();
        if (id == R.id.ivRecordBack) {
            finish();
        } else if (id == R.id.tvRecordClean) {
            showClearPopup();
        }
    }

    private void showClearPopup() {
        ClearRecordPopup clearRecordPopup = new ClearRecordPopup(mContext);
        clearRecordPopup.setListener(new ClearRecordPopup.ClearConfirmListener() {
            @Override
            public void onConfirm() {
                // Deletes the records held by the adapter, which are the ones loaded at startup.
                // It then sets the views directly instead of reloading, so the adapter keeps its
                // items while the list is hidden.
                AqRecordDbHelper.delete(mRecordAdapter.getData());
                mDataBinding.tvNoRecord.setVisibility(View.VISIBLE);
                mDataBinding.rvRecordList.setVisibility(View.GONE);
                mDataBinding.tvRecordClean.setVisibility(View.GONE);
                mDataBinding.tvRecordMaxScore.setText("0");
                mDataBinding.tvRecordPassCount.setText("0" + getString(R.string.count_name));
                mDataBinding.tvRecordTotalCount.setText("0" + getString(R.string.count_name));
                mDataBinding.tvRecordTestCount.setText("0" + getString(R.string.count_name));
            }
        });
        // The popup is destroyed when dismissed and cannot be closed by touching outside it, so
        // the user must answer it. The shadow is on and the blur is off.
        new XPopup.Builder(mContext)
                .isDestroyOnDismiss(true)
                .hasShadowBg(true)
                .hasBlurBg(false)
                .dismissOnTouchOutside(false)
                .asCustom(clearRecordPopup)
                .show();
    }
}
