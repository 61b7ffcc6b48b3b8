/*
 * Lists error entries, one row per ErrorData.Errors. Each row shows the entry's time shifted by
 * DateUtil's zone offset, plus a vertical nested list of its reasons built from the entry's
 * dataList. setData swaps the list and redraws every row.
 */
package com.lanvavik.zero.patient.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanvavik.zero.common.util.DateUtil;
import com.lanvavik.zero.patient.api.entity.ErrorData;
import com.netease.nim.uikit.R;

import java.util.List;

public class ErrorDataAdapter extends RecyclerView.Adapter <ErrorDataAdapter.ViewHolder>{

    /**
     * Captured in onCreateViewHolder, which runs for a holder before it is bound, so it is set by
     * the time onBindViewHolder builds a layout manager.
     */
    private Context mContext;
    private  List<ErrorData.Errors> data;

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ErrorData.Errors item = data.get(position);

        // time zone offset in hours, converted to milliseconds
        long time =  DateUtil.getTimeZoneOffsetHours()*3600*1000;

        // Example: an offset of 8 hours adds 28,800,000 ms to the parsed time before it is
        // formatted.
        long t =  DateUtil.parseMillis(item.dateTime)+time;
        holder.tvTime.setText(DateUtil.formatDateTime(t));
        // Every bind builds a new reason adapter and layout manager, so a recycled row shows only
        // this entry's reasons.
        ErrorReasonAdapter errorReasonAdapter = new ErrorReasonAdapter(item.dataList);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL,false);
        holder.tvReason.setLayoutManager(mLayoutManager);
        holder.tvReason.setAdapter(errorReasonAdapter);
    }

    @Override
    public int getItemCount() {

        // Zero rows until setData supplies a list.
        return data == null ? 0 : data.size();
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_error_data_layout, parent, false);
        return new ViewHolder(itemView);
    }

    public void setData(List<ErrorData.Errors> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_time)
        TextView tvTime;
        /**
         * Despite its name, the field holds the nested reason RecyclerView.
         */
        @BindView(R.id.rv_error)
        RecyclerView tvReason;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
