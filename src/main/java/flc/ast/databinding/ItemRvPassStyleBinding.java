package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of one exam record row: date and time spent, score and the pass badge.
 */
public abstract class ItemRvPassStyleBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvPass;
    @NonNull
    public final TextView tvScore;
    @NonNull
    public final TextView tvTime;
    public ItemRvPassStyleBinding(Object _bindingComponent, View _root, int _localFieldCount
         , TextView tvPass
         , TextView tvScore
         , TextView tvTime
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvPass = tvPass;
        this.tvScore = tvScore;
        this.tvTime = tvTime;
    }
}
