/*
 * Makes the row this listener was built for the adapter's clickPosition, then asks the adapter to
 * rebind every row.
 */
package com.lanvavik.zero.patient.adapter;

import android.view.View;

import com.orhanobut.logger.Logger;

class AssessItemClickListener implements View.OnClickListener {
    final AssessAdapter adapter;
    final int position;

    AssessItemClickListener(AssessAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // The position is fixed when the listener is created, not read from a holder at click
        // time.
        adapter.clickPosition = position;
        Logger.d("clickPosition:%s", adapter.clickPosition + "");
        adapter.notifyDataSetChanged();
    }
}
