/*
 * Runs one answering session held in the shared AnswerQuesRecord from AnswerQuesRecordHolder,
 * which may be an exercise or a simulated test. The embedded AnswerQuesFragment shows the
 * questions and reports back through its listener when the list loads, when the page changes and
 * when a question is answered. This screen then updates the counters, the collect button, the
 * record and the global answered, error and collect managers. In a simulated test the record's
 * tick listener drives a 45-minute countdown. The timer is started in initTopTitle and onResume
 * and stopped on pause and whenever a dialog is shown. A session ends on the exercise result
 * screen or on TestRetActivity, depending on the record type.
 */
package flc.ast.activity;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.FragmentUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.valtaza.drivetest.lib.model.AqRecordDbHelper;
import com.valtaza.drivetest.lib.model.DriveAnsweredQuesManager;
import com.valtaza.drivetest.lib.model.DriveCollectManager;
import com.valtaza.drivetest.lib.model.DriveErrManager;
import com.valtaza.drivetest.lib.model.bean.AnswerQuesRecord;
import com.valtaza.drivetest.lib.model.bean.DriveQuesIdx;
import com.valtaza.drivetest.lib.model.AnswerQuesRecordHolder;
import com.valtaza.drivetest.lib.model.constant.QuesShowMode;
import com.valtaza.drivetest.lib.ui.AnswerQuesFragment;
import com.valtaza.drivetest.lib.ui.adapter.QuesIdxAdapter;

import util.ColoredTextBuilder;

import flc.ast.databinding.ActivityDtAnswerQuesBinding;
import flc.ast.dialog.GiveUpTestDialog;
import flc.ast.dialog.TestFailDialog;

import hfqz.jsbd.sjcfv.R;

import java.util.List;

import stark.common.basic.base.BaseNoModelActivity;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.DialogUtil;
import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.ResUtil;
import stark.common.basic.utils.TimeUtil;

public class AnswerQuesActivity extends BaseNoModelActivity<ActivityDtAnswerQuesBinding> {

    /**
     * The six-column grid of question indices in the bottom panel. Its data list is also what
     * getCurDriveQuesIdx reads, so the collect button depends on it being filled.
     */
    private QuesIdxAdapter mQuesIdxAdapter;
    /**
     * Flipped only when the animation ends, so during the 300 ms animation it still holds the
     * state the panel had before.
     */
    private boolean isBottomExpand = false;
    private AnswerQuesFragment mAnswerQuesFragment;

    // Simulated test length in seconds
    private static final int SIMULATE_TEST_DURATION = 45 * 60;

    /**
     * Zero-based position of the fragment's current page. It is shown to the user as one higher.
     */
    private int mCurQuesIdx = 0;
    private int mQuesTotalCount = 0;

    /**
     * These count only answers given on this screen, and each new value is copied into the record
     * as it changes.
     */
    private int mAnswerRightCount = 0, mAnswerErrCount = 0;

    public AnswerQuesRecord mAnswerQuesRecord;

    @Override
    public void initView() {
        BarUtils.setStatusBarColor(this, Color.TRANSPARENT);

        BarUtils.setStatusBarLightMode(this, true);

        Window window = this.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setNavigationBarColor(Color.TRANSPARENT);


        EventStatProxy.getInstance().statEvent1(this, mDataBinding.rlEv1Container);

        // The record must already be placed in the holder before this activity starts, because
        // every later step reads it.
        mAnswerQuesRecord = AnswerQuesRecordHolder.getInstance().getRecord();
        mAnswerQuesRecord.setListener(new AnswerQuesRecord.TickListener() {
            @Override
            public void onTick(int secondsPassed) {
                // Exercises keep counting time without a countdown, so only a simulated test
                // updates the title or can time out.
                if (!mAnswerQuesRecord.isSimulateTest()) {
                    return;
                }
                // The text is refreshed before the end check, so the last tick still updates the
                // display.
                updateCountDownTime(secondsPassed);
                // For example, secondsPassed 2700 leaves 0, which ends the test and its timer.
                int remainTime = SIMULATE_TEST_DURATION - secondsPassed;
                if (remainTime <= 0) {
                    mAnswerQuesRecord.stopCountTime();
                    goTestRet();
                }
            }
        });
        // addFragment must run before initTopTitle, because the mode listener set there calls the
        // fragment. initTopTitle also starts the timer.
        addFragment();
        initTopTitle();
        initBottom();
    }

    private void updateTvMore() {
        ColoredTextBuilder builder = new ColoredTextBuilder();
        // The expression is evaluated left to right, so the integer sum is formed first. For
        // example, an index of 4 with 100 questions shows "5/100".
        builder.append(mCurQuesIdx + 1 + "/");
        builder.append(String.valueOf(mQuesTotalCount));
        builder.foregroundColor = ResUtil.color(R.color.dt_content_n);
        mDataBinding.layoutBottom.tvMore.setText(builder.create());
    }

