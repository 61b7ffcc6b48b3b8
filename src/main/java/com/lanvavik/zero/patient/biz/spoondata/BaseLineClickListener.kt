/*
 * Opens the baseline screen by sending the CC call "spoon2"/"baseLine" with the chId of the
 * fragment's device.
 */
package com.lanvavik.zero.patient.biz.spoondata

import android.view.View
import com.billy.cc.core.component.CC

/**
 *
 * <pre>
 *     desc   :查看基线
 * </pre>
 */
internal class BaseLineClickListener(private val fragment: SpoonDataV2DailyFragment)
    : View.OnClickListener {

    override fun onClick(v: View?) {
        // The fragment's device must be set before a click, or the !! throws.
        CC.obtainBuilder("spoon2").setActionName("baseLine")
                .addParam("chId", fragment.device!!.chId)
                .build()
                .c()
    }
}
