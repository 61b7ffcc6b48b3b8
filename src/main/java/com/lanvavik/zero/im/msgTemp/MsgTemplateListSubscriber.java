/*
 * Receives the fetched template list and passes the response payload, apiResponse.t, unchanged to
 * the presenter's view for display.
 */
package com.lanvavik.zero.im.msgTemp;

import android.content.Context;

import com.lanvavik.zero.common.http.ApiResponse;
import com.lanvavik.zero.common.widget.progress.ProgressSubscriber;
import com.lanvavik.zero.im.entity.MsgTemplate;

import java.util.List;

class MsgTemplateListSubscriber extends ProgressSubscriber<ApiResponse<List<MsgTemplate>>> {
    final MsgTemplatePresenter presenter;

    MsgTemplateListSubscriber(MsgTemplatePresenter presenter, Context context) {
        super(context);
        this.presenter = presenter;
    }

    @Override
    public void onNext(ApiResponse<List<MsgTemplate>> apiResponse) {
        ((MsgTemplateView)presenter.mView).showList(apiResponse.t);
    }
}
