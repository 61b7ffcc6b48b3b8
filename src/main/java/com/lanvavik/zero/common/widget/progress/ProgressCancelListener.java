/*
 * Lets a progress dialog ask its owner to cancel the running work.
 */
package com.lanvavik.zero.common.widget.progress;

public interface ProgressCancelListener {
  void onCancelProgress();
}
