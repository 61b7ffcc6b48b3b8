/*
 * Receives the result of an article-list request as an RxJava subscriber and hands the list to the
 * screen's adapter. It stops the pull-to-refresh spinner when the stream ends, whether it succeeds
 * or fails.
 */
package com.lanvavik.zero.patient.activity;

import android.widget.Toast;

import com.lanvavik.zero.patient.R;
import com.lanvavik.zero.patient.api.entity.Articles;

import rx.Subscriber;

class ArticleListSubscriber extends Subscriber<Articles> {
  private final ArticleActivity activity;

  ArticleListSubscriber(ArticleActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onCompleted() {
    activity.swipeRefreshLayout.setRefreshing(false);
  }

  @Override
  public void onError(Throwable e) {
    // An error ends the stream without calling onCompleted, so the spinner has to be stopped here
    // as well.
    activity.swipeRefreshLayout.setRefreshing(false);
    Toast.makeText(activity.getActivity(),
        activity.getString(R.string.connect_failuer_toast), Toast.LENGTH_LONG).show();
  }

  @Override
  public void onNext(Articles articles) {
    // Only status 0 replaces the list; any other status keeps the articles already shown.
    if (articles.status == 0) {
      activity.mAdapter.setArticleList(articles.articleList);
    }
  }
}
