/*
 * Splits the loaded reminders between two adapters by category, and stops the refresh spinner when
 * the stream completes or fails.
 */
package com.lanvavik.zero.patient.activity;

import com.lanvavik.zero.common.http.ApiResponse;
import com.lanvavik.zero.patient.api.entity.Tip;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;

class HealthRemindTipsSubscriber extends Subscriber<ApiResponse<List<Tip>>> {
    final HealthRemindActivity this$0;

    HealthRemindTipsSubscriber(HealthRemindActivity healthRemindActivity) {
        this.this$0 = healthRemindActivity;
    }

    public void onCompleted() {
        this.this$0.swipeContainer.setRefreshing(false);
    }

    public void onError(Throwable throwable) {
        this.this$0.swipeContainer.setRefreshing(false);
    }

    public void onNext(ApiResponse<List<Tip>> response) {
        // Any code other than 200 leaves both adapters as they were.
        if (response.code == 200) {
            List<Tip> allTips = (List) response.t;
            List<Tip> drugRemindList = new ArrayList();
            List<Tip> customRemindList = new ArrayList();
            // A null list still replaces the data of both adapters with empty lists.
            if (allTips != null) {
                // Each group keeps the response order: categories 1, 2, 1 put two tips into
                // remindAdapter and one into remindCustomAdapter.
                for (Tip item : allTips) {
                    if (item.category == 1) {
                        drugRemindList.add(item);
                    } else {
                        customRemindList.add(item);
                    }
                }
            }
            this.this$0.remindAdapter.setData(drugRemindList);
            this.this$0.remindCustomAdapter.setData(customRemindList);
        }
    }
}
