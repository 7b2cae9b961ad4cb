/*
 * Gives typed access to the six TextViews of the hand-in dialog. DialogTestFailBindingImpl finds
 * them by id and passes them to this constructor, which keeps each view in a final field.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of the hand-in dialog: time left, the unanswered, wrong and right counts,
 * continue and show result.
 */
public abstract class DialogTestFailBinding extends ViewDataBinding {
    @NonNull
    public final TextView continueView;
    @NonNull
    public final TextView errCountText;
    @NonNull
    public final TextView noAnswerCountText;
    @NonNull
    public final TextView remainTimeText;
    @NonNull
    public final TextView rightCountText;
    @NonNull
    public final TextView showResultView;
    /**
     * Parameters are ordered by field name, from continueView to showResultView. A subclass must
     * follow this order whatever slot each view came from.
     */
    public DialogTestFailBinding(Object _bindingComponent, View _root, int _localFieldCount
         , TextView continueView
         , TextView errCountText
         , TextView noAnswerCountText
         , TextView remainTimeText
         , TextView rightCountText
         , TextView showResultView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.continueView = continueView;
        this.errCountText = errCountText;
        this.noAnswerCountText = noAnswerCountText;
        this.remainTimeText = remainTimeText;
        this.rightCountText = rightCountText;
        this.showResultView = showResultView;
    }
}
