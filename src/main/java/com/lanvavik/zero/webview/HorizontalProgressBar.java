/*
 * Draws a flat horizontal progress line on top of the standard ProgressBar drawing, using colours
 * read from style attributes. Each colour falls back to the class default when its attribute is
 * absent. A track in the primary colour is drawn only when that colour differs from the
 * transparent default.
 */
package com.lanvavik.zero.webview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.ProgressBar;

public class HorizontalProgressBar extends ProgressBar {

  private static final int DEFAULT_PROGRESS_COLOR = 0xFFD13978;
  private static final int DEFAULT_PRIMARY_COLOR = 0x00000000;

  private int mProgressColor = DEFAULT_PROGRESS_COLOR;
  private int mPrimaryColor = DEFAULT_PRIMARY_COLOR;

  public HorizontalProgressBar(Context context) {
    this(context, null);
  }

  public HorizontalProgressBar(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public HorizontalProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    obtainStyledAttributes(attrs, defStyleAttr);
  }

  private void obtainStyledAttributes(AttributeSet attrs, int defStyleAttr) {
    TypedArray typedArray = getContext().obtainStyledAttributes(
            attrs, WebStyleableIds.HorizontalProgressBar, defStyleAttr, 0);
    mProgressColor = typedArray.getColor(
            WebStyleableIds.HorizontalProgressBar_progressColor, DEFAULT_PROGRESS_COLOR);
    mPrimaryColor = typedArray.getColor(
            WebStyleableIds.HorizontalProgressBar_primaryColor, DEFAULT_PRIMARY_COLOR);
    // The colours are already copied into fields before the array is recycled.
    typedArray.recycle();
  }

  @Override
  protected synchronized void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    int max = getMax();
    int progress = getProgress();
    // Skips drawing when max is zero or negative, which avoids a division by zero below.
    if (max <= 0) return;
    int paddingLeft     = getPaddingLeft();
    int paddingTop      = getPaddingTop();
    int paddingRight    = getPaddingRight();
    int paddingBottom   = getPaddingBottom();
    int width = getWidth() - paddingLeft - paddingRight;
    int height = getHeight() - paddingTop - paddingBottom;

    Paint paint = new Paint();
    // The stroke width equals the inner height, so each line is as thick as the bar.
    paint.setStrokeWidth(height);
    if (mPrimaryColor != DEFAULT_PRIMARY_COLOR) {
      paint.setColor(mPrimaryColor);
      canvas.drawLine(paddingLeft, 0, getWidth() - paddingRight, 0, paint);
    }
    // Casting to float first keeps the fraction. With max 100, progress 40 and width 500 this
    // gives 200, so the line runs from paddingLeft to paddingLeft + 200.
    int value = (int) ((float) progress / max * width);
    paint.setColor(mProgressColor);
    canvas.drawLine(paddingLeft, 0, value + paddingLeft, 0, paint);
  }
}
