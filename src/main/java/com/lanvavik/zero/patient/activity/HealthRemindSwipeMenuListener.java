/*
 * Handles swipe menu taps on custom reminder rows and deletes the tapped tip through the activity,
 * unless it is a medication reminder.
 */
package com.lanvavik.zero.patient.activity;

import android.widget.Toast;

import com.lanvavik.zero.patient.api.entity.Tip;
import com.yanzhenjie.recyclerview.swipe.a_2;
import com.yanzhenjie.recyclerview.swipe.b_2;

class HealthRemindSwipeMenuListener implements b_2 {
    final HealthRemindActivity this$0;

    HealthRemindSwipeMenuListener(HealthRemindActivity healthRemindActivity) {
        this.this$0 = healthRemindActivity;
    }

    public void a(a_2 closeable, int position, int menuPosition, int direction) {
        // The menu is closed on every tap, before the direction is checked.
        closeable.smoothCloseMenu();
        if (direction == -1) {
            Tip position2 = (Tip) this.this$0.remindCustomAdapter.getData().get(position);
            // Category 1 tips get a short toast saying that medication reminders cannot be
            // deleted, while other tips go to deleteTip with their id and row position.
            if (position2.category != 1) {
                this.this$0.deleteTip(position2.id, position);
            } else {
                Toast.makeText(this.this$0.getActivity(), "用药提醒不能删除", 0).show();
            }
        }
    }
}
