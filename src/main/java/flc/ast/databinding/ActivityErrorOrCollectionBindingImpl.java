/*
 * Binding for a screen with error and collection tabs: a radio group with two buttons, indicator
 * views, result and clear views, and an empty state. mapBindings fills 28 slots from the id table,
 * with slot 0 being the root frame layout. The private constructor hands slots 1 to 27 to the base
 * class in its parameter order, which differs from the table order. With no variables, binding
 * keeps only a pending flag.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import hfqz.jsbd.sjcfv.R;

public class ActivityErrorOrCollectionBindingImpl extends ActivityErrorOrCollectionBinding  {
    /**
     * All bits are set at creation, so the binding reports pending work until executeBindings
     * clears it.
     */
    public long mDirtyFlags = -1;

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots follow the put order from 1 to 27, and mapBindings writes each found view into the
        // slot given here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.rgTitle, 2);
        sViewsWithIds.put(R.id.rbError, 3);
        sViewsWithIds.put(R.id.vSelect1, 4);
        sViewsWithIds.put(R.id.rbCollect, 5);
        sViewsWithIds.put(R.id.vSelect2, 6);
        sViewsWithIds.put(R.id.vEmpty2, 7);
        sViewsWithIds.put(R.id.tvTitle1, 8);
        sViewsWithIds.put(R.id.tvValue1, 9);
        sViewsWithIds.put(R.id.vEmpty1, 10);
        sViewsWithIds.put(R.id.llValue2, 11);
        sViewsWithIds.put(R.id.tvTitle2, 12);
        sViewsWithIds.put(R.id.tvValue2, 13);
        sViewsWithIds.put(R.id.tvTitle3, 14);
        sViewsWithIds.put(R.id.tvValue3, 15);
        sViewsWithIds.put(R.id.vEmpty3, 16);
        sViewsWithIds.put(R.id.ivConfirm, 17);
        sViewsWithIds.put(R.id.llError, 18);
        sViewsWithIds.put(R.id.tvClearError, 19);
        sViewsWithIds.put(R.id.ivResultBg, 20);
        sViewsWithIds.put(R.id.tvResultRate, 21);
        sViewsWithIds.put(R.id.tvResultTips, 22);
        sViewsWithIds.put(R.id.llCollect, 23);
        sViewsWithIds.put(R.id.tvClearCollect, 24);
        sViewsWithIds.put(R.id.llNotData, 25);
        sViewsWithIds.put(R.id.tvTitle, 26);
        sViewsWithIds.put(R.id.tvNotData, 27);
    }

    public ActivityErrorOrCollectionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 28 is the root slot plus the 27 mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, null, sViewsWithIds));
    }
    private ActivityErrorOrCollectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the base constructor's parameter order. For example, the first ImageView
        // comes from slot 1, the second from slot 17 and the third from slot 20. A cast that does
        // not match the inflated view's class throws ClassCastException during construction.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ImageView) bindings[17]
            , (ImageView) bindings[20]
            , (LinearLayout) bindings[23]
            , (LinearLayout) bindings[18]
            , (LinearLayout) bindings[25]
            , (LinearLayout) bindings[11]
            , (RadioButton) bindings[5]
            , (RadioButton) bindings[3]
            , (RadioGroup) bindings[2]
            , (TextView) bindings[24]
            , (TextView) bindings[19]
            , (TextView) bindings[27]
            , (TextView) bindings[21]
            , (TextView) bindings[22]
            , (TextView) bindings[26]
            , (TextView) bindings[8]
            , (TextView) bindings[12]
            , (TextView) bindings[14]
            , (TextView) bindings[9]
            , (TextView) bindings[13]
            , (TextView) bindings[15]
            , (View) bindings[10]
            , (View) bindings[7]
            , (View) bindings[16]
            , (View) bindings[4]
            , (View) bindings[6]
            );
        ((FrameLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets the single dirty bit and schedules the first binding pass, which writes nothing.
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
        // No observables are registered, so no change ever marks this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
