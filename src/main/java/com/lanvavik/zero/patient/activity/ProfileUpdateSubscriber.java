/*
 * Receives the result of the profile update request and drives the screen from it. Loading is
 * dismissed on completion or error, and a network error shows a toast. On a success status, onNext
 * copies the submitted values into the activity's cached user, persists it through liteOrm, and
 * then either closes the screen or opens the main screen. The subscriber reads and writes the
 * activity's fields directly, so it must be created by that activity with the values it actually
 * sent.
 */
package com.lanvavik.zero.patient.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.Toast;

import com.lanvavik.zero.patient.api.entity.Profile;
import com.lanvavik.zero.patient.biz.main.MainActivityV2;
import com.netease.nim.uikit.R;

import rx.Subscriber;

/**
 * Handles the profile update; name, age and locations are the submitted values, written to the
 * cached user only on success.
 */
@SuppressWarnings(value = {"unchecked", "unused"})
class ProfileUpdateSubscriber extends Subscriber<Profile> {

    private final ProfileActivity activity;

    private final String name;

    private final String age;

    // Needs at least two entries: province first, then city.
    private final String[] locations;

    // Captures the values sent in the request so that onNext caches exactly what was submitted,
    // even if the form changes while the request runs.
    ProfileUpdateSubscriber(ProfileActivity target, String name, String age, String[] locations) {
        activity = target;
        this.name = name;
        this.age = age;
        this.locations = locations;
    }

    @Override
    public void onCompleted() {
        // Only dismisses loading. All result handling happens in onNext, which Rx delivers before
        // onCompleted.
        activity.loading.dismiss();
    }

    @Override
    public void onError(Throwable e) {
        // An error ends the stream without onCompleted, so loading has to be dismissed here as
        // well.
        activity.loading.dismiss();
        Toast.makeText(activity.getActivity(), R.string.network_error, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onNext(Profile profile) {
        // Status 0 is the only success; any other status shows the failure toast and changes
        // nothing.
        if (profile.status == 0) {
            Toast.makeText(activity.getActivity(), R.string.profile_update_done, Toast.LENGTH_SHORT)
                .show();
            // If no user is cached, nothing is stored, but the success toast and the navigation
            // below still happen.
            if (activity.user != null) {
                activity.user.patientName = name;
                // Sex is read from the activity when the response arrives rather than captured, so
                // a change made during the request is what gets stored.
                activity.user.usex = String.valueOf(activity.sex);
                activity.user.uage = age;
                activity.user.provinces = locations[0];
                activity.user.city = locations[1];
                // An empty image URL in the response keeps the stored one.
                if (!TextUtils.isEmpty(profile.imgUrl)) {
                    activity.user.imgUrl = profile.imgUrl;
                }
                // Writes the edited cached user back to the database so the new values outlive
                // this screen.
                activity.liteOrm.update(activity.user);
            }
            // Type 2 returns to the previous screen; other types open the main screen, clearing
            // activities above it.
            if (activity.type == 2) {
                activity.finish();
            } else {
                Intent intent = new Intent(activity, MainActivityV2.class);
                // CLEAR_TOP drops any activities above an existing main screen instead of stacking
                // a second one.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                activity.startActivity(intent);
            }
        } else {
            Toast.makeText(activity.getActivity(), R.string.profile_update_fail, Toast.LENGTH_SHORT)
                .show();
        }
    }
}
