package com.valtaza.drivetest.lib.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.hjq.bar.TitleBar;

import stark.common.basic.view.container.StkRecycleView;

/**
 * Holds the views of the test record screen under the names it reads, in the alphabetical
 * order of their ids (eventContainer, rvRecord, titleBar, tvDelete, tvNoRecord, tvPassCount,
 * tvScore, tvTestCount).
 */
public abstract class ActivityDtTestRecordBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout a;
    @NonNull
    public final StkRecycleView b;
    @NonNull
    public final TitleBar c;
    @NonNull
    public final TextView d;
    @NonNull
    public final TextView e;
    @NonNull
    public final TextView f;
    @NonNull
    public final TextView g;
    @NonNull
    public final TextView h;
    public ActivityDtTestRecordBinding(Object _bindingComponent, View _root, int _localFieldCount
         , FrameLayout a
         , StkRecycleView b
         , TitleBar c
         , TextView d
         , TextView e
         , TextView f
         , TextView g
         , TextView h
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
    }
}
