/*
 * An OK handler that does not unbind. It opens a second TipsDialog asking to confirm cancelling
 * the spoon service, and that dialog's OK goes to UnbindSpoonDialogListener.
 */
package com.lanvavik.zero.patient.activity;

import android.app.Dialog;

import com.lanvavik.zero.patient.widget.TipsDialog;
import com.netease.nim.uikit.R;

class UnbindConfirmListener implements TipsDialog.OnOkClickListener {

    final SpoonManagerActivity activity;

    UnbindConfirmListener(SpoonManagerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onOkClick(Dialog dialog) {
        TipsDialog d = new TipsDialog(activity.getActivity());
        // show runs before the setters, so the button texts, title, message and listener are
        // applied to a dialog that is already on screen.
        d.show();
        d.setRightButtonText(R.string.sure);
        d.setLeftButtonText(R.string.dialog_cancel);
        d.setTitle(R.string.dialog_title);
        d.setMessage(R.string.dialog_cancel_spoon_service);
        d.setOnOkClickListener(new UnbindSpoonDialogListener(this));
    }
}
