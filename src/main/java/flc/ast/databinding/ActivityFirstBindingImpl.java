/*
 * Concrete binding for the option screen. mapBindings locates four views by id into slots 1 to 4
 * of a five-slot array, with the root scroll view in slot 0. The constructor then casts them into
 * the base fields. It binds no variables, so its one dirty bit only marks a pending rebind that
 * changes nothing.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import hfqz.jsbd.sjcfv.R;

public class ActivityFirstBindingImpl extends ActivityFirstBinding  {
    /**
     * Starts with all bits set, so hasPendingBindings returns true even before invalidateAll runs.
     */
    public long mDirtyFlags = -1;

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlEv1Container, 1);
        sViewsWithIds.put(R.id.rvOption, 2);
        sViewsWithIds.put(R.id.ivConfirm, 3);
        sViewsWithIds.put(R.id.rlEv5Container, 4);
    }

    public ActivityFirstBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private ActivityFirstBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the base constructor, not the slot order. For example, slot 3
        // feeds the first parameter and slot 1 feeds the second.
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (RelativeLayout) bindings[1]
            , (RelativeLayout) bindings[4]
            , (RecyclerView) bindings[2]
            );
        ((NestedScrollView) bindings[0]).setTag(null);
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
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flag is the whole pass, and no view is written.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
