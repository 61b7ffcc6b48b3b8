/*
 * Reports a successful template deletion to the presenter's view. It passes back the list position
 * captured when the delete was requested, and the response body is not read.
 */
package com.lanvavik.zero.im.msgTemp;

import android.content.Context;

import com.lanvavik.zero.common.http.ApiResponse;
import com.lanvavik.zero.common.widget.progress.ProgressSubscriber;

class MsgTemplateDeleteSubscriber extends ProgressSubscriber<ApiResponse> {
    final MsgTemplatePresenter presenter;
    final int position;

    MsgTemplateDeleteSubscriber(MsgTemplatePresenter presenter, Context context, int position) {
        super(context);
        this.presenter = presenter;
        this.position = position;
    }

    @Override
    public void onNext(ApiResponse apiResponse) {
        ((MsgTemplateView) presenter.mView).deleteSuccess(this.position);
    }
}
