package com.valtaza.drivetest.lib.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.hjq.bar.TitleBar;

/**
 * Holds the views of the saved-question list screen under the names it reads, in the
 * alphabetical order of their ids (dataContainer, eventContainer, titleBar, tvClear, tvCount,
 * tvGo, tvNoData).
 */
public abstract class ActivityDtBaseCollectErrBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout a;
    @NonNull
    public final FrameLayout b;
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
    public ActivityDtBaseCollectErrBinding(Object _bindingComponent, View _root, int _localFieldCount
         , LinearLayout a
         , FrameLayout b
         , TitleBar c
         , TextView d
         , TextView e
         , TextView f
         , TextView g
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
    }
}
