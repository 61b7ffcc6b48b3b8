/*
 * Keeps activity.checkedIdList in step with the message checkboxes and recolours the mark-read
 * label, using blue_grey_deep while any id is checked and greyFont when none are.
 */
package com.lanvavik.zero.patient.activity;

import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.CheckBox;

import com.lanvavik.zero.patient.adapter.OnItemClickListener2;
import com.netease.nim.uikit.R;

class MessageCheckListener implements OnItemClickListener2 {
    final MessageDetailActivity activity;

    MessageCheckListener(MessageDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View view, int position) {
        CheckBox checkBox = (CheckBox) view;
        if (checkBox.isChecked()) {
            // The contains checks keep each id in the list at most once, so repeated events do no
            // harm.
            if (!activity.checkedIdList.contains(activity.messageList.get(position).id)) {
                activity.checkedIdList.add(activity.messageList.get(position).id);
            }
        } else {
            if (activity.checkedIdList.contains(activity.messageList.get(position).id)) {
                // Boxing explicitly selects remove(Object), so the id is removed by value and
                // never read as an index.
                activity.checkedIdList.remove(Long.valueOf(activity.messageList.get(position).id));
            }
        }
        if (activity.checkedIdList.size() > 0) {
            activity.tvMarkRead.setTextColor(ContextCompat.getColor(activity, R.color.blue_grey_deep));
        } else {
            activity.tvMarkRead.setTextColor(ContextCompat.getColor(activity, R.color.greyFont));
        }
    }
}
