/*
 * Lists report kinds from a fixed array of string resources that the constructor builds once. The
 * row count is the array length, binding sets the title, and each row gets a
 * ReportItemClickListener made from this adapter and its holder. The outer listener is set
 * separately through setOnItemClickListener.
 */
package com.lanvavik.zero.patient.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanvavik.zero.patient.R;

/**
 * The kinds of diagnosis report the account can look at; a row opens that kind's results.
 */
public class ReportAdapter extends RecyclerView.Adapter<ReportAdapter.ViewHolder> {

    private final Context context;
    private final String[] reportNames;
    /**
     * Package-private so this package's click listener classes can reach it; null until set.
     */
    OnItemClickListener2 onItemClickedListener;

    public ReportAdapter(Context context) {
        this.context = context;
        // The array is built once here with one entry, so getItemCount is always 1. A new report
        // kind means a new entry here, and position n then shows entry n.
        this.reportNames = new String[]{context.getString(R.string.doctors_report_assessment)};
    }

    public void setOnItemClickListener(OnItemClickListener2 listener) {
        this.onItemClickedListener = listener;
    }

    @Override
    public int getItemCount() {
        return reportNames.length;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_report_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.tvTitle.setText(reportNames[position]);
        // A fresh listener is created for each bind, so it always refers to the holder now showing
        // this row.
        holder.itemView.setOnClickListener(new ReportItemClickListener(this, holder));
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvTitle;

        ViewHolder(View itemView) {
            super(itemView);
            tvTitle = (TextView) itemView.findViewById(R.id.tv_title);
        }
    }
}
