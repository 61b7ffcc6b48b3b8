// Stand-in for circleprogressbar (com.dinuscxj, not served by Maven Central): a ring that fills
// clockwise from the top in proportion to progress / max, with the progress in its centre.
package com.dinuscxj.progressbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ProgressBar;

public class CircleProgressBar extends ProgressBar {

    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    /**
     * By default the centre text here is the raw progress; the library's default formatter shows a
     * percentage of max, so 1 of 4 gives 25%. Colours and sizes are fixed here, while the library
     * reads them from XML attributes.
     */
    private ProgressFormatter formatter = (progress, max) -> String.valueOf(progress);

    /** The centre text for a progress; null shows none. */
    public interface ProgressFormatter {
        CharSequence format(int progress, int max);
    }

    public void setProgressFormatter(ProgressFormatter formatter) {
        this.formatter = formatter;
        invalidate();
    }

    public CircleProgressBar(Context context) {
        this(context, null);
    }

    public CircleProgressBar(Context context, AttributeSet attrs) {
        // the horizontal style is determinate (the default progressBarStyle is indeterminate-only, which drops every setProgress)
        super(context, attrs, android.R.attr.progressBarStyleHorizontal);
        float density = getResources().getDisplayMetrics().density;
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(4 * density);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(14 * density);
        textPaint.setColor(Color.DKGRAY);
        setIndeterminate(false);
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        float half = ringPaint.getStrokeWidth() / 2;
        bounds.set(getPaddingLeft() + half, getPaddingTop() + half,
                getWidth() - getPaddingRight() - half, getHeight() - getPaddingBottom() - half);
        ringPaint.setColor(Color.LTGRAY);
        canvas.drawArc(bounds, 0, 360, false, ringPaint);
        ringPaint.setColor(Color.parseColor("#1E88E5"));
        float sweep = getMax() > 0 ? 360f * getProgress() / getMax() : 0;
        canvas.drawArc(bounds, -90, sweep, false, ringPaint);
        float y = bounds.centerY() - (textPaint.descent() + textPaint.ascent()) / 2;
        if (formatter != null) {
            canvas.drawText(formatter.format(getProgress(), getMax()).toString(), bounds.centerX(), y, textPaint);
        }
    }
}
