/*
 * Opens ArticleInfoActivity for the article row tapped in SearchPaperFragment's list.
 */
package com.lanvavik.zero.patient.fragment;

import android.content.Intent;
import android.os.Parcelable;
import android.view.View;

import com.lanvavik.zero.patient.activity.ArticleInfoActivity;
import com.lanvavik.zero.patient.adapter.OnItemClickListener2;

class PaperItemClickListener implements OnItemClickListener2 {

    final SearchPaperFragment owner;

    PaperItemClickListener(SearchPaperFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onItemClick(View view, int position) {
        Intent intent = new Intent(owner.getActivity(), ArticleInfoActivity.class);
        // The adapter item is passed under the "article" key. The cast throws ClassCastException
        // if the item type is not Parcelable.
        intent.putExtra("article", (Parcelable) owner.mAdapter.getData().get(position));
        owner.startActivity(intent);
    }
}
