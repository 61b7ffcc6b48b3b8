/*
 * Permission callback that, once the user accepts, has the profile activity behind the
 * image-source dialog listener pick an image from the camera.
 */
package com.lanvavik.zero.patient.biz.profile;

import com.lanvavik.zero.common.base.PermissionProcessor;
import com.lanvavik.zero.common.widget.imagepicker.Sources;

class CameraSourceListener extends PermissionProcessor.PermissionCallback {
    final ImageSourceDialogListener listener;

    CameraSourceListener(ImageSourceDialogListener listener) {
        this.listener = listener;
    }

    @Override
    public void onAccept() {
        this.listener.profileActivity.pickImageFromSource(Sources.CAMERA);
    }
}
