/*
 * Abstract binding that exposes a screen's back button, content image, title text and two
 * container layouts as non-null typed fields. The generated subclass sets these once through the
 * constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityKnowledgeBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivContent;
    @NonNull
    public final RelativeLayout rlEv1Container;
    @NonNull
    public final RelativeLayout rlEv5Container;
    @NonNull
    public final TextView tvTitle;
    public ActivityKnowledgeBinding(Object _bindingComponent, View _root, int _localFieldCount
         , ImageView ivBack
         , ImageView ivContent
         , RelativeLayout rlEv1Container
         , RelativeLayout rlEv5Container
         , TextView tvTitle
        ) {
        // The local field count goes to ViewDataBinding, which sizes its tracking of observed
        // fields from it.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.ivContent = ivContent;
        this.rlEv1Container = rlEv1Container;
        this.rlEv5Container = rlEv5Container;
        this.tvTitle = tvTitle;
    }
}
