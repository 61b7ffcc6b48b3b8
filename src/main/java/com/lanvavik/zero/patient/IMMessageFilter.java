/*
 * Tells NIM, message by message, whether to ignore it: shouldIgnore is true only when both content
 * and attachment are null, so a message with either one is kept.
 */
package com.lanvavik.zero.patient;

import com.netease.nimlib.sdk.msg.model.IMMessage;

/**
 * Registered with the IM service at start: an incoming message it accepts is not stored or
 * counted as unread. Messages without content or attachment are ignored.
 */
class IMMessageFilter implements com.netease.nimlib.sdk.msg.model.IMMessageFilter {
    final PatientApplication application;

    IMMessageFilter(PatientApplication application) {
        this.application = application;
    }

    @Override
    public boolean shouldIgnore(IMMessage message) {
        return message.getContent() == null && message.getAttachment() == null;
    }
}
