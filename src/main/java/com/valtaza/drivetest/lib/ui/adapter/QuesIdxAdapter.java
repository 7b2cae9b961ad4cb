/*
 * Shows a grid of question numbers, one cell per DriveQuesIdx. Each cell shows its 1-based
 * position, a right or wrong tint once answered, and a highlight when it matches selectedPosition.
 * Changing the selection through setSelectedPosition rebinds every cell, so only the new position
 * stays highlighted.
 */
package com.valtaza.drivetest.lib.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valtaza.drivetest.lib.model.bean.DriveQuesIdx;

import hfqz.jsbd.sjcfv.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.utils.ResUtil;

public class QuesIdxAdapter extends StkProviderMultiAdapter<DriveQuesIdx> {
    /**
     * The highlighted cell's adapter position, which starts at the first question.
     */
    public int selectedPosition = 0;

    public QuesIdxAdapter(int spanCount) {
        super(spanCount);
        addItemProvider(new QuesIdxProvider());
    }

    public void setSelectedPosition(int selectedPosition) {
        // Setting the same position again is skipped, so there is no full rebind.
        if (this.selectedPosition == selectedPosition) return;
        this.selectedPosition = selectedPosition;
        // A full refresh is used because both the old and the new highlighted cells must be
        // redrawn.
        notifyDataSetChanged();
    }

    public class QuesIdxProvider extends BaseItemProvider {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_dt_ques_idx;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, Object o) {
            DriveQuesIdx item = (DriveQuesIdx) o;
            int position = helper.getAdapterPosition();
            TextView tvIdx = helper.getView(R.id.tvIdx);
            TextView tvIdxBg = helper.getView(R.id.tvIdxBg);

            // Numbers are 1-based, so position 0 shows as 1.
            tvIdx.setText(String.valueOf(position + 1));

            boolean isSelected = selectedPosition == position;
            // Answered cells show the tinted background layer behind the number, green or red by
            // correctness. The selection only adds a frame drawable on top.
            if (item.hasAnswerQues()) {
                tvIdxBg.setVisibility(View.VISIBLE);
                if (item.isAnswerRight()) {
                    tvIdxBg.setBackgroundColor(ResUtil.color(R.color.dt_ques_idx_right_bg));
                    tvIdx.setTextColor(ResUtil.color(R.color.dt_content_s));
                } else {
                    tvIdxBg.setBackgroundColor(ResUtil.color(R.color.dt_ques_idx_err_bg));
                    tvIdx.setTextColor(ResUtil.color(R.color.dt_content_e));
                }
                if (isSelected) {
                    tvIdx.setBackgroundResource(R.drawable.bg_dt_ques_idx_s);
                } else {
                    // Resource id 0 clears the background, removing a highlight left on a recycled
                    // cell.
                    tvIdx.setBackgroundResource(0);
                }
            } else {
                tvIdxBg.setVisibility(View.GONE);
                // Unanswered cells hide the tint layer and use the plain letter background unless
                // selected.
                tvIdx.setBackgroundResource(isSelected? R.drawable.bg_dt_ques_idx_s : R.drawable.bg_dt_letter_n);
                tvIdx.setTextColor(ResUtil.color(R.color.dt_content_n));
            }
        }
    }
}
