/*
 * Finds its views in onCreate. OK passes this dialog and the raw text to the listener, which
 * decides when to dismiss. Back only dismisses.
 */
package com.lanvavik.zero.patient.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.lanvavik.zero.common.widget.GYDialog;
import com.lanvavik.zero.patient.R;

/**
 * Asks for the account password before a wallet payment. OK hands the typed text to the listener,
 * which checks it and dismisses the dialog; cancel only closes it.
 */
public class PasswordDialog extends GYDialog {

    EditText etPassword;
    private OnPasswordListener onPasswordListener;

    public PasswordDialog(Context context) {
        super(context, R.layout.dialog_password);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        etPassword = (EditText) findViewById(R.id.et_password);
        findViewById(R.id.btn_next).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener, OK does nothing and the dialog stays open. The text is passed
                // as typed, including any spaces.
                if (onPasswordListener != null) {
                    onPasswordListener.onPassword(PasswordDialog.this, etPassword.getText().toString());
                }
            }
        });
        findViewById(R.id.btn_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public void setOnPasswordListener(OnPasswordListener onPasswordListener) {
        this.onPasswordListener = onPasswordListener;
    }

    public interface OnPasswordListener {
        void onPassword(Dialog dialog, String password);
    }
}
