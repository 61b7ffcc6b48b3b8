/*
 * Puts the unread-message count from loadUnreadCount on the main badge through showMainBadge, and
 * shows a network_error toast when the request fails.
 */
package com.lanvavik.zero.patient.biz.main;

import android.widget.Toast;

import com.lanvavik.zero.common.http.ApiResponse;
import com.lanvavik.zero.common.entity.MessageUnread;
import com.netease.nim.uikit.R;

import rx.Subscriber;

class UnreadSubscriber extends Subscriber<ApiResponse<MessageUnread>> {

    final MainPresenterImpl presenter;

    UnreadSubscriber(MainPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        // Errors only show a toast; the badge keeps its last value.
        Toast.makeText(presenter.mContext, R.string.network_error, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onNext(ApiResponse<MessageUnread> response) {
        presenter.mView.showMainBadge(response.t.count);
    }
}
