/*
 * Opens a tapped custom reminder by passing the Tip at that adapter position to the
 * custom-reminder screen with view_mode 2.
 */
package com.lanvavik.zero.patient.activity;

import android.content.Intent;
import android.view.View;

import com.lanvavik.zero.patient.adapter.OnItemClickListener2;
import com.lanvavik.zero.patient.api.entity.Tip;

class HealthRemindCustomItemClickListener implements OnItemClickListener2 {
  final HealthRemindActivity owner;

  HealthRemindCustomItemClickListener(HealthRemindActivity owner) {
    this.owner = owner;
  }

  @Override
  public void onItemClick(View view, int position) {
    // The cast expects the custom adapter's data list to hold Tip objects.
    Tip tip = (Tip) owner.remindCustomAdapter.getData().get(position);
    Intent intent = new Intent(owner.getActivity(), RemindCustomActivity.class);
    intent.putExtra("view_mode", 2);
    intent.putExtra("tip", tip);
    owner.startActivity(intent);
  }
}
