/*
 * Abstract base keeping one list view of a page layout, set once by the constructor after the
 * component, root and observed-field count are passed to ViewDataBinding.
 */
package com.valtaza.drivetest.lib.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

/**
 * Holds the question pager of the answer page.
 */
public abstract class FragmentDtAnswerQuesBinding extends ViewDataBinding {
    @NonNull
    public final StkRecycleView rvQues;
    public FragmentDtAnswerQuesBinding(Object _bindingComponent, View _root, int _localFieldCount
         , StkRecycleView rvQues
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvQues = rvQues;
    }
}
