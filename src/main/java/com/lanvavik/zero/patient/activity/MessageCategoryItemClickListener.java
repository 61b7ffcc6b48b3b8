/*
 * Opens the detail screen for a message category when its row in the message list is tapped.
 */
package com.lanvavik.zero.patient.activity;

import android.content.Intent;
import android.os.Parcelable;
import android.view.View;

import com.lanvavik.zero.patient.adapter.OnItemClickListener2;

class MessageCategoryItemClickListener implements OnItemClickListener2 {
  private final MessageActivityV2 activity;

  MessageCategoryItemClickListener(MessageActivityV2 activity) {
    this.activity = activity;
  }

  @Override
  public void onItemClick(View view, int position) {
    Intent it = new Intent(activity, MessageDetailActivity.class);
    // The position must index the activity's messageCategoryList, and the category is sent as a
    // Parcelable extra under key "messageCategory".
    it.putExtra("messageCategory", (Parcelable) activity.messageCategoryList.get(position));
    activity.startActivity(it);
  }
}
