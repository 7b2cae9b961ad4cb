/*
 * Shows the pre-exam screen for a mock test and, on confirm, builds the question list and opens
 * the answer screen. The subject comes from the static prepareSubjectType, which the caller must
 * set before launching, and the licence type comes from the "driverCard" preference. initData
 * fills the car-type, title, time and tips texts. onClickCallback gets question indices from
 * DriveDataManager, stores a new record in AnswerQuesRecordHolder and starts AnswerQuesActivity.
 */
package flc.ast.activity;

import android.view.View;
import android.widget.TextView;

import com.valtaza.drivetest.lib.model.DriveDataManager;
import com.valtaza.drivetest.lib.model.bean.DriveQuesIdx;
import com.valtaza.drivetest.lib.model.AnswerQuesRecordHolder;
import com.valtaza.drivetest.lib.model.constant.DriveType;
import com.valtaza.drivetest.lib.model.constant.EnterAqType;
import com.valtaza.drivetest.lib.model.constant.SubjectType;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityPrepareBinding;

import hfqz.jsbd.sjcfv.R;

import java.util.List;

import stark.common.basic.inf.IRetCallback;
import stark.common.basic.utils.FastClickUtil;

import util.ListUtil;
import util.SpHelper;

public class PrepareActivity extends BaseAc<ActivityPrepareBinding> {

    /**
     * Set by the launching screen before this activity starts. Both initData and onClickCallback
     * switch on it, so a null value throws NullPointerException. Subjects other than SUBJECT_1 and
     * SUBJECT_4 leave the texts unchanged and make confirm do nothing.
     */
    public static SubjectType prepareSubjectType;

    @Override
    public int onCreate() {
        return R.layout.activity_prepare;
    }

    @Override
    public void initData() {
        // The preference must hold a DriveType constant name. The default "" matches no constant,
        // so valueOf throws IllegalArgumentException when the key is missing. Types other than C1,
        // B2 and A1 keep the layout's text.
        switch (DriveType.valueOf(SpHelper.getInstance().sp.getString("driverCard", ""))) {
            case C1:
                mDataBinding.tvPrepareCarType.setText(R.string.small_car_name2);
                break;
            case B2:
                mDataBinding.tvPrepareCarType.setText(R.string.van_car_name2);
                break;
            case A1:
                mDataBinding.tvPrepareCarType.setText(R.string.passenger_car_name2);
                break;
        }
        switch (prepareSubjectType) {
            case SUBJECT_1:
                mDataBinding.tvPrepareTitle.setText(R.string.subject_one_test_title);
                mDataBinding.tvPrepareTime.setText(R.string.subject_one_time);
                mDataBinding.tvPrepareTips.setText(R.string.subject_one_tips);
                break;
            case SUBJECT_4:
                mDataBinding.tvPrepareTitle.setText(R.string.subject_four_test_title);
                mDataBinding.tvPrepareTime.setText(R.string.subject_four_time);
                mDataBinding.tvPrepareTips.setText(R.string.subject_four_tips);
                break;
        }
    }

    @Override
    public void initView() {
        mDataBinding.ivPrepareBack.setOnClickListener(this);
        mDataBinding.ivPrepareConfirm.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Taps that FastClickUtil judges too fast are dropped. Back is handled here, and every
        // other view, including confirm, goes to BaseAc's handler.
        if (!FastClickUtil.isFastClick()) {
            if (v.getId() == R.id.ivPrepareBack) {
                onBackPressed();
            } else {
                super.onClick(v);
            }
        }
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.ivPrepareConfirm) {
            switch (prepareSubjectType) {
                case SUBJECT_1:
                    // Subject one asks for indices filtered by the stored licence type and uses
                    // the returned list whole.
                    DriveDataManager.getInstance()
                            .simulateTestIdx(prepareSubjectType, DriveType.valueOf(SpHelper.getInstance().sp.getString("driverCard", "")), new IRetCallback<List<DriveQuesIdx>>() {

                                @Override
                                public void onResult(List<DriveQuesIdx> driveQuesIdxList) {
                                    // The record title joins the subject name, the DriveType
                                    // constant name (for example "C1") and the mock-exam text. The
                                    // record is stored in the holder before AnswerQuesActivity
                                    // starts, and finish keeps back from returning here.
                                    AnswerQuesRecordHolder.getInstance().createRecord(getString(R.string.subject_one_name) + DriveType.valueOf(SpHelper.getInstance().sp.getString("driverCard", "")) + getString(R.string.mock_examination_name), driveQuesIdxList, EnterAqType.SIMULATE_TEST);
                                    startActivity(AnswerQuesActivity.class);
                                    finish();
                                }
                            });
                    break;
                case SUBJECT_4:
                    // Subject four passes null for the licence type, then keeps 50 random entries
                    // from the returned list via ListUtil.pickRandom.
                    DriveDataManager.getInstance()
                            .simulateTestIdx(prepareSubjectType, null, new IRetCallback<List<DriveQuesIdx>>() {
                                @Override
                                public void onResult(List<DriveQuesIdx> driveQuesIdxList) {
                                    driveQuesIdxList = ListUtil.pickRandom(driveQuesIdxList, 50);
                                    AnswerQuesRecordHolder.getInstance().createRecord(getString(R.string.subject_four_name) + DriveType.valueOf(SpHelper.getInstance().sp.getString("driverCard", "")) + getString(R.string.mock_examination_name), driveQuesIdxList, EnterAqType.SIMULATE_TEST);
                                    startActivity(AnswerQuesActivity.class);
                                    finish();
                                }
                            });
                    break;
            }
        }
    }
}
