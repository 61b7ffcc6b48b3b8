/*
 * Creates, shows and removes at most one Loading dialog on the main thread in answer to messages.
 * The shared state is the loading field: a null value lets a later message 1 build a new dialog,
 * and it makes a message 2 do nothing when no dialog is shown. When showProgress is false, no
 * dialog is ever built.
 */
package com.lanvavik.zero.common.widget.progress;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.lanvavik.zero.common.widget.Loading;

/**
 * Shows (message 1) and dismisses (message 2) the loading dialog of a ProgressSubscriber on the
 * main thread; cancelling the dialog tells the subscriber through ProgressCancelListener.
 */
class ProgressDialogHandler extends Handler {

    private final Context context;
    private final String message;
    private final boolean showProgress;
    private final ProgressCancelListener cancelListener;
    private Loading loading;

    ProgressDialogHandler(Context context, String message, boolean showProgress, ProgressCancelListener cancelListener) {
        // Bound to the main looper, so messages sent from any thread reach handleMessage on the UI
        // thread, where dialogs are created.
        super(Looper.getMainLooper());
        this.context = context;
        this.message = message;
        this.showProgress = showProgress;
        this.cancelListener = cancelListener;
    }

    @Override
    public void handleMessage(Message msg) {
        // A repeated message 1 while a dialog is up is ignored, so one handler never stacks two
        // dialogs.
        if (msg.what == 1 && showProgress && loading == null) {
            loading = new Loading(context);
            // Only a cancel of the dialog reports to the listener; dismissing it through message 2
            // does not call onCancel.
            loading.setOnCancelListener(dialog -> cancelListener.onCancelProgress());
            if (message != null) {
                loading.setLoadingText(message);
            }
            loading.show();
        } else if (msg.what == 2 && loading != null) {
            loading.dismiss();
            loading = null;
        }
    }
}
