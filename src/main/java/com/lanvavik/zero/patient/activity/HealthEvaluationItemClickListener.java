/*
 * Opens EvaluationActivity for a tapped evaluation row in HealthEvaluationActivity.
 */
package com.lanvavik.zero.patient.activity;

import android.content.Intent;
import android.os.Parcelable;
import android.view.View;

import com.lanvavik.zero.patient.adapter.OnItemClickListener2;

class HealthEvaluationItemClickListener implements OnItemClickListener2 {
    final HealthEvaluationActivity owner;

    HealthEvaluationItemClickListener(HealthEvaluationActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onItemClick(View view,int position){
        Intent intent = new Intent(owner.getActivity(), EvaluationActivity.class);
        // The evaluation at the tapped position is sent as a Parcelable under "evaluation", so the
        // position must index the adapter's current list.
        intent.putExtra("evaluation", (Parcelable) owner.evaluationAdapter.getEvaluations().get(position));
        owner.startActivity(intent);
    }
}