    private void updateJiaoJuan() {
        // The submit button exists only in a simulated test.
        mDataBinding.layoutBottom.tvJiaoJuan.setVisibility(mAnswerQuesRecord.isSimulateTest() ? View.VISIBLE : View.GONE);
    }

    private void addFragment() {
        mAnswerQuesFragment = new AnswerQuesFragment();
        mAnswerQuesFragment.setAnswerQuesListener(new AnswerQuesFragment.AnswerQuesListener() {
            @Override
            public void onQuesListLoaded(List<DriveQuesIdx> quesIdxes) {
                // The null check covers a list that arrives before initBottom has created the
                // adapter. The counters below are still reset.
                if (mQuesIdxAdapter != null) {
                    mQuesIdxAdapter.setList(quesIdxes);
                }
                mCurQuesIdx = 0;
                // A null list counts as zero questions rather than failing.
                mQuesTotalCount = quesIdxes == null ? 0 : quesIdxes.size();
                updateTvMore();
            }

            @Override
            public void onPageSelected(int pos, boolean isBottom) {
                mCurQuesIdx = pos;
                updateTvMore();
                DriveQuesIdx driveQuesIdx = getCurDriveQuesIdx();
                // The collect button's selected state is reloaded on every page change, so it
                // always reflects the question now on screen.
                boolean isCollect = DriveCollectManager.getInstance().isCollect(driveQuesIdx);
                mDataBinding.layoutBottom.tvCollect.setSelected(isCollect);
            }

            @Override
            public void onQuesAnswered(DriveQuesIdx quesIdx, boolean isChoiceRight) {
                // Every answered question is recorded globally, whether it was right or wrong.
                // Only wrong answers also go into the error manager and the record's error list.
                DriveAnsweredQuesManager.getInstance().addAnsweredQues(quesIdx);
                if (isChoiceRight) {
                    mAnswerRightCount++;
                    mDataBinding.layoutBottom.tvRightCount.setText(String.valueOf(mAnswerRightCount));
                    mAnswerQuesRecord.setRightCount(mAnswerRightCount);
                } else {
                    mAnswerErrCount++;
                    mDataBinding.layoutBottom.tvErrCount.setText(String.valueOf(mAnswerErrCount));
                    DriveErrManager.getInstance().addErrQues(quesIdx);

                    mAnswerQuesRecord.setErrCount(mAnswerErrCount);
                    mAnswerQuesRecord.addErrQuesIdx(quesIdx);

                    // A record whose name starts with the subject-one name allows more mistakes
                    // before failing. The dialog appears exactly when the 11th error is reached
                    // there, or the 6th error elsewhere. Because the test uses ==, later errors do
                    // not show it again.
                    boolean isSubjectOne = mAnswerQuesRecord.getName().startsWith(getString(R.string.subject_one_name));
                    if (isSubjectOne) {
                        if (mAnswerQuesRecord.isSimulateTest() && mAnswerErrCount == 11) {
                            showTestFailDialog();
                        }
                    } else {
                        if (mAnswerQuesRecord.isSimulateTest() && mAnswerErrCount == 6) {
                            showTestFailDialog();
                        }
                    }

                }
                // Checked after every answer. An exercise goes to its result screen and a
                // simulated test saves and opens the test result. Records of any other type stay
                // here.
                if (mAnswerQuesRecord.isAnswerQuesFinish()) {
                    if (mAnswerQuesRecord.isExercise()) {
                        goAnswerQuesRet();
                    } else if (mAnswerQuesRecord.isSimulateTest()) {
                        goTestRet();
                    }
                }
            }
        });
        FragmentUtils.add(getSupportFragmentManager(), mAnswerQuesFragment, R.id.flContainer);
    }

    private DriveQuesIdx getCurDriveQuesIdx() {
        // Returns null when the grid is missing or the index falls outside its data, for example
        // before the list has loaded.
        if (mQuesIdxAdapter == null || mCurQuesIdx < 0 || mCurQuesIdx >= mQuesIdxAdapter.getData().size()) {
            return null;
        }
        return mQuesIdxAdapter.getData().get(mCurQuesIdx);
    }

    private void goAnswerQuesRet() {
        startActivity(AnswerQuesRetActivity.class);
        // Finishing here means Back from the result screen does not return to the questions.
        finish();
    }

    /**
     * Request code matched in onActivityResult to learn whether TestRetActivity asked this screen
     * to close.
     */
    private static final int REQ_TEST_RET = 1;

    public final void goTestRet() {
        // The record is stored before the result screen opens. This screen stays open until
        // onActivityResult decides whether to close it.
        AqRecordDbHelper.insert(mAnswerQuesRecord);
        TestRetActivity.startForRet(this, REQ_TEST_RET);
    }

