/*
 * Shows one question per row. The row text and optional image come from the DriveQues that
 * DriveDataManager returns for the row's DriveQuesIdx, and a nested OptionAdapter lists the
 * options. showMode steers the behaviour: in DA_TI an unanswered question takes option taps, while
 * in BEI_TI the correct options and the explanation are shown at once. On each bind a new list of
 * picked positions is shared by the option click listener and the multi-choice confirm button.
 * Once a question is answered, onAnswered rebinds its row, may scroll to the next question after
 * 500 ms, and reports the result through AnswerQuesListener.
 */
package com.valtaza.drivetest.lib.ui.adapter;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valtaza.drivetest.lib.model.AnswerQuesRecordHolder;
import com.valtaza.drivetest.lib.model.DriveDataManager;
import com.valtaza.drivetest.lib.model.DriveQuesUtil;
import com.valtaza.drivetest.lib.model.bean.AnswerQuesRecord;
import com.valtaza.drivetest.lib.model.bean.DriveQues;
import com.valtaza.drivetest.lib.model.bean.DriveQuesIdx;
import com.valtaza.drivetest.lib.model.constant.QuesShowMode;

import confirm.ConfirmClickListener;

import hfqz.jsbd.sjcfv.R;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.utils.ResUtil;

public class AnswerQuesAdapter extends StkProviderMultiAdapter<DriveQuesIdx> {
    /**
     * Read on every bind and copied into each new OptionAdapter, so a change only shows in rows
     * bound after it.
     */
    public QuesShowMode showMode = QuesShowMode.DA_TI;
    public AnswerQuesListener listener;

    public AnswerQuesAdapter() {
        super(1);
        addItemProvider(new AnswerQuesProvider());
    }

    public class OptionAdapter extends StkProviderMultiAdapter<String> {

        public class OptionProvider extends BaseItemProvider {

            @Override
            public int getItemViewType() {
                return 1;
            }

            @Override
            public int getLayoutId() {
                return R.layout.item_dt_ques_option;
            }

            @Override
            public void convert(@NonNull BaseViewHolder helper, Object o) {
                String item = (String) o;
                // get option position
                int position = helper.getAdapterPosition();
                String letter = DriveQuesUtil.getLetter(position);

                TextView tvLetter = helper.getView(R.id.tvLetter);
                ImageView ivState = helper.getView(R.id.ivState);
                TextView tvContent = helper.getView(R.id.tvContent);

                tvLetter.setText(letter);
                tvContent.setText(item);

                // For single and multi choice alike, this is true when the option was picked and
                // is in the correct answer. Such an option shows the right icon in place of its
                // letter.
                if ((!quesIdx.isMultiType() && quesIdx.isLetterInSelAnswer(letter) ||
                        quesIdx.isMultiType() && quesIdx.isLetterInSelAnswer(letter)) && quesIdx.isLetterInAnswer(letter)) {
                    // user select, and option is right.
                    tvLetter.setVisibility(View.GONE);
                    ivState.setVisibility(View.VISIBLE);

                    ivState.setImageResource(R.drawable.ic_dt_op_right);
                    tvContent.setTextColor(ResUtil.color(R.color.dt_content_s));
                } else if (
                        (!quesIdx.isMultiType() && quesIdx.isLetterInSelAnswer(letter) ||
                                quesIdx.isMultiType() && quesIdx.isLetterInSelAnswer(letter)
                        ) && !quesIdx.isLetterInAnswer(letter)) {
                    // user answer, and not right
                    tvLetter.setVisibility(View.GONE);
                    ivState.setVisibility(View.VISIBLE);

                    // A picked option that is not in the answer shows the error icon and error
                    // text colour.
                    ivState.setImageResource(R.drawable.ic_dt_op_err);
                    tvContent.setTextColor(ResUtil.color(R.color.dt_content_e));
                } else if (showMode == QuesShowMode.BEI_TI && quesIdx.isLetterInAnswer(letter)) {
                    // unanswered and answer mode is BeiTi, show correct answer
                    tvLetter.setVisibility(View.GONE);
                    ivState.setVisibility(View.VISIBLE);

                    // Only reached when the option was not picked, so in BEI_TI every correct
                    // option is marked even with no selection.
                    ivState.setImageResource(R.drawable.ic_dt_op_right);
                    tvContent.setTextColor(ResUtil.color(R.color.dt_content_s));
                } else {
                    // otherwise show the plain letter
                    tvLetter.setVisibility(View.VISIBLE);
                    ivState.setVisibility(View.GONE);

                    // Every branch sets all three views, and this one resets the letter's
                    // background and colour. That undoes the selected look that
                    // AnswerOptionClickListener paints on multi-choice letters whenever the row is
                    // rebound.
                    tvLetter.setBackgroundResource(R.drawable.bg_dt_letter_n);
                    tvLetter.setTextColor(ResUtil.color(R.color.dt_letter_n));
                    tvContent.setTextColor(ResUtil.color(R.color.dt_content_n));
                }
            }
        }

        public OptionProvider optionProvider;
        public DriveQuesIdx quesIdx;
        /**
         * Set from the outer adapter's showMode when the row is bound, and read by
         * OptionProvider.convert.
         */
        public QuesShowMode showMode = QuesShowMode.DA_TI;

