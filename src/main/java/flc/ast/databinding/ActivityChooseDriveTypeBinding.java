/*
 * Abstract binding that keeps typed, non-null references to a selection screen's views: the
 * navigation buttons, the background, two container layouts and an option list. The generated
 * subclass looks the views up and passes them through this constructor. The constructor forwards
 * the component, root and local field count to ViewDataBinding.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityChooseDriveTypeBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivConfirm;
    @NonNull
    public final LinearLayout llBg;
    @NonNull
    public final RelativeLayout rlEv1Container;
    @NonNull
    public final RelativeLayout rlEv5Container;
    @NonNull
    public final RecyclerView rvOption;
    public ActivityChooseDriveTypeBinding(Object _bindingComponent, View _root, int _localFieldCount
         , ImageView ivBack
         , ImageView ivConfirm
         , LinearLayout llBg
         , RelativeLayout rlEv1Container
         , RelativeLayout rlEv5Container
         , RecyclerView rvOption
        ) {
        // _localFieldCount tells ViewDataBinding how many observable fields to track, and the
        // shown subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.ivConfirm = ivConfirm;
        this.llBg = llBg;
        this.rlEv1Container = rlEv1Container;
        this.rlEv5Container = rlEv5Container;
        this.rvOption = rvOption;
    }
}
