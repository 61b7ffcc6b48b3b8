/*
 * Opens ArticleInfoActivity for the article tapped in the comprehensive search results.
 */
package com.lanvavik.zero.patient.fragment;

import android.content.Intent;
import android.os.Parcelable;
import android.view.View;

import com.lanvavik.zero.patient.activity.ArticleInfoActivity;
import com.lanvavik.zero.patient.adapter.OnItemClickListener2;

class SearchComprehensiveFragmentArticleClickListener implements OnItemClickListener2 {

    final SearchComprehensiveFragment fragment;

    SearchComprehensiveFragmentArticleClickListener(SearchComprehensiveFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(View view, int position) {
        Intent intent = new Intent(fragment.getActivity(), ArticleInfoActivity.class);
        // The row is cast to Parcelable to select that putExtra overload, and a row that is not
        // Parcelable makes the cast throw ClassCastException.
        intent.putExtra("article", (Parcelable) fragment.paperAdapter.getData().get(position));
        fragment.startActivity(intent);
    }

}
