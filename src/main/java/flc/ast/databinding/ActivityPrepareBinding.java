/*
 * Gives typed access to six views of the exam prepare screen: two ImageViews and four TextViews.
 * ActivityPrepareBindingImpl locates them and calls this constructor once. The constructor keeps
 * each view in a final field for the rest of the binding's life.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of the exam prepare screen.
 */
public abstract class ActivityPrepareBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivPrepareBack;
    @NonNull
    public final ImageView ivPrepareConfirm;
    @NonNull
    public final TextView tvPrepareCarType;
    @NonNull
    public final TextView tvPrepareTime;
    @NonNull
    public final TextView tvPrepareTips;
    @NonNull
    public final TextView tvPrepareTitle;
    /**
     * Parameters are sorted by field name, from ivPrepareBack to tvPrepareTitle. A subclass must
     * pass its views in this order, whatever slots it found them in.
     */
    public ActivityPrepareBinding(Object _bindingComponent, View _root, int _localFieldCount
         , ImageView ivPrepareBack
         , ImageView ivPrepareConfirm
         , TextView tvPrepareCarType
         , TextView tvPrepareTime
         , TextView tvPrepareTips
         , TextView tvPrepareTitle
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivPrepareBack = ivPrepareBack;
        this.ivPrepareConfirm = ivPrepareConfirm;
        this.tvPrepareCarType = tvPrepareCarType;
        this.tvPrepareTime = tvPrepareTime;
        this.tvPrepareTips = tvPrepareTips;
        this.tvPrepareTitle = tvPrepareTitle;
    }
}
