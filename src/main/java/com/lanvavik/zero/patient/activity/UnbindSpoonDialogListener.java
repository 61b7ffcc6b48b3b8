/*
 * OK-click handler for a TipsDialog: pressing OK calls unbindSpoon on the activity reached through
 * the UnbindConfirmListener holder.
 */
package com.lanvavik.zero.patient.activity;

import android.app.Dialog;

import com.lanvavik.zero.patient.widget.TipsDialog;

class UnbindSpoonDialogListener implements TipsDialog.OnOkClickListener {

	final UnbindConfirmListener holder;

	UnbindSpoonDialogListener(UnbindConfirmListener holder) {
		this.holder = holder;
	}

	@Override
	public void onOkClick(Dialog dialog) {
		holder.activity.unbindSpoon();
	}

}
