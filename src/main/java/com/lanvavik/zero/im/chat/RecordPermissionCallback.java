/*
 * Responds to the audio-recording permission request: a refusal shows a short toast and finishes
 * the chat activity, and acceptance needs no action.
 */
package com.lanvavik.zero.im.chat;

import android.widget.Toast;

import com.lanvavik.zero.common.base.PermissionProcessor;

class RecordPermissionCallback extends PermissionProcessor.PermissionCallback {
  final IMMessageActivity activity;

  RecordPermissionCallback(IMMessageActivity activity) {
    this.activity = activity;
  }

  @Override public void onCancel() {
    super.onCancel();
    Toast.makeText(activity, "获取录音权限失败", Toast.LENGTH_SHORT).show();
    activity.finish();
  }

  @Override public void onAccept() {
  }
}
