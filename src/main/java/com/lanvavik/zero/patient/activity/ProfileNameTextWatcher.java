/*
 * Keeps the profile name field free of the characters that AppUtils.removeSpecialChars strips,
 * checking the whole field after each change rather than only the inserted span.
 */
package com.lanvavik.zero.patient.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.Toast;

import com.lanvavik.zero.common.util.AppUtils;
import com.netease.nim.uikit.R;

@SuppressWarnings(value = {"unchecked", "unused"})
class ProfileNameTextWatcher implements TextWatcher {

    private final ProfileActivity activity;

    private final EditText etName;

    ProfileNameTextWatcher(ProfileActivity target, EditText etName) {
        this.activity = target;
        this.etName = etName;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Reads the EditText instead of s, so the check covers the field's full current contents.
        String editable = etName.getText().toString();
        String ret = AppUtils.removeSpecialChars(editable);
        // When anything was stripped, the user gets a tip, the field is replaced with the stripped
        // text, and the cursor is moved to its end. With this watcher registered on etName, that
        // setText re-enters this method with the stripped text.
        if (!editable.equals(ret)) {
            Toast.makeText(activity.getActivity(), R.string.input_name_special_tip,
                Toast.LENGTH_SHORT).show();
            etName.setText(ret);
            etName.setSelection(ret.length());
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
