/*
 * Appends a blank SwitchEntity to the fragment's adapter on each click, adding an unsaved row.
 */
package com.lanvavik.zero.diary.biz.index.fragment.switch_

import android.view.View
import com.lanvavik.zero.diary.entity.SwitchEntity

internal class AddSwitchClickListener(private val fragment: SwitchFragment) : View.OnClickListener {

    override fun onClick(v: View?) {
        fragment.getAdapter().addData(SwitchEntity())
    }

}
