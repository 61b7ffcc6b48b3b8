/*
 * Appends one page of messages to the message detail screen and keeps both the plain and the
 * editable adapters in step with it. It also carries the paging state forward and ends the
 * pull-to-refresh spinner. A failed request shows a snackbar instead.
 */
package com.lanvavik.zero.patient.activity;

import android.support.design.widget.Snackbar;

import com.lanvavik.zero.common.http.ApiResponse;
import com.lanvavik.zero.patient.api.entity.Messages;
import com.netease.nim.uikit.R;
import com.orhanobut.logger.Logger;

import rx.Subscriber;

class MessageDetailPageSubscriber extends Subscriber<ApiResponse<Messages>> {
    final MessageDetailActivity activity;

    MessageDetailPageSubscriber(MessageDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNext(ApiResponse<Messages> response) {
        // Only code 0 counts as success. Any other code, or a null body, leaves the lists and the
        // paging state untouched.
        if (response.code == 0) {
            Messages messageResponse = response.t;
            if (messageResponse != null) {
                // Set current page data
                activity.hasNextPage = messageResponse.hasNext;
                // The next page number from the reply becomes currentPage, so the next request
                // asks for the following page.
                activity.currentPage = messageResponse.nextPage;
                Logger.d("currentPage:", activity.currentPage);
                // New messages are appended, not swapped in, so pages build up in messageList in
                // the order they load.
                activity.messageList.addAll(messageResponse.dataList);
                activity.mAdapter.setMessages(activity.messageList);
                // Add data into checked id list
                if (activity.isChooseAll) {
                    for (int i = 0; i < messageResponse.dataList.size(); i++) {
                        activity.checkedIdList.add(messageResponse.dataList.get(i).id);
                    }
                }
                // Set data into editable adapter
                activity.mEditAdapter.setCheckIdList(activity.checkedIdList);
                // Both adapters get the same messageList, so the plain view and the edit view show
                // identical rows.
                activity.mEditAdapter.setMessages(activity.messageList);
            }
        }
    }

    @Override
    public void onCompleted() {
        activity.swipeContainer.setRefreshing(false);
    }

    @Override
    public void onError(Throwable e) {
        // The spinner has to be stopped here, since onCompleted does not follow an error.
        activity.swipeContainer.setRefreshing(false);
        Snackbar.make(activity.llRootView, R.string.network_error, Snackbar.LENGTH_SHORT).show();
    }
}
