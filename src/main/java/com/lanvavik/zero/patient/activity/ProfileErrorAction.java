/*
 * Error callback for profile work that shows the throwable's toString, prefixed with "Error: ", in
 * a long toast.
 */
package com.lanvavik.zero.patient.activity;

import android.widget.Toast;

import rx.functions.Action1;

class ProfileErrorAction implements Action1<Throwable> {
  private final ProfileActivity activity;

  ProfileErrorAction(ProfileActivity activity) {
    this.activity = activity;
  }

  @Override
  public void call(Throwable throwable) {
    Toast.makeText(activity.getActivity(), String.format("Error: %s", throwable),
        Toast.LENGTH_LONG).show();
  }
}
