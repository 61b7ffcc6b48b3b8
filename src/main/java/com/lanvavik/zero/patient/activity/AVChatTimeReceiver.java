/*
 * Relays the call-duration broadcast to the activity's handler. When the action matches, the long
 * "duration" extra (0 if absent) is posted as message 1, delivered half a second later.
 */
package com.lanvavik.zero.patient.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Message;

class AVChatTimeReceiver extends BroadcastReceiver {
  final AVDiagnosisActivity owner;

  AVChatTimeReceiver(AVDiagnosisActivity owner) {
    this.owner = owner;
  }

  @Override
  public void onReceive(Context context, Intent intent) {
    if (intent.getAction().equals("com.lanvavik.zero.AV_CHAT_TIME")) {
      long duration = intent.getLongExtra("duration", 0);
      Message msg = Message.obtain(owner.handler, 1, duration);
      owner.handler.sendMessageDelayed(msg, 500);
    }
  }
}
