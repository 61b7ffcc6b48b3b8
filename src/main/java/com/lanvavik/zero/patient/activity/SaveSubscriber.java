/*
 * Handles the response to saving the health archive. Code 0 shows a success toast, stores
 * key_health_archive as true in preferences, and finishes the edit activity. Any other code shows
 * the server's msg and leaves the screen open. Progress display comes from ProgressSubscriber.
 */
package com.lanvavik.zero.patient.activity;

import android.content.Context;
import android.widget.Toast;

import com.lanvavik.zero.common.http.ApiResponse;
import com.lanvavik.zero.common.util.PrefsUtil;
import com.lanvavik.zero.common.widget.progress.ProgressSubscriber;

@SuppressWarnings(value = {"unchecked", "unused"})
class SaveSubscriber extends ProgressSubscriber<ApiResponse<Object>> {

    private final HealthArchivesEditActivity activity;

    SaveSubscriber(HealthArchivesEditActivity target, Context context, String loadMsg) {
        super(context, loadMsg);
        activity = target;
    }

    @Override
    public void onNext(ApiResponse<Object> objectApiResponse) {
        if (objectApiResponse.code == 0) {
            Toast.makeText(activity.getActivity(), "修改健康档案成功", Toast.LENGTH_SHORT).show();
            PrefsUtil.putBoolean(activity.getActivity(), "key_health_archive", true);
            activity.finish();
        } else {
            Toast.makeText(activity.getActivity(), objectApiResponse.msg, Toast.LENGTH_SHORT).show();
        }
    }
}
