/*
 * Abstract binding for the answer-question screen. It exposes the included title and bottom
 * bindings, a container layout and a covering view as typed, non-null fields assigned once in the
 * constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityDtAnswerQuesBinding extends ViewDataBinding {
    @NonNull
    public final LayoutDtAnswerQuesBottomBinding layoutBottom;
    @NonNull
    public final LayoutDtAnswerQuesTitleBinding layoutTitle;
    @NonNull
    public final RelativeLayout rlEv1Container;
    @NonNull
    public final View viewConver;
    public ActivityDtAnswerQuesBinding(Object _bindingComponent, View _root, int _localFieldCount
         , FrameLayout flContainer
         , LayoutDtAnswerQuesBottomBinding layoutBottom
         , LayoutDtAnswerQuesTitleBinding layoutTitle
         , RelativeLayout rlEv1Container
         , View viewConver
        ) {
        // The shown subclass passes 2 as the local field count, one for each included binding it
        // observes.
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutBottom = layoutBottom;
        this.layoutTitle = layoutTitle;
        this.rlEv1Container = rlEv1Container;
        this.viewConver = viewConver;
    }
}
