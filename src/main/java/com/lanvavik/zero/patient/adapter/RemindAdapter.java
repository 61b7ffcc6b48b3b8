/*
 * Shows a list of reminder tips, one row per Tip with its title and an on/off label. setData
 * replaces the list and redraws every row. The two a overrides inflate the content view and wrap
 * it in a ViewHolder, and onBindViewHolder then fills it. A tap on a row's clock area goes to a
 * RemindItemClickListener built from this adapter and that row's holder.
 */
package com.lanvavik.zero.patient.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanvavik.zero.patient.api.entity.Tip;
import com.netease.nim.uikit.R;

import java.util.List;

public class RemindAdapter extends com.yanzhenjie.recyclerview.swipe.k<RemindAdapter.ViewHolder> {

    private Context context;
    private List<Tip> mTips;
    OnItemClickListener2 mOnItemClickedListener;

    public RemindAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        // A null list before setData counts as empty, so no rows are shown instead of failing.
        return mTips == null ? 0 : mTips.size();
    }

    public void setData(List<Tip> tips) {
        // The list is kept by reference, and changes the caller makes to it later show up only
        // after a notify call.
        mTips = tips;
        notifyDataSetChanged();
    }

    public List<Tip> getData() {
        return mTips;
    }

    public void setOnItemClickedListener(OnItemClickListener2 listener) {
        mOnItemClickedListener = listener;
    }

    // Inflates the item's content view
    @Override
    public View a(ViewGroup parent, int viewType) {
        return LayoutInflater.from(context).inflate(R.layout.adapter_remind_item, parent, false);
    }

    // Wraps the inflated content view in a holder
    @Override
    public ViewHolder a(View realContentView, int viewType) {
        return new ViewHolder(realContentView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Tip tip = mTips.get(position);
        holder.tvName.setText(tip.title);

        // A toggle of 0 shows the closed label, and any other value, not just 1, shows the opened
        // label.
        holder.tvSwitch.setText(tip.toggle == 0 ? "已关闭" : "已开启");

        // A new listener is attached on each bind, so a recycled holder drops the listener of its
        // previous row.
        holder.rlClock.setOnClickListener(new RemindItemClickListener(this, holder));

    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_switch)
        TextView tvSwitch;
        @BindView(R.id.rl_clock)
        LinearLayout rlClock;

        ViewHolder(View itemView) {
            super(itemView);

            // ButterKnife.bind finds the matching _ViewBinding class by name and fills the
            // @BindView fields. It throws here if a view is missing.
            ButterKnife.bind(this, itemView);
        }
    }
}
