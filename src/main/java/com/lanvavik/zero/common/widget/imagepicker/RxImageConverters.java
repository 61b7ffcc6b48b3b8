/*
 * Wraps a content-resolver copy in a lazy Observable: nothing is read until subscription, and an
 * exception from opening or copying reaches onError.
 */
package com.lanvavik.zero.common.widget.imagepicker;

import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import rx.Observable;
import rx.schedulers.Schedulers;

/**
 * Turns a picked image's Uri into a file of the app's own.
 */
public class RxImageConverters {

    /** Copies the image the Uri names into file (on an io thread) and emits the file. */
    public static Observable<File> uriToFile(Context context, Uri uri, File file) {
        return Observable.fromCallable(() -> {
            try (InputStream in = context.getContentResolver().openInputStream(uri);
                 OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                // Copies in 8 KB chunks until read reports the end of the stream; both streams
                // close even when a write throws.
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
            }
            return file;
        }).subscribeOn(Schedulers.io());
    }
}
