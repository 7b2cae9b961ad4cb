/*
 * Locates the four id-carrying TextViews of dialog_give_up_test and hands them to
 * DialogGiveUpTestBinding. mapBindings fills a 5-slot array using sViewsWithIds, and the
 * StkLinearLayout root sits in slot 0. The private constructor casts each slot, then ties this
 * binding to the root. mDirtyFlags holds the pending-rebind state: invalidateAll sets it,
 * executeBindings clears it, and hasPendingBindings reads it under the instance lock.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import hfqz.jsbd.sjcfv.R;

import stark.common.basic.view.container.StkLinearLayout;

/**
 * Binds no variables, so this binding only finds and holds the views of dialog_give_up_test.
 */
public class DialogGiveUpTestBindingImpl extends DialogGiveUpTestBinding  {
    /**
     * Starts at -1, so every bit is set and a pending bind is reported straight away.
     */
    public long mDirtyFlags = -1;

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, so the ids take slots 1 to 4.
        sViewsWithIds = new SparseIntArray();
        // Each id gets a distinct slot below 5, the array size requested from mapBindings.
        sViewsWithIds.put(R.id.progressText, 1);
        sViewsWithIds.put(R.id.countDownText, 2);
        sViewsWithIds.put(R.id.giveUpView, 3);
        sViewsWithIds.put(R.id.continueView, 4);
    }

    public DialogGiveUpTestBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root plus four ids. null means no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    /**
     * continueView comes from slot 4, countDownText from 2, giveUpView from 3 and progressText
     * from 1. A non-TextView in any of these slots throws a ClassCastException.
     */
    private DialogGiveUpTestBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order.
        super(bindingComponent, root, 0
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            );
        ((StkLinearLayout) bindings[0]).setTag(null);
        // Called after the root's tag is cleared, so the root then carries this binding.
        setRootTag(root);
        // Sets the flag to 1 and asks for a rebind, so hasPendingBindings returns true until
        // executeBindings.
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
        // Zero local fields are observed, so there is never a field change to handle.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No values are bound to these views, so resetting the flag is all the bind does.
            mDirtyFlags = 0;
        }
    }
}
