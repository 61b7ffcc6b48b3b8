/*
 * Strips special characters from the name field as the user types, and shows a short toast
 * whenever something was removed.
 */
package com.lanvavik.zero.patient.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Toast;

import com.lanvavik.zero.common.util.AppUtils;
import com.netease.nim.uikit.R;

class AVDiagnosisNameTextWatcher implements TextWatcher {
  private final AVDiagnosisScheduledActivity activity;

  AVDiagnosisNameTextWatcher(AVDiagnosisScheduledActivity activity) {
    this.activity = activity;
  }

  @Override
  public void afterTextChanged(Editable s) {
  }

  @Override
  public void beforeTextChanged(CharSequence s, int start, int count, int after) {
  }

  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {
    String name = activity.etName.getText().toString();
    String nameNew = AppUtils.removeSpecialChars(name);
    // setText below calls this watcher again, and that call finds the cleaned text unchanged and
    // stops, so the field is rewritten only once per edit.
    if (!name.equals(nameNew)) {
      Toast.makeText(activity.getActivity(), R.string.input_name_special_tip,
          Toast.LENGTH_SHORT).show();
      activity.etName.setText(nameNew);
      // setText would move the cursor to the start, so it is put back at the end of the cleaned
      // name.
      activity.etName.setSelection(nameNew.length());
    }
  }
}
