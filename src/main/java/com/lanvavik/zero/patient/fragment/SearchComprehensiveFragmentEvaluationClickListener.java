/*
 * Opens EvaluationActivity for the evaluation tapped in the comprehensive search results, passing
 * the whole row as the "evaluation" extra.
 */
package com.lanvavik.zero.patient.fragment;

import android.content.Intent;
import android.os.Parcelable;
import android.view.View;

import com.lanvavik.zero.patient.activity.EvaluationActivity;
import com.lanvavik.zero.patient.adapter.OnItemClickListener2;

class SearchComprehensiveFragmentEvaluationClickListener implements OnItemClickListener2 {

    final SearchComprehensiveFragment fragment;

    SearchComprehensiveFragmentEvaluationClickListener(SearchComprehensiveFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(View view, int position) {
        Intent intent = new Intent(fragment.getActivity(), EvaluationActivity.class);
        // The cast to Parcelable selects that putExtra overload, so the row must really be
        // Parcelable or the cast throws.
        intent.putExtra("evaluation", (Parcelable) fragment.evaluationAdapter.getData().get(position));
        fragment.startActivity(intent);
    }

}
