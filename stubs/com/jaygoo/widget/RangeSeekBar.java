/*
 * Stand-in for RangeSeekBar (com.jaygoo.widget, not served): a bar that draws its range as a track
 * and the progress it is given as the filled part up to a thumb. h(min, max, minInterval) is the
 * library's setRange and u its minimum interval; only the single mode (1) that the app asks for is
 * drawn.
 */
package com.jaygoo.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class RangeSeekBar extends View {
    public float u;
    private float mMin, mMax = 100, mProgress;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public RangeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSeekBarMode(int seekBarMode) {
    }

    public void h(float min, float max, float minInterval) {
        mMin = min;
        mMax = max;
        u = minInterval;
        setProgress(mProgress);
    }

    public void setProgress(float value) {
        mProgress = Math.max(mMin, Math.min(mMax, value));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float r = getHeight() / 2f;
        float x = r + (getWidth() - 2 * r) * (mMax > mMin ? (mProgress - mMin) / (mMax - mMin) : 0);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPaint.setStrokeWidth(r / 2);
        mPaint.setColor(0xFFE0E0E0);
        canvas.drawLine(r, r, getWidth() - r, r, mPaint);
        mPaint.setColor(0xFF2F80ED);
        canvas.drawLine(r, r, x, r, mPaint);
        canvas.drawCircle(x, r, r, mPaint);
    }
}
