/*
 * Stand-in for XPopup's CenterPopupView (com.lxj.xpopup, not served): a popup whose content, the
 * layout getImplLayoutId() names, sits in the middle of the screen.
 */
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;

public abstract class CenterPopupView extends BasePopupView {
    private View mImplView;

    public CenterPopupView(@NonNull Context context) {
        super(context);
    }

    protected int getImplLayoutId() {
        return 0;
    }

    @Override
    protected void initPopupContent() {
        if (getImplLayoutId() != 0) {
            mImplView = LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, false);
            ((LayoutParams) mImplView.getLayoutParams()).gravity = Gravity.CENTER;
            addView(mImplView);
        }
    }

    public View getPopupImplView() {
        return mImplView;
    }
}
