/*
 * Shows a driving-test subject's collected or wrongly answered questions in two tabs, with counts,
 * an error rate and a pass tip, and lets the user practise or clear either list. The static fields
 * errorOrCollectionType, errorOrCollectionSubjectName and sHasCollectType are read here, so they
 * must hold the subject, its name and the wanted tab before the screen opens. initView clicks the
 * matching tab button, and each tab loads mDriveLists from its manager; the practice and clear
 * actions then act on that list. Starting practice bumps a per-list, per-subject counter in shared
 * preferences and hands the list to AnswerQuesRecordHolder before opening AnswerQuesActivity.
 */
package flc.ast.activity;

import android.view.View;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.valtaza.drivetest.lib.model.AnswerQuesRecordHolder;
import com.valtaza.drivetest.lib.model.DriveAnsweredQuesManager;
import com.valtaza.drivetest.lib.model.DriveCollectManager;
import com.valtaza.drivetest.lib.model.DriveErrManager;
import com.valtaza.drivetest.lib.model.bean.DriveQuesIdx;
import com.valtaza.drivetest.lib.model.constant.EnterAqType;
import com.valtaza.drivetest.lib.model.constant.SubjectType;

import util.SpHelper;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityErrorOrCollectionBinding;
import flc.ast.popup.ClearRecordPopup;

import hfqz.jsbd.sjcfv.R;

import java.util.List;

import stark.common.basic.utils.FastClickUtil;

public class ErrorOrCollectionActivity extends BaseAc<ActivityErrorOrCollectionBinding> {

    /**
     * Subject whose lists are shown. SUBJECT_4 selects the subject-four counts and preference
     * keys; any other value falls to the subject-one keys and counts, although the lists
     * themselves are still fetched with this value.
     */
    public static SubjectType errorOrCollectionType;
    /**
     * True while the collect tab is shown; showCollectTab and showErrorTab set it, and the
     * practice and empty-list toasts read it. Being static, its last value decides which tab opens
     * next unless a caller sets it first.
     */
    public static boolean sHasCollectType;
    /**
     * Questions of the tab last shown, replaced on every tab switch; it is the list handed to the
     * practice record and emptied in place by both clear popups.
     */
    private List<DriveQuesIdx> mDriveLists;
    /**
     * Placed before the list name to form the practice record's title.
     */
    public static String errorOrCollectionSubjectName;

    @Override
    public int onCreate() {
        return R.layout.activity_error_or_collection;
    }

