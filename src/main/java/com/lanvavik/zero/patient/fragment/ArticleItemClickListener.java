/*
 * Opens the article detail screen when a row in the home tab's article list is tapped, sending the
 * tapped item from the fragment's article adapter as the "article" extra.
 */
package com.lanvavik.zero.patient.fragment;

import android.content.Intent;
import android.os.Parcelable;
import android.view.View;

import com.lanvavik.zero.patient.activity.ArticleInfoActivity;
import com.lanvavik.zero.patient.adapter.OnItemClickListener2;

class ArticleItemClickListener implements OnItemClickListener2 {

    final TabHomeV3Fragment fragment;

    ArticleItemClickListener(TabHomeV3Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(View view, int position) {
        Intent intent = new Intent(fragment.getActivity(), ArticleInfoActivity.class);
        // The cast to Parcelable means every item in the article adapter must be Parcelable, and
        // position must index the adapter's current data list.
        intent.putExtra("article", (Parcelable) fragment.articleAdapter.getData().get(position));
        fragment.startActivity(intent);
    }
}
