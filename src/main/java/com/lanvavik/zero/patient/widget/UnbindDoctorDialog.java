/*
 * Shows a confirm dialog from the dialog_unbind_doctor layout with cancel and unbind buttons, both
 * handled by one click method.
 */
package com.lanvavik.zero.patient.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanvavik.zero.common.widget.GYDialog;
import com.netease.nim.uikit.R;

public class UnbindDoctorDialog extends GYDialog {

    private onUnbindListener onUnbindListener;

    public UnbindDoctorDialog(Context context) {
        super(context, R.layout.dialog_unbind_doctor, 2);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.btn_cancel, R.id.btn_unbind})
    void onClick(View v) {
        if (v.getId() == R.id.btn_unbind) {
            if (onUnbindListener != null) {
                onUnbindListener.onUnbind(this);
            }
        }
        dismiss();
    }

    /**
     * The listener is optional; without it, unbind just closes the dialog.
     */
    public void setOnUnbindListener(UnbindDoctorDialog.onUnbindListener listener) {
        this.onUnbindListener = listener;
    }

    public interface onUnbindListener {
        void onUnbind(Dialog dialog);
    }
}
