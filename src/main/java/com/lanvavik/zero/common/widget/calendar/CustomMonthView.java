/*
 * Draws each day cell of a month grid for the library's MonthView. Each cell can show a filled
 * circle when the day is selected, a small dot when the day has a scheme, and a shaded circle when
 * calendarDate.l() holds and the day is not selected, with the number from calendarDate.b() on
 * top. onPreviewHook sizes the circle from the cell size, and the draw callbacks work inside a
 * cell whose top-left corner is (x, y). The base class paints are shared by all cells, so
 * onDrawText sets their colors again for every cell.
 */
package com.lanvavik.zero.common.widget.calendar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

import com.haibin.calendarview.MonthView;
import com.haibin.calendarview.Calendar;

public class CustomMonthView extends MonthView {

    private Paint mSolarTermTextPaint = new Paint();
    /**
     * Both onDrawScheme and onDrawText recolor this paint, so each use sets its color just before
     * drawing.
     */
    private Paint mPointPaint = new Paint();
    private Paint mCurrentDayPaint = new Paint();

    private int mPadding;
    private int mRadius;
    private float mPointRadius;

    public CustomMonthView(Context context) {
        super(context);
        mSolarTermTextPaint.setColor(0xFF489DFF);
        mSolarTermTextPaint.setAntiAlias(true);
        mSolarTermTextPaint.setTextAlign(Paint.Align.CENTER);

        mCurrentDayPaint.setAntiAlias(true);
        mCurrentDayPaint.setStyle(Paint.Style.FILL);
        mCurrentDayPaint.setColor(0xFFEAEAEA);

        mPointPaint.setAntiAlias(true);
        mPointPaint.setStyle(Paint.Style.FILL);
        mPointPaint.setTextAlign(Paint.Align.CENTER);
        mPointPaint.setColor(0xFFFF0000);

        // Both sizes are given in dp and turned into pixels by dipToPx, so the dot keeps the same
        // physical size across screens.
        mPadding = (int) dipToPx(getContext(),3);
        mPointRadius = dipToPx(context, 2);

        setLayerType(View.LAYER_TYPE_SOFTWARE, mSelectedPaint);
    }

    /**
     * Scales by screen density and adds 0.5 before the int cast, which rounds a positive value to
     * the nearest pixel; at density 2.75, 3dp gives 8.25 + 0.5 = 8.75, truncated to 8.
     */
    private static int dipToPx(Context context, float dip) {
        return (int) (dip * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    @Override
    protected void onPreviewHook() {
        this.mSolarTermTextPaint.setTextSize(mCurMonthLunarTextPaint.getTextSize());
        // Integer division runs first, so a 100px shorter side gives 100 / 11 = 9, then 9 * 5 =
        // 45, a diameter of 90 that stays inside the cell.
        mRadius = Math.min(mItemWidth, mItemHeight) / 11 * 5;
    }

    @Override
    protected boolean onDrawSelected(Canvas canvas, Calendar calendarDate, int x, int y,
                                     boolean hasScheme) {
        // (cx, cy) is the cell centre; returning true lets the library go on to call onDrawScheme
        // for this selected cell.
        int cx = x + mItemWidth / 2;
        int cy = y + mItemHeight / 2;
        canvas.drawCircle(cx, cy, mRadius, mSelectedPaint);
        return true;
    }

    @Override
    protected void onDrawScheme(Canvas canvas, Calendar calendarDate, int x, int y) {
        // On a selected day the dot sits on the filled circle, so it takes a different color
        // there; its centre is three paddings above the cell bottom, e.g. 18px up with a 6px
        // padding.
        if (isSelected(calendarDate)) {
            mPointPaint.setColor(Color.WHITE);
        } else {
            mPointPaint.setColor(0xFFFD8901);
        }
        canvas.drawCircle(x + mItemWidth / 2 , y + mItemHeight - mPadding * 3, mPointRadius,
                mPointPaint);
    }

    @Override
    protected void onDrawText(Canvas canvas, Calendar calendarDate, int x, int y,
                              boolean hasScheme, boolean isSelected) {
        int cx = x + mItemWidth / 2;
        int cy = y + mItemHeight / 2;
        float baselineY = y + mTextBaseLine;
        // The shaded circle is painted here, and the scheme dot is painted again after it so the
        // circle does not cover the dot.
        if (calendarDate.l() && !isSelected) {
            canvas.drawCircle(cx, cy, mRadius, mCurrentDayPaint);
            if (hasScheme) {
                mPointPaint.setColor(0xFFFD8901);
                canvas.drawCircle(x + mItemWidth / 2, y + mItemHeight - mPadding * 3, mPointRadius,
                        mPointPaint);
            }
        }
        // Each branch sets all six shared paints because they keep the color of the last cell
        // drawn; leaving one out would carry that color into the next cell.
        if (calendarDate.n() && calendarDate.m()) {
            mCurMonthTextPaint.setColor(0xFF489DFF);
            mCurMonthLunarTextPaint.setColor(0xFF489DFF);
            mSchemeTextPaint.setColor(0xFF489DFF);
            mSchemeLunarTextPaint.setColor(0xFF489DFF);
            mOtherMonthLunarTextPaint.setColor(0xFF489DFF);
            mOtherMonthTextPaint.setColor(0xFF489DFF);
        } else {
            mCurMonthTextPaint.setColor(0xff333333);
            mCurMonthLunarTextPaint.setColor(0xFFCFCFCF);
            mSchemeTextPaint.setColor(0xff333333);
            mSchemeLunarTextPaint.setColor(0xFFCFCFCF);
            mOtherMonthTextPaint.setColor(0xFFe1e1e1);
            mOtherMonthLunarTextPaint.setColor(0xFFe1e1e1);
        }
        // Selected days use mSelectTextPaint; scheme days use mSchemeTextPaint when
        // calendarDate.m() holds, else mOtherMonthTextPaint; other days use mCurDayTextPaint when
        // calendarDate.l() holds, then apply the same m() test.
        if (isSelected) {
            canvas.drawText(String.valueOf(calendarDate.b()), cx, baselineY, mSelectTextPaint);
        } else if (hasScheme) {
            canvas.drawText(String.valueOf(calendarDate.b()), cx, baselineY,
                    calendarDate.m() ? mSchemeTextPaint : mOtherMonthTextPaint);
        } else {
            canvas.drawText(String.valueOf(calendarDate.b()), cx, baselineY,
                    calendarDate.l() ? mCurDayTextPaint :
                            calendarDate.m() ? mCurMonthTextPaint : mOtherMonthTextPaint);
        }
    }
}
