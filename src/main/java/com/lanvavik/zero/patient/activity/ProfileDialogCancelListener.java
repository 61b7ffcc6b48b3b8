/*
 * Click listener for a GYDialog shown by ProfileActivity that cancels the given dialog when
 * tapped.
 */
package com.lanvavik.zero.patient.activity;

import android.view.View;

import com.lanvavik.zero.common.widget.GYDialog;

class ProfileDialogCancelListener implements View.OnClickListener {
  final ProfileActivity activity;

  final GYDialog dialog;

  ProfileDialogCancelListener(ProfileActivity activity, GYDialog dialog) {
    this.activity = activity;
    this.dialog = dialog;
  }

  @Override
  public void onClick(View view) {
    dialog.cancel();
  }
}
