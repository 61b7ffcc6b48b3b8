/*
 * Confirms the name typed into the profile dialog. Blank or too-long input keeps the dialog open
 * and shows a tip. Otherwise the name is shown in the activity and the dialog closes.
 */
package com.lanvavik.zero.patient.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.lanvavik.zero.common.widget.GYDialog;
import com.netease.nim.uikit.R;

import java.nio.charset.Charset;

class ProfileNameConfirmListener implements View.OnClickListener {
    final ProfileActivity activity;
    final EditText etName;
    final GYDialog dialog;

    ProfileNameConfirmListener(ProfileActivity activity, EditText etName, GYDialog dialog) {
        this.activity = activity;
        this.etName = etName;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        String name = etName.getText().toString().trim();
        // Blank and too-long names show the same tip, and in both cases the dialog stays open.
        if (TextUtils.isEmpty(name)) {
            Toast.makeText(activity.getActivity(), R.string.input_name_length_tips, Toast.LENGTH_SHORT).show();
            return;
        }

        // Length is measured in GBK bytes, where a Chinese character takes two and an ASCII letter
        // one: 10 Chinese characters (20 bytes) pass, but 11 (22 bytes) or 21 letters fail.
        if (name.getBytes(Charset.forName("GBK")).length > 20) {
            Toast.makeText(activity.getActivity(), R.string.input_name_length_tips, Toast.LENGTH_SHORT).show();
            return;
        }

        activity.tvName.setText(name);
        dialog.dismiss();
    }
}
