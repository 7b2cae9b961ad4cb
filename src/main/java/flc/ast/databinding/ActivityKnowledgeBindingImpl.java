/*
 * Finds five views of the knowledge layout by id and passes them to the ActivityKnowledgeBinding
 * constructor. sViewsWithIds maps each id to a slot in the array that mapBindings fills, with the
 * root in slot 0. After construction, the only state is the mDirtyFlags pending-rebind flag.
 * invalidateAll sets it, executeBindings clears it, and hasPendingBindings tests it, each under
 * the instance lock.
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
import androidx.databinding.DataBindingComponent;

import hfqz.jsbd.sjcfv.R;

/**
 * Binds no variables and only looks up the 5 views.
 */
public class ActivityKnowledgeBindingImpl extends ActivityKnowledgeBinding  {
    /**
     * Starts with all bits set (-1), so a pending bind is reported from the moment the object
     * exists.
     */
    public long mDirtyFlags = -1;

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.rlEv1Container, 3);
        sViewsWithIds.put(R.id.ivContent, 4);
        sViewsWithIds.put(R.id.rlEv5Container, 5);
    }

    public ActivityKnowledgeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the five ids plus slot 0 for the root, and null means no included layouts. Adding
        // an id to sViewsWithIds without raising this count would leave that id's slot outside the
        // array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private ActivityKnowledgeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The two ImageViews are slot 1 (ivBack) and slot 4 (ivContent). Slots 3 and 5 fill the
        // two RelativeLayouts, and slot 2 (tvTitle) fills the TextView, in the superclass
        // constructor's parameter order.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ImageView) bindings[4]
            , (RelativeLayout) bindings[3]
            , (RelativeLayout) bindings[5]
            , (TextView) bindings[2]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        // Ties this binding to the root view after the root's tag has been cleared.
        setRootTag(root);
        // Sets the flag to 1 and requests a rebind, so the binding counts as pending until
        // executeBindings runs.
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
        // No observed fields exist (local field count 0), so this never reports a change.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Has no bound values to apply. Resetting the flag to 0 is the whole bind.
            mDirtyFlags = 0;
        }
    }
}
