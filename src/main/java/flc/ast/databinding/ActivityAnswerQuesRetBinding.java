/*
 * Declares the result-screen binding as an abstract ViewDataBinding whose constructor stores the
 * views it is given, one per final field. The screen then reaches each view through a field
 * instead of a lookup, and each field is set once and never changes.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.hjq.bar.TitleBar;
import com.jaygoo.widget.RangeSeekBar;

import stark.common.basic.view.container.StkLinearLayout;

/**
 * Holds the views of the exercise result screen, named as AnswerQuesRetActivity reads them; the
 * Impl passes them in the order of their ids (flPractise ... tvTime).
 */
public abstract class ActivityAnswerQuesRetBinding extends ViewDataBinding {
    @NonNull public final FrameLayout btnExercise;
    @NonNull public final ImageView btnRestart;
    @NonNull public final StkLinearLayout llBanner;
    @NonNull public final RelativeLayout rlEv1Container;
    @NonNull public final RangeSeekBar seekBar;
    @NonNull public final TitleBar titleBar;
    @NonNull public final TextView tvAnsweredCount;
    @NonNull public final TextView tvTotalCount;
    @NonNull public final TextView tvErrCount;
    @NonNull public final ImageView btnWrongReview;
    @NonNull public final TextView tvRemainCount;
    @NonNull public final TextView tvPercent;
    @NonNull public final TextView tvPercentLabel;
    @NonNull public final TextView tvTime;

    /**
     * Parameters are positional: the caller passes views in this fixed order. Swapping two of the
     * same type, such as the TextViews, still compiles but puts the wrong view in a field.
     */
    public ActivityAnswerQuesRetBinding(Object _bindingComponent, View _root, int _localFieldCount
            , FrameLayout flPractise, ImageView ivGoOn, StkLinearLayout llBg, RelativeLayout rlEv1Container
            , RangeSeekBar sbProgress, TitleBar titleBar, TextView tvAnswerNumber, TextView tvCount
            , TextView tvErrCount, ImageView tvLookErr, TextView tvNoNumber, TextView tvPercent
            , TextView tvProgress, TextView tvTime) {
        // The binding component, root view and local field count go to ViewDataBinding before any
        // field is set.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnExercise = flPractise;
        this.btnRestart = ivGoOn;
        this.llBanner = llBg;
        this.rlEv1Container = rlEv1Container;
        this.seekBar = sbProgress;
        this.titleBar = titleBar;
        // tvAnswerNumber, tvCount and tvNoNumber land in the answered, total and remain fields,
        // and the screen must read them under those names.
        this.tvAnsweredCount = tvAnswerNumber;
        this.tvTotalCount = tvCount;
        this.tvErrCount = tvErrCount;
        // An ImageView sits between the TextViews here, so this stretch of the order mixes types.
        this.btnWrongReview = tvLookErr;
        this.tvRemainCount = tvNoNumber;
        this.tvPercent = tvPercent;
        this.tvPercentLabel = tvProgress;
        this.tvTime = tvTime;
    }
}
