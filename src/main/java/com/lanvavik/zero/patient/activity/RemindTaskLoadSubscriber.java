/*
 * Loads the reminder task and shows its trigger time and repeat days on the reminder screen. Only
 * the first task in the reply is used. The repeat days are shown as weekday names in sorted order.
 * A rejected reply or a network error shows a toast, and the loading dialog is always dismissed.
 */
package com.lanvavik.zero.patient.activity;

import android.widget.Toast;

import com.lanvavik.zero.common.http.ApiResponse;
import com.lanvavik.zero.common.util.AppUtils;
import com.lanvavik.zero.patient.api.entity.Task;
import com.netease.nim.uikit.R;

import java.util.Collections;
import java.util.List;

import rx.Subscriber;

class RemindTaskLoadSubscriber extends Subscriber<ApiResponse<List<Task>>> {
    final RemindCustomActivity activity;

    RemindTaskLoadSubscriber(RemindCustomActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNext(ApiResponse<List<Task>> response) {
        // Success here is code 200. A null or empty task list counts as success but leaves every
        // field unchanged.
        if (response.code == 200) {
            List<Task> taskList = response.t;
            if (taskList != null && taskList.size() > 0) {
                activity.task = taskList.get(0);
                activity.tvTime.setText(activity.task.triggerAt);
                // days points to the same list as task.repeatAt, so sorting it below also reorders
                // the task's list.
                activity.days = activity.task.repeatAt;
                if (activity.days != null) {
                    int size = activity.days.size();
                    // Both an empty list and a null list show the "never" text.
                    if (size == 0) {
                        activity.tvRepeat.setText(R.string.health_remind_never);
                    } else if (size == 1) {
                        activity.tvRepeat.setText(AppUtils.getWeekdayName(activity.getActivity(), activity.days.get(0)));
                    } else {
                        // The days are sorted in place before the names are joined, so the display
                        // order does not depend on the order the server sent.
                        Collections.sort(activity.days);
                        StringBuilder builder = new StringBuilder();
                        for (int i = 0; i < size; i++) {
                            builder.append(AppUtils.getWeekdayName(activity.getActivity(), activity.days.get(i)));
                            if (i < size - 1) {
                                // The separator goes only between names. For example, three days
                                // give name1、name2、name3, with nothing after the last one.
                                builder.append("、");
                            }
                        }
                        activity.tvRepeat.setText(builder.toString());
                    }
                } else {
                    activity.tvRepeat.setText(R.string.health_remind_never);
                }
            }
        } else {
            Toast.makeText(activity.getActivity(), R.string.health_load_failed, Toast.LENGTH_SHORT).show();
        }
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
}
