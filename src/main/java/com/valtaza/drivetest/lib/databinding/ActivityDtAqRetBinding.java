/*
 * Abstract base that keeps final references to eight views of one layout; a subclass finds the
 * views and passes them to the constructor, whose first three arguments go unchanged to
 * ViewDataBinding.
 */
package com.valtaza.drivetest.lib.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.hjq.bar.TitleBar;

import stark.common.basic.view.StkProgressView;

/**
 * Holds the views of the exercise summary screen.
 */
public abstract class ActivityDtAqRetBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout eventContainer;
    @NonNull
    public final StkProgressView progressView;
    @NonNull
    public final TitleBar titleBar;
    @NonNull
    public final TextView tvAnswerCount;
    @NonNull
    public final TextView tvErrCount;
    @NonNull
    public final TextView tvErrReview;
    @NonNull
    public final TextView tvRightRate;
    @NonNull
    public final TextView tvSpendTime;
    /**
     * Views are matched by position, not name, and come in alphabetical order of their ids, the
     * order ActivityDtAqRetBindingImpl uses for slots 1 to 8 of its bindings array, so reordering
     * parameters here swaps views there or fails a cast.
     */
    public ActivityDtAqRetBinding(Object _bindingComponent, View _root, int _localFieldCount
         , FrameLayout eventContainer
         , StkProgressView progressView
         , TitleBar titleBar
         , TextView tvAnswerCount
         , TextView tvErrCount
         , TextView tvErrReview
         , TextView tvRightRate
         , TextView tvSpendTime
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.eventContainer = eventContainer;
        this.progressView = progressView;
        this.titleBar = titleBar;
        this.tvAnswerCount = tvAnswerCount;
        this.tvErrCount = tvErrCount;
        this.tvErrReview = tvErrReview;
        this.tvRightRate = tvRightRate;
        this.tvSpendTime = tvSpendTime;
    }
}
