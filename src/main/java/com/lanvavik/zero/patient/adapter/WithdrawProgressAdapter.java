/*
 * Lists withdrawal steps as a timeline. getItemViewType picks FIRST, MIDDLE or END from the
 * position, onCreateViewHolder inflates the matching layout, and onBindViewHolder fills status and
 * time. setData keeps the caller's list without notifying, so the caller refreshes.
 */
package com.lanvavik.zero.patient.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanvavik.zero.patient.api.entity.WithdrawStep;
import com.netease.nim.uikit.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The steps of one withdrawal, first to last, each with its status and time; the first, middle
 * and last rows have their own layouts (the line of the timeline starts and ends there).
 */
public class WithdrawProgressAdapter extends RecyclerView.Adapter<WithdrawProgressAdapter.ViewHolder> {
    /**
     * View types for the three layouts; the values only need to differ, and onCreateViewHolder
     * maps each to its layout.
     */
    private static final int FIRST = 0;
    private static final int MIDDLE = 1;
    private static final int END = 2;
    private final Context context;
    private List<WithdrawStep> steps = new ArrayList<>();

    public WithdrawProgressAdapter(Context context) {
        this.context = context;
    }

    public void setData(List<WithdrawStep> steps) {
        // null becomes an empty list, so the count is 0 and no row is bound.
        this.steps = steps == null ? new ArrayList<WithdrawStep>() : steps;
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 is checked first: 3 steps give FIRST, MIDDLE, END; 2 give FIRST, END; a
        // single step is FIRST, never END.
        return position == 0 ? FIRST : position == steps.size() - 1 ? END : MIDDLE;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any type other than FIRST or END falls through to the middle layout.
        int layout = viewType == FIRST ? R.layout.adapter_withdraw_progress_item_first
                : viewType == END ? R.layout.adapter_withdraw_progress_item_end : R.layout.adapter_withdraw_progress_item_middle;
        return new ViewHolder(LayoutInflater.from(context).inflate(layout, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Both fields come straight from the step and are shown as given, even if null.
        WithdrawStep step = steps.get(position);
        holder.tvStatus.setText(step.status);
        holder.tvTime.setText(step.time);
    }

    @Override
    public int getItemCount() {
        return steps.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView tvStatus;
        final TextView tvTime;

        ViewHolder(View view) {
            super(view);
            tvStatus = (TextView) view.findViewById(R.id.tv_status);
            tvTime = (TextView) view.findViewById(R.id.tv_time);
        }
    }
}
