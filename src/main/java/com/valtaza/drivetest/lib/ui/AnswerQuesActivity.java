/*
 * Runs one answering session built from the record held by AnswerQuesRecordHolder, hosting
 * AnswerQuesFragment for the question pages and a bottom bar with counters, a collect toggle and
 * an expandable grid of question indexes. The fragment reports list loads, page changes and
 * answers through its listener. The activity then updates its counts, the record and the answered,
 * wrong and collect managers, and opens a result screen once the record reports the session
 * finished. The record's timer runs while the screen is resumed and no confirm dialog is open, and
 * in simulate-test mode each tick drives a 45-minute countdown that ends the test at zero.
 */
package com.valtaza.drivetest.lib.ui;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.FragmentUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valtaza.drivetest.lib.databinding.ActivityDtAnswerQuesBinding;
import com.valtaza.drivetest.lib.model.AqRecordDbHelper;
import com.valtaza.drivetest.lib.model.AnswerQuesRecordHolder;
import com.valtaza.drivetest.lib.model.DriveAnsweredQuesManager;
import com.valtaza.drivetest.lib.model.DriveCollectManager;
import com.valtaza.drivetest.lib.model.DriveErrManager;
import com.valtaza.drivetest.lib.model.bean.AnswerQuesRecord;
import com.valtaza.drivetest.lib.model.bean.DriveQuesIdx;
import com.valtaza.drivetest.lib.model.constant.QuesShowMode;
import com.valtaza.drivetest.lib.ui.adapter.QuesIdxAdapter;

import util.ColoredTextBuilder;

import hfqz.jsbd.sjcfv.R;

import java.util.List;

import stark.common.basic.base.BaseNoModelActivity;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.DialogUtil;
import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.ResUtil;
import stark.common.basic.utils.TimeUtil;

public class AnswerQuesActivity extends BaseNoModelActivity<ActivityDtAnswerQuesBinding>
{
    /**
     * Created in addFragment; the index grid and the mode radio group drive it through
     * setSelQuesPos and setShowMode.
     */
    private AnswerQuesFragment mAnswerQuesFragment;

    /**
     * Built only in initBottom, so code that can run earlier (getCurDriveQuesIdx,
     * onQuesListLoaded) checks it for null.
     */
    private QuesIdxAdapter mQuesIdxAdapter;
    /**
     * Becomes true only when the expand animation ends, and is flipped back when the collapse
     * animation ends; back presses and mask clicks collapse the panel while it is true.
     */
    private boolean isBottomExpand = false;

    /**
     * Zero-based position of the shown page, displayed plus one, e.g. index 4 of 20 questions
     * shows "5/20".
     */
    private int mCurQuesIdx = 0;
    private int mQuesTotalCount = 0;

    /**
     * Session-local tallies that are copied into the record after each answer; the error tally
     * also triggers the fail dialog in simulate-test mode.
     */
    private int mAnswerRightCount = 0;
    private int mAnswerErrCount = 0;

    /**
     * 45 * 60 = 2700 seconds, compared against the seconds spent that the record's tick reports.
     */
    private final static int SIMULATE_TEST_DURATION = 45 * 60;

    /**
     * Request code used to open the test result screen; onActivityResult reacts only to this code.
     */
    private final static int REQ_TEST_RET = 1; // 模拟考试结果
    /**
     * Shared with the result screens through AnswerQuesRecordHolder, which is read once in
     * initView.
     */
    AnswerQuesRecord mAnswerQuesRecord;

    /**
     * Shows the one-based current position over the total in the bottom bar.
     */
    private void updateTvMore()
    {
        ColoredTextBuilder ctb = new ColoredTextBuilder();
        ctb.append((mCurQuesIdx + 1) + "/");
        ctb.append(String.valueOf(mQuesTotalCount));
        ctb.foregroundColor = ResUtil.color(R.color.dt_content_n);
        mDataBinding.bottomBar.tvMore.setText(ctb.build());
    }

