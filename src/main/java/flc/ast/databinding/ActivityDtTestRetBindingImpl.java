/*
 * Binding for the test result screen. mapBindings fills 17 slots from the inflated tree using the
 * id table. The private constructor casts slots 1 to 16 into the base class's view fields and tags
 * the root in slot 0. With no variables or observed fields, the single dirty bit only tells the
 * framework whether executeBindings still has to run, and that method just clears it.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.hjq.bar.TitleBar;

import hfqz.jsbd.sjcfv.R;

import stark.common.basic.view.container.StkFrameLayout;
import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;

public class ActivityDtTestRetBindingImpl extends ActivityDtTestRetBinding  {
    /**
     * Initialized with all bits set, so the binding reports pending work until it is first
     * executed.
     */
    public long mDirtyFlags = -1;

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Each value is the slot index that the constructor reads, so changing one here requires
        // changing the matching cast below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleBar, 1);
        sViewsWithIds.put(R.id.llBg, 2);
        sViewsWithIds.put(R.id.tvProgress, 3);
        sViewsWithIds.put(R.id.tvPassRet, 4);
        sViewsWithIds.put(R.id.tvValue1, 5);
        sViewsWithIds.put(R.id.tvValue2, 6);
        sViewsWithIds.put(R.id.tvValue3, 7);
        sViewsWithIds.put(R.id.llHgSj, 8);
        sViewsWithIds.put(R.id.llErrQues, 9);
        sViewsWithIds.put(R.id.tvName, 10);
        sViewsWithIds.put(R.id.rlDetail, 11);
        sViewsWithIds.put(R.id.tvTotalCount, 12);
        sViewsWithIds.put(R.id.tvAvgCount, 13);
        sViewsWithIds.put(R.id.rvList, 14);
        sViewsWithIds.put(R.id.ivNotData, 15);
        sViewsWithIds.put(R.id.rlEv1Container, 16);
    }

    public ActivityDtTestRetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
    }
    private ActivityDtTestRetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count. Nothing is observed, so onFieldChange never marks the
        // binding dirty.
        super(bindingComponent, root, 0
            , (ImageView) bindings[15]
            , (StkLinearLayout) bindings[2]
            , (StkLinearLayout) bindings[9]
            , (StkLinearLayout) bindings[8]
            , (RelativeLayout) bindings[11]
            , (RelativeLayout) bindings[16]
            , (StkRecycleView) bindings[14]
            , (TitleBar) bindings[1]
            , (TextView) bindings[13]
            , (TextView) bindings[10]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[12]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            );
        ((StkFrameLayout) bindings[0]).setTag("layout/activity_dt_test_ret_0");
        // setRootTag lets DataBindingUtil find this binding from the root view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Bit 0x1 is the only flag. Invalidation sets it and requestRebind schedules
        // executeBindings.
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
        // Returns true for any id, since no variable exists to reject it.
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
