/*
 * RxJava action that passes a picked image file straight to ProfileActivity.onImagePicked.
 */
package com.lanvavik.zero.patient.activity;

import java.io.File;

import rx.functions.Action1;

class ProfileImagePickedAction implements Action1<File> {
  final ProfileActivity activity;

  ProfileImagePickedAction (ProfileActivity activity) {
    this.activity = activity;
  }

      @Override
      public void call(File file) {
        activity.onImagePicked(file);
      }
}
