/*
 * Abstract binding that keeps four parts of an answer screen, two of them nested bindings for the
 * title and bottom bar, assigned once by its constructor from arguments in the same order.
 */
package com.valtaza.drivetest.lib.databinding;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The library answer screen's views (its layout binds to the app's binding).
 */
public abstract class ActivityDtAnswerQuesBinding extends ViewDataBinding {
    /**
     * A nested binding, not a view, so its own views are reached through it, as in
     * bottomBar.tvCollect.
     */
    @NonNull
    public final LayoutDtAnswerQuesBottomBinding bottomBar;
    @NonNull
    public final ViewGroup eventContainer;
    @NonNull
    public final LayoutDtAnswerQuesTitleBinding topTitle;
    @NonNull
    public final View viewMask;
    public ActivityDtAnswerQuesBinding(Object _bindingComponent, View _root, int _localFieldCount
         , LayoutDtAnswerQuesBottomBinding bottomBar
         , ViewGroup eventContainer
         , LayoutDtAnswerQuesTitleBinding topTitle
         , View viewMask
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomBar = bottomBar;
        this.eventContainer = eventContainer;
        this.topTitle = topTitle;
        this.viewMask = viewMask;
    }
}
