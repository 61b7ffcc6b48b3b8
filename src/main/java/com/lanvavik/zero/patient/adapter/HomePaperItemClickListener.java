/*
 * Sends a click to the adapter's mListener with the position fixed when this listener was built;
 * without a listener nothing happens.
 */
package com.lanvavik.zero.patient.adapter;

import android.view.View;

class HomePaperItemClickListener implements View.OnClickListener {

    final HomePaperAdapter adapter;
    final int position;

    HomePaperItemClickListener(HomePaperAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        if (adapter.mListener != null) {
            adapter.mListener.onItemClick(view, position);
        }
    }
}
