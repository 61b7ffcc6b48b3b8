/*
 * Shows the activity's current video. It sets the toolbar title to the video title and loads the
 * video URL into the web view, whatever value it receives.
 */
package com.lanvavik.zero.patient.activity;

import rx.functions.Action1;

class HealthVideoLoadAction implements Action1<Object> {
    final HealthVideoActivity.VideoJsInterface jsInterface;

    HealthVideoLoadAction(HealthVideoActivity.VideoJsInterface jsInterface) {
        this.jsInterface = jsInterface;
    }

    @Override
    public void call(Object o) {
        jsInterface.activity.toolbarTitle.setText(jsInterface.activity.video.title);
        jsInterface.activity.wvVideo.loadUrl(jsInterface.activity.video.url);
    }
}
