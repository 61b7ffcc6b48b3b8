/*
 * Keeps MessageActivityV2's checkedTypeList in step with the category checkbox that was tapped,
 * then recolours tvMarkRead to match. The position indexes messageCategoryList, so it must be a
 * valid index into that list when the click arrives. The list then holds each checked type once,
 * in the order the boxes were checked.
 */
package com.lanvavik.zero.patient.activity;

import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.CheckBox;

import com.lanvavik.zero.patient.adapter.OnItemClickListener2;
import com.netease.nim.uikit.R;

class MessageCategoryEditItemClickListener implements OnItemClickListener2 {
    private final MessageActivityV2 activity;

    MessageCategoryEditItemClickListener(MessageActivityV2 activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View itemView, int position) {
        // The item view must be the CheckBox itself; any other view type fails this cast.
        CheckBox cbCategory = (CheckBox) itemView;
        // isChecked is read as the box is now, so the add or remove follows its current state;
        // nothing is toggled here.
        if (cbCategory.isChecked()) {
            // A checked box adds its category type only once, so the list never holds duplicates.
            if (!activity.checkedTypeList.contains(activity.messageCategoryList.get(position).type)) {
                activity.checkedTypeList.add(activity.messageCategoryList.get(position).type);
            }
        } else {
            // Example: with the list at [2, 5], unchecking a type-5 box removes the value 5 and
            // leaves [2]; remove(5) with a plain int would look for index 5 and throw.
            if (activity.checkedTypeList.contains(activity.messageCategoryList.get(position).type)) {
                // Boxed so that remove drops the matching value, not the element at that index.
                activity.checkedTypeList.remove(Integer.valueOf(activity.messageCategoryList.get(position).type));
            }
        }
        // The mark-read text is highlighted only while at least one type is checked.
        if (activity.checkedTypeList.size() > 0) {
            activity.tvMarkRead.setTextColor(ContextCompat.getColor(activity, R.color.blue_grey_deep));
        } else {
            activity.tvMarkRead.setTextColor(ContextCompat.getColor(activity, R.color.greyFont));
        }
    }
}
