/*
 * Binds the answer-result screen layout to typed view fields. It has no variables or observed
 * fields, so binding only tracks whether a rebind is pending. The static table maps each view id
 * to a slot in the array that mapBindings fills from the inflated tree. The private constructor
 * casts those slots into the base class's fields, and the root in slot 0 is tagged for the layout.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.hjq.bar.TitleBar;
import com.jaygoo.widget.RangeSeekBar;

import hfqz.jsbd.sjcfv.R;

import stark.common.basic.view.container.StkFrameLayout;
import stark.common.basic.view.container.StkLinearLayout;

public class ActivityAnswerQuesRetBindingImpl extends ActivityAnswerQuesRetBinding  {
    /**
     * Starts at -1, with all bits set, so hasPendingBindings reports true before the constructor's
     * invalidateAll runs. Afterwards only bit 0x1 is ever set.
     */
    public long mDirtyFlags = -1;

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers must stay in step with the casts in the private constructor, and slot 0 is
        // reserved for the root view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleBar, 1);
        sViewsWithIds.put(R.id.llBg, 2);
        sViewsWithIds.put(R.id.tvProgress, 3);
        sViewsWithIds.put(R.id.tvPercent, 4);
        sViewsWithIds.put(R.id.tvTime, 5);
        sViewsWithIds.put(R.id.tvErrCount, 6);
        sViewsWithIds.put(R.id.tvCount, 7);
        sViewsWithIds.put(R.id.tvLookErr, 8);
        sViewsWithIds.put(R.id.ivGoOn, 9);
        sViewsWithIds.put(R.id.tvAnswerNumber, 10);
        sViewsWithIds.put(R.id.tvNoNumber, 11);
        sViewsWithIds.put(R.id.sbProgress, 12);
        sViewsWithIds.put(R.id.flPractise, 13);
        sViewsWithIds.put(R.id.rlEv1Container, 14);
    }

    public ActivityAnswerQuesRetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 15 is the root slot plus the 14 mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }
    private ActivityAnswerQuesRetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[13]
            , (ImageView) bindings[9]
            , (StkLinearLayout) bindings[2]
            , (RelativeLayout) bindings[14]
            , (RangeSeekBar) bindings[12]
            , (TitleBar) bindings[1]
            , (TextView) bindings[10]
            , (TextView) bindings[7]
            , (TextView) bindings[6]
            , (ImageView) bindings[8]
            , (TextView) bindings[11]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            );
        ((StkFrameLayout) bindings[0]).setTag("layout/activity_dt_aq_ret_0");
        setRootTag(root);
        // Marks everything dirty and asks for a rebind, so a first pass runs and clears the flag.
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
        // No variables exist, and true is returned for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clearing the flag is the whole pass, and no view is written.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
