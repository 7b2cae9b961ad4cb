package flc.ast.fragment;

import android.view.View;

import com.valtaza.drivetest.lib.model.constant.SubjectType;

import util.SpHelper;

import flc.ast.activity.ErrorOrCollectionActivity;
import flc.ast.databinding.FragmentRecordBinding;

import hfqz.jsbd.sjcfv.R;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.utils.StatusBarUtils;

/**
 * Record tab: opens the error list or the collection list for the subject chosen by classify_type.
 */
public class RecordFragment extends BaseNoModelFragment<FragmentRecordBinding> {
    private boolean mHasProjFour;
    private String fourSubjectName;

    @Override
    public void initView() {
        // Placeholder name until initData replaces it from the stored classify_type.
        fourSubjectName = getString(R.string.subject_four_name);
        mDataBinding.llTop.setPadding(0, StatusBarUtils.getStatusBarHeight(getActivity()), 0, 0);
        mDataBinding.flError.setOnClickListener(this);
        mDataBinding.flCollect.setOnClickListener(this);
    }

    @Override
    public void initData() {
        int classifyType = SpHelper.getInstance().sp.getInt("classify_type", 1);
        // classify_type 1 selects subject one. Any other value selects subject four and sets
        // mHasProjFour.
        if (classifyType == 1) {
            fourSubjectName = getString(R.string.subject_one_name);
            mHasProjFour = false;
        } else {
            fourSubjectName = getString(R.string.subject_four_name);
            mHasProjFour = true;
        }
    }

    @Override
    public int getPageType() {
        return 2;
    }

    @Override
    public void onClickCallback(View v) {
        Class<?> clz = null;
        if (v.getId() == R.id.flCollect) {
            // Statics are set before launch. Collect and error differ only in sHasCollectType and
            // share the same subject type and name.
            ErrorOrCollectionActivity.sHasCollectType = true;
            ErrorOrCollectionActivity.errorOrCollectionType = mHasProjFour ? SubjectType.SUBJECT_4 : SubjectType.SUBJECT_1;
            ErrorOrCollectionActivity.errorOrCollectionSubjectName = fourSubjectName;
            clz = ErrorOrCollectionActivity.class;
        } else if (v.getId() == R.id.flError) {
            ErrorOrCollectionActivity.sHasCollectType = false;
            ErrorOrCollectionActivity.errorOrCollectionType = mHasProjFour ? SubjectType.SUBJECT_4 : SubjectType.SUBJECT_1;
            ErrorOrCollectionActivity.errorOrCollectionSubjectName = fourSubjectName;
            clz = ErrorOrCollectionActivity.class;
        } else {
            return;
        }
        startActivity(clz);
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_record;
    }

}
