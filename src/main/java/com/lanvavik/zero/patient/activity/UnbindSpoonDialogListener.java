package com.lanvavik.zero.patient.activity;

import android.app.Dialog;

import com.lanvavik.zero.patient.widget.TipsDialog;

/**
 * The OK tap calls unbindSpoon; the dialog is not dismissed here.
 */
class UnbindSpoonDialogListener implements TipsDialog.OnOkClickListener {

	final UnbindDialogHolder holder;

	UnbindSpoonDialogListener(UnbindDialogHolder holder) {
		this.holder = holder;
	}

	@Override
	public void onOkClick(Dialog dialog) {
		holder.activity.unbindSpoon();
	}

}
