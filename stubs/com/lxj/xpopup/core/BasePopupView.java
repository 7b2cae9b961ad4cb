/*
 * Stand-in for XPopup's BasePopupView (com.lxj.xpopup, not served): the popup shows in a dialog
 * window over the screen, dimmed behind when it has a shadow, closed by back or an outside touch
 * as its builder allows.
 */
package com.lxj.xpopup.core;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

public abstract class BasePopupView extends FrameLayout {
    public boolean hasShadowBg = true;
    public boolean dismissOnTouchOutside = true;
    public boolean dismissOnBackPressed = true;
    public boolean isDestroyOnDismiss = false;
    private Dialog mDialog;

    public BasePopupView(@NonNull Context context) {
        super(context);
    }

    /**
     * Puts the popup's own content into this view; called once before onCreate.
     */
    protected void initPopupContent() {
    }

    protected void onCreate() {
    }

    public BasePopupView show() {
        if (mDialog == null) {
            mDialog = new Dialog(getContext());
            mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            mDialog.setContentView(this);
            Window window = mDialog.getWindow();
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            if (!hasShadowBg) {
                window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            }
            mDialog.setCancelable(dismissOnBackPressed);
            mDialog.setCanceledOnTouchOutside(dismissOnTouchOutside);
            initPopupContent();
            onCreate();
        }
        mDialog.show();
        return this;
    }

    /**
     * A popup destroyed on dismiss drops its content; showing it again builds it anew.
     */
    public void dismiss() {
        if (mDialog == null) {
            return;
        }
        mDialog.dismiss();
        if (isDestroyOnDismiss) {
            mDialog.setContentView(new FrameLayout(getContext()));
            removeAllViews();
            mDialog = null;
        }
    }
}
