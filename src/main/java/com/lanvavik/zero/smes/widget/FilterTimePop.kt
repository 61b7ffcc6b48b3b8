/*
 * Popup menu of four time-range choices that inflates its layout, sizes itself in dp and gives
 * each choice its own click listener built with this popup. A caller registers a TimeRangeListener
 * through callBack or setCallBack. Both write the same lateinit field, so reading callBack before
 * either is called throws.
 */
package com.lanvavik.zero.smes.widget

import android.content.Context
import android.view.View
import android.widget.PopupWindow
import android.widget.TextView

import app.resource2.ResLayout
import app.resource2.ViewIds
import com.lanvavik.zero.common.util.DensityUtil

class FilterTimePop(context: Context) : PopupWindow(context) {


    interface TimeRangeListener {
        fun onRangeSelected(position: Int)
        /**
         * With this default, callers can use onSelected and still reach the one method an
         * implementer must write.
         */
        fun onSelected(position: Int) = onRangeSelected(position)
    }

    /** The listener as the report list implements it: a picked range is a filter type. */
    interface OnFilterSelectListener : TimeRangeListener {
        fun onFilterSelected(type: Int)
        /**
         * Routes the range position into onFilterSelected, so implementers write only that method
         * and both onSelected and onRangeSelected end there.
         */
        override fun onRangeSelected(position: Int) = onFilterSelected(position)
    }

    init {
        contentView = View.inflate(context, ResLayout.se_filter_menu, null)
        width = DensityUtil.dpToPx(context, 150f)
        // The 150 by 190 dp size is converted to pixels for the current display density.
        height = DensityUtil.dpToPx(context, 190f)
        isOutsideTouchable = true
        isFocusable = true
        setBackgroundDrawable(null)
        bindClickListeners()
    }

    private fun bindClickListeners() {
        with(contentView) {
            val tvAll = findViewById<TextView>(ViewIds.tv_all)
            val tvOneMonth = findViewById<TextView>(ViewIds.tv_month)
            val tvThreeMonth = findViewById<TextView>(ViewIds.tv_three_month)
            val tvHalfYear = findViewById<TextView>(ViewIds.tv_half_year)

            tvAll.setOnClickListener(FilterTimeOneClickListener(this@FilterTimePop))
            tvOneMonth.setOnClickListener(FilterTimeTwoClickListener(this@FilterTimePop))
            tvThreeMonth.setOnClickListener(FilterTimeThreeClickListener(this@FilterTimePop))
            tvHalfYear.setOnClickListener(FilterTimeFourClickListener(this@FilterTimePop))
        }
    }

    lateinit var mCallBack: TimeRangeListener

    var callBack: TimeRangeListener
        get() = mCallBack
        /**
         * The setter gets a different JVM name so it does not clash with the explicit setCallBack
         * method, which has the same signature.
         */
        @JvmName("assignCallBack") set(value) { mCallBack = value }

    fun setCallBack(callBack: TimeRangeListener) {
        mCallBack = callBack
    }

}
