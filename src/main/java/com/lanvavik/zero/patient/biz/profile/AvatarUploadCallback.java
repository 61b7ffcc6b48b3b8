/*
 * Notified through AvatarUploadSubscriber once the avatar upload chain emits its response.
 */
package com.lanvavik.zero.patient.biz.profile;

public interface AvatarUploadCallback {
    void finished();
}
