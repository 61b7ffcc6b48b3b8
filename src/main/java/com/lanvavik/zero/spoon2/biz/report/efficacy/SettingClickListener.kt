/*
 * Closes the bottom sheet and then makes a CC component call to the "doctor" component with action
 * "url_template_setting", ignoring the value c() returns.
 */
package com.lanvavik.zero.spoon2.biz.report.efficacy

import android.support.design.widget.BottomSheetDialog
import android.view.View
import com.billy.cc.core.component.CC
import kotlin.jvm.internal.Ref

internal class SettingClickListener(private val bottomSheetDialog: BottomSheetDialog)
    : View.OnClickListener {
    override fun onClick(v: View?) {
        bottomSheetDialog.dismiss()
        CC
                .obtainBuilder("doctor")
                .setActionName("url_template_setting")
                .build()
                .c()
    }
}
