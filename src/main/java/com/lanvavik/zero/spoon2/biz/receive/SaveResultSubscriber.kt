/*
 * Receives the saved image file from a progress-showing subscription, asks the media scanner to
 * index it, and confirms success with a toast.
 */
package com.lanvavik.zero.spoon2.biz.receive

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import com.lanvavik.zero.common.widget.progress.ProgressSubscriber
import java.io.File

class SaveResultSubscriber(private val activity: ReceiveServiceActivity,
                           context: Context,
                           message: String) : ProgressSubscriber<File>(context, message) {

    override fun onNext(file: File) {
        val uri = Uri.fromFile(file)
        // The scan broadcast lets media apps list the new file.
        activity.sendBroadcast(Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri))
        Toast.makeText(activity, "保存成功", Toast.LENGTH_SHORT).show()
    }
}