    @Override
    public void onClickCallback(View v)
    {
        // Drops rapid repeat clicks, so a quick double tap cannot collect and then uncollect the
        // same question.
        if (FastClickUtil.isFastClick()) {
            return;
        }
        // The expand handle and the mask both toggle the index panel; startAnim picks the
        // direction from isBottomExpand.
        if (v == mDataBinding.bottomBar.viewExpand || v == mDataBinding.viewMask) {
            startAnim();
        } else if (v == mDataBinding.bottomBar.tvCollect) {
            DriveQuesIdx driveQuesIdx = getCurDriveQuesIdx();
            // Null when no list is loaded or the current index is outside it; the toggle then does
            // nothing.
            if (driveQuesIdx == null) {
                return;
            }
            // Flips the stored collect state and mirrors it into the button's selected state so
            // the UI matches the manager.
            if (DriveCollectManager.getInstance().isCollect(driveQuesIdx)) {
                DriveCollectManager.getInstance().unCollect(driveQuesIdx);
                mDataBinding.bottomBar.tvCollect.setSelected(false);
            } else {
                DriveCollectManager.getInstance().collect(driveQuesIdx);
                mDataBinding.bottomBar.tvCollect.setSelected(true);
            }
        } else if (v == mDataBinding.bottomBar.tvJiaoJuan) {
            // The hand-in button opens the same dialog as reaching 11 errors; choosing its result
            // action saves and scores the test.
            showTestFailDialog();
        }
    }

