/*
 * Abstract base keeping seven views of a bottom bar layout, among them a plain RecyclerView and
 * five text views, each assigned once by the constructor in argument order.
 */
package com.valtaza.drivetest.lib.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The library answer screen's bottom bar.
 */
public abstract class LayoutDtAnswerQuesBottomBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rvQuesIdx;
    @NonNull
    public final TextView tvCollect;
    @NonNull
    public final TextView tvErrCount;
    @NonNull
    public final TextView tvJiaoJuan;
    @NonNull
    public final TextView tvMore;
    @NonNull
    public final TextView tvRightCount;
    /**
     * Typed as plain View, so whatever view the layout has under this id fits, and only the View
     * API is available without a cast.
     */
    @NonNull
    public final View viewExpand;
    /**
     * Five consecutive TextView parameters mean a swapped order still compiles.
     */
    public LayoutDtAnswerQuesBottomBinding(Object _bindingComponent, View _root, int _localFieldCount
         , RecyclerView rvQuesIdx
         , TextView tvCollect
         , TextView tvErrCount
         , TextView tvJiaoJuan
         , TextView tvMore
         , TextView tvRightCount
         , View viewExpand
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvQuesIdx = rvQuesIdx;
        this.tvCollect = tvCollect;
        this.tvErrCount = tvErrCount;
        this.tvJiaoJuan = tvJiaoJuan;
        this.tvMore = tvMore;
        this.tvRightCount = tvRightCount;
        this.viewExpand = viewExpand;
    }
}
