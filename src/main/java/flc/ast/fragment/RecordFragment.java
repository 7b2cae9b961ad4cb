/*
 * Shows the wrong-answer and collection entry points for the subject chosen in preferences, and
 * opens ErrorOrCollectionActivity for either one. initData reads classify_type to pick subject one
 * or four and the matching display name. Both click branches copy that choice into
 * ErrorOrCollectionActivity's static fields before starting it. sHasCollectType is true for
 * flCollect and false for flError.
 */
package flc.ast.fragment;

import android.view.View;

import com.valtaza.drivetest.lib.model.constant.SubjectType;

import util.SpHelper;

import flc.ast.activity.ErrorOrCollectionActivity;
import flc.ast.databinding.FragmentRecordBinding;

import hfqz.jsbd.sjcfv.R;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.utils.StatusBarUtils;

public class RecordFragment extends BaseNoModelFragment<FragmentRecordBinding> {
    /**
     * Defaults to false, so the click branches use subject one until initData sets this field.
     */
    private boolean mIsSubjectFour;
    private String mSubjectName;

    @Override
    public void initView() {
        // Starting value only. initData overwrites it according to the stored classify_type.
        mSubjectName = getString(R.string.subject_four_name);
        mDataBinding.llTop.setPadding(0, StatusBarUtils.getStatusBarHeight(getActivity()), 0, 0);
        mDataBinding.flError.setOnClickListener(this);
        mDataBinding.flCollect.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // Default 1 applies when the key is absent, so an unset preference means subject one.
        int classifyType = SpHelper.getInstance().sp.getInt("classify_type", 1);
        // classify_type 1 selects subject one. Any other value selects subject four and sets
        // mIsSubjectFour.
        if (classifyType == 1) {
            mSubjectName = getString(R.string.subject_one_name);
            mIsSubjectFour = false;
        } else {
            mSubjectName = getString(R.string.subject_four_name);
            mIsSubjectFour = true;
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
            // The started activity receives its settings only through these static fields, so all
            // three are written before startActivity.
            ErrorOrCollectionActivity.sHasCollectType = true;
            ErrorOrCollectionActivity.errorOrCollectionType = mIsSubjectFour ? SubjectType.SUBJECT_4 : SubjectType.SUBJECT_1;
            ErrorOrCollectionActivity.errorOrCollectionSubjectName = mSubjectName;
            clz = ErrorOrCollectionActivity.class;
        } else if (v.getId() == R.id.flError) {
            ErrorOrCollectionActivity.sHasCollectType = false;
            ErrorOrCollectionActivity.errorOrCollectionType = mIsSubjectFour ? SubjectType.SUBJECT_4 : SubjectType.SUBJECT_1;
            ErrorOrCollectionActivity.errorOrCollectionSubjectName = mSubjectName;
            clz = ErrorOrCollectionActivity.class;
        } else {
            // Any other view id returns without starting an activity.
            return;
        }
        startActivity(clz);
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_record;
    }

}
