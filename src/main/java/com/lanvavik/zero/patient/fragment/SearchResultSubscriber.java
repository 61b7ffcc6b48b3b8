/*
 * Renders one CombinedResponse into the fragment's three result sections and its no-data view, and
 * ends the loading and refresh indicators when the stream finishes. It reads and writes the
 * owner's views and adapters directly, so it must run on the main thread. Each list is taken only
 * from a response that reports success; a failed response is handled like an empty one.
 */
package com.lanvavik.zero.patient.fragment;

import android.view.View;
import android.widget.Toast;

import com.lanvavik.zero.patient.adapter.ComprehensiveSearchAdapter;
import com.lanvavik.zero.patient.api.entity.Article;
import com.lanvavik.zero.patient.api.entity.Doctor;
import com.lanvavik.zero.patient.api.entity.Evaluation;
import com.netease.nim.uikit.R;

import java.util.List;

import rx.Subscriber;

/**
 * Fills the doctor, article and evaluation sections of a comprehensive search. A section with no
 * matches is hidden; when all three are empty the no-data view shows.
 */
class SearchResultSubscriber extends Subscriber<SearchComprehensiveFragment.CombinedResponse> {

    final SearchComprehensiveFragment owner;

    SearchResultSubscriber(SearchComprehensiveFragment owner) {
        this.owner = owner;
    }

    /**
     * Rx calls only one of onCompleted and onError, so both of them close the loading dialog and
     * stop the pull-to-refresh spinner.
     */
    @Override
    public void onCompleted() {
        owner.loading.dismiss();
        owner.refreshLayout.setRefreshing(false);
    }

    @Override
    public void onError(Throwable e) {
        owner.loading.dismiss();
        owner.refreshLayout.setRefreshing(false);
        Toast.makeText(owner.getActivity(), R.string.network_error, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onNext(SearchComprehensiveFragment.CombinedResponse response) {
        List<Doctor> doctors = null;
        List<Article> articles = null;
        List<Evaluation> evaluations = null;
        // Doctor and evaluation responses report success as code 200, but the article result
        // reports it as status 0.
        if (response.getDoctorResponse().code == 200) {
            doctors = response.getDoctorResponse().t.data;
        }
        if (response.getArticleResponse().status == 0) {
            articles = response.getArticleResponse().articleList;
        }
        if (response.getEvaluationResponse().code == 200) {
            evaluations = response.getEvaluationResponse().t.data;
        }
        boolean hasDoctors = show(owner.llDoctor, owner.doctorAdapter, doctors);
        boolean hasArticles = show(owner.llPaper, owner.paperAdapter, articles);
        boolean hasEvaluations = show(owner.llTest, owner.evaluationAdapter, evaluations);
        // The no-data view shows only when all three lists are null or empty. For example, with 3
        // doctors, no articles and a failed evaluation call, only the doctor section is visible
        // and the no-data view is hidden.
        owner.tvNoData.setVisibility(hasDoctors || hasArticles || hasEvaluations ? View.GONE : View.VISIBLE);
    }

    /**
     * Returns whether the list has items. An empty or null list hides the section and leaves the
     * adapter's earlier data in place.
     */
    private boolean show(View section, ComprehensiveSearchAdapter adapter, List<?> data) {
        boolean any = data != null && data.size() > 0;
        if (any) {
            adapter.setData(data);
        }
        section.setVisibility(any ? View.VISIBLE : View.GONE);
        return any;
    }
}
