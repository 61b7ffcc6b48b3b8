/*
 * Action whose argument is ignored; it closes the article page's loading dialog and logs a timeout
 * only if the WebView's progress is still below 100 when it runs.
 */
package com.lanvavik.zero.patient.activity;

import com.orhanobut.logger.Logger;

import rx.functions.Action1;

class ArticleInfoLoadTimeoutAction implements Action1<Object> {
    private final ArticleInfoActivity.ArticleWebViewClient client;

    ArticleInfoLoadTimeoutAction(ArticleInfoActivity.ArticleWebViewClient client) {
        this.client = client;
    }

    @Override
    public void call(Object o) {
        if (client.activity.wvArticle.getProgress() < 100) {
            Logger.d("load page time out");
            client.activity.loading.dismiss();
        }
    }
}
