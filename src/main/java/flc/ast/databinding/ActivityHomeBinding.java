/*
 * Gives typed access to the six id-carrying views of the home layout, on top of ViewDataBinding.
 * ActivityHomeBindingImpl finds the views and passes them to this constructor. The constructor
 * stores each view in a final field once, so callers read the views from these fields instead of
 * searching the view tree.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the 6 views with ids in this layout.
 */
public abstract class ActivityHomeBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout flContainer;
    @NonNull
    public final TextView tvChangeType;
    @NonNull
    public final TextView tvSubjectFour;
    @NonNull
    public final TextView tvSubjectOne;
    @NonNull
    public final TextView tvTabExam;
    @NonNull
    public final TextView tvTabRecord;
    /**
     * Parameters come in field-name order, not in the slot order ActivityHomeBindingImpl uses when
     * it finds the views. _localFieldCount is passed to ViewDataBinding unchanged.
     */
    public ActivityHomeBinding(Object _bindingComponent, View _root, int _localFieldCount
         , FrameLayout flContainer
         , TextView tvChangeType
         , TextView tvSubjectFour
         , TextView tvSubjectOne
         , TextView tvTabExam
         , TextView tvTabRecord
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flContainer = flContainer;
        this.tvChangeType = tvChangeType;
        this.tvSubjectFour = tvSubjectFour;
        this.tvSubjectOne = tvSubjectOne;
        this.tvTabExam = tvTabExam;
        this.tvTabRecord = tvTabRecord;
    }
}
