/*
 * Dismisses the bottom sheet first, then runs the CC call chain built from "doctor" and
 * "url_template_setting".
 */
package com.lanvavik.zero.smes.biz.activity.report.detail

import android.support.design.widget.BottomSheetDialog
import android.view.View
import com.billy.cc.core.component.CC

internal class TemplateSettingClickListener(private val bottomSheetDialog: BottomSheetDialog) : View.OnClickListener {
    override fun onClick(v: View) {
        bottomSheetDialog.dismiss()
        CC.c("doctor").b("url_template_setting").a().c()
    }
}