    @Override
    public void initView()
    {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.eventContainer);
        // The record must already be in the holder when this screen starts, because it is
        // dereferenced straight away.
        mAnswerQuesRecord = AnswerQuesRecordHolder.getInstance().getRecord();
        mAnswerQuesRecord.setListener(new AnswerQuesRecord.TickListener() {
            @Override
            public void onTick(int spendTimeInSeconds)
            {
                // Ticks in other modes only count time; no countdown or time limit applies.
                if (!mAnswerQuesRecord.isSimulateTest()) {
                    return;
                }
                updateCountDownTime(spendTimeInSeconds);
                // Fires once the remaining time is zero or below, e.g. at 2700 seconds spent, and
                // stops the timer so later ticks do not save and score the test again.
                if (SIMULATE_TEST_DURATION - spendTimeInSeconds <= 0) { // 时间到！
                    mAnswerQuesRecord.stopCountTime();
                    goTestRet();
                }
            }
        });
        // addFragment runs first so the fragment exists before the title's mode listener can reach
        // it; initBottom needs mAnswerQuesRecord for the hand-in button's visibility.
        addFragment();
        initTopTitle();
        initBottom();
    }

    @Override
    public void initData()
    {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // Reacts only to the test result request; when the "close" extra is absent it defaults to
        // true and this screen closes.
        if (requestCode == REQ_TEST_RET && resultCode == RESULT_OK) {
            if (data.getBooleanExtra("close", true)) {
                finish();
            }
        }
    }

    private void addFragment()
    {
        mAnswerQuesFragment = new AnswerQuesFragment();
        mAnswerQuesFragment.setAnswerQuesListener(new AnswerQuesFragment.AnswerQuesListener()
        {
            @Override
            public void onQuesAnswered(DriveQuesIdx driveQuesIdx, boolean isAnswerRight)
            {
                // Every answered question is recorded as answered, whether or not it was right.
                DriveAnsweredQuesManager.getInstance().addAnsweredQues(driveQuesIdx);
                if (isAnswerRight) {
                    mAnswerRightCount++;
                    mDataBinding.bottomBar.tvRightCount.setText(String.valueOf(mAnswerRightCount));
                    mAnswerQuesRecord.setRightCount(mAnswerRightCount);
                } else {
                    mAnswerErrCount++;
                    mDataBinding.bottomBar.tvErrCount.setText(String.valueOf(mAnswerErrCount));
                    DriveErrManager.getInstance().addErrQues(driveQuesIdx);
                    mAnswerQuesRecord.setErrCount(mAnswerErrCount);
                    mAnswerQuesRecord.addErrQuesIdx(driveQuesIdx);
                    // Uses equality, so the fail dialog appears once, on the 11th error, and not
                    // again on later ones.
                    if (mAnswerQuesRecord.isSimulateTest() && mAnswerErrCount == 11) {
                        showTestFailDialog();
                    }
                }
                // Checked after the counts are stored so the result screen reads final numbers;
                // modes other than exercise and simulate test stay on this screen after the last
                // answer.
                if (mAnswerQuesRecord.isAnswerQuesFinish()) {
                    if (mAnswerQuesRecord.isExercise()) {
                        goAnswerQuesRet();
                    } else if (mAnswerQuesRecord.isSimulateTest()) {
                        goTestRet();
                    }
                }
            }

            @Override
            public void onQuesListLoaded(List<DriveQuesIdx> driveQuesIdxList)
            {
                // The grid adapter may not exist yet, since it is only created in initBottom.
                if (mQuesIdxAdapter != null) {
                    mQuesIdxAdapter.setList(driveQuesIdxList);
                }
                // A newly loaded list always starts at its first question; a null list counts as
                // zero questions, shown as "1/0".
                mCurQuesIdx = 0;
                if (driveQuesIdxList == null) {
                    mQuesTotalCount = 0;
                } else {
                    mQuesTotalCount = driveQuesIdxList.size();
                }
                updateTvMore();
            }

            @Override
            public void onPageSelected(int pos, boolean isBottom)
            {
                // Each page change moves the current index and refreshes the counter and collect
                // toggle for the newly shown question.
                mCurQuesIdx = pos;
                updateTvMore();
                DriveQuesIdx curDriveQuesIdx = getCurDriveQuesIdx();
                boolean isCollect = DriveCollectManager.getInstance().isCollect(curDriveQuesIdx);
                mDataBinding.bottomBar.tvCollect.setSelected(isCollect);
            }
        });
        FragmentUtils.add(getSupportFragmentManager(), mAnswerQuesFragment, R.id.flContainer);
    }

    @Override
    public int onCreate()
    {
        return R.layout.activity_dt_answer_ques;
    }

    @Override
    public void onBackPressed()
    {
        // An open index panel is collapsed first, and no dialog is shown on that press.
        if (isBottomExpand) {
            startAnim();
            return;
        }
        AnswerQuesRecord answerQuesRecord = AnswerQuesRecordHolder.getInstance().getRecord();
        // A simulate test asks before giving up, an exercise asks before leaving, and any other
        // mode leaves directly.
        if (answerQuesRecord.isSimulateTest()) {
            showGiveUpTestDialog();
        } else if (answerQuesRecord.isExercise()) {
            showExerciseDialog();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position)
    {
        // Highlights the tapped index, collapses the panel and scrolls the question pager to it;
        // the pager ignores positions past its data.
        if (mQuesIdxAdapter.selectedPosition != position) {
            mQuesIdxAdapter.selectedPosition = position;
            mQuesIdxAdapter.notifyDataSetChanged();
        }
        startAnim();
        mAnswerQuesFragment.setSelQuesPos(position);
    }

    private DriveQuesIdx getCurDriveQuesIdx()
    {
        if (mQuesIdxAdapter == null) {
            return null;
        }
        // Bounds check against the grid's data, e.g. with 20 items an index of 20 returns null.
        if (mCurQuesIdx < 0 || mCurQuesIdx >= mQuesIdxAdapter.getData().size()) {
            return null;
        }
        return mQuesIdxAdapter.getData().get(mCurQuesIdx);
    }

    private void goAnswerQuesRet()
    {
        // Finishes this screen so Back from the result screen does not return to the session.
        startActivity(flc.ast.activity.AnswerQuesRetActivity.class);
        finish();
    }

    final void goTestRet()
    {
        // Saves the record before opening the result screen. This is reached from the time limit,
        // from the last answer in a simulate test and from the fail dialog's result action.
        AqRecordDbHelper.insert(mAnswerQuesRecord);
        // This screen stays open behind the result screen; onActivityResult decides whether it
        // closes.
        flc.ast.activity.TestRetActivity.startForRet(this, REQ_TEST_RET);
    }

    private void initBottom()
    {
        mDataBinding.viewMask.setOnClickListener(this);
        mDataBinding.bottomBar.tvCollect.setOnClickListener(this);
        mDataBinding.bottomBar.tvJiaoJuan.setOnClickListener(this);
        mDataBinding.bottomBar.viewExpand.setOnClickListener(this);
        // Six columns, matching the count passed to QuesIdxAdapter.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 6);
        mDataBinding.bottomBar.rvQuesIdx.setLayoutManager(layoutManager);
        mQuesIdxAdapter = new QuesIdxAdapter(6);
        mQuesIdxAdapter.setOnItemClickListener(this);
        mDataBinding.bottomBar.rvQuesIdx.setAdapter(mQuesIdxAdapter);
        updateJiaoJuan();
    }

    private void initTopTitle()
    {
        // A simulate test shows the countdown instead of the display-mode switch.
        if (mAnswerQuesRecord.isSimulateTest()) {
            mDataBinding.topTitle.rgShowMode.setVisibility(View.GONE);
            mDataBinding.topTitle.tvCountDown.setVisibility(View.VISIBLE);
        } else {
            mDataBinding.topTitle.rgShowMode.setVisibility(View.VISIBLE);
            mDataBinding.topTitle.tvCountDown.setVisibility(View.GONE);
        }
        mDataBinding.topTitle.ivBack.setOnClickListener(v -> onBackPressed());
        mDataBinding.topTitle.rgShowMode.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener()
        {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId)
            {
                // rbDaTi selects DA_TI, and any other checked id selects BEI_TI.
                if (checkedId == R.id.rbDaTi) {
                    mAnswerQuesFragment.setShowMode(QuesShowMode.DA_TI);
                } else {
                    mAnswerQuesFragment.setShowMode(QuesShowMode.BEI_TI);
                }
            }
        });
        // Starts the record's timer once the title is set up; onResume also starts it outside
        // HUI_GU_SHI_JUAN mode.
        mAnswerQuesRecord.startCountTime();
    }

    private void showExerciseDialog()
    {
        // One action resumes the timer and the other ends the exercise on its result screen; false
        // is passed as the last argument.
        DialogUtil.asConfirm(this, getString(R.string.dt_warm_tip),
            getString(R.string.dt_give_up_exercise_tip),
            getString(R.string.dt_give_up),
            getString(R.string.dt_continue_answer_ques),
            () -> mAnswerQuesRecord.startCountTime(),
            () -> goAnswerQuesRet(), false);
        // The timer stops while the dialog is open, so time spent deciding is not counted.
        mAnswerQuesRecord.stopCountTime();
    }

    private void showGiveUpTestDialog()
    {
        GiveUpTestDialog dialog = new GiveUpTestDialog(this);
        dialog.setListener(new GiveUpTestDialog.GiveUpListener()
        {
            @Override
            public void continueTest()
            {
                mAnswerQuesRecord.startCountTime();
            }

            @Override
            public void giveUp()
            {
                // Giving up closes the screen without saving the record.
                finish();
            }
        });
        dialog.show();
        mAnswerQuesRecord.stopCountTime();
    }

    private void showTestFailDialog()
    {
        TestFailDialog dialog = new TestFailDialog(this);
        dialog.setListener(new TestFailDialog.TestFailListener()
        {
            @Override
            public void continueTest()
            {
                // Continuing restarts the timer that was stopped when the dialog opened.
                mAnswerQuesRecord.startCountTime();
            }

            @Override
            public void retTest()
            {
                goTestRet();
            }
        });
        dialog.show();
        mAnswerQuesRecord.stopCountTime();
    }

    private void startAnim()
    {
        // Target panel height is three fifths of the screen, e.g. 2000 px tall gives 1200 px,
        // applied to the index grid's height.
        int dstDim = ScreenUtils.getScreenHeight() * 3 / 5;
        ValueAnimator animator;
        if (isBottomExpand) {
            animator = ValueAnimator.ofInt(dstDim, 0);
        } else {
            animator = ValueAnimator.ofInt(0, dstDim);
        }
        animator.setDuration(300);

        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener()
        {
            @Override
            public void onAnimationUpdate(ValueAnimator animation)
            {
                // Each frame writes the animated value into the grid's layout height, growing or
                // shrinking it over 300 ms.
                int height = (int) animation.getAnimatedValue();

                ViewGroup.LayoutParams layoutParams = mDataBinding.bottomBar.rvQuesIdx.getLayoutParams();
                layoutParams.height = height;
                mDataBinding.bottomBar.rvQuesIdx.setLayoutParams(layoutParams);
            }
        });

        animator.addListener(new Animator.AnimatorListener()
        {
            @Override
            public void onAnimationStart(Animator animation)
            {
                // The mask is shown as the panel opens and hidden as it closes; on opening, the
                // grid's highlight is synced to the current question.
                if (mDataBinding.viewMask.getVisibility() == View.VISIBLE) {
                    mDataBinding.viewMask.setVisibility(View.GONE);
                } else {
                    mDataBinding.viewMask.setVisibility(View.VISIBLE);
                    mQuesIdxAdapter.setSelectedPosition(mCurQuesIdx);
                }
            }

            @Override
            public void onAnimationEnd(Animator animation)
            {
                // The flag flips only when the animation ends, so a call made mid-animation still
                // reads the old direction.
                isBottomExpand = !isBottomExpand;
                if (isBottomExpand) {
                    // After expanding, the grid scrolls so the current question's index is
                    // visible.
                    mDataBinding.bottomBar.rvQuesIdx.scrollToPosition(mCurQuesIdx);
                }
            }

            @Override
            public void onAnimationCancel(Animator animation)
            {

            }

            @Override
            public void onAnimationRepeat(Animator animation)
            {

            }
        });

        animator.start();
    }

    private void updateCountDownTime(int spendTimeInSeconds)
    {
        // Remaining time, e.g. 600 seconds spent leaves 2100 seconds, passed to TimeUtil.getMmss
        // as 2,100,000 ms.
        int remainSeconds = SIMULATE_TEST_DURATION - spendTimeInSeconds;
        String showTime = TimeUtil.getMmss(remainSeconds * 1000L);
        mDataBinding.topTitle.tvCountDown.setText(getString(R.string.dt_count_down_fmt, showTime));
    }

    private void updateJiaoJuan()
    {
        // The hand-in button appears only in simulate-test mode.
        if (mAnswerQuesRecord.isSimulateTest()) {
            mDataBinding.bottomBar.tvJiaoJuan.setVisibility(View.VISIBLE);
        } else {
            mDataBinding.bottomBar.tvJiaoJuan.setVisibility(View.GONE);
        }
    }

    @Override
    public void onResume()
    {
        super.onResume();
        updateJiaoJuan();
        // In HUI_GU_SHI_JUAN mode the timer is not restarted on resume.
        if (!mAnswerQuesRecord.isHuiGuShiJuan()) {
            mAnswerQuesRecord.startCountTime();
        }
    }

    @Override
    public void onPause()
    {
        super.onPause();
        // Stopping on pause keeps time spent away from the screen out of the record.
        mAnswerQuesRecord.stopCountTime();
    }
}
