/*
 * A single shared OK handler for connect dialogs that only closes the dialog it is handed.
 */
package com.lanvavik.zero.patient.biz.device.connect

import android.app.Dialog
import com.lanvavik.zero.patient.widget.EZConnectDialog

internal object DismissOkListener : EZConnectDialog.OnOkClickListener {
    override fun onOkClick(dialog: Dialog) {
        dialog.dismiss()
    }
}
