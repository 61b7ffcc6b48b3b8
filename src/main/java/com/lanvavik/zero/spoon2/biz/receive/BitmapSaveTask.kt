/*
 * Writes the image behind a web view hit-test result to a PNG in a folder under external storage
 * and returns the new file, for use as a mapping step in an Rx chain whose input value is ignored.
 */
package com.lanvavik.zero.spoon2.biz.receive

import android.os.Environment
import android.webkit.WebView
import java.io.File
import java.io.FileOutputStream
import rx.functions.Func1

internal class BitmapSaveTask(private val activity: ReceiveServiceActivity,
                              private val hitTestResult: WebView.HitTestResult) : Func1<Void?, File?> {

    override fun call(ignore: Void?): File? {
        val byteArray = activity.transformExtra2BitmapArray(hitTestResult)
        // The millisecond timestamp keeps file names apart between saves.
        val fileName = "acme_wx_${System.currentTimeMillis()}.png"
        val file = File(Environment.getExternalStorageDirectory(), "Acme/Pics")
        if (!file.exists()) {
            file.mkdirs()
        }
        val target = File(file, fileName)
        val fos = FileOutputStream(target)
        fos.write(byteArray)
        fos.flush()
        fos.close()
        return target
    }
}
