/*
 * Watches spoon activation results for the waiting screen. Once a result with status 0 carries a
 * cpuid, it stops listening and moves to the failure or success screen. Any other result only
 * marks activation as not successful and keeps the subscription open. Errors and completion are
 * ignored.
 */
package com.lanvavik.zero.patient.activity;

import android.content.Intent;
import android.text.TextUtils;

import com.lanvavik.zero.patient.api.entity.Spoon;

import rx.Subscriber;

class SpoonActivationSubscriber extends Subscriber<Spoon> {
  final SpoonActivationWaitingActivity activity;

  SpoonActivationSubscriber(SpoonActivationWaitingActivity activity) {
    super();
    this.activity = activity;
  }

  public void onCompleted() {
  }

  public void onError(Throwable e) {
  }

  public void onNext(Spoon spoon) {
    if (spoon.status == 0 && !TextUtils.isEmpty(spoon.cpuid)) {
      unsubscribe();
      // States "2" and "0" count as failure and are passed to the failure screen as an integer.
      if ("2".equals(spoon.state) || "0".equals(spoon.state)) {
        activity.isSpoonActivationSuccess = false;
        Intent intent = new Intent(activity.getActivity(), SpoonActivationFailureActivity.class);
        intent.putExtra("state", Integer.parseInt(spoon.state));
        activity.startActivity(intent);
        activity.finish();
      } else {
        // On success the stored user takes the spoon details and the activation code, and is then
        // saved through liteOrm.
        if (activity.user != null) {
          activity.user.cpuid = spoon.cpuid;
          activity.user.curver = spoon.curver;
          activity.user.curmodel = spoon.curmodel;
          activity.user.curhwver = spoon.curhwver;
          activity.user.img0ver = spoon.img0ver;
          activity.user.img1ver = spoon.img1ver;
          activity.user.state = spoon.state;
          activity.user.reserved = spoon.reserved;
          activity.user.reserved = spoon.reserved;
          activity.user.startTime = spoon.startTime;
          activity.user.endTime = spoon.endTime;
          activity.user.code = activity.code;
          activity.user.bindTime = spoon.bindTime;
          activity.liteOrm.update(activity.user);
        }

        activity.isSpoonActivationSuccess = true;
        // If the wait has already timed out, only the success flag is set and no screen opens.
        if (!activity.isTimeout) {
          Intent intent = new Intent(activity.getActivity(), SpoonActivationSuccessActivity.class);
          intent.putExtra("spoon", spoon);
          activity.startActivity(intent);
          activity.finish();
        }
      }
    } else {
      activity.isSpoonActivationSuccess = false;
    }
  }
}
