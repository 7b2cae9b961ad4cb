/*
 * Concrete binding for the bottom layout: it maps view ids to slots, casts each slot into the base
 * class fields, and keeps a single dirty flag. The layout declares no variables or expressions, so
 * a rebind only clears the flag, and invalidateAll, hasPendingBindings and executeBindings just
 * move mDirtyFlags between 1 and 0.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import hfqz.jsbd.sjcfv.R;

public class LayoutDtAnswerQuesBottomBindingImpl extends LayoutDtAnswerQuesBottomBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers index the array built by mapBindings; slot 0 is left for the root view,
        // which has no entry here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rlStarMore, 1);
        sViewsWithIds.put(R.id.tvStar, 2);
        sViewsWithIds.put(R.id.tvJiaoJuan, 3);
        sViewsWithIds.put(R.id.tvRightCount, 4);
        sViewsWithIds.put(R.id.tvErrCount, 5);
        sViewsWithIds.put(R.id.tvMore, 6);
        sViewsWithIds.put(R.id.rvIdx, 7);
    }

    public LayoutDtAnswerQuesBottomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots cover the root at 0 plus the seven ids at 1 to 7; the null argument means
        // there are no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private LayoutDtAnswerQuesBottomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the id map, not argument order: slot 7 (rvIdx) becomes rvQuesIdx and
        // slot 2 (tvStar) becomes tvCollect.
        super(bindingComponent, root, 0
            , (stark.common.basic.view.container.StkLinearLayout) bindings[0]
            , (stark.common.basic.view.container.StkRelativeLayout) bindings[1]
            , (stark.common.basic.view.container.StkRecycleView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (stark.common.basic.view.StkTextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.root.setTag("layout/layout_dt_answer_ques_bottom_0");
        setRootTag(root);
        // Replaces the all-ones starting flag with 1, so hasPendingBindings reports true until the
        // first executeBindings.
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
