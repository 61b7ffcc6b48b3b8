/*
 * Shows a fixed list of four rows, each with an icon and a name taken by position from the
 * resource-id arrays mIcon and mName, and reports taps on a row to an optional listener.
 * onCreateViewHolder inflates adapter_me_item and the holder binds its views; onBindViewHolder
 * then fills them and sets the click handler.
 */
package com.lanvavik.zero.patient.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lanvavik.zero.patient.R;

public class MeItemAdapter extends RecyclerView.Adapter {

    private OnItemClickListener2 onItemClickedListener;
    private int[] mIcon;
    private int[] mName;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItemViewHolder((ViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    public ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.adapter_me_item, parent, false);
        return new ViewHolder(view);
    }

    public void bindItemViewHolder(final ViewHolder holder, int position) {
        // Both arrays are indexed by position and getItemCount fixes the count at four, so each
        // array needs at least four entries.
        holder.ivIcon.setImageResource(mIcon[position]);
        holder.tvName.setText(mName[position]);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickedListener != null) {
                    // getLayoutPosition is read at tap time instead of capturing position, so the
                    // reported index follows the row if it has moved since binding.
                    onItemClickedListener.onItemClick(v, holder.getLayoutPosition());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return 4;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.iv_icon)
        ImageView ivIcon;
        @Bind(R.id.tv_name)
        TextView tvName;
        @Bind(R.id.ll_card)
        View itemView;

        public ViewHolder(View itemView) {
            super(itemView);
            // This field hides RecyclerView.ViewHolder.itemView, and ButterKnife.bind then
            // overwrites it with the ll_card view, so the adapter's click handler attaches to that
            // view.
            this.itemView = itemView;
            ButterKnife.bind(this, itemView);
        }
    }
}
