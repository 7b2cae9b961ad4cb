/*
 * Abstract base keeping four text views of a dialog layout, assigned once by the constructor in
 * argument order.
 */
package com.valtaza.drivetest.lib.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The library give-up dialog's views (its layout binds to the app's binding).
 */
public abstract class DialogGiveUpTestBinding extends ViewDataBinding {
    @NonNull
    public final TextView progressText;
    @NonNull
    public final TextView continueView;
    @NonNull
    public final TextView countDownText;
    @NonNull
    public final TextView giveUpView;
    /**
     * Arguments are matched by position, not name, so a subclass must pass the four views in
     * exactly this order or they land in the wrong fields.
     */
    public DialogGiveUpTestBinding(Object _bindingComponent, View _root, int _localFieldCount
         , TextView progressText
         , TextView continueView
         , TextView countDownText
         , TextView giveUpView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressText = progressText;
        this.continueView = continueView;
        this.countDownText = countDownText;
        this.giveUpView = giveUpView;
    }
}
