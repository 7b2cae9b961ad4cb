/*
 * Gives typed access to the two ImageViews of the option list item. ItemRvOptionStyleBindingImpl
 * finds them and hands them to this constructor, which stores each once.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the 2 views with ids in this layout.
 */
public abstract class ItemRvOptionStyleBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivOption;
    @NonNull
    public final ImageView ivSelect;
    /**
     * Parameters follow field-name order, which here matches slot order: ivOption is slot 1 and
     * ivSelect is slot 2.
     */
    public ItemRvOptionStyleBinding(Object _bindingComponent, View _root, int _localFieldCount
         , ImageView ivOption
         , ImageView ivSelect
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivOption = ivOption;
        this.ivSelect = ivSelect;
    }
}
