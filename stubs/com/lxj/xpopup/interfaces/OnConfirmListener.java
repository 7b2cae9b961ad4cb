/*
 * Stand-in for XPopup's OnConfirmListener (com.lxj.xpopup, not served): the confirm button of a
 * popup was tapped.
 */
package com.lxj.xpopup.interfaces;

public interface OnConfirmListener {
    void onConfirm();
}
