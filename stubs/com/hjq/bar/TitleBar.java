/*
 * Stand-in for TitleBar (com.hjq.bar, not served): a bar with a back mark on the left, the title
 * (android:title) in the middle and an empty right part; taps go to its listener.
 */
package com.hjq.bar;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public class TitleBar extends FrameLayout {
    private final TextView mLeftView;
    private final TextView mTitleView;
    private final TextView mRightView;

    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Only the title is read here. The library's bar also fills and styles its left and right
        // parts from its own attributes; this stub gives them a fixed mark and empty text.
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.title});
        mLeftView = addPart("\u2039", Gravity.START | Gravity.CENTER_VERTICAL);
        mTitleView = addPart(a.getText(0), Gravity.CENTER);
        mRightView = addPart("", Gravity.END | Gravity.CENTER_VERTICAL);
        a.recycle();
    }

    private TextView addPart(CharSequence text, int gravity) {
        TextView view = new TextView(getContext());
        view.setText(text);
        view.setTextSize(18);
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        view.setPadding(pad, pad, pad, pad);
        addView(view, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, gravity));
        return view;
    }

    public TitleBar setTitle(CharSequence title) {
        mTitleView.setText(title);
        return this;
    }

    public TitleBar setOnTitleBarListener(OnTitleBarListener listener) {
        mLeftView.setOnClickListener(v -> listener.onLeftClick(v));
        mTitleView.setOnClickListener(v -> listener.onTitleClick(v));
        mRightView.setOnClickListener(v -> listener.onRightClick(v));
        return this;
    }
}
