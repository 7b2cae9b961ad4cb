/*
 * Abstract base keeping seven views of one layout, each assigned once by the constructor from the
 * argument in the same position, after the component, root and observed-field count go to
 * ViewDataBinding.
 */
package com.valtaza.drivetest.lib.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.hjq.bar.TitleBar;
import stark.common.basic.view.StkProgressView;

/**
 * The library test result screen's views (its layout binds to the app's binding).
 */
public abstract class ActivityDtTestRetBinding extends ViewDataBinding {
    @NonNull
    public final StkProgressView progressView;
    /**
     * Typed as plain View, and eventContainer as ViewGroup, so any view of that kind can fill
     * these fields, and callers get only the View or ViewGroup API without a cast.
     */
    @NonNull
    public final View llErrQues;
    @NonNull
    public final View llHgSj;
    @NonNull
    public final ViewGroup eventContainer;
    @NonNull
    public final TitleBar titleBar;
    @NonNull
    public final TextView tvPassRet;
    @NonNull
    public final TextView tvScore;
    public ActivityDtTestRetBinding(Object _bindingComponent, View _root, int _localFieldCount
         , StkProgressView progressView
         , View llErrQues
         , View llHgSj
         , ViewGroup eventContainer
         , TitleBar titleBar
         , TextView tvPassRet
         , TextView tvScore
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressView = progressView;
        this.llErrQues = llErrQues;
        this.llHgSj = llHgSj;
        this.eventContainer = eventContainer;
        this.titleBar = titleBar;
        this.tvPassRet = tvPassRet;
        this.tvScore = tvScore;
    }
}
