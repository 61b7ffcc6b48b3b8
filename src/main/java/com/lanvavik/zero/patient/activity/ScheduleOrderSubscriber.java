/*
 * Handles the result of a booking order request made by AVDiagnosisScheduledActivity. Status 0
 * opens the order screen with the order and closes the booking screen. Each other listed code
 * shows its own toast, and any unlisted code shows a fallback toast. The loading indicator is
 * dismissed when the stream completes or fails.
 */
package com.lanvavik.zero.patient.activity;

import android.content.Intent;
import android.widget.Toast;

import com.lanvavik.zero.patient.api.entity.AVScheduleOrder;
import com.netease.nim.uikit.R;
import com.orhanobut.logger.Logger;

import rx.Subscriber;

class ScheduleOrderSubscriber extends Subscriber<AVScheduleOrder> {
    final AVDiagnosisScheduledActivity activity;

    ScheduleOrderSubscriber(AVDiagnosisScheduledActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNext(AVScheduleOrder avScheduleOrder) {
        // Example: status 2 shows the insufficient-balance toast and leaves the user on the
        // booking screen.
        if (avScheduleOrder.status == 0) {
            Intent intent = new Intent(activity.getActivity(), AVDiagnosisScheduledOrderActivity.class);
            // The order is passed under the key "schedule".
            intent.putExtra("schedule", avScheduleOrder);
            activity.startActivity(intent);
            // Finishing means back from the order screen does not return to this booking screen.
            activity.finish();
        } else if (avScheduleOrder.status == 2) {
            Toast.makeText(activity.getActivity(), R.string.balance_insufficient, Toast.LENGTH_SHORT).show();
        } else if (avScheduleOrder.status == 5) {
            Toast.makeText(activity.getActivity(), 2131689584, Toast.LENGTH_SHORT).show();
        } else if (avScheduleOrder.status == 301) {
            Toast.makeText(activity.getActivity(), 2131689926, Toast.LENGTH_SHORT).show();
        } else if (avScheduleOrder.status == 304) {
            Toast.makeText(activity.getActivity(), 2131689921, Toast.LENGTH_SHORT).show();
        } else if (avScheduleOrder.status == 305) {
            Toast.makeText(activity.getActivity(), 2131689939, Toast.LENGTH_SHORT).show();
        } else if (avScheduleOrder.status == 306) {
            Toast.makeText(activity.getActivity(), 2131689936, Toast.LENGTH_SHORT).show();
        } else {
            // Any status not matched above, such as 1 or 303, ends up here.
            Toast.makeText(activity.getActivity(), 2131689581, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onCompleted() {
        // In RxJava a stream ends with either onCompleted or onError, and both dismiss loading.
        activity.loading.dismiss();
    }

    @Override
    public void onError(Throwable e) {
        activity.loading.dismiss();
        // Any failure is logged and shown as a network error toast.
        Logger.e(e, "on error");
        Toast.makeText(activity.getActivity(), R.string.network_error, Toast.LENGTH_SHORT).show();
    }
}
