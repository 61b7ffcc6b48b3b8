/*
 * Turns a picked image Uri into an Observable of a File by running RxImageConverters.uriToFile
 * with a temp file from the profile activity.
 */
package com.lanvavik.zero.patient.activity;

import android.net.Uri;

import com.lanvavik.zero.common.widget.imagepicker.RxImageConverters;

import java.io.File;

import rx.Observable;
import rx.functions.Func1;

class ProfileImageUriToFileFunc implements Func1<Uri, Observable<File>> {
  private final ProfileActivity activity;

  ProfileImageUriToFileFunc(ProfileActivity activity) {
    this.activity = activity;
  }

  @Override
  public Observable<File> call(Uri uri) {
    // createTempFile runs once for each Uri, when call is made, before anyone subscribes to the
    // returned Observable.
    return RxImageConverters.uriToFile(activity.getActivity(), uri,
        activity.createTempFile());
  }
}
