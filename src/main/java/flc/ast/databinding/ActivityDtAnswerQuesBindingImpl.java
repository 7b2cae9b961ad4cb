/*
 * Concrete binding for the answer-question screen, which embeds a title layout and a bottom layout
 * as child bindings. Construction maps ids and includes into slots, registers both children as
 * contained bindings and tags the roots. Invalidation, pending checks, the lifecycle owner and
 * execution are then forwarded to both children. Its own dirty bits only record that a child
 * changed, because it binds no values itself.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import hfqz.jsbd.sjcfv.R;

import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRelativeLayout;

public class ActivityDtAnswerQuesBindingImpl extends ActivityDtAnswerQuesBinding  {
    public long mDirtyFlags = -1;

    @Nullable
    public static final IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // There are seven slots: the root in 0, a linear layout in 1, the two includes in 2 and 3,
        // and the views in 4 to 6.
        sIncludes = new IncludedLayouts(7);
        // The first argument is the index of the parent view. The bottom include sits in the root
        // at slot 0 and lands in slot 3. The title include sits in the view at slot 1 and lands in
        // slot 2.
        sIncludes.setIncludes(0, 
            new String[] {"layout_dt_answer_ques_bottom"},
            new int[] {3},
            new int[] {R.layout.layout_dt_answer_ques_bottom});
        sIncludes.setIncludes(1, 
            new String[] {"layout_dt_answer_ques_title"},
            new int[] {2},
            new int[] {R.layout.layout_dt_answer_ques_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlEv1Container, 4);
        sViewsWithIds.put(R.id.flContainer, 5);
        sViewsWithIds.put(R.id.viewConver, 6);
    }

    public ActivityDtAnswerQuesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityDtAnswerQuesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: field 0 observes layoutTitle and field 1 observes layoutBottom,
        // matching onFieldChange.
        super(bindingComponent, root, 2
            , (FrameLayout) bindings[5]
            , (LayoutDtAnswerQuesBottomBinding) bindings[3]
            , (LayoutDtAnswerQuesTitleBinding) bindings[2]
            , (RelativeLayout) bindings[4]
            , (View) bindings[6]
            );
        setContainedBinding(this.layoutBottom);
        setContainedBinding(this.layoutTitle);
        ((StkRelativeLayout) bindings[0]).setTag("layout/activity_dt_answer_ques_0");
        ((StkLinearLayout) bindings[1]).setTag("binding_1");
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the flag tied to no field and is used only to force a full rebind. The
                // children are invalidated separately below.
                mDirtyFlags = 0x4L;
        }
        layoutTitle.invalidateAll();
        layoutBottom.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either child counts, even when this binding's own flags are clear.
        if (layoutTitle.hasPendingBindings()) {
            return true;
        }
        if (layoutBottom.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutTitle.setLifecycleOwner(lifecycleOwner);
        layoutBottom.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field ids match the flag mapping below: the title sets 0x1 and the bottom
                // sets 0x2.
                return onChangeLayoutTitle((LayoutDtAnswerQuesTitleBinding) object, fieldId);
            case 1 :
                return onChangeLayoutBottom((LayoutDtAnswerQuesBottomBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutTitle(LayoutDtAnswerQuesTitleBinding LayoutTitle, int fieldId) {
        // 0 is the id for "all fields"
        if (fieldId == 0) {
            synchronized(this) {
                    // Only a whole-object change of the child marks dirty. Specific field ids
                    // return false and leave the flags untouched.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutBottom(LayoutDtAnswerQuesBottomBinding LayoutBottom, int fieldId) {
        // 0 is the id for "all fields"
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Flags are cleared first, and then each child runs its own pending bindings. Nothing in
        // this layout is set directly.
        executeBindingsOn(layoutTitle);
        executeBindingsOn(layoutBottom);
    }
    /* flag mapping
        flag 0 (0x1L): layoutTitle
        flag 1 (0x2L): layoutBottom
        flag 2 (0x4L): null
        flag mapping end*/
}
