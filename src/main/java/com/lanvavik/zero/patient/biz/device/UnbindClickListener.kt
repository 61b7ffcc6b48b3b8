/*
 * On dialog OK, unbinds the activity's current chId through its presenter; a null chId throws.
 */
package com.lanvavik.zero.patient.biz.device

import android.app.Dialog
import com.lanvavik.zero.patient.widget.TipsDialog

internal class UnbindClickListener(private val activity: DeviceManagerActivity)
    : TipsDialog.OnOkClickListener {
    override fun onOkClick(dialog: Dialog) {
        activity.devicePresenter.unbindDevice(activity.chId!!)
    }
}
