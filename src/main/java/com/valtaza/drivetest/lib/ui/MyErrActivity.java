/*
 * Shows the user's wrongly answered questions through BaseCollectErrActivity, reading them from
 * the DriveErrManager singleton. initView loads the list once, narrowed by the SubjectType extra
 * that start always sets. The count, the clear action and the exercise all use that list. The go
 * button wraps the list in an EXERCISE record in AnswerQuesRecordHolder and then opens
 * AnswerQuesActivity.
 */
package com.valtaza.drivetest.lib.ui;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;

import com.valtaza.drivetest.lib.model.DriveErrManager;
import com.valtaza.drivetest.lib.model.bean.DriveQuesIdx;
import com.valtaza.drivetest.lib.model.AnswerQuesRecordHolder;
import com.valtaza.drivetest.lib.model.constant.EnterAqType;
import com.valtaza.drivetest.lib.model.constant.SubjectType;

import hfqz.jsbd.sjcfv.R;

import java.util.List;

import stark.common.basic.utils.IntentUtil;

public class MyErrActivity extends BaseCollectErrActivity {

    /**
     * Null when the activity has no intent; getDataCount then returns zero and the empty text
     * shows.
     */
    private List<DriveQuesIdx> mQuesIdxList;
    // The subject's name leads the exercise record's, as ErrorOrCollectionActivity's does.
    private String mSubjectName = "";

    private void initMyData() {
        Intent intent = getIntent();
        if (intent == null) return;
        SubjectType subjectType = null;
        if (intent.hasExtra("type")) {
            subjectType = (SubjectType) intent.getSerializableExtra("type");
            // SUBJECT_1 maps to subject_one_name, and every other value, null included, maps to
            // subject_four_name.
            mSubjectName = getString(subjectType == SubjectType.SUBJECT_1 ? R.string.subject_one_name : R.string.subject_four_name);
        }
        DriveErrManager errManager = DriveErrManager.getInstance();
        // A missing extra loads all error questions, unfiltered.
        mQuesIdxList = subjectType == null ? errManager.getQuesIdxList() : errManager.getQuesIdxListBy(subjectType);
    }

    @Override
    public void initView() {
        // This must run before super.initView so that later setup sees the loaded list and name.
        initMyData();
        super.initView();
    }

    public static void start(@NonNull Context context, @NonNull SubjectType subjectType) {
        Intent intent = IntentUtil.getIntent(context, MyErrActivity.class);
        intent.putExtra("type", subjectType);
        context.startActivity(intent);
    }

    @Override
    public String getNoDataText() {
        return getString(R.string.dt_no_err_data_tip);
    }

    @Override
    public String getGoText() {
        return getString(R.string.dt_gg_err_ques);
    }

    @Override
    public String getTopTitle() {
        return getString(R.string.dt_my_err_ques);
    }

    @Override
    public String getClearContent() {
        return getString(R.string.dt_ask_del_all_err_data);
    }

    @Override
    public int getDataCount() {
        if (mQuesIdxList == null) return 0;
        return mQuesIdxList.size();
    }

    @Override
    public void clearData() {
        // Only the questions this screen loaded are passed in, so a subject-filtered screen clears
        // just that subject's list.
        DriveErrManager.getInstance().del(mQuesIdxList);
    }

    @Override
    public void clickGo() {
        // The title is the subject name plus dt_my_err_ques, or dt_my_err_ques alone when no extra
        // was given.
        String title = mSubjectName + getString(R.string.dt_my_err_ques);
        AnswerQuesRecordHolder.getInstance().createRecord(title,
            mQuesIdxList, EnterAqType.EXERCISE);
        startActivity(flc.ast.activity.AnswerQuesActivity.class);
    }
}
