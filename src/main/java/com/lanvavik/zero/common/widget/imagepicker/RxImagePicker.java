/*
 * Bridges an activity result into an Observable through one static PublishSubject shared with
 * HiddenActivity.
 */
package com.lanvavik.zero.common.widget.imagepicker;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import rx.Observable;
import rx.subjects.PublishSubject;

/**
 * Picks one image: requestImage opens the camera or the gallery (through HiddenActivity) and emits
 * the picked image's Uri, or completes empty when the user cancels.
 */
public class RxImagePicker {

    /**
     * Holds only the most recent request's subject; a newer subscription replaces it, and only
     * that one receives the result.
     */
    private static PublishSubject<Uri> pending;

    private final Context context;

    private RxImagePicker(Context context) {
        this.context = context;
    }

    public static RxImagePicker with(Context context) {
        return new RxImagePicker(context);
    }

    public Observable<Uri> requestImage(Sources source) {
        // defer creates the subject and starts HiddenActivity once per subscription, so an
        // Observable that is never subscribed opens nothing.
        return Observable.defer(() -> {
            PublishSubject<Uri> subject = PublishSubject.create();
            pending = subject;
            Intent intent = new Intent(context, HiddenActivity.class);
            intent.putExtra(HiddenActivity.EXTRA_SOURCE, source);
            // Needed because context may not be an Activity, and starting an activity from one
            // requires a new task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
            return subject;
        });
    }

    /** Called by HiddenActivity with the picked image, or null when nothing was picked. */
    static void onImagePicked(Uri uri) {
        PublishSubject<Uri> subject = pending;
        // Cleared before emitting, so a second call for the same pick does nothing.
        pending = null;
        if (subject == null) {
            return;
        }
        if (uri != null) {
            subject.onNext(uri);
        }
        subject.onCompleted();
    }
}
