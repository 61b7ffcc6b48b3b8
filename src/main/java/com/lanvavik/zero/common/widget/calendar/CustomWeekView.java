/*
 * Draws each day cell of a single week row for the library's WeekView, with the same look as the
 * month view: a filled circle for the selected day, a dot for scheme days, and a shaded circle
 * when calendarDate.l() holds and the day is not selected, under the number from calendarDate.b().
 * The week callbacks receive only the cell's left edge x, so every vertical position is measured
 * from the top of the view. onPreviewHook sets the circle radius from the cell size. onDrawText
 * recolors the shared base paints for every cell.
 */
package com.lanvavik.zero.common.widget.calendar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

import com.haibin.calendarview.WeekView;
import com.haibin.calendarview.Calendar;

public class CustomWeekView extends WeekView {

    private Paint mTextPaint = new Paint();
    private Paint mSolarTermTextPaint = new Paint();

    private Paint mPointPaint = new Paint();

    private Paint mCurrentDayPaint = new Paint();

    private int mPadding;
    private int mRadius;
    private float mPointRadius;

    public CustomWeekView(Context context) {
        super(context);
        mTextPaint.setTextSize(dipToPx(context, 8));
        mTextPaint.setColor(0xffffffff);
        mTextPaint.setAntiAlias(true);
        mTextPaint.setFakeBoldText(true);

        mSolarTermTextPaint.setColor(0xFF489DFF);
        mSolarTermTextPaint.setAntiAlias(true);
        mSolarTermTextPaint.setTextAlign(Paint.Align.CENTER);

        mPointPaint.setAntiAlias(true);
        mPointPaint.setStyle(Paint.Style.FILL);
        mPointPaint.setTextAlign(Paint.Align.CENTER);
        mPointPaint.setColor(0xFFFF0000);

        mCurrentDayPaint.setAntiAlias(true);
        mCurrentDayPaint.setStyle(Paint.Style.FILL);
        mCurrentDayPaint.setColor(0xFFEAEAEA);

        // mPadding and mPointRadius are in dp, converted with dipToPx; the dot is placed three
        // paddings above the cell bottom.
        mPadding = (int) dipToPx(getContext(),3);

        mPointRadius = dipToPx(context, 2);

        setLayerType(View.LAYER_TYPE_SOFTWARE, mSelectedPaint);
    }

    /**
     * Adding 0.5 before the int cast rounds a positive value to the nearest pixel; at density 3,
     * 2dp gives 6.0 + 0.5 = 6.5, truncated to 6.
     */
    private static int dipToPx(Context context, float dip) {
        return (int) (dip * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    @Override
    protected void onPreviewHook() {
        this.mSolarTermTextPaint.setTextSize(mCurMonthLunarTextPaint.getTextSize());
        // Integer division runs first, so a 120px shorter side gives 120 / 11 = 10, then 10 * 5 =
        // 50, a diameter of 100 that fits in the cell.
        mRadius = Math.min(mItemWidth, mItemHeight) / 11 * 5;
    }

    @Override
    protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, boolean hasScheme) {
        int cx = x + mItemWidth / 2;
        // The row starts at the top of the view, so the vertical centre is half the item height
        // with no y offset added.
        int cy = mItemHeight / 2;
        canvas.drawCircle(cx, cy, mRadius, mSelectedPaint);
        return true;
    }

    @Override
    protected void onDrawScheme(Canvas canvas, Calendar calendarDate, int x) {
        // A selected day's dot lies on the filled circle, so its color changes there; with an 8px
        // padding the dot centre sits 24px above the bottom of the row.
        if (isSelected(calendarDate)) {
            mPointPaint.setColor(Color.WHITE);
        } else {
            mPointPaint.setColor(0xFFFD8901);
        }
        canvas.drawCircle(x + mItemWidth / 2, mItemHeight - mPadding * 3, mPointRadius, mPointPaint);
    }

    @Override
    protected void onDrawText(Canvas canvas, Calendar calendarDate, int x, boolean hasScheme, boolean isSelected) {
        int cx = x + mItemWidth / 2;
        int cy = mItemHeight / 2;
        // A local copy of the base class baseline, used directly as the text y because the row has
        // no vertical offset.
        float mTextBaseLine = this.mTextBaseLine;
        // The shaded circle is drawn first and the scheme dot is drawn again after it, so the
        // circle cannot cover the dot.
        if (calendarDate.l() && !isSelected) {
            canvas.drawCircle(cx, cy, mRadius, mCurrentDayPaint);
            if (hasScheme) {
                mPointPaint.setColor(0xFFFD8901);
                canvas.drawCircle(x + mItemWidth / 2, mItemHeight - mPadding * 3, mPointRadius,
                        mPointPaint);
            }
        }
        // Both branches set all six shared paints, since each paint otherwise keeps the color from
        // the previous cell.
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
        // Paint choice matches the month view: mSelectTextPaint when selected, then the scheme
        // paints keyed on calendarDate.m(), then mCurDayTextPaint when calendarDate.l() holds.
        if (isSelected) {
            canvas.drawText(String.valueOf(calendarDate.b()), cx, mTextBaseLine, mSelectTextPaint);
        } else if (hasScheme) {
            canvas.drawText(String.valueOf(calendarDate.b()), cx, mTextBaseLine,
                    calendarDate.m() ? mSchemeTextPaint : mOtherMonthTextPaint);
        } else {
            canvas.drawText(String.valueOf(calendarDate.b()), cx, mTextBaseLine,
                    calendarDate.l() ? mCurDayTextPaint :
                            calendarDate.m() ? mCurMonthTextPaint : mOtherMonthTextPaint);
        }
    }
}
