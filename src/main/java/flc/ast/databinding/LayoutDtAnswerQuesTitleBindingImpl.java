/*
 * Concrete binding for the title layout: five ids map to slots 1 to 5, and the constructor casts
 * them into the base class parameters, including the two radio buttons it does not store. There
 * are no variables or expressions, so the dirty flag is the only state; invalidateAll sets it to 1
 * and executeBindings clears it.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import hfqz.jsbd.sjcfv.R;

public class LayoutDtAnswerQuesTitleBindingImpl extends LayoutDtAnswerQuesTitleBinding  {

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
        // Six slots: the root at 0 and the five mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private LayoutDtAnswerQuesTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 (rbBeiTi) goes to the beitiRadio parameter and slot 3 (rbDaTi) to datiRadio; the
        // root in slot 0 is cast to StkRelativeLayout only so it can be tagged.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioGroup) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        ((stark.common.basic.view.container.StkRelativeLayout) bindings[0]).setTag("layout/layout_dt_answer_ques_title_0");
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
        // Any variable id is accepted without storing anything, since the layout declares none.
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
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
