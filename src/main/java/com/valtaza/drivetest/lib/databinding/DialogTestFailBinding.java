/*
 * Abstract base keeping six text views of a dialog layout as final fields, each set once by the
 * constructor after the component, root and observed-field count go to ViewDataBinding.
 */
package com.valtaza.drivetest.lib.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The library test-fail dialog's views (its layout binds to the app's binding).
 */
public abstract class DialogTestFailBinding extends ViewDataBinding {
    @NonNull
    public final TextView continueView;
    @NonNull
    public final TextView errCountText;
    @NonNull
    public final TextView showResultView;
    @NonNull
    public final TextView remainTimeText;
    @NonNull
    public final TextView rightCountText;
    @NonNull
    public final TextView noAnswerCountText;
    /**
     * All six parameters share the type TextView, so a subclass that passes them in the wrong
     * order compiles and runs but fills the wrong fields.
     */
    public DialogTestFailBinding(Object _bindingComponent, View _root, int _localFieldCount
         , TextView continueView
         , TextView errCountText
         , TextView showResultView
         , TextView remainTimeText
         , TextView rightCountText
         , TextView noAnswerCountText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.continueView = continueView;
        this.errCountText = errCountText;
        this.showResultView = showResultView;
        this.remainTimeText = remainTimeText;
        this.rightCountText = rightCountText;
        this.noAnswerCountText = noAnswerCountText;
    }
}
