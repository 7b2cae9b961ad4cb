/*
 * Handles taps on the options of one question. For a multi-choice question, each tap toggles that
 * option in the list of picked positions and repaints its letter, and the answer is left for the
 * confirm button, which AnswerQuesAdapter gives the same list. For a single-choice question, the
 * first tap stores that option's letter as the selected answer. It then hands the question to the
 * provider's onAnswered, which rebinds the row and notifies the host.
 */
package com.valtaza.drivetest.lib.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valtaza.drivetest.lib.model.DriveQuesUtil;
import com.valtaza.drivetest.lib.model.bean.DriveQuesIdx;

import hfqz.jsbd.sjcfv.R;

import java.util.List;

import stark.common.basic.utils.ResUtil;

public class AnswerOptionClickListener implements OnItemClickListener {
    public final AnswerQuesAdapter.AnswerQuesProvider quesProvider;
    public final DriveQuesIdx quesIdx;
    public final List<Integer> selectedPositions;
    public final BaseViewHolder holder;
    public final AnswerQuesAdapter.OptionAdapter optionAdapter;

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        if (quesIdx.isMultiType()) {
            // 如果位置存在
            boolean isSelected;
            if (selectedPositions.contains(position)) {
                // The Integer cast selects List.remove(Object), so the value is removed. Without
                // it, remove(int) would remove by index: tapping option 2 when the list is [2]
                // would throw.
                selectedPositions.remove((Integer) position);    // remove(Obj o)
                isSelected = false;
            } else {
                selectedPositions.add(position);
                isSelected = true;
            }
            // 改变 字母的颜色和背景图片
            TextView tvLetter = view.findViewById(R.id.tvLetter);
            if (isSelected) {
                tvLetter.setBackgroundResource(R.drawable.bg_dt_letter_s);
                tvLetter.setTextColor(ResUtil.color(R.color.dt_letter_s));
            } else {
                tvLetter.setBackgroundResource(R.drawable.bg_dt_letter_n);
                tvLetter.setTextColor(ResUtil.color(R.color.dt_letter_n));
            }
        } else {
            // A repeated tap on the option already picked is ignored, so onAnswered does not fire
            // twice for it.
            if (selectedPositions.contains(position)) return;
            selectedPositions.add(position);
            // answered
            String selAnswer = DriveQuesUtil.getLetter(selectedPositions.get(0));
            quesIdx.setSelAnswer(selAnswer);
            // The holder belongs to the question row, so this is the question's position in the
            // outer adapter, not the option's position.
            quesProvider.onAnswered(quesIdx, holder.getAdapterPosition());
        }
    }

    public AnswerOptionClickListener(AnswerQuesAdapter.AnswerQuesProvider quesProvider, DriveQuesIdx quesIdx, List<Integer> selectedPositions, BaseViewHolder holder, AnswerQuesAdapter.OptionAdapter optionAdapter) {
        this.quesProvider = quesProvider;
        this.quesIdx = quesIdx;
        this.selectedPositions = selectedPositions;
        this.holder = holder;
        this.optionAdapter = optionAdapter;
    }
}
