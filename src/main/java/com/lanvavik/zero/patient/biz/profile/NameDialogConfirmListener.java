/*
 * Validates the name typed in the edit-name dialog when save is pressed. It copies the name into
 * the profile's name field and dismisses the dialog only when the name passes.
 */
package com.lanvavik.zero.patient.biz.profile;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.lanvavik.zero.common.widget.GYDialog;
import com.netease.nim.uikit.R;

import java.nio.charset.Charset;

class NameDialogConfirmListener implements View.OnClickListener {
    final ProfileActivityV2 activity;
    final EditText etName;
    final GYDialog dialog;

    NameDialogConfirmListener(ProfileActivityV2 activity, EditText etName, GYDialog dialog) {
        this.activity = activity;
        this.etName = etName;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // The name is trimmed first, so input made only of spaces counts as empty.
        String nname = this.etName.getText().toString().trim();
        if (TextUtils.isEmpty(nname)) {
            Toast.makeText(this.activity, R.string.input_name_length_tips, Toast.LENGTH_SHORT).show();
        } else if (nname.getBytes(Charset.forName("GBK")).length > 20) {
            Toast.makeText(this.activity, R.string.input_name_length_tips, Toast.LENGTH_SHORT).show();
        } else {
            this.activity.tvName.setText(nname);
            this.dialog.dismiss();
        }
    }
}
