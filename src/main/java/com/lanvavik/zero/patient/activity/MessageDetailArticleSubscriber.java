/*
 * Handles the result of an article lookup from the message detail screen. A found article opens
 * the article screen, while a null result or a network failure shows a toast.
 */
package com.lanvavik.zero.patient.activity;

import android.content.Intent;
import android.widget.Toast;

import com.lanvavik.zero.patient.api.entity.Article;
import com.netease.nim.uikit.R;

import rx.Subscriber;

class MessageDetailArticleSubscriber extends Subscriber<Article> {
  private final MessageDetailActivity activity;

  MessageDetailArticleSubscriber(MessageDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onCompleted() {
  }

  @Override
  public void onError(Throwable e) {
    Toast.makeText(activity, R.string.network_error, Toast.LENGTH_SHORT).show();
  }

  @Override
  public void onNext(Article article) {
    if (article != null) {
      Intent intent = new Intent(activity, ArticleInfoActivity.class);
      // The whole article is passed inside the intent, so its class has to be Parcelable or
      // Serializable.
      intent.putExtra("article", article);
      activity.startActivity(intent);
    } else {
      Toast.makeText(activity, R.string.article_not_found, Toast.LENGTH_SHORT).show();
    }
  }
}
