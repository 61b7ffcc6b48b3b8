/*
 * Reports a tap on a reminder's switch to the adapter's listener. It passes the switch view, its
 * checked state, the holder's current adapter position and the alarm task captured when this
 * listener was made.
 */
package com.lanvavik.zero.patient.adapter;

import android.view.View;

import com.lanvavik.zero.patient.api.entity.Task;

class RemindClockSwitchClickListener implements View.OnClickListener {

  final RemindClockAdapter adapter;
  final RemindClockAdapter.ViewHolder holder;
  final Task alarm;

  RemindClockSwitchClickListener(RemindClockAdapter adapter, RemindClockAdapter.ViewHolder holder,
      Task alarm) {
    this.adapter = adapter;
    this.holder = holder;
    this.alarm = alarm;
  }

  @Override public void onClick(View v) {
    if (adapter.onSwitchChangeListener != null) {
      // The checked state is read at the moment of the click.
      adapter.onSwitchChangeListener.onSwitchChanged(holder.tvSwitch, holder.tvSwitch.isChecked(),
          holder.getAdapterPosition(), alarm);
    }
  }
}
