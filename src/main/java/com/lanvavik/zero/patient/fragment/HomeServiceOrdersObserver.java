/*
 * Shows the home tab's service order section only when the paged reply has orders, and loads those
 * orders into the service adapter. Completion and errors are ignored.
 */
package com.lanvavik.zero.patient.fragment;

import android.view.View;

import com.lanvavik.zero.common.http.ApiResponse;
import com.lanvavik.zero.patient.api.entity.Page;
import com.lanvavik.zero.patient.api.entity.ServiceOrder;

import java.util.List;

import rx.Observer;

class HomeServiceOrdersObserver implements Observer<ApiResponse<Page<List<ServiceOrder>>>> {

    final TabHomeV3Fragment fragment;

    HomeServiceOrdersObserver(TabHomeV3Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onNext(ApiResponse<Page<List<ServiceOrder>>> listApiResponse) {
        // The reply and its page must be non-null, because only the inner list is null-checked. A
        // null or empty list hides the section without clearing the adapter.
        if (null!= listApiResponse.t.data && listApiResponse.t.data.size()>0) {
            fragment.llService.setVisibility(View.VISIBLE);
            fragment.serviceAdapter.setData(listApiResponse.t.data);
        }else {
            fragment.llService.setVisibility(View.GONE);
        }
    }
}
