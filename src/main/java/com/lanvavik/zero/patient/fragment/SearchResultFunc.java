/*
 * Packs one article result, one doctor page response and one evaluation page response into a
 * CombinedResponse, for use as the zipper of an Rx zip.
 */
package com.lanvavik.zero.patient.fragment;

import com.lanvavik.zero.common.http.ApiResponse;
import com.lanvavik.zero.patient.api.entity.Articles;
import com.lanvavik.zero.patient.api.entity.Doctor;
import com.lanvavik.zero.patient.api.entity.Evaluation;
import com.lanvavik.zero.patient.api.entity.Page;

import java.util.List;

import rx.functions.Func3;

/**
 * Combines the article, doctor and evaluation results of one comprehensive search into one
 * emission, in the order zip passes them.
 */
class SearchResultFunc implements Func3<Articles, ApiResponse<Page<List<Doctor>>>,
        ApiResponse<Page<List<Evaluation>>>, SearchComprehensiveFragment.CombinedResponse> {

    /**
     * The CombinedResponse is an inner class of the fragment, so building one needs this enclosing
     * instance.
     */
    final SearchComprehensiveFragment fragment;

    SearchResultFunc(SearchComprehensiveFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public SearchComprehensiveFragment.CombinedResponse call(Articles articles,
            ApiResponse<Page<List<Doctor>>> doctorResponse,
            ApiResponse<Page<List<Evaluation>>> evaluationResponse) {
        // The arguments are passed through in their zip order, with no checks or filtering.
        return fragment.new CombinedResponse(articles, doctorResponse, evaluationResponse);
    }
}
