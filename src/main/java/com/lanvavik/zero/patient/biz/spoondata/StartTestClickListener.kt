/*
 * Starts the spoon test screen, SpoonTestShowActivity, using the fragment's context when the
 * button is clicked.
 */
package com.lanvavik.zero.patient.biz.spoondata

import android.view.View
import com.lanvavik.zero.patient.activity.SpoonTestShowActivity

/**
 * <pre>
 *     desc   : 点击按钮开始测试
 * </pre>
 */
internal class StartTestClickListener(private val fragment: SpoonDataV1DailyFragment)
    : View.OnClickListener {

    override fun onClick(v: View?) {
        SpoonTestShowActivity.startMe(fragment.contextOf())
    }
}
