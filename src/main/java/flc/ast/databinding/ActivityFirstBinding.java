/*
 * Abstract binding holding typed references to a screen made of an option list, a confirm button
 * and two container layouts. The generated subclass supplies the views through the constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityFirstBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivConfirm;
    @NonNull
    public final RelativeLayout rlEv1Container;
    @NonNull
    public final RelativeLayout rlEv5Container;
    @NonNull
    public final RecyclerView rvOption;
    public ActivityFirstBinding(Object _bindingComponent, View _root, int _localFieldCount
         , ImageView ivConfirm
         , RelativeLayout rlEv1Container
         , RelativeLayout rlEv5Container
         , RecyclerView rvOption
        ) {
        // The fields are final, so each reference is fixed for the binding's lifetime once it is
        // assigned here.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivConfirm = ivConfirm;
        this.rlEv1Container = rlEv1Container;
        this.rlEv5Container = rlEv5Container;
        this.rvOption = rvOption;
    }
}
