/*
 * Routes item clicks in LikedPapersActivity's article list. A click on the tv_delete view removes
 * the item at that position. Any other click opens ArticleInfoActivity for a published article, or
 * shows a toast for an unpublished one.
 */
package com.lanvavik.zero.patient.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.lanvavik.zero.patient.adapter.OnItemClickListener2;
import com.lanvavik.zero.patient.api.entity.Article;
import com.netease.nim.uikit.R;

class LikedPapersItemClickListener implements OnItemClickListener2 {

    final LikedPapersActivity activity;

    LikedPapersItemClickListener(LikedPapersActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View view, int position) {
        if (view.getId() == R.id.tv_delete) {
            activity.removeArticleItem(position);
        } else {
            // The position indexes the adapter's current article list, so it must still match that
            // list when the click arrives.
            Article article = (Article) activity.mAdapter.getArticles().get(position);
            // Only the exact string "Y" counts as published. A null or any other value falls
            // through to the toast.
            if ("Y".equals(article.isPublish)) {
                Intent intent = new Intent(activity, ArticleInfoActivity.class);
                intent.putExtra("article", article);
                activity.startActivity(intent);
            } else {
                Toast.makeText(activity, R.string.toast_article_not_publish, Toast.LENGTH_SHORT).show();
            }
        }
    }
}
