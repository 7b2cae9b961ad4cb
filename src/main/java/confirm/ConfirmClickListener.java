package confirm;

import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valtaza.drivetest.lib.model.DriveQuesUtil;
import com.valtaza.drivetest.lib.model.bean.DriveQuesIdx;
import com.valtaza.drivetest.lib.ui.adapter.AnswerQuesAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The confirm button of a multi-choice question: the picked options, in letter order, become the
 * answer, then the page is handed to AnswerQuesProvider.onAnswered. Counterpart of
 * AnswerOptionClickListener, which shares the picked positions.
 */
public class ConfirmClickListener implements View.OnClickListener {
    public final AnswerQuesAdapter.AnswerQuesProvider quesProvider;
    public final DriveQuesIdx quesIdx;
    public final BaseViewHolder holder;
    public final List<Integer> pickedPositions;

    public ConfirmClickListener(AnswerQuesAdapter.AnswerQuesProvider quesProvider, DriveQuesIdx quesIdx, BaseViewHolder holder, List<Integer> pickedPositions) {
        this.quesProvider = quesProvider;
        this.quesIdx = quesIdx;
        this.holder = holder;
        this.pickedPositions = pickedPositions;
    }

    @Override
    public void onClick(View v) {
        // Nothing picked is no answer: the page stays as it is.
        if (pickedPositions.isEmpty()) return;
        List<Integer> positions = new ArrayList<>(pickedPositions);
        Collections.sort(positions);
        StringBuilder answer = new StringBuilder();
        for (int position : positions) {
            answer.append(DriveQuesUtil.getLetter(position));
        }
        quesIdx.setSelAnswer(answer.toString());
        quesProvider.onAnswered(quesIdx, holder.getAdapterPosition());
    }
}
