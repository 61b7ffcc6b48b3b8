/*
 * Shows the options of one Assess item as a single-choice list of radio buttons. setOptions
 * replaces the list and the chosen index together, then redraws everything. Each bind checks only
 * the row whose position equals clickPosition, and hands a click listener the adapter and that
 * position.
 */
package com.lanvavik.zero.patient.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanvavik.zero.patient.api.entity.Assess;
import com.netease.nim.uikit.R;

import java.util.List;

public class AssessAdapter extends RecyclerView.Adapter<AssessAdapter.ViewHolder> {
    private List<Assess.AssessItem.Options> optionsList;
    /**
     * -1 means no option is chosen, since no position equals it.
     */
    int clickPosition = -1;

    @Override
    public int getItemCount() {
        return optionsList == null ? 0 : optionsList.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_assess_option, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Assess.AssessItem.Options options = optionsList.get(position);
        holder.rbAnswer.setText(options.key);
        // Both branches set the checked state because holders are recycled; otherwise a reused row
        // would keep an old check.
        if (position == clickPosition) {
            holder.rbAnswer.setChecked(true);
        } else {
            holder.rbAnswer.setChecked(false);
        }
        holder.rbAnswer.setOnClickListener(new AssessItemClickListener(this, position));
    }

    public int getClickPosition() {
        return clickPosition;
    }

    public void setOptions(List<Assess.AssessItem.Options> optionsList, int clickPosition) {
        this.optionsList = optionsList;
        this.clickPosition = clickPosition;
        // Full refresh, as both the rows and the checked row may change at once.
        notifyDataSetChanged();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rb_answer)
        RadioButton rbAnswer;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
