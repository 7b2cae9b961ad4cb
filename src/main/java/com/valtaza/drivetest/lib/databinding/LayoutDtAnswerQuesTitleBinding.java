/*
 * Abstract base keeping five views of a title layout: a back image, two radio buttons, a radio
 * group and a text view, assigned once by the constructor from arguments in the same order.
 */
package com.valtaza.drivetest.lib.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of the answer screen's title, named as the library answer screen reads them.
 */
public abstract class LayoutDtAnswerQuesTitleBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final RadioButton rbBeiTi;
    @NonNull
    public final RadioButton rbDaTi;
    @NonNull
    public final RadioGroup rgShowMode;
    @NonNull
    public final TextView tvCountDown;
    /**
     * Arguments are positional; rbBeiTi and rbDaTi share a type, so swapping them compiles but
     * crosses the two fields.
     */
    public LayoutDtAnswerQuesTitleBinding(Object _bindingComponent, View _root, int _localFieldCount
         , ImageView ivBack
         , RadioButton rbBeiTi
         , RadioButton rbDaTi
         , RadioGroup rgShowMode
         , TextView tvCountDown
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.rbBeiTi = rbBeiTi;
        this.rbDaTi = rbDaTi;
        this.rgShowMode = rgShowMode;
        this.tvCountDown = tvCountDown;
    }
}
