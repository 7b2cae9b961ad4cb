/*
 * Finds the ten id-carrying views of the exam fragment and hands them to FragmentExamBinding.
 * sViewsWithIds gives each id a slot in the 11-slot array that mapBindings fills. Slot 0 is the
 * root, a NestedScrollView here. The private constructor casts each slot, clears the root's tag
 * and attaches this binding to the root. mDirtyFlags tracks whether a rebind is pending:
 * invalidateAll sets it, executeBindings clears it, and hasPendingBindings reads it under the
 * instance lock.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import hfqz.jsbd.sjcfv.R;

/**
 * Binds no variables and only looks up the 10 views.
 */
public class FragmentExamBindingImpl extends FragmentExamBinding  {
    /**
     * Starts at -1 with every bit set, so the binding reports pending work before any bind has
     * run.
     */
    public long mDirtyFlags = -1;

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots run from 1 to 10 and must stay below 11, the size passed to mapBindings.
        // event5Container takes the last slot, 10.
        sViewsWithIds.put(R.id.llTop, 1);
        sViewsWithIds.put(R.id.event1Container, 2);
        sViewsWithIds.put(R.id.ivKnowledgeOne, 3);
        sViewsWithIds.put(R.id.ivKnowledgeTwo, 4);
        sViewsWithIds.put(R.id.ivKnowledgeThree, 5);
        sViewsWithIds.put(R.id.ivExamination, 6);
        sViewsWithIds.put(R.id.tvRecordDetail, 7);
        sViewsWithIds.put(R.id.llEmpty, 8);
        sViewsWithIds.put(R.id.rvRecord, 9);
        sViewsWithIds.put(R.id.event5Container, 10);
    }

    public FragmentExamBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: the root in slot 0 plus ten ids. null means no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private FragmentExamBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the base class's field-name order: 2, 10, 6, 3, 5, 4, 8, 1, 9, 7.
        // For example, slot 10 (event5Container) is the second argument. A view of another type
        // than its cast throws a ClassCastException.
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[2]
            , (RelativeLayout) bindings[10]
            , (ImageView) bindings[6]
            , (ImageView) bindings[3]
            , (ImageView) bindings[5]
            , (ImageView) bindings[4]
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[1]
            , (RecyclerView) bindings[9]
            , (TextView) bindings[7]
            );
        ((NestedScrollView) bindings[0]).setTag(null);
        // Runs after the root's tag is cleared, so the root's tag becomes this binding.
        setRootTag(root);
        // Sets the flag to 1 and requests a rebind, so hasPendingBindings returns true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called after leaving the lock. ViewDataBinding schedules the rebind rather than running
        // it here.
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
        // No observable fields are registered (count 0), so no change is ever reported.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The views have no bound values, so the bind is just clearing the flag to 0.
            mDirtyFlags = 0;
        }
    }
}
