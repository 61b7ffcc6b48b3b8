/*
 * Shows a single fixed row whose title comes from a string resource in the constructor. Unlike the
 * sibling adapters, the click is handled by an anonymous listener in onBindViewHolder, not by a
 * separate listener class. That listener reports the row's layout position to onItemClickListener
 * when one is set.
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
 * The research the invitation code opened: its row leads to the research paper (ResearchPaperActivity
 * shows the one research page), so the list holds that one research.
 */
public class ResearchAdapter extends RecyclerView.Adapter<ResearchAdapter.ViewHolder> {

    private final Context context;
    private final String[] researchNames;
    /**
     * Package-private and null until setOnItemClickListener runs; the row click then does nothing.
     */
    OnItemClickListener2 onItemClickListener;

    public ResearchAdapter(Context context) {
        this.context = context;
        // One entry, so getItemCount is always 1 and the row's position is always 0.
        this.researchNames = new String[]{context.getString(R.string.research_paper)};
    }

    public void setOnItemClickListener(OnItemClickListener2 listener) {
        this.onItemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        return researchNames.length;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_research_item, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        holder.tvTitle.setText(researchNames[position]);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    // The layout position is read when the click happens, not when binding, so it
                    // reflects where the row is drawn then; with the single row it is 0.
                    onItemClickListener.onItemClick(v, holder.getLayoutPosition());
                }
            }
        });
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvTitle;

        ViewHolder(View itemView) {
            super(itemView);
            tvTitle = (TextView) itemView.findViewById(R.id.tv_title);
        }
    }
}
