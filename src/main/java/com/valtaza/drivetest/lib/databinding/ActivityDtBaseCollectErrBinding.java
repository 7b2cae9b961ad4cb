/*
 * Abstract base holding seven views of one layout as final fields, set once by the constructor;
 * its first three arguments go straight to ViewDataBinding and the rest are the views.
 */
package com.valtaza.drivetest.lib.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.hjq.bar.TitleBar;

/**
 * Holds the views of the saved-question list screen.
 */
public abstract class ActivityDtBaseCollectErrBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout dataContainer;
    @NonNull
    public final FrameLayout eventContainer;
    @NonNull
    public final TitleBar titleBar;
    @NonNull
    public final TextView tvClear;
    @NonNull
    public final TextView tvCount;
    @NonNull
    public final TextView tvGo;
    @NonNull
    public final TextView tvNoData;
    /**
     * Views are positional and listed alphabetically by id, matching slots 1 to 7 in
     * ActivityDtBaseCollectErrBindingImpl; moving a parameter would hand a view to the wrong
     * field.
     */
    public ActivityDtBaseCollectErrBinding(Object _bindingComponent, View _root, int _localFieldCount
         , LinearLayout dataContainer
         , FrameLayout eventContainer
         , TitleBar titleBar
         , TextView tvClear
         , TextView tvCount
         , TextView tvGo
         , TextView tvNoData
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dataContainer = dataContainer;
        this.eventContainer = eventContainer;
        this.titleBar = titleBar;
        this.tvClear = tvClear;
        this.tvCount = tvCount;
        this.tvGo = tvGo;
        this.tvNoData = tvNoData;
    }
}
