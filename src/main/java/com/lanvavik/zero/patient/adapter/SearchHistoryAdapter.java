/*
 * Lists past search keywords, one row per SearchHistory with its keyWord and a delete icon. Each
 * row carries two listeners, one on the delete icon and one on the whole row, both built from this
 * adapter and the holder. setData swaps in the list by reference and redraws.
 */
package com.lanvavik.zero.patient.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanvavik.zero.patient.R;
import com.lanvavik.zero.patient.api.entity.SearchHistory;

import java.util.List;

public class SearchHistoryAdapter extends RecyclerView.Adapter<SearchHistoryAdapter.ViewHolder> {

    private List<SearchHistory> mData;
    OnItemClickListener2 mListener;

    public List<SearchHistory> getData() {
        return mData;
    }

    @Override
    public int getItemCount() {
        // Null data before setData shows an empty list.
        return mData == null ? 0 : mData.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        SearchHistory history = mData.get(position);
        holder.tvKeyword.setText(history.keyWord);

        // The icon's own listener consumes its taps, so touching delete does not also fire the row
        // listener set below.
        holder.ivDelete.setOnClickListener(new SearchHistoryItemClickListener(this, holder));
        holder.itemView.setOnClickListener(new SearchHistoryRowClickListener(this, holder));
    }

    @Override
    public SearchHistoryAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating from the parent's context means this adapter needs no Context of its own.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_search_history_item, parent, false);
        return new ViewHolder(view);
    }

    public void setData(List<SearchHistory> data) {
        mData = data;
        notifyDataSetChanged();
    }

    public void setListener(OnItemClickListener2 listener) {
        mListener = listener;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_keyword)
        TextView tvKeyword;
        @BindView(R.id.iv_delete)
        ImageView ivDelete;

        ViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }
    }
}
