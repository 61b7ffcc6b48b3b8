/*
 * Handles one page of evaluation search results for SearchEvaluationFragment. Non-empty pages are
 * appended to the fragment's list and adapter. The refresh spinner is stopped in both onCompleted
 * and onError, since only one of them ends a stream.
 */
package com.lanvavik.zero.patient.fragment;

import android.view.View;
import android.widget.Toast;

import com.lanvavik.zero.common.http.ApiResponse;
import com.lanvavik.zero.patient.api.entity.Evaluation;
import com.lanvavik.zero.patient.api.entity.Page;
import com.netease.nim.uikit.R;

import java.util.List;

import rx.Subscriber;

class EvaluationSearchSubscriber extends Subscriber<ApiResponse<Page<List<Evaluation>>>> {

    final SearchEvaluationFragment owner;

    EvaluationSearchSubscriber(SearchEvaluationFragment owner) {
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
    }

    @Override
    public void onNext(ApiResponse<Page<List<Evaluation>>> pageApiResponse) {
        // Only a missing body is skipped here; the response code is never checked, so any non-null
        // page is used.
        if (pageApiResponse.t != null) {
            List<Evaluation> data = pageApiResponse.t.data;
            // With currentPage at 3, a page of items raises it to 3+1=4 for the next scroll load.
            // An empty page resets it to 1, sets hasNextPage to false and shows the no-data text.
            if (data != null && data.size() > 0) {
                owner.currentPage++;
                owner.evaluationList.addAll(data);
                owner.mAdapter.setData(owner.evaluationList);
                owner.tvNoData.setVisibility(View.GONE);
            } else {
                owner.currentPage = 1;
                owner.hasNextPage = false;
                owner.tvNoData.setVisibility(View.VISIBLE);
            }
        }
    }
}
