/*
 * Handles one article response for SearchPaperFragment, appending non-empty lists to the
 * fragment's articles and adapter. The refresh spinner is cleared on completion and on error, and
 * an error's message is logged.
 */
package com.lanvavik.zero.patient.fragment;

import android.view.View;
import android.widget.Toast;

import com.lanvavik.zero.patient.api.entity.Article;
import com.lanvavik.zero.patient.api.entity.Articles;
import com.netease.nim.uikit.R;
import com.orhanobut.logger.Logger;

import java.util.List;

import rx.Subscriber;

class PaperSearchSubscriber extends Subscriber<Articles> {

    final SearchPaperFragment owner;

    PaperSearchSubscriber(SearchPaperFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onCompleted() {
        owner.swipeContainer.setRefreshing(false);
    }

    @Override
    public void onError(Throwable e) {
        Toast.makeText(owner.getActivity(), R.string.network_error, Toast.LENGTH_SHORT).show();
        owner.swipeContainer.setRefreshing(false);
        Logger.e(e.getMessage());
    }

    @Override
    public void onNext(Articles articles) {
        // Success here is status 0. Any other status changes nothing, and onCompleted still stops
        // the spinner.
        if (articles.status == 0) {
            List<Article> data = articles.articleList;

            // A non-empty list advances currentPage by one (2 becomes 3). A null or empty list
            // resets it to 1 and disables further scroll loading.
            if (data != null && data.size() > 0) {
                owner.currentPage++;
                owner.articleList.addAll(data);
                owner.mAdapter.setData(owner.articleList);
                owner.tvNoData.setVisibility(View.GONE);
            } else {
                owner.currentPage = 1;
                owner.hasNextPage = false;
                owner.tvNoData.setVisibility(View.VISIBLE);
            }
        }
    }
}
