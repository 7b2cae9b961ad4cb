/*
 * Lets the user pick a licence type from three icon rows and saves it under the "driverCard"
 * preference, which the answering screens read back through DriveType.valueOf. Tapping a row only
 * marks it in the adapter. The confirm button saves the matching DriveType name, shows a toast and
 * leaves the screen. Back and confirm taps pass through the fast-click guard in onClick first.
 */
package flc.ast.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valtaza.drivetest.lib.model.constant.DriveType;

import util.SpHelper;

import flc.ast.BaseAc;
import flc.ast.adapter.OptionAdapter;
import flc.ast.databinding.ActivityChooseDriveTypeBinding;

import hfqz.jsbd.sjcfv.R;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.StatusBarUtils;

public class ChooseDriveTypeActivity extends BaseAc<ActivityChooseDriveTypeBinding> {
    private OptionAdapter mOptionAdapter;

    @Override
    public int onCreate() {
        return R.layout.activity_choose_drive_type;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.rlEv1Container);
        getStartEvent5(mDataBinding.rlEv5Container);
        mDataBinding.ivBack.setOnClickListener(this);
        // Top padding equal to the status bar height keeps the content below the status bar.
        mDataBinding.llBg.setPadding(0, StatusBarUtils.getStatusBarHeight(this), 0, 0);

        mDataBinding.rvOption.setLayoutManager(new LinearLayoutManager(mContext));
        mOptionAdapter = new OptionAdapter();
        mDataBinding.rvOption.setAdapter(mOptionAdapter);
        mOptionAdapter.setList(getOptionList());
        // Row taps come back to onItemClickCallback, which records the selection.
        mOptionAdapter.setOnItemClickListener(this);

        mDataBinding.ivConfirm.setOnClickListener(this);
    }

    /**
     * The order matters: positions 0, 1 and 2 map to C1, B2 and A1 in onClickCallback.
     */
    private List<Integer> getOptionList() {
        List<Integer> list = new ArrayList<>();
        list.add(R.drawable.icon_xc1);
        list.add(R.drawable.icon_hc1);
        list.add(R.drawable.icon_kc1);
        return list;
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.ivConfirm) {
            // -1 means no row has been chosen yet, so nothing is saved and a hint is shown
            // instead.
            if (mOptionAdapter.selectedPosition == -1) {
                ToastUtils.showShort(R.string.please_first_choose_tips);
            } else {
                switch (mOptionAdapter.selectedPosition) {
                    case 0:
                        // The stored enum name is exactly what DriveType.valueOf reads back on the
                        // result screen.
                        SpHelper.getInstance().sp.edit().putString("driverCard", DriveType.C1.name()).apply();
                        break;
                    case 1:
                        SpHelper.getInstance().sp.edit().putString("driverCard", DriveType.B2.name()).apply();
                        break;
                    case 2:
                        SpHelper.getInstance().sp.edit().putString("driverCard", DriveType.A1.name()).apply();
                        break;
                }
                ToastUtils.showShort(R.string.change_success_tips);
                onBackPressed();
            }
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        mOptionAdapter.selectedPosition = position;
        // The whole list is refreshed so the previously selected row is redrawn as well.
        mOptionAdapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        // Quick repeated taps are dropped before any handling.
        if (FastClickUtil.isFastClick())
            return;
        if (v.getId() == R.id.ivBack) {
            onBackPressed();
        } else {
            // Taps on other views go to the base class click handling.
            super.onClick(v);
        }
    }
}
