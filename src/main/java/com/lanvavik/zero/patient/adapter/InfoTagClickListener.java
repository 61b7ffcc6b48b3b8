/*
 * Toggles a tag row's entry in the adapter's flag array and restyles its choose label, after
 * notifying the adapter's mListener.
 */
package com.lanvavik.zero.patient.adapter;

import android.view.View;

import com.netease.nim.uikit.R;
import com.orhanobut.logger.Logger;

class InfoTagClickListener implements View.OnClickListener {
    final InfoTagAdapter adapter;
    final InfoTagAdapter.ViewHolder holder;

    InfoTagClickListener(InfoTagAdapter adapter, InfoTagAdapter.ViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        // pos is read once and must be a valid index into flag; a holder with no position (-1)
        // fails the array access.
        int pos = holder.getAdapterPosition();

        if (adapter.mListener != null) {
            adapter.mListener.onItemClick(view, holder.getAdapterPosition());
        }

        // 处理视觉效果
        if (adapter.flag[pos]) {
            // 被选中
            adapter.flag[pos] = false;
            // Here the flag was true. It becomes false and the label gets the yellow background
            // and selected text, so false marks a selected tag.
            holder.ivChoose.setBackgroundResource(R.drawable.shape_yellow_round_rectangle_radius_big);
            holder.ivChoose.setText(R.string.health_tag_selected);
        } else {
            // 不被选中
            adapter.flag[pos] = true;
            holder.ivChoose.setBackgroundResource(R.drawable.shape_white_grey_round_rectangle_radius_big);
            holder.ivChoose.setText(R.string.health_tag_unselected);
        }

        Logger.d("item : " + pos + ": %s", adapter.flag[pos]);
    }
}
