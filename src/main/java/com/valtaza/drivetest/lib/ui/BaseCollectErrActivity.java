/*
 * Gives a screen for a saved set of questions that a subclass supplies, with a count, an
 * empty-state text, a go button and a clear button. Subclasses provide every label, the count, the
 * clearing and the go action through the abstract methods, and this class wires them to the bound
 * layout. Labels and click listeners are set in initData. The count, and whether tvNoData or
 * dataContainer shows, are re-read in onResume, so they follow each return to the screen. Clearing
 * runs only after the user confirms a dialog.
 */
package com.valtaza.drivetest.lib.ui;

import android.view.View;

import androidx.annotation.NonNull;

import com.hjq.bar.TitleBar;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.valtaza.drivetest.lib.databinding.ActivityDtBaseCollectErrBinding;

import hfqz.jsbd.sjcfv.R;

import stark.common.basic.base.BaseTitleBarActivity;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.DialogUtil;
import stark.common.basic.utils.StatusBarUtils;

public abstract class BaseCollectErrActivity extends BaseTitleBarActivity<ActivityDtBaseCollectErrBinding> {

    public abstract String getNoDataText();

    public abstract String getGoText();

    public abstract String getTopTitle();

    public abstract String getClearContent();

    public abstract int getDataCount();

    public abstract void clearData();

    public abstract void clickGo();

    @Override
    public int onCreate() {
        // The status bar text color is switched before the layout id is handed back for inflation.
        StatusBarUtils.setSystemStatusTextColor(true, this);
        return R.layout.activity_dt_base_collect_err;
    }

    @Override
    public void initData() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.eventContainer);
        mDataBinding.tvNoData.setText(getNoDataText());
        mDataBinding.tvGo.setText(getGoText());
        // Both buttons route to onClickCallback, which tells them apart by view identity.
        mDataBinding.tvGo.setOnClickListener(this);
        mDataBinding.tvClear.setOnClickListener(this);
    }

    @Override
    public void onClickCallback(View v) {
        if (v == mDataBinding.tvGo) {
            clickGo();
        } else if (v == mDataBinding.tvClear) {
            // Clearing goes through a confirmation dialog, so cancelling leaves the data
            // untouched.
            showClearDialog();
        }
    }

    private void showClearDialog() {
        DialogUtil.asConfirm(this, getString(R.string.dt_warm_tip), getClearContent(),
            getString(R.string.cancel), getString(R.string.confirm),
            new OnConfirmListener() {
                @Override
                public void onConfirm() {
                    clearData();
                    // The empty state is set here directly rather than through updateViews, so it
                    // does not depend on what getDataCount reports after clearing.
                    mDataBinding.tvNoData.setVisibility(View.VISIBLE);
                    mDataBinding.dataContainer.setVisibility(View.GONE);
                }
            }, null, false);
    }

    @NonNull
    @Override
    public TitleBar getTitleBar() {
        TitleBar titleBar = mDataBinding.titleBar;
        // Each call sets the title from getTopTitle before returning the bar.
        titleBar.setTitle(getTopTitle());
        return titleBar;
    }

    private void updateViews() {
        int dataCount = getDataCount();
        // A count of zero or below counts as empty. Only a positive count is written into tvCount.
        if (dataCount <= 0) {
            mDataBinding.tvNoData.setVisibility(View.VISIBLE);
            mDataBinding.dataContainer.setVisibility(View.GONE);
        } else {
            mDataBinding.tvNoData.setVisibility(View.GONE);
            mDataBinding.dataContainer.setVisibility(View.VISIBLE);
            // The count is shown as plain text, e.g. 7 questions show "7".
            mDataBinding.tvCount.setText("" + dataCount);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Running after super.onResume refreshes the empty or data state each time the screen
        // comes back, such as after an exercise started by clickGo.
        updateViews();
    }
}
