/*
 * Confirms logout from a tips dialog. OK calls SettingsActivity.exitLogin, and the dialog argument
 * is ignored.
 */
package com.lanvavik.zero.patient.activity;

import android.app.Dialog;

import com.lanvavik.zero.patient.widget.TipsDialog;

/**
 * Logs the user out only when the tips dialog's OK button is pressed.
 */
class SettingsLogoutConfirmListener implements TipsDialog.OnOkClickListener {
  final SettingsActivity owner;

  SettingsLogoutConfirmListener(SettingsActivity owner) {
    this.owner = owner;
  }

  @Override
  public void onOkClick(Dialog dialog) {
    owner.exitLogin();
  }
}
