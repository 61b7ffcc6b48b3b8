/*
 * Consumes the search-suggestion request for the comprehensive search screen. It stops the
 * pull-to-refresh spinner when the stream completes or fails, and loads any returned suggestions
 * into the activity's suggestion adapter.
 */
package com.lanvavik.zero.patient.activity;

import com.lanvavik.zero.common.http.ApiResponse;
import com.orhanobut.logger.Logger;

import java.util.List;

import rx.Observer;

final class ComprehensiveSearchSuggestObserver implements Observer<ApiResponse<List<String>>> {
  final ComprehensiveSearchActivity activity;

  ComprehensiveSearchSuggestObserver(ComprehensiveSearchActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onCompleted() {
    activity.swipeContainer.setRefreshing(false);
  }

  @Override
  public void onError(Throwable e) {
    activity.swipeContainer.setRefreshing(false);
    Logger.e(e.getMessage());
  }

  @Override
  public void onNext(ApiResponse<List<String>> stringApiResponse) {
    if (stringApiResponse.code == 200) {
      // Only a 200 reply with a non-empty list replaces the adapter data. A null or empty list
      // leaves the earlier suggestions shown.
      if (stringApiResponse.t != null && stringApiResponse.t.size() > 0) {
        activity.suggestAdapter.setData(stringApiResponse.t);
      }
    }
  }
}
