/*
 * Relays row moves and removals from the swipe list library to DrugRemindActivity's clockAdapter
 * as item-moved and item-removed notifications.
 */
package com.lanvavik.zero.patient.activity;

import com.yanzhenjie.recyclerview.swipe.a.c_2;

class DrugRemindItemMoveListener implements c_2 {
    final DrugRemindActivity activity;

    DrugRemindItemMoveListener(DrugRemindActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean a(int fromPosition, int toPosition) {
        // Only the adapter is notified; no list data is reordered or removed here.
        activity.clockAdapter.notifyItemMoved(fromPosition, toPosition);
        return true;
    }

    @Override
    public void a(int position) {
        activity.clockAdapter.notifyItemRemoved(position);
    }
}
