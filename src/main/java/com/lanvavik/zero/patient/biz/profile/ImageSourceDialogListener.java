/*
 * Handles the choice made in an image-source dialog for ProfileActivityV2. Item 0 asks for the
 * camera permission first and continues in CameraSourceListener, while item 1 opens the gallery
 * picker directly without a permission step.
 */
package com.lanvavik.zero.patient.biz.profile;

import android.content.DialogInterface;

import com.lanvavik.zero.common.widget.imagepicker.Sources;

class ImageSourceDialogListener implements DialogInterface.OnClickListener {
    final ProfileActivityV2 profileActivity;

    ImageSourceDialogListener(ProfileActivityV2 pileActivityV2) {
        this.profileActivity = pileActivityV2;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Any other value, such as a dialog button constant like BUTTON_NEGATIVE (-2), matches no
        // case and does nothing.
        switch (which) {
            case 0:
                profileActivity.getPermissionProcessor().requestPermission(android.Manifest.permission.CAMERA,
                        "相机",
                        new CameraSourceListener(this));
                break;
            case 1:
                profileActivity.pickImageFromSource(Sources.GALLERY);
                break;
        }
    }
}
