/*
 * Opens the drug reminder screen for a tapped reminder and passes it the Tip at that adapter
 * position.
 */
package com.lanvavik.zero.patient.activity;

import android.content.Intent;
import android.view.View;

import com.lanvavik.zero.patient.adapter.OnItemClickListener2;
import com.lanvavik.zero.patient.api.entity.Tip;

class HealthRemindItemClickListener implements OnItemClickListener2 {
  final HealthRemindActivity owner;

  HealthRemindItemClickListener(HealthRemindActivity owner) {
    this.owner = owner;
  }

  @Override
  public void onItemClick(View view, int position) {
    Tip tip = (Tip) owner.remindAdapter.getData().get(position);
    // Only category 1 tips navigate, and taps on any other category do nothing.
    if (tip.category == 1) {
      Intent intent = new Intent(owner.getActivity(), DrugRemindActivity.class);
      intent.putExtra("tip", tip);
      owner.startActivity(intent);
    }
  }
}
