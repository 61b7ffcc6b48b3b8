/*
 * Handles the result of saving the patient profile. On status 0 it updates the cached user, saves
 * it to the database opened for the phone number, copies key fields into preferences and opens the
 * spoon activation screen; any other status shows a failure toast. The loading dialog is dismissed
 * both on completion and on error.
 */
package com.lanvavik.zero.patient.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.Toast;

import com.lanvavik.zero.common.db.DbManager;
import com.lanvavik.zero.common.util.PrefsUtil;
import com.lanvavik.zero.patient.api.entity.Profile;
import com.netease.nim.uikit.R;
import com.orhanobut.logger.Logger;

import rx.Subscriber;

class ProfileSaveSubscriber extends Subscriber<Profile> {
  private final ProfileActivity activity;

  ProfileSaveSubscriber(ProfileActivity activity) {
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
  public void onNext(Profile profile) {
    Logger.d("Save patient info status: %d", profile.status);
    if (profile.status == 0) {
      // The token and accid from the server are copied only when an image URL came back; otherwise
      // the user keeps its earlier values for them.
      if (!TextUtils.isEmpty(profile.imgUrl)) {
        activity.user.imgUrl = profile.imgUrl;
        activity.user.token = profile.token;
        activity.user.accid = profile.accid;
      }
      // The database is opened for the activity's phone number and stored on the activity before
      // the user is saved.
      activity.liteOrm = DbManager.getInstance().openDatabase(activity.phone);
      activity.liteOrm.save(activity.user);
      PrefsUtil.put(activity.getActivity(), "key_user_account",
          activity.user.patientNumber);
      PrefsUtil.put(activity.getActivity(), "key_user_name", activity.user.patientName);
      PrefsUtil.put(activity.getActivity(), "key_nim_accid", activity.user.accid);
      PrefsUtil.put(activity.getActivity(), "key_nim_token", activity.user.token);
      // Marks the profile as complete, next to the account, name and IM credentials saved above.
      PrefsUtil.put(activity.getActivity(), "key_user_profile_complete", true);
      Intent intent = new Intent(activity.getActivity(), SpoonActivationActivity.class);
      intent.putExtra("type", 1);
      activity.startActivity(intent);
    } else {
      Toast.makeText(activity, R.string.save_info_failed, Toast.LENGTH_SHORT).show();
    }
  }
}
