/*
 * Handles drag and swipe on the reminder list by notifying the adapter of moves and removals.
 * Neither method changes the adapter's data itself.
 */
package com.lanvavik.zero.patient.activity;

import com.yanzhenjie.recyclerview.swipe.touch.OnItemMoveListener;

class HealthRemindSwipeListener implements OnItemMoveListener {
  final HealthRemindActivity owner;

  HealthRemindSwipeListener(HealthRemindActivity owner) {
    this.owner = owner;
  }

  @Override
  public boolean onItemMove(int fromPosition, int toPosition) {
    owner.remindAdapter.notifyItemMoved(fromPosition, toPosition);
    return true;// 返回true表示处理了，返回false表示你没有处理。
  }

  @Override
  public void onItemDismiss(int position) {
    owner.remindAdapter.notifyItemRemoved(position);
  }
}
