/*
 * Applies a spoon bind result to SpoonManagerActivity. On status 0 it copies the device fields
 * from the Spoon response into the activity's cached User, writes that user through liteOrm and
 * refreshes the views. Any other status shows bind_failure. Success and error both dismiss the
 * loading indicator.
 */
package com.lanvavik.zero.patient.activity;

import android.widget.Toast;

import com.lanvavik.zero.patient.api.entity.Spoon;
import com.lanvavik.zero.patient.api.entity.User;
import com.netease.nim.uikit.R;

import rx.Subscriber;

class SpoonBindSubscriber extends Subscriber<Spoon> {

    final SpoonManagerActivity activity;

    SpoonBindSubscriber(SpoonManagerActivity activity) {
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
    public void onNext(Spoon spoon) {
        if (spoon.status == 0) {
            User user = activity.user;
            // With no cached user, a successful response changes nothing: there is no save, no
            // view refresh and no toast.
            if (user != null) {
                user.cpuid = spoon.cpuid;
                user.curver = spoon.curver;
                user.curmodel = spoon.curmodel;
                user.curhwver = spoon.curhwver;
                user.img0ver = spoon.img0ver;
                user.img1ver = spoon.img1ver;
                user.state = spoon.state;
                user.reserved = spoon.reserved;
                user.startTime = spoon.startTime;
                user.endTime = spoon.endTime;
                user.bindTime = spoon.bindTime;
                // The record is written once, after every field has been copied, and the views
                // refresh only after that write.
                activity.liteOrm.update(activity.user);

                activity.updateViews();
            }
        } else {
            Toast.makeText(activity.getActivity(), R.string.bind_failure, Toast.LENGTH_SHORT).show();
        }
    }
}
