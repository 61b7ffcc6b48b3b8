/*
 * Runs when the page-load timer fires. If the web view has not yet reached full progress, it logs
 * a timeout and dismisses the loading dialog.
 */
package com.lanvavik.zero.patient.activity;

import com.orhanobut.logger.Logger;

import rx.functions.Action1;

class HealthVideoTimeoutAction implements Action1<Object> {
    final HealthVideoActivity.VideoWebViewClient client;

    HealthVideoTimeoutAction(HealthVideoActivity.VideoWebViewClient client) {
        this.client = client;
    }

    @Override
    public void call(Object o) {
        // A progress of 100 means the page has finished, so in that case nothing happens.
        if (client.activity.wvVideo.getProgress() < 100) {
            Logger.d("load page time out");
            client.activity.loading.dismiss();
        }
    }
}
