/*
 * Combines two ApiResponse<String> values into one RemindResponses, so a single subscriber can
 * judge both results together.
 */
package com.lanvavik.zero.patient.activity;

import com.lanvavik.zero.common.http.ApiResponse;

import rx.functions.Func2;

class RemindZipFunction implements Func2<ApiResponse<String>, ApiResponse<String>,
        RemindCustomActivity.RemindResponses> {
    final RemindCustomActivity activity;

    RemindZipFunction(RemindCustomActivity activity) {
        this.activity = activity;
    }

    @Override
    public RemindCustomActivity.RemindResponses call(ApiResponse<String> stringApiResponse,
                                                     ApiResponse<String> stringApiResponse2) {
        // RemindResponses is an inner class, so it needs the activity as its enclosing instance;
        // both arguments are passed on in the order received.
        return activity.new RemindResponses(stringApiResponse, stringApiResponse2);
    }
}
