/*
 * Fills the home tab's article adapter from the article reply and hides the article section when
 * the list is empty. A failed request shows a long network-error toast.
 */
package com.lanvavik.zero.patient.fragment;

import android.view.View;
import android.widget.Toast;

import com.lanvavik.zero.patient.api.entity.Articles;
import com.netease.nim.uikit.R;

import rx.Subscriber;

class HomeArticlesSubscriber extends Subscriber<Articles> {

    final TabHomeV3Fragment fragment;

    HomeArticlesSubscriber(TabHomeV3Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        Toast.makeText(fragment.getActivity(), fragment.getString(R.string.network_error), Toast.LENGTH_LONG).show();
    }

    @Override
    public void onNext(Articles articles) {
        fragment.articleAdapter.setData(articles.articleList);
        // The adapter gets the list even when it is null. The section is hidden here but never
        // shown again, so once hidden it stays hidden for later replies.
        if (articles.articleList == null || articles.articleList.size() == 0)
            fragment.llHealthArticle.setVisibility(View.GONE);
    }
}
