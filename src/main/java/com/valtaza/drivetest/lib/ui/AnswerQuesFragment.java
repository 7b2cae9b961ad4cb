/*
 * Shows the session's questions one per page in a horizontal RecyclerView and passes what happens
 * there to the host through AnswerQuesListener. The question list comes from the record in
 * AnswerQuesRecordHolder: loadData gives it to AnswerQuesAdapter and then to the listener. Answers
 * from the adapter and page changes from the pager are forwarded only while a listener is set, so
 * the host must set it before initData runs to receive the first list.
 */
package com.valtaza.drivetest.lib.ui;

import androidx.recyclerview.widget.RecyclerView;

import com.valtaza.drivetest.lib.databinding.FragmentDtAnswerQuesBinding;
import com.valtaza.drivetest.lib.model.AnswerQuesRecordHolder;
import com.valtaza.drivetest.lib.model.bean.DriveQuesIdx;
import com.valtaza.drivetest.lib.model.constant.QuesShowMode;
import com.valtaza.drivetest.lib.ui.adapter.AnswerQuesAdapter;

import hfqz.jsbd.sjcfv.R;

import java.util.List;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.view.recycler.StkPagerLayoutManager;

public class AnswerQuesFragment extends BaseNoModelFragment<FragmentDtAnswerQuesBinding>
{
    private AnswerQuesAdapter mQuesAdapter;

    /**
     * Stays null until setAnswerQuesListener is called; while null, each callback below drops its
     * event.
     */
    public AnswerQuesListener mAnswerQuesListener;

    @Override
    public void initView()
    {
        // Horizontal paging shows one question per page. The second callback flag is passed on to
        // the host as isBottom.
        StkPagerLayoutManager layoutManager = new StkPagerLayoutManager(getContext(),
            RecyclerView.HORIZONTAL);
        layoutManager.setOnPageChangeListener(new StkPagerLayoutManager.OnPageChangeListener()
        {
            @Override
            public void onPageSelected(int position, boolean isBottom)
            {
                if (mAnswerQuesListener != null) {
                    mAnswerQuesListener.onPageSelected(position, isBottom);
                }
            }

            @Override
            public void onPageRelease(boolean isNext, int position)
            {

            }
        });
        mDataBinding.rvQues.setLayoutManager(layoutManager);
        mQuesAdapter = new AnswerQuesAdapter();
        // Turns the adapter's per-question answer result into the host's onQuesAnswered call.
        AnswerQuesAdapter.AnswerQuesListener answerQuesListener = new AnswerQuesAdapter.AnswerQuesListener()
        {
            @Override
            public void onAnswered(DriveQuesIdx driveQuesIdx, boolean isAnswerRight)
            {
                if (mAnswerQuesListener != null) {
                    mAnswerQuesListener.onQuesAnswered(driveQuesIdx, isAnswerRight);
                }
            }
        };
        // Must be set before the adapter is attached so answers are reported from the first page.
        mQuesAdapter.listener = answerQuesListener;
        mDataBinding.rvQues.setAdapter(mQuesAdapter);
    }

    @Override
    public void initData()
    {
        loadData();
    }

    @Override
    public int onCreate()
    {
        return R.layout.fragment_dt_answer_ques;
    }

    public void setAnswerQuesListener(AnswerQuesListener answerQuesListener)
    {
        this.mAnswerQuesListener = answerQuesListener;
    }

    private void loadData()
    {
        // The record's list is passed to the adapter and the host as is; the host treats null as
        // zero questions.
        List<DriveQuesIdx> driveQuesIdxList = AnswerQuesRecordHolder.getInstance().getRecord().getQuesIdxList();
        mQuesAdapter.setList(driveQuesIdxList);
        if (mAnswerQuesListener != null) {
            mAnswerQuesListener.onQuesListLoaded(driveQuesIdxList);
        }
    }

    public void setSelQuesPos(int position)
    {
        if (mQuesAdapter != null) {
            // Only the upper bound is checked, e.g. with 20 questions position 20 is ignored and
            // the pager stays put.
            if (mQuesAdapter.getRealDataCount() > position) {
                mDataBinding.rvQues.scrollToPosition(position);
            }
        }
    }

    public interface AnswerQuesListener
    {
        void onQuesAnswered(DriveQuesIdx driveQuesIdx, boolean isAnswerRight);

        void onQuesListLoaded(List<DriveQuesIdx> driveQuesIdxList);

        void onPageSelected(int pos, boolean isBottom);
    }

    public void setShowMode(QuesShowMode showMode)
    {
        if (mQuesAdapter != null) {
            // Rebinds every page only when the mode actually changes, so selecting the same mode
            // twice costs nothing.
            if (mQuesAdapter.showMode != showMode) {
                mQuesAdapter.showMode = showMode;
                mQuesAdapter.notifyDataSetChanged();
            }
        }
    }
}
