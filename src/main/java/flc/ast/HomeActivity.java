package flc.ast;

import android.view.View;

import flc.ast.activity.ChooseDriveTypeActivity;
import flc.ast.databinding.ActivityHomeBinding;
import flc.ast.fragment.ExamFragment;
import flc.ast.fragment.RecordFragment;

import hfqz.jsbd.sjcfv.R;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.base.BaseTabFragmentHomeActivity;
import util.SpHelper;

/**
 * Home: the tabs of the exam and record pages, the subject the pages work on ("classify_type": 1
 * subject one, 4 subject four) and the way to change the licence type.
 */
public class HomeActivity extends BaseTabFragmentHomeActivity<ActivityHomeBinding> {
    private List<FragmentViewBinder> mTabs;

    @Override
    public int onCreate() {
        return R.layout.activity_home;
    }

    @Override
    protected int getFragmentContainerId() {
        return R.id.flContainer;
    }

    @Override
    protected List<FragmentViewBinder> getFragmentViewBinders() {
        // The tabs, in order: ExamFragment on tvTabExam, RecordFragment on tvTabRecord.
        mTabs = new ArrayList<>();
        mTabs.add(new FragmentViewBinder(mDataBinding.tvTabExam, ExamFragment.class));
        mTabs.add(new FragmentViewBinder(mDataBinding.tvTabRecord, RecordFragment.class));
        return mTabs;
    }

    @Override
    public void initView() {
        mDataBinding.tvSubjectOne.setOnClickListener(this);
        mDataBinding.tvSubjectFour.setOnClickListener(this);
        mDataBinding.tvChangeType.setOnClickListener(this);
        showClassifyType();
    }

    @Override
    public void initData() {
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.tvChangeType) {
            startActivity(ChooseDriveTypeActivity.class);
            return;
        }
        SpHelper.getInstance().sp.edit().putInt("classify_type", v.getId() == R.id.tvSubjectOne ? 1 : 4).apply();
        showClassifyType();
        // The shown page is made anew, so it reads the new subject.
        for (FragmentViewBinder tab : mTabs) {
            if (tab.tabView.isSelected()) {
                d(this, tab, tab.tabView);
            }
        }
    }

    private void showClassifyType() {
        boolean subjectOne = SpHelper.getInstance().sp.getInt("classify_type", 1) == 1;
        mDataBinding.tvSubjectOne.setSelected(subjectOne);
        mDataBinding.tvSubjectFour.setSelected(!subjectOne);
    }
}
