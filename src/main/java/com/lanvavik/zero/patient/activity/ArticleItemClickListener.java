/*
 * Opens the article detail screen when a row of the article list is tapped, passing the tapped
 * article to ArticleInfoActivity.
 */
package com.lanvavik.zero.patient.activity;

import android.content.Intent;
import android.os.Parcelable;
import android.view.View;

import com.lanvavik.zero.patient.adapter.OnItemClickListener2;

class ArticleItemClickListener implements OnItemClickListener2 {
  private final ArticleActivity activity;

  ArticleItemClickListener(ArticleActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onItemClick(View view, int position) {
    Intent intent = new Intent(activity.getActivity(), ArticleInfoActivity.class);
    // The position indexes the adapter's current article list, so it must be within that list's
    // size. The cast selects the Parcelable overload of putExtra, and the article is stored under
    // key "article".
    intent.putExtra("article", (Parcelable) activity.mAdapter.getArticleList().get(position));
    activity.startActivity(intent);
  }
}
