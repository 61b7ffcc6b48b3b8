/*
 * Passes 2 to the pop's callBack.onSelected whenever the view it is set on is clicked.
 */
package com.lanvavik.zero.smes.widget

import android.view.View

internal class FilterTimeTwoClickListener(private val pop: FilterTimePop) : View.OnClickListener {
    override fun onClick(v: View?) {
        pop.callBack.onSelected(2)
    }
}
