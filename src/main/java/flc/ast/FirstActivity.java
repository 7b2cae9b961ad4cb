/*
 * Lets the user pick one of three options shown as images in a list, then saves the matching
 * DriveType name under the "driverCard" key in SpHelper's preferences and opens HomeActivity. Item
 * clicks only move the adapter's selectedPosition and redraw the list. Confirm reads that position
 * and writes the preference. The order of getOptionList must match the index mapping in
 * onClickCallback.
 */
package flc.ast;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valtaza.drivetest.lib.model.constant.DriveType;

import util.SpHelper;

import flc.ast.adapter.OptionAdapter;
import flc.ast.databinding.ActivityFirstBinding;

import hfqz.jsbd.sjcfv.R;

import java.util.ArrayList;
import java.util.List;

public class FirstActivity extends BaseAc<ActivityFirstBinding> {

    private OptionAdapter mOptionAdapter;

    @Override
    public void onClickCallback(View v) {
        // A position of -1 is treated as no choice made, so the user gets a toast and stays here.
        if (v.getId() == R.id.ivConfirm) {
            int selectedPosition = mOptionAdapter.selectedPosition;
            if (selectedPosition == -1) {
                ToastUtils.showShort(R.string.please_first_choose_tips);
            } else {
                // Positions 0, 1 and 2 map to C1, B2 and A1, in the same order as the images in
                // getOptionList. Any other non-negative position saves nothing but still opens
                // HomeActivity.
                if (selectedPosition == 0) {
                    SpHelper.getInstance().sp.edit().putString("driverCard", DriveType.C1.name()).apply();
                } else if (selectedPosition == 1) {
                    SpHelper.getInstance().sp.edit().putString("driverCard", DriveType.B2.name()).apply();
                } else if (selectedPosition == 2) {
                    SpHelper.getInstance().sp.edit().putString("driverCard", DriveType.A1.name()).apply();
                }
                startActivity(HomeActivity.class);
            }
        }
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.rlEv1Container);
        getStartEvent5(mDataBinding.rlEv5Container);
        mDataBinding.rvOption.setLayoutManager(new LinearLayoutManager(mContext));
        mOptionAdapter = new OptionAdapter();
        mDataBinding.rvOption.setAdapter(mOptionAdapter);
        // The list holds drawable resource ids, so each item's position is what identifies the
        // choice.
        mOptionAdapter.setList(getOptionList());
        mOptionAdapter.setOnItemClickListener(this);
        mDataBinding.ivConfirm.setOnClickListener(this);
    }

    private List<Integer> getOptionList() {
        List<Integer> list = new ArrayList<>();
        list.add(R.drawable.icon_xc1);
        list.add(R.drawable.icon_hc1);
        list.add(R.drawable.icon_kc1);
        return list;
    }

    @Override
    public int onCreate() {
        return R.layout.activity_first;
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The whole list is redrawn so that the previously selected row also loses its highlight.
        mOptionAdapter.selectedPosition = position;
        mOptionAdapter.notifyDataSetChanged();
    }
}
