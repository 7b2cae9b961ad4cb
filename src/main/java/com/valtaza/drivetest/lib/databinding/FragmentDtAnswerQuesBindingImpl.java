/*
 * Binding without variables for a layout with one named list view. mapBindings collects the root
 * and rvQues into a two-slot array, and the private constructor casts slot 1 to StkRecycleView and
 * the root to FrameLayout. It then ties the root to this binding and invalidates it. mDirtyFlags,
 * guarded by this object's lock, is set by invalidateAll and cleared by executeBindings, which
 * changes no view.
 */
package com.valtaza.drivetest.lib.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import hfqz.jsbd.sjcfv.R;

import stark.common.basic.view.container.StkRecycleView;

/**
 * Binds no variables, so this binding only finds and holds the views of fragment_dt_answer_ques.
 */
public class FragmentDtAnswerQuesBindingImpl extends FragmentDtAnswerQuesBinding  {
    /**
     * -1 keeps the binding pending from the moment it exists until the first executeBindings.
     */
    public long mDirtyFlags = -1;

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, so the ids take slots 1 to 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rvQues, 1);
    }

    public FragmentDtAnswerQuesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: root at 0 and rvQues at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private FragmentDtAnswerQuesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order.
        super(bindingComponent, root, 0
            , (StkRecycleView) bindings[1]
            );
        ((FrameLayout) bindings[0]).setTag(null);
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
        // Any id is reported as set, though nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so the answer is false for every field.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
