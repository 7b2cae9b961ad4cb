/*
 * Data-binding implementation for a title layout with the views ivBack, rgMode, rbDaTi, rbBeiTi
 * and tvCountDown. It finds these views once, in the constructor. The layout has no binding
 * variables, so a bind pass only clears the dirty flag.
 */
package com.valtaza.drivetest.lib.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import hfqz.jsbd.sjcfv.R;

import stark.common.basic.view.container.StkRelativeLayout;

public class LayoutDtAnswerQuesTitleBindingImpl extends LayoutDtAnswerQuesTitleBinding  {

    /**
     * Maps each view's resource id to its slot in the bindings array. Slot 0 is the root, so the
     * ids take slots 1 to 5 and mapBindings is asked for 6 entries.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.rgMode, 2);
        sViewsWithIds.put(R.id.rbDaTi, 3);
        sViewsWithIds.put(R.id.rbBeiTi, 4);
        sViewsWithIds.put(R.id.tvCountDown, 5);
    }

    public LayoutDtAnswerQuesTitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private LayoutDtAnswerQuesTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast reads the slot given to that id in sViewsWithIds. The super constructor's
        // argument order is not the slot order (slot 4 comes before slot 3), so any change must
        // keep every id paired with its parameter.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioGroup) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        ((StkRelativeLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because there are no variables or observed fields to track
                // separately; requestRebind then schedules executeBindings.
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
        // Returns true for any id without storing anything.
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
            // There is nothing to apply, so this only resets the flag; hasPendingBindings then
            // reports false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
