/*
 * Gives typed access to the four TextViews of the give-up dialog. DialogGiveUpTestBindingImpl
 * finds them and passes them to this constructor, which stores each in a final field once.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of the give-up dialog: progress, time left, give up and continue.
 */
public abstract class DialogGiveUpTestBinding extends ViewDataBinding {
    @NonNull
    public final TextView continueView;
    @NonNull
    public final TextView countDownText;
    @NonNull
    public final TextView giveUpView;
    @NonNull
    public final TextView progressText;
    /**
     * Parameters are ordered by field name, which differs from the slot order that
     * DialogGiveUpTestBindingImpl finds the views in.
     */
    public DialogGiveUpTestBinding(Object _bindingComponent, View _root, int _localFieldCount
         , TextView continueView
         , TextView countDownText
         , TextView giveUpView
         , TextView progressText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.continueView = continueView;
        this.countDownText = countDownText;
        this.giveUpView = giveUpView;
        this.progressText = progressText;
    }
}
