/*
 * Click handler for a weekday row that flips its checkbox and keeps the adapter's selectedDays in
 * step with it.
 */
package com.lanvavik.zero.patient.activity;

import android.view.View;

class WeekDayToggleListener implements View.OnClickListener {
  final WeekSelectorActivity.WeekAdapter weekAdapter;
  final WeekSelectorActivity.WeekAdapter.ViewHolder holder;

  WeekDayToggleListener(WeekSelectorActivity.WeekAdapter weekAdapter,
      WeekSelectorActivity.WeekAdapter.ViewHolder holder) {
    this.weekAdapter = weekAdapter;
    this.holder = holder;
  }

  @Override
  public void onClick(View v) {
    // The adapter position is read at click time and used as the key. The stored value is the
    // position plus one, so row 0 maps to 1.
    int position = holder.getAdapterPosition();
    if (holder.cbSelect.isChecked()) {
      // Boxing to Integer selects remove by key.
      weekAdapter.selectedDays.remove(Integer.valueOf(position));
      holder.cbSelect.setChecked(false);
      weekAdapter.notifyItemChanged(position);
    } else {
      weekAdapter.selectedDays.put(position, position + 1);
      holder.cbSelect.setChecked(true);
      weekAdapter.notifyItemChanged(position);
    }
  }
}
