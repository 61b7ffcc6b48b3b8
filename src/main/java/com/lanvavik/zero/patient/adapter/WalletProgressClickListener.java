/*
 * Forwards clicks on a wallet detail row to the adapter's item listener, but only for entries
 * whose operateType is "O" and only when a listener is set.
 */
package com.lanvavik.zero.patient.adapter;

import android.view.View;

import com.lanvavik.zero.patient.api.entity.WalletProgress;

class WalletProgressClickListener implements View.OnClickListener {
    final WalletDetailAdapter adapter;
    final WalletProgress progress;
    final WalletDetailAdapter.ViewHolder holder;

    WalletProgressClickListener(WalletDetailAdapter adapter,
                                WalletProgress progress,
                                WalletDetailAdapter.ViewHolder holder) {
        this.adapter = adapter;
        this.progress = progress;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        // The position is read at click time rather than captured at bind time, so it follows any
        // moves of the row since binding.
        if (adapter.onItemClickedListener != null && progress.operateType.equals("O"))
            adapter.onItemClickedListener.onItemClick(view, holder.getAdapterPosition());
    }
}
