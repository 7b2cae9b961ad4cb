/*
 * Finds the two ImageViews of the option list item and passes them to ItemRvOptionStyleBinding.
 * mapBindings fills a 3-slot array following sViewsWithIds, with the RelativeLayout root in slot
 * 0. The root's tag is cleared and then set to this binding. mDirtyFlags marks a pending rebind:
 * invalidateAll sets it, executeBindings clears it, and hasPendingBindings reads it, each under
 * the instance lock.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import hfqz.jsbd.sjcfv.R;

/**
 * Binds no variables and only looks up the 2 views.
 */
public class ItemRvOptionStyleBindingImpl extends ItemRvOptionStyleBinding  {
    /**
     * Starts at -1, every bit set, so hasPendingBindings returns true from construction.
     */
    public long mDirtyFlags = -1;

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivOption, 1);
        sViewsWithIds.put(R.id.ivSelect, 2);
    }

    public ItemRvOptionStyleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root in slot 0 plus two ids. null means no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private ItemRvOptionStyleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 and 2 are passed in order. Either one throws a ClassCastException if its view is
        // not an ImageView.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ImageView) bindings[2]
            );
        ((RelativeLayout) bindings[0]).setTag(null);
        // Runs after the root's tag has been cleared, so the root is then tagged with this
        // binding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed (count 0), so the result is false for every input.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No values are bound to the ImageViews, so the bind only resets the flag.
            mDirtyFlags = 0;
        }
    }
}
