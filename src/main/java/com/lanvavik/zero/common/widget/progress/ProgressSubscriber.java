/*
 * Adds a progress dialog, tied to the subscription's lifecycle, on top of the HTTP error handling.
 * onStart sends message 1 to a ProgressDialogHandler. onCompleted, onError or a user cancel sends
 * message 2 and then drops the handler, so the dismiss message is sent at most once. The
 * subscriber passes itself to the handler as the cancel listener.
 */
package com.lanvavik.zero.common.widget.progress;

import android.content.Context;
import android.os.Handler;

public abstract class ProgressSubscriber<T> extends HttpErrorSubscriber<T> implements ProgressCancelListener {
  private static final String TAG = com.lanvavik.zero.common.widget.progress.ProgressSubscriber.class.getName();
  private ProgressDialogHandler mProgressDialogHandler;

  public ProgressSubscriber(Context context) {
    this(context, null, false);
  }

  public ProgressSubscriber(Context context, String message) {
    this(context, message, false);
  }

  public ProgressSubscriber(Context context, boolean showProgress) {
    this(context, null, showProgress);
  }

  public ProgressSubscriber(Context context, String message, boolean showProgress) {
    super(context);
    // The base class keeps the application context for its toasts, while the handler below
    // receives the caller's own context.
    this.context = context.getApplicationContext();
    mProgressDialogHandler = new ProgressDialogHandler(context, message, showProgress, this);
  }

  public ProgressSubscriber(Context context, String message, int toastTip) {
    this(context, message, false);
    // Set after delegating, because the three-argument constructor leaves toastTip at 0.
    this.toastTip = toastTip;
  }

  private void showProgressDialog() {
    if (null != mProgressDialogHandler) {
      // 1: show the dialog
      mProgressDialogHandler.obtainMessage(1).sendToTarget();
    }
  }

  private void dismissProgressDialog() {
    if (null != mProgressDialogHandler) {
      // 2: dismiss the dialog
      mProgressDialogHandler.obtainMessage(2).sendToTarget();
      // Once the handler is dropped, later show or dismiss calls do nothing.
      mProgressDialogHandler = null;
    }
  }

  @Override public void onStart() {
    showProgressDialog();
  }

  /**
   * @describe：取消当前订阅
   */
  @Override public void onCancelProgress() {
    // This guard stops a second cancel from unsubscribing again or sending another dismiss.
    if (!this.isUnsubscribed()) {
      this.unsubscribe();
      dismissProgressDialog();
    }
  }

  @Override public void onCompleted() {
    // onCompleted0 runs before the dialog is dismissed.
    onCompleted0();
    dismissProgressDialog();
  }

  public void onCompleted0() {
  }

  @Override public void onError(Throwable e) {
    // Error feedback is shown first, and only then is the dialog dismissed.
    super.onError(e);

    dismissProgressDialog();
  }
}
