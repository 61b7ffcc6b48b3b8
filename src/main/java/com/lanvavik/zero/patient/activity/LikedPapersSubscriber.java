/*
 * Handles the liked-articles response for LikedPapersActivity: status 0 replaces the adapter's
 * articles, and both completion and failure stop the swipe-to-refresh spinner, with failure also
 * showing a network error toast.
 */
package com.lanvavik.zero.patient.activity;

import android.widget.Toast;

import com.lanvavik.zero.patient.api.entity.Articles;
import com.netease.nim.uikit.R;

import rx.Subscriber;

class LikedPapersSubscriber extends Subscriber<Articles> {
    final LikedPapersActivity likedPapersActivity;

    LikedPapersSubscriber(LikedPapersActivity likedPapersActivity) {
        super();
        this.likedPapersActivity = likedPapersActivity;
    }

    @Override
    public void onNext(Articles articles) {
        // Any other status leaves the current list on screen without a message.
        if (articles.status == 0) {
            likedPapersActivity.mAdapter.setArticles(articles.articleList);
        }
    }

    @Override
    public void onCompleted() {
        likedPapersActivity.swipeContainer.setRefreshing(false);
    }

    @Override
    public void onError(Throwable e) {
        likedPapersActivity.swipeContainer.setRefreshing(false);
        Toast.makeText(likedPapersActivity, R.string.network_error, Toast.LENGTH_LONG).show();
    }
}
