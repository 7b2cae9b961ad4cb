/*
 * Concrete binding for the drive-type selection layout. It finds the views by id through
 * mapBindings, casts them into the base fields and keeps a single dirty bit. With no variables or
 * observed fields, executeBindings only clears that bit, so a rebind never changes any view.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import hfqz.jsbd.sjcfv.R;

public class ActivityChooseDriveTypeBindingImpl extends ActivityChooseDriveTypeBinding  {
    /**
     * Begins with every bit set, so a pending rebind is reported until the first executeBindings.
     */
    public long mDirtyFlags = -1;

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Ids map to slots 1 to 6. Slot 0 is the root, so the array size passed to mapBindings is
        // 7.
        sViewsWithIds.put(R.id.llBg, 1);
        sViewsWithIds.put(R.id.ivBack, 2);
        sViewsWithIds.put(R.id.rlEv1Container, 3);
        sViewsWithIds.put(R.id.rvOption, 4);
        sViewsWithIds.put(R.id.ivConfirm, 5);
        sViewsWithIds.put(R.id.rlEv5Container, 6);
    }

    public ActivityChooseDriveTypeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private ActivityChooseDriveTypeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the base constructor, not the slot order. For example, slot 2
        // feeds the first parameter and slot 5 feeds the second.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (ImageView) bindings[5]
            , (LinearLayout) bindings[1]
            , (RelativeLayout) bindings[3]
            , (RelativeLayout) bindings[6]
            , (RecyclerView) bindings[4]
            );
        ((NestedScrollView) bindings[0]).setTag(null);
        // setRootTag ties the root view to this binding so DataBindingUtil can find it from the
        // view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Hands the rebind to the binding's scheduler instead of running executeBindings inline.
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
