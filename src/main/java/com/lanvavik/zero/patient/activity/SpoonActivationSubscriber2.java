/*
 * Acts on the server's spoon activation result. A zero status with no device id yet sends the user
 * to a waiting screen. A zero status with a device id saves the spoon's details onto the stored
 * user and opens the success screen. Every other status shows a toast or does nothing. The loading
 * dialog is dismissed when the request finishes or fails.
 */
package com.lanvavik.zero.patient.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.Toast;

import com.lanvavik.zero.patient.api.entity.Spoon;
import com.netease.nim.uikit.R;

import rx.Subscriber;

class SpoonActivationSubscriber2 extends Subscriber<Spoon> {
    final SpoonActivationActivity activity;
    final String activeCode;

    SpoonActivationSubscriber2(SpoonActivationActivity activity, String activeCode) {
        this.activity = activity;
        this.activeCode = activeCode;
    }

    @Override
    public void onNext(Spoon spoon) {
        // Unlike the other handlers here, this one never finishes the activation screen. Any
        // screen it opens is placed on top of it.
        switch (spoon.status) {
            case 0:
                // TextUtils.isEmpty treats null and "" alike, so either one sends the user to the
                // waiting screen. The activation code is passed along so that screen can continue
                // with it.
                if (TextUtils.isEmpty(spoon.cpuid)) {
                    Intent intent = new Intent(activity.getActivity(), SpoonActivationWaitingActivity.class);
                    intent.putExtra("code", activeCode);
                    activity.startActivity(intent);
                } else {
                    // When a user is stored, the spoon's version, state, time and tag fields,
                    // along with the activation code, are copied onto it and saved with
                    // liteOrm.update. With no stored user nothing is saved, but the success screen
                    // still opens.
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
                        // The code comes from this subscriber's constructor argument, not from the
                        // server reply.
                        activity.user.code = activeCode;
                        activity.user.cputag = spoon.cputag;
                        activity.user.bindTime = spoon.bindTime;
                        activity.liteOrm.update(activity.user);
                    }
                    Intent intent = new Intent(activity.getActivity(), SpoonActivationSuccessActivity.class);
                    // The whole spoon is passed in the intent, so the success screen can show its
                    // fields.
                    intent.putExtra("spoon", spoon);
                    activity.startActivity(intent);
                }
                break;
            // Statuses 1 to 4, 6, 7, 9 and 100 each show their own message, given by a raw
            // resource id.
            case 1:
                Toast.makeText(activity.getActivity(), 2131691235, Toast.LENGTH_SHORT).show();
                break;
            case 2:
                Toast.makeText(activity.getActivity(), 2131691236, Toast.LENGTH_SHORT).show();
                break;
            case 3:
                Toast.makeText(activity.getActivity(), 2131689517, Toast.LENGTH_SHORT).show();
                break;
            case 4:
                Toast.makeText(activity.getActivity(), 2131691234, Toast.LENGTH_SHORT).show();
                break;
            // Statuses 5 and 8 fall through to a plain break, so they show nothing.
            case 5:
            case 8:
                break;
            case 6:
                Toast.makeText(activity.getActivity(), 2131691238, Toast.LENGTH_SHORT).show();
                break;
            case 7:
                Toast.makeText(activity.getActivity(), 2131691237, Toast.LENGTH_SHORT).show();
                break;
            case 9:
                Toast.makeText(activity.getActivity(), 2131691215, Toast.LENGTH_SHORT).show();
                break;
            case 100:
                Toast.makeText(activity.getActivity(), 2131689548, Toast.LENGTH_SHORT).show();
                break;
            // Any status not listed above shows the generic bind-failure message.
            default:
                Toast.makeText(activity.getActivity(), R.string.spoon_bind_failure, Toast.LENGTH_SHORT).show();
                break;
        }
    }

    @Override
    public void onCompleted() {
        activity.loading.dismiss();
    }

    @Override
    public void onError(Throwable e) {
        // onCompleted does not run after an error, so the dialog is dismissed here too.
        activity.loading.dismiss();
        Toast.makeText(activity.getActivity(), R.string.network_error, Toast.LENGTH_SHORT).show();
    }
}
