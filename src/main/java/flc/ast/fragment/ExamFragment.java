/*
 * Runs a page that opens knowledge lessons, a mock exam and the answer-record screen, and lists
 * stored answer records in reverse order. initView registers this fragment as the click handler
 * for four image buttons, the record-detail text and the list adapter. onResume reloads data each
 * time the page is shown, but only once the initSuccess preference is true. onClickCallback maps
 * each view id to the screen it starts, and for the exam button it sets PrepareActivity's static
 * subject type first.
 */
package flc.ast.fragment;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.CollectionUtils;
import com.valtaza.drivetest.lib.model.AqRecordDbHelper;
import com.valtaza.drivetest.lib.model.DriveAnsweredQuesManager;
import com.valtaza.drivetest.lib.model.DriveDataManager;
import com.valtaza.drivetest.lib.model.bean.AnswerQuesRecord;
import com.valtaza.drivetest.lib.model.bean.DriveQuesIdx;
import com.valtaza.drivetest.lib.model.constant.SubjectType;

import util.SpHelper;

import flc.ast.activity.KnowledgeActivity;
import flc.ast.activity.PrepareActivity;
import flc.ast.activity.RecordActivity;
import flc.ast.adapter.PassRecordAdapter;
import flc.ast.databinding.FragmentExamBinding;

import hfqz.jsbd.sjcfv.R;

import java.util.Collections;
import java.util.List;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.inf.IRetCallback;
import stark.common.basic.utils.StatusBarUtils;

public class ExamFragment extends BaseNoModelFragment<FragmentExamBinding> {

    private PassRecordAdapter mPassRecordAdapter;

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(getActivity(), mDataBinding.event1Container);
        EventStatProxy.getInstance().statEvent5(getActivity(), mDataBinding.event5Container);
        // Top padding equal to the status bar height keeps the header row below the status bar.
        mDataBinding.llTop.setPadding(0, StatusBarUtils.getStatusBarHeight(getActivity()), 0, 0);
        mDataBinding.ivKnowledgeOne.setOnClickListener(this);
        mDataBinding.ivKnowledgeTwo.setOnClickListener(this);
        mDataBinding.ivKnowledgeThree.setOnClickListener(this);
        mDataBinding.ivExamination.setOnClickListener(this);
        mDataBinding.rvRecord.setLayoutManager(new LinearLayoutManager(mContext));
        mPassRecordAdapter = new PassRecordAdapter();
        mDataBinding.rvRecord.setAdapter(mPassRecordAdapter);
        mPassRecordAdapter.setOnItemClickListener(this);
        mDataBinding.tvRecordDetail.setOnClickListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Both loads are skipped until initSuccess is stored as true. The default of false covers
        // the case where the key has not been written yet.
        if (SpHelper.getInstance().sp.getBoolean("initSuccess", false)) {
            getCircleControlData();
            getRecordData();
        }
    }

    /**
     * Asks DriveDataManager for the subject-four question index. The list arrives later through
     * onResult, not on return from this call.
     */
    private void getCircleControlData() {
        DriveDataManager.getInstance().getQuesIdx(SubjectType.SUBJECT_4, null, new IRetCallback<List<DriveQuesIdx>>() {
            @Override
            public void onResult(List<DriveQuesIdx> list) {
                DriveAnsweredQuesManager.getInstance().getSubject4AnsweredQuesCount();
            }
        });
    }

    private void getRecordData() {
        List<AnswerQuesRecord> recordList = AqRecordDbHelper.getAqRecords();
        // CollectionUtils.isEmpty is true for both null and empty lists. In either case the empty
        // view is shown and the adapter's data is cleared.
        if (CollectionUtils.isEmpty(recordList)) {
            mDataBinding.llEmpty.setVisibility(View.VISIBLE);
            mDataBinding.rvRecord.setVisibility(View.GONE);
            mPassRecordAdapter.getData().clear();
        } else {
            // Reversal happens in place before setList. Records returned as A, B, C are therefore
            // shown as C, B, A.
            Collections.reverse(recordList);
            mDataBinding.llEmpty.setVisibility(View.GONE);
            mDataBinding.rvRecord.setVisibility(View.VISIBLE);
            mPassRecordAdapter.setList(recordList);
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public int getPageType() {
        return 3;
    }

    @Override
    public void onClickCallback(View v) {
        // clz stays null except in the exam and record-detail branches, which are the only ones
        // that fall through to startActivity.
        Class<?> clz = null;
        if (v.getId() == R.id.ivExamination) {
            // classify_type 1, which is also the default when the key is unset, selects subject
            // one. Any other value selects subject four. The static field must be set before
            // PrepareActivity starts so that it can read the choice.
            int classifyType = SpHelper.getInstance().sp.getInt("classify_type", 1);
            PrepareActivity.prepareSubjectType = classifyType == 1 ? SubjectType.SUBJECT_1 : SubjectType.SUBJECT_4;
            clz = PrepareActivity.class;
        } else if (v.getId() == R.id.tvRecordDetail) {
            clz = RecordActivity.class;
        } else if (v.getId() == R.id.ivKnowledgeOne) {
            // The knowledge buttons pass index 0, 1 or 2 to KnowledgeActivity.start and return,
            // skipping the shared startActivity.
            KnowledgeActivity.start(mContext, 0);
            return;
        } else if (v.getId() == R.id.ivKnowledgeTwo) {
            KnowledgeActivity.start(mContext, 1);
            return;
        } else if (v.getId() == R.id.ivKnowledgeThree) {
            KnowledgeActivity.start(mContext, 2);
            return;
        } else {
            // Clicks from any other view id, including list items routed here, start nothing.
            return;
        }
        startActivity(clz);
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_exam;
    }

}
