/*
 * After the normal horizontal bar has drawn, the current progress is written as text whose right
 * end sits at the fill's end. The position is capped so the text stays inside the view. The
 * maximum is fixed at 100, so the progress value is the percentage.
 */
package com.lanvavik.zero.common.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * A horizontal progress bar (0-100) with its percentage written at the end of the filled part.
 */
public class ProgressWithIndicator extends ProgressBar {

    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ProgressWithIndicator(Context context) {
        this(context, null);
    }

    public ProgressWithIndicator(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.progressBarStyleHorizontal);
        setMax(100);
        textPaint.setColor(Color.DKGRAY);
        textPaint.setTextSize(11 * getResources().getDisplayMetrics().scaledDensity);
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        String text = getProgress() + "%";
        float textWidth = textPaint.measureText(text);
        // For example, with width 200 and text width 20: at 50% x is 100 and the text runs from 80
        // to 100. At 100% x is min(200, 180), which is 180.
        float x = Math.min(getWidth() * getProgress() / 100f, getWidth() - textWidth);
        // ascent is negative, so this puts the middle of the text's height on the bar's vertical
        // centre.
        float y = getHeight() / 2f - (textPaint.descent() + textPaint.ascent()) / 2f;
        // Clamping to 0 keeps the text's left edge inside the view at low progress, where x -
        // textWidth would go negative.
        canvas.drawText(text, Math.max(0, x - textWidth), y, textPaint);
    }
}
