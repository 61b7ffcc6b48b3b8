/*
 * Radio-group listener for the reaction question. cb_yes shows the rv_reaction list, cb_no hides
 * it, and any other id leaves it unchanged. After every change, the parent IndexFragment, when
 * present, is asked to show its floating button.
 */
package com.lanvavik.zero.diary.biz.index.fragment.dose

import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.RadioGroup
import app.resource.ViewIds
import com.lanvavik.zero.diary.biz.index.IndexFragment

/**
 * 是否有反应的选择监听
 */
internal class DoseCheckedChangeListener(val fragment: DoseFragment) :
    RadioGroup.OnCheckedChangeListener {

    override fun onCheckedChanged(radioGroup: RadioGroup?, i: Int) {
        if (i == ViewIds.cb_yes) {
            fragment.requireView().findViewById<RecyclerView>(ViewIds.rv_reaction).visibility =
                View.VISIBLE
        } else if (i == ViewIds.cb_no) {
            fragment.requireView().findViewById<RecyclerView>(ViewIds.rv_reaction).visibility =
                View.GONE
        }
        (fragment.parentFragment as IndexFragment?)?.showFloatButton()
    }
}
