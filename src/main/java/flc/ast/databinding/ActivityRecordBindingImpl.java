/*
 * Finds the eight id-carrying views of activity_record and passes them to ActivityRecordBinding.
 * sViewsWithIds gives each id a slot in the 9-slot array that mapBindings fills, with the
 * StkLinearLayout root in slot 0. The private constructor casts each slot, then clears the root's
 * tag and attaches this binding to the root. mDirtyFlags is the only mutable state. invalidateAll
 * sets it, executeBindings clears it, and hasPendingBindings reads it, each under the instance
 * lock.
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
import stark.common.basic.view.container.StkRecycleView;

/**
 * Binds no variables, so this binding only finds and holds the views of activity_record.
 */
public class ActivityRecordBindingImpl extends ActivityRecordBinding  {
    /**
     * Begins at -1 (all bits set), so the binding reports pending work before its first bind.
     */
    public long mDirtyFlags = -1;

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, so the ids take slots 1 to 8.
        sViewsWithIds = new SparseIntArray();
        // Slot numbers here decide array positions only. The constructor below maps them back to
        // ActivityRecordBinding's parameter order.
        sViewsWithIds.put(R.id.ivRecordBack, 1);
        sViewsWithIds.put(R.id.tvRecordMaxScore, 2);
        sViewsWithIds.put(R.id.tvRecordPassCount, 3);
        sViewsWithIds.put(R.id.tvRecordTestCount, 4);
        sViewsWithIds.put(R.id.tvRecordTotalCount, 5);
        sViewsWithIds.put(R.id.tvRecordClean, 6);
        sViewsWithIds.put(R.id.rvRecordList, 7);
        sViewsWithIds.put(R.id.tvNoRecord, 8);
    }

    public ActivityRecordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 covers the root in slot 0 plus eight ids, and null means no included layouts. Adding
        // an id requires raising this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    /**
     * Slot 7 (rvRecordList) is cast to StkRecycleView and goes second. Slot 8 (tvNoRecord) goes
     * third, and slots 6, 2, 3, 4, 5 follow. A type mismatch throws a ClassCastException.
     */
    private ActivityRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (StkRecycleView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[6]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            );
        ((StkLinearLayout) bindings[0]).setTag(null);
        // Runs after the root's tag has been cleared, so the root ends up tagged with this
        // binding.
        setRootTag(root);
        // Marks one bind as pending by setting the flag to 1 and requesting a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Runs outside the synchronized block. The rebind is scheduled, not executed at once.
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
        // With 0 local fields, no observable change is tracked, so the answer is false for every
        // field id.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No view properties are bound, so clearing the flag completes the bind.
            mDirtyFlags = 0;
        }
    }
}
