package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of the exam prepare screen, named as PrepareActivity reads them: back, start,
 * licence type, time, tips and title.
 */
public abstract class ActivityPrepareBinding extends ViewDataBinding {
    @NonNull
    public final ImageView a;
    @NonNull
    public final ImageView b;
    @NonNull
    public final TextView c;
    @NonNull
    public final TextView d;
    @NonNull
    public final TextView e;
    @NonNull
    public final TextView f;
    public ActivityPrepareBinding(Object _bindingComponent, View _root, int _localFieldCount
         , ImageView a
         , ImageView b
         , TextView c
         , TextView d
         , TextView e
         , TextView f
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
    }
}