    /**
     * Every control uses this activity as its listener. Clicking the tab button that matches
     * sHasCollectType builds the first tab through the same path as a tap.
     */
    @Override
    public void initView() {
        mDataBinding.ivBack.setOnClickListener(this);
        mDataBinding.rbCollect.setOnClickListener(this);
        mDataBinding.tvClearCollect.setOnClickListener(this);
        mDataBinding.tvClearError.setOnClickListener(this);
        mDataBinding.rbError.setOnClickListener(this);
        mDataBinding.ivConfirm.setOnClickListener(this);
        mDataBinding.llError.setOnClickListener(this);
        mDataBinding.llCollect.setOnClickListener(this);
        (sHasCollectType ? mDataBinding.rbCollect : mDataBinding.rbError).performClick();
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClick(View v) {
        // Clicks that come too soon after the previous one are dropped. Back is handled here, and
        // every other control goes to the base class's handling.
        if (FastClickUtil.isFastClick()) return;
        if (v.getId() == R.id.ivBack) {
            onBackPressed();
        } else {
            super.onClick(v);
        }
    }

    @Override
    public void onClickCallback(View view) {
        // Tab buttons rebuild their tab; the confirm button and either panel start practice; the
        // clear links ask for confirmation. Practice and clear show a toast instead when
        // mDriveLists is null or empty.
        int id = view.getId();
        if (id == R.id.rbCollect) {
            showCollectTab();
        } else if (id == R.id.rbError) {
            showErrorTab();
        } else if (id == R.id.llError || id == R.id.llCollect || id == R.id.ivConfirm) {
            if (!CollectionUtils.isEmpty(mDriveLists)) {
                String counterKey;
                int practiceCount;
                String listName;
                // The tab and the subject together pick one of four preference counters, e.g. the
                // error tab with SUBJECT_4 uses practice_err_count_four.
                if (sHasCollectType) {
                    listName = getString(R.string.dt_my_collect);
                    if (errorOrCollectionType == SubjectType.SUBJECT_4) {
                        counterKey = "practice_collect_count_four";
                        practiceCount = SpHelper.getInstance().sp.getInt(counterKey, 0);
                    } else {
                        counterKey = "practice_collect_count_one";
                        practiceCount = SpHelper.getInstance().sp.getInt(counterKey, 0);
                    }
                } else {
                    listName = getString(R.string.dt_my_err_ques);
                    if (errorOrCollectionType == SubjectType.SUBJECT_4) {
                        counterKey = "practice_err_count_four";
                        practiceCount = SpHelper.getInstance().sp.getInt(counterKey, 0);
                    } else {
                        counterKey = "practice_err_count_one";
                        practiceCount = SpHelper.getInstance().sp.getInt(counterKey, 0);
                    }
                }
                // Count how many times this list has been practised
                practiceCount++;

                // Written with apply, so the stored value updates at once in memory and reaches
                // disk later; e.g. a counter of 2 becomes 3 and is shown as the third count when
                // the tab is next rebuilt.
                SpHelper.getInstance().sp.edit().putInt(counterKey, practiceCount).apply();

                // The record reuses the list from the current tab, so questions added after the
                // tab was shown are not included. Its entries are the managers' own: answers left
                // from an earlier practice are cleared, and the subject's name leads the record's.
                for (DriveQuesIdx quesIdx : mDriveLists) {
                    quesIdx.setSelAnswer(null);
                }
                // The record is made before AnswerQuesActivity starts, with a title such as the
                // subject name followed by the my-collect string, and is marked as an exercise.
                AnswerQuesRecordHolder.getInstance().createRecord(errorOrCollectionSubjectName + listName, mDriveLists, EnterAqType.EXERCISE);
                startActivity(AnswerQuesActivity.class);
            } else {
                ToastUtils.showShort(sHasCollectType ? R.string.no_collect_tips : R.string.no_error_tips);
            }
        } else if (id == R.id.tvClearCollect) {
            // Both clear links check the same mDriveLists, so the tab last shown decides whether
            // the popup or the nothing-to-clear toast appears.
            if (!CollectionUtils.isEmpty(mDriveLists)) {
                showClearCollectPopup();
            } else {
                ToastUtils.showShort(R.string.no_data_clear_tips);
            }
        } else if (id == R.id.tvClearError) {
            if (!CollectionUtils.isEmpty(mDriveLists)) {
                showClearErrorPopup();
            } else {
                ToastUtils.showShort(R.string.no_data_clear_tips);
            }
        }
    }

    /**
     * On confirm, removes all collected questions and zeroes the three counts and this subject's
     * collect-practice counter. It then empties the tab's list and swaps the collect panel for the
     * empty view.
     */
    private void showClearCollectPopup() {
        ClearRecordPopup clearRecordPopup = new ClearRecordPopup(mContext);
        clearRecordPopup.setListener(new ClearRecordPopup.ClearConfirmListener() {
            @Override
            public void onConfirm() {
                // mDriveLists is also cleared so that a later practice tap on this tab shows the
                // empty toast instead of using the removed questions.
                DriveCollectManager.getInstance().delAll();
                mDriveLists.clear();

                mDataBinding.tvFirstCount.setText("0");
                mDataBinding.tvSecondCount.setText("0");
                mDataBinding.tvThirdCount.setText("0");
                if (errorOrCollectionType == SubjectType.SUBJECT_4) {
                    SpHelper.getInstance().sp.edit().putInt("practice_collect_count_four", 0).apply();
                } else {
                    SpHelper.getInstance().sp.edit().putInt("practice_collect_count_one", 0).apply();
                }
                mDataBinding.llCollect.setVisibility(View.GONE);
                mDataBinding.llEmpty.setVisibility(View.VISIBLE);
            }
        });
        // The popup is destroyed on dismiss, which fits building a new ClearRecordPopup for each
        // tap.
        new XPopup.Builder(mContext)
            .hasBlurBg(false)
            .hasShadowBg(true)
            .isDestroyOnDismiss(true)
            .asCustom(clearRecordPopup)
            .show();
    }

    /**
     * On confirm, removes all wrong questions and zeroes the second and third counts and this
     * subject's error-practice counter. It then empties the tab's list and shows the empty view.
     */
    private void showClearErrorPopup() {
        ClearRecordPopup clearRecordPopup = new ClearRecordPopup(mContext);
        clearRecordPopup.setListener(new ClearRecordPopup.ClearConfirmListener() {
            @Override
            public void onConfirm() {
                DriveErrManager.getInstance().delAll();
                mDriveLists.clear();
                mDataBinding.tvSecondCount.setText("0");
                mDataBinding.tvThirdCount.setText("0");
                if (errorOrCollectionType == SubjectType.SUBJECT_4) {
                    SpHelper.getInstance().sp.edit().putInt("practice_err_count_four", 0).apply();
                } else {
                    SpHelper.getInstance().sp.edit().putInt("practice_err_count_one", 0).apply();
                }
                mDataBinding.llError.setVisibility(View.GONE);
                mDataBinding.llEmpty.setVisibility(View.VISIBLE);
            }
        });
        new XPopup.Builder(mContext)
            .hasBlurBg(false)
            .hasShadowBg(true)
            .isDestroyOnDismiss(true)
            .asCustom(clearRecordPopup)
            .show();
    }

    /**
     * Turns the header to collect mode: collect-only views shown, error-rate row hidden, and
     * titles taken from collect_title_arr, which must hold at least three entries.
     */
    private void showCollectTab() {
        sHasCollectType = true;
        mDataBinding.vCollectFirst.setVisibility(View.VISIBLE);
        mDataBinding.vCollectSecond.setVisibility(View.VISIBLE);
        mDataBinding.vCollectThird.setVisibility(View.VISIBLE);
        mDataBinding.llErrorRate.setVisibility(View.GONE);
        mDataBinding.collectIndicator.setVisibility(View.VISIBLE);
        mDataBinding.errorIndicator.setVisibility(View.INVISIBLE);
        String[] collectStrs = getResources().getStringArray(R.array.collect_title_arr);
        mDataBinding.tvFirstTitle.setText(collectStrs[0]);
        mDataBinding.tvSecondTitle.setText(collectStrs[1]);
        mDataBinding.tvThirdTitle.setText(collectStrs[2]);
        mDataBinding.ivConfirm.setImageResource(R.drawable.dj_qlx);

        mDataBinding.llError.setVisibility(View.GONE);
        mDataBinding.llCollect.setVisibility(View.VISIBLE);

        // The list is loaded after the panels are set, so the empty check below can override them
        // and show the empty view.
        mDriveLists = DriveCollectManager.getInstance().getQuesIdxListBy(errorOrCollectionType);
        mDataBinding.tvAnalysisTitle.setText(R.string.ccfx_text);
        if (CollectionUtils.isEmpty(mDriveLists)) {
            mDataBinding.llEmpty.setVisibility(View.VISIBLE);
            mDataBinding.llError.setVisibility(View.GONE);
            mDataBinding.llCollect.setVisibility(View.GONE);
            mDataBinding.tvEmptyTips.setText(R.string.collect_empty_tips);
        } else {
            mDataBinding.llEmpty.setVisibility(View.GONE);
            mDataBinding.llError.setVisibility(View.GONE);
            mDataBinding.llCollect.setVisibility(View.VISIBLE);
        }
        // Counts are filled last, from the list loaded above.
        if (errorOrCollectionType == SubjectType.SUBJECT_4) {
            getProFourCollect();
        } else {
            getProOneCollect();
        }
    }

    /**
     * Turns the header to error mode: collect-only views hidden, error-rate row shown, and titles
     * taken from error_title_arr, which must hold at least three entries.
     */
    private void showErrorTab() {
        mDataBinding.vCollectFirst.setVisibility(View.GONE);
        mDataBinding.vCollectSecond.setVisibility(View.GONE);
        mDataBinding.vCollectThird.setVisibility(View.GONE);
        mDataBinding.llErrorRate.setVisibility(View.VISIBLE);
        sHasCollectType = false;
        mDataBinding.collectIndicator.setVisibility(View.INVISIBLE);
        mDataBinding.errorIndicator.setVisibility(View.VISIBLE);
        String[] errorStrs = getResources().getStringArray(R.array.error_title_arr);
        mDataBinding.tvFirstTitle.setText(errorStrs[0]);
        mDataBinding.tvSecondTitle.setText(errorStrs[1]);
        mDataBinding.tvThirdTitle.setText(errorStrs[2]);
        mDataBinding.ivConfirm.setImageResource(R.drawable.dj_ggct);

        mDataBinding.llError.setVisibility(View.VISIBLE);
        mDataBinding.llCollect.setVisibility(View.GONE);

        mDataBinding.tvAnalysisTitle.setText(R.string.ctfx_text);
        mDriveLists = DriveErrManager.getInstance().getQuesIdxListBy(errorOrCollectionType);
        if (CollectionUtils.isEmpty(mDriveLists)) {
            mDataBinding.llEmpty.setVisibility(View.VISIBLE);
            mDataBinding.llError.setVisibility(View.GONE);
            mDataBinding.llCollect.setVisibility(View.GONE);
            mDataBinding.tvEmptyTips.setText(R.string.error_empty_tips);
            mDataBinding.tvFirstCount.setText("0");
        } else {
            mDataBinding.llEmpty.setVisibility(View.GONE);
            mDataBinding.llError.setVisibility(View.VISIBLE);
            mDataBinding.llCollect.setVisibility(View.GONE);
        }
        // Runs even when the list is empty, so the header still gets the answered count and the
        // rate.
        if (errorOrCollectionType == SubjectType.SUBJECT_4) {
            getProFourErr();
        } else {
            getProOneErr();
        }
    }

    /**
     * Fills the subject-four error header: answered count, wrong count, error-practice counter,
     * and the error rate with its pass tip.
     */
    private void getProFourErr() {
        int answeredCount = DriveAnsweredQuesManager.getInstance().getSubject4AnsweredQuesCount();
        // The wrong list is fetched again rather than taken from mDriveLists. With nothing
        // answered the rate is 0, which avoids a division by zero and shows the pass tip.
        List<DriveQuesIdx> errLists = DriveErrManager.getInstance().getQuesIdxListBy(SubjectType.SUBJECT_4);

        int errCount = !CollectionUtils.isEmpty(errLists) ? errLists.size() : 0;
        // Error rate in percent of answered questions
        int errorRate = answeredCount > 0 ? (int) (100 * (errCount / (double) answeredCount)) : 0;
        // Below 60 percent right (above 40 percent wrong) shows the not-passed tip.
        if (100 - errorRate < 60) {
            // E.g. 45 wrong of 100 gives a rate of 45 and only 55 right, so the not-passed tip and
            // ct_bj show; 40 wrong gives 60 right and the pass tip. The cast truncates, so 3 wrong
            // of 7 gives 42.
            mDataBinding.tvErrorRate.setText(String.format(getString(R.string.cwl_text), errorRate));
            mDataBinding.tvPassTips.setText(R.string.no_pass_tips1);
            mDataBinding.ivResultBg.setImageResource(R.drawable.ct_bj);
        } else {
            mDataBinding.tvErrorRate.setText(String.format(getString(R.string.cwl_text), errorRate));
            mDataBinding.tvPassTips.setText(R.string.pass_tips1);
            mDataBinding.ivResultBg.setImageResource(R.drawable.sc_bj);
        }
        int errPracticeCount = SpHelper.getInstance().sp.getInt("practice_err_count_four", 0);

        mDataBinding.tvFirstCount.setText(answeredCount + "");
        if (!CollectionUtils.isEmpty(errLists)) {
            mDataBinding.tvSecondCount.setText(errLists.size() + "");
        } else {
            mDataBinding.tvSecondCount.setText("0");
        }
        mDataBinding.llErrorRate.setVisibility(View.VISIBLE);
        mDataBinding.tvThirdCount.setText(errPracticeCount + "");
    }

    /**
     * Shows the collected count and the subject-four collect-practice counter; the second count is
     * not set here.
     */
    private void getProFourCollect() {
        int collectPracticeCount = SpHelper.getInstance().sp.getInt("practice_collect_count_four", 0);
        if (!CollectionUtils.isEmpty(mDriveLists)) {
            mDataBinding.tvFirstCount.setText(mDriveLists.size() + "");
        } else {
            mDataBinding.tvFirstCount.setText("0");
        }
        mDataBinding.tvThirdCount.setText(collectPracticeCount + "");
    }

    /**
     * Same as the subject-four error header, but using subject-one counts and a stricter pass
     * rule.
     */
    private void getProOneErr() {
        int answeredCount = DriveAnsweredQuesManager.getInstance().getSubject1AnsweredQuesCount();
        List<DriveQuesIdx> errLists = DriveErrManager.getInstance().getQuesIdxListBy(SubjectType.SUBJECT_1);

        int errCount = !CollectionUtils.isEmpty(errLists) ? errLists.size() : 0;
        // Error rate in percent of answered questions
        int errorRate = answeredCount > 0 ? (int) (100 * (errCount / (double) answeredCount)) : 0;
        // Any rate above 5 fails, e.g. 3 wrong of 50 gives 6 and the not-passed tip, while 5 wrong
        // of 100 gives 5 and passes.
        if (errorRate > 5) {
            mDataBinding.tvErrorRate.setText(String.format(getString(R.string.cwl_text), errorRate));
            mDataBinding.tvPassTips.setText(R.string.no_pass_tips1);
            mDataBinding.ivResultBg.setImageResource(R.drawable.ct_bj);
        } else {
            mDataBinding.tvErrorRate.setText(String.format(getString(R.string.cwl_text), errorRate));
            mDataBinding.tvPassTips.setText(R.string.pass_tips1);
            mDataBinding.ivResultBg.setImageResource(R.drawable.sc_bj);
        }
        int errPracticeCount = SpHelper.getInstance().sp.getInt("practice_err_count_one", 0);

        mDataBinding.tvFirstCount.setText(answeredCount + "");
        if (!CollectionUtils.isEmpty(errLists)) {
            mDataBinding.tvSecondCount.setText(errLists.size() + "");
        } else {
            mDataBinding.tvSecondCount.setText("0");
        }
        mDataBinding.llErrorRate.setVisibility(View.VISIBLE);
        mDataBinding.tvThirdCount.setText(errPracticeCount + "");
    }

    /**
     * Shows the collected count and the subject-one collect-practice counter; the second count is
     * not set here.
     */
    private void getProOneCollect() {
        int collectPracticeCount = SpHelper.getInstance().sp.getInt("practice_collect_count_one", 0);
        if (!CollectionUtils.isEmpty(mDriveLists)) {
            mDataBinding.tvFirstCount.setText(mDriveLists.size() + "");
        } else {
            mDataBinding.tvFirstCount.setText("0");
        }
        mDataBinding.tvThirdCount.setText(collectPracticeCount + "");
    }

}
