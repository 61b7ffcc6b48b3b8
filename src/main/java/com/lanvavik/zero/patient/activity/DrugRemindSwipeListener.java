/*
 * Handles taps on a reminder row's swipe menu in DrugRemindActivity by closing the menu and
 * deleting that row's task.
 */
package com.lanvavik.zero.patient.activity;

import com.lanvavik.zero.patient.api.entity.Task;
import com.yanzhenjie.recyclerview.swipe.Closeable;
import com.yanzhenjie.recyclerview.swipe.OnSwipeMenuItemClickListener;

class DrugRemindSwipeListener implements OnSwipeMenuItemClickListener {
    final DrugRemindActivity owner;

    DrugRemindSwipeListener(DrugRemindActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onItemClick(Closeable closeable, int adapterPosition, int position, int direction) {
        closeable.smoothCloseMenu();
        // Only direction -1 deletes. The task is looked up by adapterPosition, and its id and that
        // position both go to deleteTask.
        if (direction == -1) {
            Task task = (Task) owner.clockAdapter.getData().get(adapterPosition);
            owner.deleteTask(task.id, adapterPosition);
        }
    }
}
