/*
 * Shows plain-string search suggestions, one TextView row each. setData replaces the list and
 * redraws. A row tap goes to a SearchSuggestItemClickListener built from this adapter and the
 * holder.
 */
package com.lanvavik.zero.patient.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanvavik.zero.patient.R;

import java.util.List;

public class SearchSuggestAdapter extends RecyclerView.Adapter<SearchSuggestAdapter.ViewHolder> {

    private List<String> mData;
    /**
     * Stays null until setListener is called.
     */
    OnItemClickListener2 mListener;


    public List<String> getData() {
        return mData;
    }

    @Override
    public int getItemCount() {
        // No data yet counts as zero rows.
        return mData == null ? 0 : mData.size();
    }

    public void setData(List<String> data) {
        mData = data;
        notifyDataSetChanged();
    }

    @Override
    public SearchSuggestAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_search_suggest_item, parent, false);
        return new ViewHolder(view);
    }

    public void setListener(OnItemClickListener2 listener) {
        mListener = listener;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        String item = mData.get(position);
        holder.tvItem.setText(item);

        // Set on every bind so a recycled holder never keeps the listener from its earlier string.
        holder.itemView.setOnClickListener(new SearchSuggestItemClickListener(this, holder));
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_item)
        TextView tvItem;

        ViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }
    }
}
