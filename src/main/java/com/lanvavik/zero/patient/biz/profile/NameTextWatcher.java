/*
 * Watches the name field in the edit dialog and removes whatever AppUtils.removeSpecialChars
 * strips. When anything is dropped, it warns the user with a toast and rewrites the field.
 */
package com.lanvavik.zero.patient.biz.profile;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.Toast;

import com.lanvavik.zero.common.util.AppUtils;
import com.netease.nim.uikit.R;

class NameTextWatcher implements TextWatcher {
    final ProfileActivityV2 activity;
    final EditText etName;

    NameTextWatcher(ProfileActivityV2 activity, EditText etName) {
        this.activity = activity;
        this.etName = etName;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        String str1 = this.etName.getText().toString();
        String modifiedName = AppUtils.removeSpecialChars(str1);
        // setText fires this watcher again; this comparison stops that second pass from rewriting
        // once removeSpecialChars leaves the text unchanged.
        if (!str1.equals(modifiedName)) {
            Toast.makeText(this.activity, R.string.input_name_special_tip, Toast.LENGTH_SHORT).show();
            this.etName.setText(modifiedName);
            // The cursor is moved to the end of the cleaned text so typing continues after the
            // last character.
            this.etName.setSelection(modifiedName.length());
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
