/*
 * Continues the camera click once permissions are accepted, calling takePhoto with the view's own
 * activity.
 */
package com.lanvavik.zero.diary.biz.index.fragment.dose.photo

import com.lanvavik.zero.common.base.PermissionProcessor

internal class PermissionGrantedCallback(
        private val cameraListener: CameraClickListener) : PermissionProcessor.PermissionCallback() {

    override fun onAccept() {
        cameraListener.photoView.takePhoto(cameraListener.photoView.mContext)
    }
}
