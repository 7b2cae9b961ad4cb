package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Exposes the two option images, their containers and the title view. Each field is final,
 * non-null and assigned once.
 */
public abstract class ActivityKnowledgeBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivFirst;
    @NonNull
    public final ImageView ivSecond;
    @NonNull
    public final RelativeLayout rlFirst;
    @NonNull
    public final RelativeLayout rlSecond;
    @NonNull
    public final TextView tvTitle;
    public ActivityKnowledgeBinding(Object _bindingComponent, View _root, int _localFieldCount
         , ImageView ivFirst
         , ImageView ivSecond
         , RelativeLayout rlFirst
         , RelativeLayout rlSecond
         , TextView tvTitle
        ) {
        // _localFieldCount is the number of observed fields the subclass tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivFirst = ivFirst;
        this.ivSecond = ivSecond;
        this.rlFirst = rlFirst;
        this.rlSecond = rlSecond;
        this.tvTitle = tvTitle;
    }
}
