/*
 * Handles taps on a search history row. A tap on the delete icon removes that SearchHistory entry
 * from storage through liteOrm and from the adapter. A tap anywhere else opens
 * ComprehensiveSearchResultActivity with the entry's keyword.
 */
package com.lanvavik.zero.patient.activity;

import android.content.Intent;
import android.view.View;

import com.lanvavik.zero.patient.R;
import com.lanvavik.zero.patient.adapter.OnItemClickListener2;
import com.lanvavik.zero.patient.api.entity.SearchHistory;

class ComprehensiveSearchItemClickListener implements OnItemClickListener2 {
    final ComprehensiveSearchActivity activity;

    ComprehensiveSearchItemClickListener(ComprehensiveSearchActivity comprehensiveSearchActivity) {
        this.activity = comprehensiveSearchActivity;
    }

    @Override
    public void onItemClick(View view, int i) {
        if (view.getId() == R.id.iv_delete) {
            // The stored record is deleted while it can still be read at index i; removing it from
            // the list first would shift every later index.
            activity.liteOrm.delete(activity.historyAdapter.getData().get(i));
            activity.historyAdapter.getData().remove(i);
            activity.historyAdapter.notifyDataSetChanged();
            return;
        }
        Intent intent = new Intent(activity.getActivity(), ComprehensiveSearchResultActivity.class);
        intent.putExtra("keyword", ((SearchHistory) activity.historyAdapter.getData().get(i)).keyWord);
        activity.startActivity(intent);
    }
}