    private void initBottom() {
        mDataBinding.viewConver.setOnClickListener(this);

        mDataBinding.layoutBottom.tvCollect.setOnClickListener(this);
        mDataBinding.layoutBottom.tvJiaoJuan.setOnClickListener(this);
        mDataBinding.layoutBottom.ivExpand.setOnClickListener(this);

        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 6);
        mDataBinding.layoutBottom.rvQuesIdx.setLayoutManager(gridLayoutManager);
        // The adapter gets the same column count as the layout manager, which is 6 in both places.
        mQuesIdxAdapter = new QuesIdxAdapter(6);
        mQuesIdxAdapter.setOnItemClickListener(this);
        mDataBinding.layoutBottom.rvQuesIdx.setAdapter(mQuesIdxAdapter);
        updateJiaoJuan();
    }

    private void initTopTitle() {
        // A simulated test hides the answer-or-review mode switch and shows the countdown instead.
        // An exercise does the reverse.
        if (mAnswerQuesRecord.isSimulateTest()) {
            mDataBinding.layoutTitle.rgMode.setVisibility(View.GONE);
            mDataBinding.layoutTitle.tvCountDown.setVisibility(View.VISIBLE);
        } else {
            mDataBinding.layoutTitle.rgMode.setVisibility(View.VISIBLE);
            mDataBinding.layoutTitle.tvCountDown.setVisibility(View.GONE);
        }
        mDataBinding.layoutTitle.ivBack.setOnClickListener(view -> onBackPressed());
        mDataBinding.layoutTitle.rgMode.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Any checked id other than rbDaTi selects BEI_TI.
                QuesShowMode showMode = checkedId == R.id.rbDaTi ? QuesShowMode.DA_TI : QuesShowMode.BEI_TI;
                mAnswerQuesFragment.setShowMode(showMode);
            }
        });
        mAnswerQuesRecord.startCountTime();
    }

    private void showExerciseDialog() {
        // The confirm listener resumes the timer and stays in the session. The cancel listener
        // leaves for the exercise result. The timer is stopped right after the dialog is
        // requested, so time spent deciding is not counted.
        DialogUtil.asConfirm(this,
                getString(R.string.dt_warm_tip),
                getString(R.string.dt_give_up_exercise_tip),
                getString(R.string.dt_give_up),
                getString(R.string.dt_continue_answer_ques),
                new OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        mAnswerQuesRecord.startCountTime();
                    }
                }, new OnCancelListener() {
                    @Override
                    public void onCancel() {
                        goAnswerQuesRet();
                    }
                }, false);
        mAnswerQuesRecord.stopCountTime();
    }

    private void showGiveUpTestDialog() {
        // The listener keeps a reference to this activity so that the dialog's buttons can act on
        // it. The timer pauses while the dialog is up.
        GiveUpTestDialog dialog = new GiveUpTestDialog(this);
        dialog.setListener(new GiveUpListenerImpl(this));
        dialog.show();
        mAnswerQuesRecord.stopCountTime();
    }

    private void showTestFailDialog() {
        // The test-fail dialog is shown both for too many errors and for the submit button. The
        // timer pauses until the user chooses.
        TestFailDialog testFailDialog = new TestFailDialog(this);
        testFailDialog.setListener(new TestFailListenerImpl(this));
        testFailDialog.show();
        mAnswerQuesRecord.stopCountTime();
    }

    private void startAnim() {
        // The open grid height is three fifths of the screen width. For example, a width of 1080
        // gives 648 px.
        final int maxHeight = ScreenUtils.getScreenWidth() * 3 / 5;

        ValueAnimator animator;
        // Animates the grid's height from open to 0 when it is expanded, otherwise from 0 to open.
        if (isBottomExpand) {
            animator = ValueAnimator.ofInt(maxHeight, 0);
        } else {
            animator = ValueAnimator.ofInt(0, maxHeight);
        }
        animator.setDuration(300L);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int value = (int) animation.getAnimatedValue();
                ViewGroup.LayoutParams params = mDataBinding.layoutBottom.rvQuesIdx.getLayoutParams();
                params.height = value;
                mDataBinding.layoutBottom.rvQuesIdx.setLayoutParams(params);
            }
        });
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                // The cover view is toggled at the start of the animation. On opening, the grid
                // first highlights the current question.
                if (mDataBinding.viewConver.getVisibility() == View.VISIBLE) {
                    mDataBinding.viewConver.setVisibility(View.GONE);
                } else {
                    mDataBinding.viewConver.setVisibility(View.VISIBLE);
                    mQuesIdxAdapter.setSelectedPosition(mCurQuesIdx);
                }
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Only after the state flips does an opened grid scroll so that the current
                // question is visible.
                isBottomExpand = !isBottomExpand;
                if (isBottomExpand) {
                    mDataBinding.layoutBottom.rvQuesIdx.scrollToPosition(mCurQuesIdx);
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
        animator.start();
    }

    @Override
    public void onBackPressed() {
        // Back first collapses an open grid instead of leaving the screen.
        if (isBottomExpand) {
            startAnim();
            return;
        }
        // The type is read from the holder, which is the same record this screen loaded in
        // initView.
        AnswerQuesRecord record = AnswerQuesRecordHolder.getInstance().getRecord();
        if (record.isSimulateTest()) {
            showGiveUpTestDialog();
        } else if (record.isExercise()) {
            showExerciseDialog();
        } else {
            // Only records that are neither a simulated test nor an exercise leave without a
            // confirmation dialog.
            super.onBackPressed();
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClickCallback(View view) {
        // Taps that FastClickUtil reports as too close together are ignored, so a double tap
        // cannot start two animations or collect and uncollect at once.
        if (FastClickUtil.isFastClick()) {
            return;
        }
        // The expand button and the cover view both toggle the grid, so tapping outside the open
        // panel closes it.
        if (view == mDataBinding.layoutBottom.ivExpand || view == mDataBinding.viewConver) {
            startAnim();
        } else if (view == mDataBinding.layoutBottom.tvCollect) {
            DriveQuesIdx driveQuesIdx = getCurDriveQuesIdx();
            // With no current question, for example before the list loads, collecting does
            // nothing.
            if (driveQuesIdx == null) {
                return;
            }
            if (DriveCollectManager.getInstance().isCollect(driveQuesIdx)) {
                DriveCollectManager.getInstance().unCollect(driveQuesIdx);
                mDataBinding.layoutBottom.tvCollect.setSelected(false);
            } else {
                DriveCollectManager.getInstance().collect(driveQuesIdx);
                mDataBinding.layoutBottom.tvCollect.setSelected(true);
            }
        } else if (view == mDataBinding.layoutBottom.tvJiaoJuan) {
            // Submitting goes through the test-fail dialog, which pauses the timer and lets the
            // user choose between continuing and seeing the result.
            showTestFailDialog();
        }
    }

    private void updateCountDownTime(int secondsPassed) {
        int remainTime = SIMULATE_TEST_DURATION - secondsPassed;
        // The remaining seconds become milliseconds as a long. For example, secondsPassed 600
        // leaves 2100 s, which is 2,100,000 ms.
        long millis = remainTime * 1000L;
        // The time is formatted as minutes and seconds and placed in the countdown format string.
        String countDown = getString(R.string.dt_count_down_fmt, TimeUtil.getMmss(millis));
        mDataBinding.layoutTitle.tvCountDown.setText(countDown);
    }


    @Override
    public int onCreate() {
        return R.layout.activity_dt_answer_ques;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from the test result is handled. A missing "close" extra
        // defaults to true, so this screen closes.
        if (requestCode == REQ_TEST_RET && resultCode == RESULT_OK) {
            boolean isClose = data.getBooleanExtra("close", true);
            if (isClose) {
                finish();
            }
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The whole grid is redrawn only when the selection really changes.
        if (mQuesIdxAdapter.selectedPosition != position) {
            mQuesIdxAdapter.selectedPosition = position;
            mQuesIdxAdapter.notifyDataSetChanged();
        }
        // This toggles the grid, so a pick made from the open grid also closes it. The fragment
        // then jumps to the chosen question.
        startAnim();
        mAnswerQuesFragment.setSelQuesPos(position);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Time stops counting whenever the screen is not in front.
        mAnswerQuesRecord.stopCountTime();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Restarts the timer on each return to the front, except for a record where isHuiGuShiJuan
        // is true. The submit button's visibility is refreshed first.
        updateJiaoJuan();
        if (!mAnswerQuesRecord.isHuiGuShiJuan()) {
            mAnswerQuesRecord.startCountTime();
        }
    }

    /**
     * The listener handed to GiveUpTestDialog; the dialog reaches this screen through activity
     * (give up finishes it, continue restarts its timer).
     */
    public static class GiveUpListenerImpl implements GiveUpTestDialog.GiveUpListener {
        public final AnswerQuesActivity activity;

        public GiveUpListenerImpl(AnswerQuesActivity activity) {
            this.activity = activity;
        }
    }

    /**
     * The listener handed to TestFailDialog; the dialog reaches this screen through activity
     * (continue restarts its timer, show result opens the result).
     */
    public static class TestFailListenerImpl implements TestFailDialog.TestFailListener {
        public final AnswerQuesActivity activity;

        public TestFailListenerImpl(AnswerQuesActivity activity) {
            this.activity = activity;
        }
    }
}
