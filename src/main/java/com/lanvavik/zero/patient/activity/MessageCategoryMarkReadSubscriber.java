/*
 * Ends a category update for MessageActivityV2. A failure shows a network error toast, and
 * onCompleted touches nothing.
 */
package com.lanvavik.zero.patient.activity;

import android.widget.Toast;

import com.lanvavik.zero.common.http.ApiResponse;
import com.netease.nim.uikit.R;

import rx.Subscriber;

/**
 * After a category update returns code 0, reloads the categories and calls showMode(false). Other
 * codes do nothing.
 */
class MessageCategoryMarkReadSubscriber extends Subscriber<ApiResponse> {
    /**
     * Used for the reload, for the mode change and as the toast context.
     */
    final MessageActivityV2 owner;

    MessageCategoryMarkReadSubscriber(MessageActivityV2 owner) {
        this.owner = owner;
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        // The activity itself serves as the toast context.
        Toast.makeText(owner, R.string.network_error, Toast.LENGTH_SHORT).show();
    }

    /**
     * Non-zero codes leave the list and mode as they are and show no message.
     */
    @Override
    public void onNext(ApiResponse response) {
        if (response.code == 0) {
            // 更新数据
            owner.queryMessageCategory();
            owner.showMode(false);
        }
    }
}
