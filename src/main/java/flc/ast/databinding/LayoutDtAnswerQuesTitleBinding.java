/*
 * Holds final references to a back image, a mode radio group and a countdown text, all passed in
 * by a subclass; the base class gets the binding component, root view and local field count.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutDtAnswerQuesTitleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RadioGroup rgMode;

  @NonNull
  public final TextView tvCountDown;

  /**
   * Both radio buttons are received but not stored. Only ivBack, rgMode and tvCountDown are
   * reachable as fields.
   */
  public LayoutDtAnswerQuesTitleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView backImage, RadioButton beitiRadio, RadioButton datiRadio,
      RadioGroup modeGroup, TextView countDownText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = backImage;
    // rgMode is the only way to reach either radio button from this binding.
    this.rgMode = modeGroup;
    this.tvCountDown = countDownText;
  }
}
