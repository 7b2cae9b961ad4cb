/*
 * Holds two final view references, a confirm image and a cancel text, set once from subclass
 * constructor arguments; the other three arguments go to ViewDataBinding.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class PopupClearRecordStyleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView confirmImage;

  @NonNull
  public final TextView cancelText;

  public PopupClearRecordStyleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView confirmImage, TextView cancelText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmImage = confirmImage;
    this.cancelText = cancelText;
  }
}
