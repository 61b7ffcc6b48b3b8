/*
 * Handles the follow-doctor response. Status 0 or 4 marks the doctor as followed, shows the like
 * count plus one, saves the doctor through LiteOrm and disables the follow button. Other statuses
 * and errors show a network toast, and the loading dialog closes on completion or on error.
 */
package com.lanvavik.zero.patient.activity;

import android.widget.Toast;

import com.lanvavik.zero.common.http.BaseResponse;
import com.netease.nim.uikit.R;

import rx.Subscriber;

class DoctorProfileFollowSubscriber extends Subscriber<BaseResponse> {
  private final DoctorProfileActivity activity;

  DoctorProfileFollowSubscriber(DoctorProfileActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onCompleted() {
    activity.loading.dismiss();
  }

  @Override
  public void onError(Throwable e) {
    activity.loading.dismiss();
    Toast.makeText(activity.getActivity(), R.string.network_error, Toast.LENGTH_SHORT).show();
  }

  @Override
  public void onNext(BaseResponse response) {
    if (response.status == 0
        || response.status == 4) {
      activity.doctor.isAtt ="1";
      // The displayed count is attSize parsed as an int plus one, so "12" is shown as 13. attSize
      // itself is left unchanged, and a non-numeric value would throw NumberFormatException.
      activity.tvDoctorLike.setText(String.valueOf((Integer.parseInt(activity.doctor.attSize)+1)));
      activity.liteOrm.update(activity.doctor);
      // With the button disabled, the user cannot send a second follow request from this screen.
      activity.tvFollow.setEnabled(false);
      activity.tvFollow.setText(R.string.followed);
    } else {
      Toast.makeText(activity.getActivity(), R.string.network_error, Toast.LENGTH_SHORT).show();
    }
  }
}
