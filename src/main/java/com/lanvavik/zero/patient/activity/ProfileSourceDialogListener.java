/*
 * Handles the choice in the photo source dialog: item 0 picks from the camera, item 1 picks from
 * the gallery, and any other index does nothing.
 */
package com.lanvavik.zero.patient.activity;

import android.content.DialogInterface;

import com.lanvavik.zero.common.widget.imagepicker.Sources;

class ProfileSourceDialogListener implements DialogInterface.OnClickListener {
  final ProfileActivity activity;

  ProfileSourceDialogListener(ProfileActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    switch (which) {
      case 0:
        activity.pickImageFromSource(Sources.CAMERA);
        break;
      case 1:
        activity.pickImageFromSource(Sources.GALLERY);
        break;
    }
  }
}
