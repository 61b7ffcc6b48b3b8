/*
 * Shows one row per ReportResultItem. Every row carries the same assessment title, and only the
 * item's date varies. setResultItems swaps the backing list without notifying, and getData hands
 * back that same list. Clicks go through a ReportResultItemClickListener made from this adapter
 * and the row's holder, which leads to onItemClickedListener.
 */
package com.lanvavik.zero.patient.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanvavik.zero.patient.R;
import com.lanvavik.zero.patient.api.entity.ReportResultItem;

import java.util.ArrayList;
import java.util.List;

/**
 * The account's assessment results, one row per report (its date and order number).
 */
public class ReportResultAdapter extends RecyclerView.Adapter<ReportResultAdapter.ViewHolder> {

    private final Context context;
    /**
     * Never null: it starts empty and the setter replaces null with an empty list, so getItemCount
     * and onBindViewHolder need no null check.
     */
    private List<ReportResultItem> resultItems = new ArrayList<>();
    OnItemClickListener2 onItemClickedListener;

    public ReportResultAdapter(Context context) {
        this.context = context;
    }

    public void setOnItemClickListener(OnItemClickListener2 listener) {
        this.onItemClickedListener = listener;
    }

    /** Keeps the list as given (null counts as empty); the caller notifies. */
    public void setResultItems(List<ReportResultItem> resultItems) {
        this.resultItems = resultItems == null ? new ArrayList<ReportResultItem>() : resultItems;
    }

    /**
     * Returns the stored list itself, not a copy; whatever the caller changes in it shows in the
     * rows after the next notify.
     */
    public List<ReportResultItem> getData() {
        return resultItems;
    }

    @Override
    public int getItemCount() {
        return resultItems.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_report_result_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ReportResultItem item = resultItems.get(position);
        // The title comes from the same resource on every row; only item.date tells rows apart.
        holder.tvTitle.setText(context.getString(R.string.doctors_report_assessment));
        holder.tvTime.setText(item.date);
        // Made anew on each bind, so the listener refers to the holder that currently shows this
        // position.
        holder.itemView.setOnClickListener(new ReportResultItemClickListener(this, holder));
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvTitle;
        TextView tvTime;

        ViewHolder(View itemView) {
            super(itemView);
            tvTitle = (TextView) itemView.findViewById(R.id.tv_title);
            tvTime = (TextView) itemView.findViewById(R.id.tv_time);
        }
    }
}