        public OptionAdapter(DriveQuesIdx quesIdx) {
            super(1);
            this.quesIdx = quesIdx;
            optionProvider = new OptionProvider();
            addItemProvider(optionProvider);
        }
    }

    public class AnswerQuesProvider extends BaseItemProvider {
        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_dt_answer_ques;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, Object o) {
            DriveQuesIdx item = (DriveQuesIdx) o;
            // The index item only points at a question, and the content is looked up here. If it
            // is null, the error is logged and the row's views are not updated.
            DriveQues driveQues = DriveDataManager.getInstance().getQues(item);
            if (driveQues == null) {
                Log.e(AnswerQuesAdapter.class.getSimpleName(), "convert: the driveQues is null.");
                return;
            }
            helper.setText(R.id.tvQuesType, item.getQuesType().getName());
            helper.setText(R.id.tvQues, driveQues.getQuestion());
            ImageView imageView = helper.getView(R.id.ivQues);
            String url = driveQues.getUrl();
            if (!TextUtils.isEmpty(url)) {
                imageView.setVisibility(View.VISIBLE);
                RequestBuilder<? extends Drawable> drawableRequestBuilder;
                // URLs ending in ".gif" are requested as GIFs so they animate, and any other URL
                // loads as a plain drawable.
                if (url.endsWith(".gif")){
                    drawableRequestBuilder = Glide.with(imageView).asGif().load(url);
                }else {
                    drawableRequestBuilder = Glide.with(imageView).load(url);
                }
                drawableRequestBuilder.into(imageView);
            } else {
                imageView.setVisibility(View.GONE);
            }

            // positions of the picked options
            List<Integer> pickedPositions = new ArrayList<>();

            RecyclerView rvOption = helper.getView(R.id.rvOption);
            rvOption.setLayoutManager(new LinearLayoutManager(getContext()));

            // A new OptionAdapter is built on every bind, carrying the question item, so option
            // state never outlives the row binding.
            OptionAdapter adapter = new OptionAdapter(item);
            adapter.showMode = showMode;
            adapter.setNewInstance(driveQues.getOptionList());

            // Taps are only wired while answering in DA_TI and while no answer is stored. After
            // onAnswered rebinds the row, the options become read-only.
            if ((showMode == QuesShowMode.DA_TI && TextUtils.isEmpty(item.getSelAnswer()))) {
                adapter.setOnItemClickListener(new AnswerOptionClickListener(this, item, pickedPositions, helper, adapter));
            }
            rvOption.setAdapter(adapter);

            // show up the confirm button
            View btnConfirm = helper.getView(R.id.btnConfirm);
            // The confirm button appears only for an unanswered multi-choice question outside
            // BEI_TI. It receives the same pickedPositions list that the option taps fill.
            if (item.isMultiType() && showMode != QuesShowMode.BEI_TI && !item.hasAnswerQues()) {
                btnConfirm.setVisibility(View.VISIBLE);
                btnConfirm.setOnClickListener(new ConfirmClickListener(this, item, helper, pickedPositions));
            } else {
                btnConfirm.setVisibility(View.GONE);
            }

            View llAnswerParse = helper.getView(R.id.llAnswerParse);
            // The answer and explanation stay hidden only while an unanswered question is shown
            // outside BEI_TI. They appear in BEI_TI or once the question has an answer.
            if (showMode != QuesShowMode.BEI_TI && !item.hasAnswerQues()) {
                llAnswerParse.setVisibility(View.GONE);
            } else {
                llAnswerParse.setVisibility(View.VISIBLE);
                TextView tvAnswer = helper.getView(R.id.tvAnswer);
                TextView tvExplain = helper.getView(R.id.tvExplain);
                // Built from both the correct answer and the user's selection, which may be empty
                // in BEI_TI.
                tvAnswer.setText(DriveQuesUtil.getAnswerText(item.getAnswer(), item.getSelAnswer()));
                tvExplain.setText(driveQues.getExplains());
            }
        }

        public final void onAnswered(DriveQuesIdx item, int position) {
            AnswerQuesAdapter adapter = (AnswerQuesAdapter) getAdapter();
            // Rebinding the row redraws the options with right or wrong icons, and drops the click
            // listener because a selected answer now exists.
            adapter.notifyItemChanged(position);

            boolean rightAnswer = item.isAnswerRight();
            AnswerQuesRecord answerQuesRecord = AnswerQuesRecordHolder.getInstance().getRecord();
            boolean isSimulateTest = answerQuesRecord != null && answerQuesRecord.isSimulateTest();
            // Auto-advance happens when the answer is right, or always during a simulated test,
            // and never from the last row. For example, with 100 rows, answering position 99 gives
            // 99 < 99, which is false, so there is no scroll.
            if ((rightAnswer || isSimulateTest) && position < adapter.getRealDataCount() - 1) {
                // The scroll is posted to run 500 ms later, after the rebound row has shown its
                // result.
                adapter.getRecyclerView().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        adapter.getRecyclerView().scrollToPosition(position + 1);
                    }
                }, 500);
            }

            // The listener is optional, and with none set, answers are only shown, not reported.
            if (listener != null) {
                listener.onAnswered(item, rightAnswer);
            }
        }
    }

    /**
     * Implemented by the host, which gets each answered question and whether it was right.
     */
    public interface AnswerQuesListener {
        void onAnswered(DriveQuesIdx quesIdx, boolean right);
    }
}
