/*
 * Fills the message category lists after a refresh request. Completion and error stop the refresh
 * spinner, and an error also shows a network snackbar on the root view. With response code 0, the
 * categories are stored on the activity and pushed to both the normal adapter and the edit
 * adapter.
 */
package com.lanvavik.zero.patient.activity;

import android.support.design.widget.Snackbar;

import com.lanvavik.zero.common.http.ApiResponse;
import com.lanvavik.zero.patient.api.entity.MessageCategory;
import com.netease.nim.uikit.R;

import java.util.List;

import rx.Subscriber;

class MessageCategorySubscriber extends Subscriber<ApiResponse<List<MessageCategory>>> {
  final MessageActivityV2 owner;

  MessageCategorySubscriber(MessageActivityV2 owner) {
    this.owner = owner;
  }

  @Override
  public void onCompleted() {
    owner.swipeContainer.setRefreshing(false);
  }

  @Override
  public void onError(Throwable e) {
    owner.swipeContainer.setRefreshing(false);
    Snackbar.make(owner.rootView, R.string.network_error, Snackbar.LENGTH_SHORT).show();
  }

  @Override
  public void onNext(ApiResponse<List<MessageCategory>> response) {
    // Any other code leaves both adapters untouched and shows no message.
    if (response.code == 0) {
      owner.messageCategoryList = response.t;
      owner.mAdapter.setMessages(owner.messageCategoryList);
      owner.mEditAdapter.setCheckTypeList(owner.checkedTypeList);
      owner.mEditAdapter.setMessages(owner.messageCategoryList);
    }
  }
}
