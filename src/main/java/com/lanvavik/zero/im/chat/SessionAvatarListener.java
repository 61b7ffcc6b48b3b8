/*
 * Handles avatar clicks in the chat using the fragment's role and contact. For an incoming
 * message's avatar it builds a b_2 call keyed by role; for an outgoing one it only logs. Long
 * clicks and ack clicks do nothing.
 */
package com.lanvavik.zero.im.chat;

import android.content.Context;

import com.lanvavik.zero.common.util.GsonUtil;
import com.netease.nim.uikit.api.model.session.SessionEventListener;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.orhanobut.logger.Logger;

class SessionAvatarListener implements SessionEventListener {
  final IMMessageFragment fragment;

  SessionAvatarListener(IMMessageFragment fragment) {
    this.fragment = fragment;
  }

  @Override public void onAvatarClicked(Context context, IMMessage message) {
    // Directions are compared by their int values; a message that is neither In nor Out falls
    // through with no effect.
    if (message.getDirect().getValue() == MsgDirectionEnum.In.getValue()) {
      Logger.d("left click avatar");
      // Doctors pass the whole contact as JSON under "entity"; patients pass only the contact id,
      // as a string, under "doctor_id".
      if (fragment.mType == IMMessageFragment.TYPE_DOCTOR) {
        com.billy.cc.core.component.b_2.c("doctor")
            .b("url_patient_info")
            .a("entity", GsonUtil.toJson(fragment.mContact))
            .a()
            .c();
      } else {
        com.billy.cc.core.component.b_2.c("patient")
            .b("url_doctor_info")
            .a("doctor_id", String.valueOf(fragment.mContact.id))
            .a()
            .c();
      }
    } else if (message.getDirect().getValue() == MsgDirectionEnum.Out.getValue()) {
      Logger.d("right click avatar");
    }
  }

  @Override public void onAvatarLongClicked(Context context, IMMessage message) {

  }

  @Override public void onAckMsgClicked(Context context, IMMessage message) {

  }
}
