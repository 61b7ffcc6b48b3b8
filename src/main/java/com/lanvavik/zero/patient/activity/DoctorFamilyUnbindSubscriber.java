/*
 * Handles the server reply to unbinding the patient from their doctor. On status 0 it clears the
 * doctor, hospital, department, region and position fields on the activity's cached user and saves
 * that user through LiteOrm. It then removes the stored assessment answers and opens
 * DoctorSelectInfoActivity with type 1 before finishing this screen. Any other status shows a
 * failure toast, and onError and onCompleted do nothing.
 */
package com.lanvavik.zero.patient.activity;

import android.content.Intent;
import android.widget.Toast;

import com.lanvavik.zero.common.http.BaseResponse;
import com.lanvavik.zero.common.util.PrefsUtil;
import com.lanvavik.zero.patient.R;

import rx.Subscriber;

final class DoctorFamilyUnbindSubscriber extends Subscriber<BaseResponse> {
  final DoctorFamilyActivity activity;

  DoctorFamilyUnbindSubscriber(DoctorFamilyActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onCompleted() {
  }

  @Override
  public void onError(Throwable e) {
  }

  @Override
  public void onNext(BaseResponse baseResponse) {
    if (baseResponse.status == 0) {
      Toast.makeText(activity.getActivity(), R.string.unbind_successed, Toast.LENGTH_SHORT).show();
      // Id fields are reset to the string "0" and text fields to empty strings. The one exception
      // is doctorId, which becomes null.
      activity.user.regionId = "0";
      activity.user.regionName = "";
      activity.user.hospitalId = "0";
      activity.user.hospitalName = "";
      activity.user.departmentId = "0";
      activity.user.departmentName = "";
      activity.user.doctorName = "";
      activity.user.doctorNumber = "";
      activity.user.doctorImg = "";
      activity.user.doctorId = null;
      activity.user.positionId = "0";
      activity.user.positionName = "";
      activity.user.hphone = "";
      activity.user.hsex = "";
      // Writes the cleared fields to the local database through the activity's LiteOrm instance.
      activity.liteOrm.update(activity.user);

      PrefsUtil.remove(activity.getActivity(), "key_assess_answer_map");

      Intent intent = new Intent(activity.getActivity(), DoctorSelectInfoActivity.class);
      intent.putExtra("type", 1);
      activity.startActivity(intent);
      // Finishing after starting the selection screen takes this screen off the back stack.
      activity.finish();
    } else {
      Toast.makeText(activity.getActivity(), R.string.unbind_failed, Toast.LENGTH_SHORT).show();
    }
  }
}
