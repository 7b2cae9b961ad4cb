/*
 * Stand-in for XPopup's OnCancelListener (com.lxj.xpopup, not served): the cancel button of a
 * popup was tapped.
 */
package com.lxj.xpopup.interfaces;

public interface OnCancelListener {
    void onCancel();
}
