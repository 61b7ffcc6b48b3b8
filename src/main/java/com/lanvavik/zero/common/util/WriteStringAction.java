/*
 * Subscriber for AppUtils.writeStringToFile. It logs the current thread name, then turns the
 * string into bytes in the platform default charset and passes them as a stream to
 * FileSaver.saveStreamToFile under the given name. An IOException is printed and swallowed, so the
 * caller never sees it.
 */
package com.lanvavik.zero.common.util;

import android.content.Context;

import com.orhanobut.logger.Logger;

import java.io.ByteArrayInputStream;
import java.io.IOException;

import rx.functions.Action1;

final class WriteStringAction implements Action1<String> {
    final Context context;
    final String fileName;

    WriteStringAction(Context context, String fileName) {
        this.context = context;
        this.fileName = fileName;
    }

    @Override
    public void call(String s) {
        Logger.d(Thread.currentThread().getName());
        ByteArrayInputStream inputStream = new ByteArrayInputStream(s.getBytes());
        try {
            FileSaver.saveStreamToFile(context, fileName, inputStream);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
