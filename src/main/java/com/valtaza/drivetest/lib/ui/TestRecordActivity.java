/*
 * Shows the history of saved answer records read through AqRecordDbHelper: the best score, how
 * many passed, how many there are, and a list of them. All of this is built once in initView, and
 * initData is left empty. The list is held in mRecordList so the delete button can hand the same
 * records to AqRecordDbHelper.delete. After deleting, the adapter is emptied and the score and
 * counts are set to zero on screen without reloading. getSpanText formats each count line with
 * ColoredTextBuilder.
 */
package com.valtaza.drivetest.lib.ui;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.valtaza.drivetest.lib.databinding.ActivityDtTestRecordBinding;
import com.valtaza.drivetest.lib.model.AqRecordDbHelper;
import com.valtaza.drivetest.lib.model.bean.AnswerQuesRecord;
import com.valtaza.drivetest.lib.ui.adapter.AqRecordAdapter;

import util.ColoredTextBuilder;

import hfqz.jsbd.sjcfv.R;

import java.util.List;

import stark.common.basic.base.BaseNoModelActivity;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.ResUtil;

import com.hjq.bar.OnTitleBarListener;

public class TestRecordActivity extends BaseNoModelActivity<ActivityDtTestRecordBinding> {

    /**
     * Created in initView and emptied on delete.
     */
    private AqRecordAdapter mAdapter;

    /**
     * Null when the helper returns null; both counts then stay zero.
     */
    private List<AnswerQuesRecord> mRecordList;

    @Override
    public int onCreate() {
        return R.layout.activity_dt_test_record;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.eventContainer);
        mDataBinding.titleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(View v) {
                // The left title-bar button goes back, and the other two callbacks do nothing.
                onBackPressed();
            }

            @Override
            public void onRightClick(View v) {
            }

            @Override
            public void onTitleClick(View v) {
            }
        });

        int maxScore = AqRecordDbHelper.getMaxScore();
        mDataBinding.tvScore.setText(maxScore + "");

        int passCount = 0;
        int totalCount = 0;
        mRecordList = AqRecordDbHelper.getAqRecords();
        if (mRecordList != null) {
            for (AnswerQuesRecord aqRecord : mRecordList) {
                // At least 90 right answers counts as a pass, the same bound TestRetActivity uses
                // for dt_pass. For example, records with 92, 85 and 90 right give passCount 2 out
                // of totalCount 3.
                if (aqRecord.getRightCount() >= 90) {
                    passCount++;
                }
            }
            totalCount = mRecordList.size();
        }
        mDataBinding.tvPassCount.setText(getSpanText(getString(R.string.dt_pass_count), passCount));
        mDataBinding.tvTestCount.setText(getSpanText(getString(R.string.dt_test_count), totalCount));
        mDataBinding.tvDelete.setOnClickListener(this);

        // The empty-state view tvNoRecord is shown only when there are no records.
        if (totalCount == 0) {
            mDataBinding.tvNoRecord.setVisibility(View.VISIBLE);
        } else {
            mDataBinding.tvNoRecord.setVisibility(View.GONE);
        }

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        mDataBinding.rvRecord.setLayoutManager(linearLayoutManager);
        mAdapter = new AqRecordAdapter();
        // When no records were found, the list reaches the adapter as null.
        mAdapter.setList(mRecordList);
        mDataBinding.rvRecord.setAdapter(mAdapter);
    }

    @Override
    public void onClickCallback(View v) {
        if (v == mDataBinding.tvDelete) {
            // Delete does nothing when no records are loaded.
            if (mRecordList != null && mRecordList.size() > 0) {
                AqRecordDbHelper.delete(mRecordList);
                mAdapter.setList(null);
                mDataBinding.tvNoRecord.setVisibility(View.VISIBLE);
                // The score and counts are reset in the view only, to match the emptied records.
                mDataBinding.tvScore.setText("0");
                mDataBinding.tvPassCount.setText(getSpanText(getString(R.string.dt_pass_count), 0));
                mDataBinding.tvTestCount.setText(getSpanText(getString(R.string.dt_test_count), 0));
            }
        }
    }

    private CharSequence getSpanText(String text, int count) {
        ColoredTextBuilder coloredTextBuilder = new ColoredTextBuilder();
        // Each segment: apply the pending one, then set the new plain text
        coloredTextBuilder.applyPending();
        coloredTextBuilder.type = 0;
        coloredTextBuilder.text = text;
        coloredTextBuilder.applyPending();
        coloredTextBuilder.type = 0;
        coloredTextBuilder.text = " ";
        // The count carries the 次 suffix, so 3 becomes "3次".
        coloredTextBuilder.append(count + "次");
        // The color is set after the last append and before create builds the result.
        coloredTextBuilder.foregroundColor = ResUtil.color(R.color.dt_content_n);
        return coloredTextBuilder.create();
    }
}
