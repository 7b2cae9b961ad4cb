/*
 * Gives typed access to three views of the record fragment: two FrameLayouts and a LinearLayout.
 * FragmentRecordBindingImpl finds them and passes them to this constructor, which stores each in a
 * final field once.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the 3 views with ids in this layout.
 */
public abstract class FragmentRecordBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout flCollect;
    @NonNull
    public final FrameLayout flError;
    @NonNull
    public final LinearLayout llTop;
    /**
     * Parameters come in field-name order, which differs from the slot order
     * FragmentRecordBindingImpl uses.
     */
    public FragmentRecordBinding(Object _bindingComponent, View _root, int _localFieldCount
         , FrameLayout flCollect
         , FrameLayout flError
         , LinearLayout llTop
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flCollect = flCollect;
        this.flError = flError;
        this.llTop = llTop;
    }
}
