/*
 * Abstract base holding final references to eight views of one layout, among them a recycler list
 * and a title bar; the constructor assigns them in argument order after passing the component,
 * root and observed-field count to ViewDataBinding.
 */
package com.valtaza.drivetest.lib.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.hjq.bar.TitleBar;

import stark.common.basic.view.container.StkRecycleView;

/**
 * Holds the views of the test record screen.
 */
public abstract class ActivityDtTestRecordBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout eventContainer;
    @NonNull
    public final StkRecycleView rvRecord;
    @NonNull
    public final TitleBar titleBar;
    @NonNull
    public final TextView tvDelete;
    @NonNull
    public final TextView tvNoRecord;
    @NonNull
    public final TextView tvPassCount;
    @NonNull
    public final TextView tvScore;
    @NonNull
    public final TextView tvTestCount;
    /**
     * Parameter order is alphabetical by view id and must stay aligned with the bindings slots 1
     * to 8 that ActivityDtTestRecordBindingImpl casts, or views land in the wrong fields.
     */
    public ActivityDtTestRecordBinding(Object _bindingComponent, View _root, int _localFieldCount
         , FrameLayout eventContainer
         , StkRecycleView rvRecord
         , TitleBar titleBar
         , TextView tvDelete
         , TextView tvNoRecord
         , TextView tvPassCount
         , TextView tvScore
         , TextView tvTestCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.eventContainer = eventContainer;
        this.rvRecord = rvRecord;
        this.titleBar = titleBar;
        this.tvDelete = tvDelete;
        this.tvNoRecord = tvNoRecord;
        this.tvPassCount = tvPassCount;
        this.tvScore = tvScore;
        this.tvTestCount = tvTestCount;
    }
}
