/*
 * Opens EvaluationActivity for the evaluation row the user tapped in SearchEvaluationFragment's
 * list.
 */
package com.lanvavik.zero.patient.fragment;

import android.content.Intent;
import android.os.Parcelable;
import android.view.View;

import com.lanvavik.zero.patient.activity.EvaluationActivity;
import com.lanvavik.zero.patient.adapter.OnItemClickListener2;

class EvaluationItemClickListener implements OnItemClickListener2 {

    final SearchEvaluationFragment owner;

    EvaluationItemClickListener(SearchEvaluationFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onItemClick(View view, int position) {
        Intent intent = new Intent(owner.getActivity(), EvaluationActivity.class);
        // The adapter item at the tapped position goes under the "evaluation" key. The cast throws
        // ClassCastException unless the item type implements Parcelable.
        intent.putExtra("evaluation", (Parcelable) owner.mAdapter.getData().get(position));
        owner.startActivity(intent);
    }
}
