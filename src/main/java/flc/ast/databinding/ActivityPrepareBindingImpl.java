/*
 * Locates the six id-carrying views of activity_prepare and passes them to ActivityPrepareBinding.
 * mapBindings fills a 7-slot array using sViewsWithIds, and the private constructor casts each
 * slot to its expected view type. The root, a StkLinearLayout, has its tag cleared and then
 * receives this binding through setRootTag. mDirtyFlags tracks a pending rebind: invalidateAll
 * sets it, executeBindings clears it, and hasPendingBindings checks it under the instance lock.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import hfqz.jsbd.sjcfv.R;

import stark.common.basic.view.container.StkLinearLayout;

/**
 * Binds no variables, so this binding only finds and holds the views of activity_prepare.
 */
public class ActivityPrepareBindingImpl extends ActivityPrepareBinding  {
    /**
     * Initial value -1 has every bit set, so hasPendingBindings returns true until the first
     * executeBindings.
     */
    public long mDirtyFlags = -1;

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, so the ids take slots 1 to 6.
        sViewsWithIds = new SparseIntArray();
        // Each id needs its own slot below 7, the count passed to mapBindings. A duplicate slot
        // would put two views in the same array entry.
        sViewsWithIds.put(R.id.ivPrepareBack, 1);
        sViewsWithIds.put(R.id.tvPrepareCarType, 2);
        sViewsWithIds.put(R.id.tvPrepareTitle, 3);
        sViewsWithIds.put(R.id.tvPrepareTime, 4);
        sViewsWithIds.put(R.id.tvPrepareTips, 5);
        sViewsWithIds.put(R.id.ivPrepareConfirm, 6);
    }

    public ActivityPrepareBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the root in slot 0 plus six ids. null stands for no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    /**
     * Slot 6 (ivPrepareConfirm) goes second, and slot 3 (tvPrepareTitle) goes last. A view whose
     * runtime type differs from its cast throws a ClassCastException here.
     */
    private ActivityPrepareBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ImageView) bindings[6]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            );
        ((StkLinearLayout) bindings[0]).setTag(null);
        // Called after the root's tag is cleared, so the root then holds this binding.
        setRootTag(root);
        // Leaves mDirtyFlags at 1 and requests a rebind, so a pending bind is reported until
        // executeBindings runs.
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
        // The local field count is 0, so there is no observable field whose change could need a
        // rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no values to push into the views, so the bind just resets the flag to 0.
            mDirtyFlags = 0;
        }
    }
}
