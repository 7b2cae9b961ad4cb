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
    public final StkProgressView a;
    @NonNull
    public final View b;
    @NonNull
    public final View c;
    @NonNull
    public final ViewGroup d;
    @NonNull
    public final TitleBar e;
    @NonNull
    public final TextView f;
    @NonNull
    public final TextView g;
    public ActivityDtTestRetBinding(Object _bindingComponent, View _root, int _localFieldCount
         , StkProgressView a
         , View b
         , View c
         , ViewGroup d
         , TitleBar e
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
