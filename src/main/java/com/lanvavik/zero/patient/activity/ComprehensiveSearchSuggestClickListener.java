/*
 * Turns a tap on a suggestion row into a search. The clicked position indexes the suggest
 * adapter's data list, and that entry is cast to String and passed to insertKeyword.
 */
package com.lanvavik.zero.patient.activity;

import android.view.View;

import com.lanvavik.zero.patient.adapter.OnItemClickListener2;

class ComprehensiveSearchSuggestClickListener implements OnItemClickListener2 {
    final ComprehensiveSearchActivity activity;

    ComprehensiveSearchSuggestClickListener(ComprehensiveSearchActivity comprehensiveSearchActivity) {
        this.activity = comprehensiveSearchActivity;
    }

    @Override
    public void onItemClick(View view, int position) {
        ComprehensiveSearchActivity comprehensiveSearchActivity = this.activity;
        // The data is read at click time, so the position must lie within the adapter's current
        // list.
        comprehensiveSearchActivity.insertKeyword((String) comprehensiveSearchActivity.suggestAdapter.getData().get(position));
    }
}
