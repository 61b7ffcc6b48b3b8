/*
 * Draws each day cell of the month grid for the calendar widget. onDrawScheme chooses marks from
 * the day's scheme list: a lone DOT_SCHEME gives a small red dot near the cell bottom, any other
 * lone scheme gives a filled centre circle in mSelectedPaint, and two schemes give both; longer
 * lists draw nothing. onDrawText picks the paint for the day number from selection, marks and
 * intercept state, and onPreviewHook sizes the circle from the cell.
 */
package com.lanvavik.zero.common.widget.calendar

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.support.v4.content.ContextCompat
import com.lanvavik.zero.common.Colors
import com.haibin.calendarview.MonthView
import com.haibin.calendarview.c_2

class SimpleMonthView(context: Context?) : MonthView(context) {


    /**
     * Two fifths of the shorter cell side, with the division done first: an 83-pixel side gives 83
     * / 5 * 2 = 32.
     */
    private var mRadius: Int = 0

    private val mPointPaint = Paint()

    private val mPadding: Int

    private val mPointRadius:Float

    init {
        // The dot sits three paddings, about 9 dp, above the cell bottom.
        mPadding = dipToPx(getContext(), 3f)
        mPointPaint.isAntiAlias = true
        mPointPaint.style = Paint.Style.FILL
        mPointPaint.textAlign = Paint.Align.CENTER
        mPointPaint.color = ContextCompat.getColor(context!!,Colors.red)
        mPointRadius = dipToPx(context,2f).toFloat()
    }

    /**
     * Adds 0.5 before truncating, so 3 dp at density 2.75 gives 8.25 + 0.5 = 8.75, which becomes
     * 8.
     */
    private fun dipToPx(context:Context, dip:Float) = (context.resources.displayMetrics.density * dip + 0.5f).toInt()

    /**
     * 自定义画事件标记
     * @param canvas 画布
     * @param calendar 日历日期
     * @param x 日历Card x起点坐标
     * @param y 日历Card y起点坐标
     */
    override fun onDrawScheme(canvas: Canvas, calendar: c_2, x: Int, y: Int) {
        val cx = (x + mItemWidth / 2).toFloat()
        val cy = (y + mItemHeight / 2).toFloat()
        calendar.g()?.apply {
            if(this.size>0){
                if(this.size==1){
                    if(this[0].a()== DOT_SCHEME){
                        canvas.drawCircle((x + mItemWidth / 2).toFloat(), (y + mItemHeight - mPadding*3).toFloat(), mPointRadius, this@SimpleMonthView.mPointPaint);
                    }
                    else{
                        canvas.drawCircle(cx,cy,mRadius.toFloat(),mSelectedPaint)
                    }
                }
                else if(this.size==2){
                    // Two schemes draw both marks without checking their tags.
                    canvas.drawCircle((x + mItemWidth / 2).toFloat(), (y + mItemHeight - mPadding*3).toFloat(), mPointRadius, this@SimpleMonthView.mPointPaint);
                    canvas.drawCircle(cx,cy,mRadius.toFloat(),mSelectedPaint)
                }
            }
        }
    }


    /**
     * 自定义画事件
     * @param canvas 画布
     * @param calendar 日历日期
     * @param x 日历Card x起点坐标
     * @param y 日历Card y起点坐标
     */
    override fun onDrawText(canvas: Canvas, calendar: c_2, x: Int, y: Int, hasScheme: Boolean, isSelected: Boolean) {
        val cx = (x + mItemWidth / 2).toFloat()
        val top = (mTextBaseLine + y).toFloat()
        // Days that onCalendarIntercept rejects keep the other-month paint even when m() is true.
        val enable = !onCalendarIntercept(calendar)
        // A selected day always uses mSelectTextPaint, whatever its marks.
        if(isSelected){
            canvas.drawText(
                    calendar.b().toString(),
                    cx,
                    top,
                    mSelectTextPaint
            )
        }
        else{
            if(hasScheme){
                canvas.drawText(
                    calendar.b().toString(),
                    cx,
                    top,
                    if (calendar.m() && enable) mSchemeTextPaint else mOtherMonthTextPaint
                )
            }
            else{
                canvas.drawText(
                    calendar.b().toString(),
                    cx,
                    top,
                    if (calendar.m() && enable) mCurMonthTextPaint else mOtherMonthTextPaint
                )
            }

        }
    }

    override fun onPreviewHook() {
        mRadius = Math.min(mItemWidth, mItemHeight) / 5 * 2
    }

    override fun onDrawSelected(
            canvas: Canvas,
            calendar: c_2,
            x: Int,
            y: Int,
            isSelected: Boolean
    ): Boolean {
        // No selection drawing happens here; selection shows only through the text paint.
        return true
    }
}
