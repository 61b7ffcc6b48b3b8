/*
 * Closes the bottom sheet first, then builds a CC component call from "doctor" and
 * "url_template_setting" through the builder chain.
 */
package com.lanvavik.zero.spoon2.biz.reportV2

import android.support.design.widget.BottomSheetDialog
import android.view.View
import com.billy.cc.core.component.CC

private class TemplateSettingClickListener(private val bottomSheetDialog: BottomSheetDialog)
    : View.OnClickListener {
    override fun onClick(v: View) {
        bottomSheetDialog.dismiss()
        CC.obtainBuilder("doctor").b("url_template_setting").a().c()
    }
}
