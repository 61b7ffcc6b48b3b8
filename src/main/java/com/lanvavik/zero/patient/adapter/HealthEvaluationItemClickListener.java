/*
 * Reports a row click to the adapter's mOnItemClickedListener, passing the holder's itemView
 * rather than the view that was clicked.
 */
package com.lanvavik.zero.patient.adapter;

import android.view.View;

class HealthEvaluationItemClickListener implements View.OnClickListener {
    final HealthEvaluationAdapter adapter;
    final HealthEvaluationAdapter.ViewHolder holder;

    HealthEvaluationItemClickListener(HealthEvaluationAdapter adapter, HealthEvaluationAdapter.ViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        if (adapter.mOnItemClickedListener != null) {
            // The position is read at click time, so it follows moves; it is
            // RecyclerView.NO_POSITION (-1) when the holder has no current position.
            adapter.mOnItemClickedListener.onItemClick(holder.itemView,
                    holder.getAdapterPosition());
        }
    }
}
