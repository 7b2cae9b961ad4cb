/*
 * Declares a binding that holds eight final view references for one layout. A subclass passes all
 * of them in through the constructor, and none is reassigned afterwards. The base ViewDataBinding
 * receives the binding component, root view and local field count; the remaining arguments only
 * fill fields.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.StkTextView;
import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public abstract class LayoutDtAnswerQuesBottomBinding extends ViewDataBinding {
  @NonNull
  public final StkLinearLayout root;

  @NonNull
  public final StkRelativeLayout ivExpand;

  @NonNull
  public final StkRecycleView rvQuesIdx;

  @NonNull
  public final TextView tvErrCount;

  @NonNull
  public final StkTextView tvJiaoJuan;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvRightCount;

  @NonNull
  public final TextView tvCollect;

  /**
   * Parameter names differ from field names: starMoreLayout fills ivExpand, idxList fills
   * rvQuesIdx, submitText fills tvJiaoJuan and starText fills tvCollect.
   */
  public LayoutDtAnswerQuesBottomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StkLinearLayout root, StkRelativeLayout starMoreLayout, StkRecycleView idxList,
      TextView errCount, StkTextView submitText, TextView moreText, TextView rightCountText,
      TextView starText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.ivExpand = starMoreLayout;
    this.rvQuesIdx = idxList;
    this.tvErrCount = errCount;
    this.tvJiaoJuan = submitText;
    this.tvMore = moreText;
    this.tvRightCount = rightCountText;
    this.tvCollect = starText;
  }
}
