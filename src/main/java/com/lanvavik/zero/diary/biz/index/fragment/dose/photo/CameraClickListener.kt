/*
 * Handles the camera button: it requests storage-write and camera permission with one tip string
 * per permission, and PermissionGrantedCallback starts the photo picker once they are accepted.
 */
package com.lanvavik.zero.diary.biz.index.fragment.dose.photo

import android.Manifest
import android.view.View
import app.module.diary.base.R

internal class CameraClickListener(
        internal val photoView: MedPartPhotoView
) : View.OnClickListener {

    override fun onClick(v: View) {
        val permission = arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA)
        val tips = arrayOf(photoView.context.getString(R.string.permission_write_external_storage),
                photoView.context.getString(R.string.permission_camera))
        photoView.mPermission.requestPermissions(permission, tips, PermissionGrantedCallback(this))
    }
}
