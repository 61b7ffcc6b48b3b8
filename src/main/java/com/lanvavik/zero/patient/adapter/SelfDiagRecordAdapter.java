/*
 * Shows a list of patient scale records, one row each with the scale name, score, conclusion and
 * inspection time. setData replaces the list and refreshes the view. Rows are inflated in
 * onCreateViewHolder and filled in onBindViewHolder, which also attaches a click listener built
 * from this adapter and the holder.
 */
package com.lanvavik.zero.patient.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanvavik.zero.patient.api.cloud.PatientScale;
import com.netease.nim.uikit.R;

import java.util.List;

public class SelfDiagRecordAdapter extends RecyclerView.Adapter<SelfDiagRecordAdapter.ViewHolder> {
    private Context context;
    private List<PatientScale> patientScale;

    public SelfDiagRecordAdapter(Context context) {
        this.context = context;
    }

    /**
     * Stores the caller's list reference, not a copy; null is allowed and yields zero rows.
     */
    public void setData(List<PatientScale> patientScale) {
        this.patientScale = patientScale;
        notifyDataSetChanged();
    }

    public List<PatientScale> getPatientScale() {
        return patientScale;
    }

    @Override
    public SelfDiagRecordAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_self_diagnosis_record_item, parent, false);
        return new SelfDiagRecordAdapter.ViewHolder(view);
    }

    OnItemClickListener2 mOnItemClickedListener;

    public void setOnItemClickedListener(OnItemClickListener2 onItemClickedListener) {
        mOnItemClickedListener = onItemClickedListener;
    }

    @Override
    public void onBindViewHolder(final SelfDiagRecordAdapter.ViewHolder holder, int position) {
        PatientScale item = patientScale.get(position);
        holder.tvTitle.setText(item.gaugeName);
        holder.tvScore.setText(String.valueOf(item.scalePoint));
        holder.tvTime.setText(item.inspectTime);

        // A null or empty conclusion falls back to a fixed no-conclusion string, so a recycled row
        // never keeps the previous record's result text.
        String result = item.conclusion;
        if (TextUtils.isEmpty(result)) {
            result = context.getString(R.string.scale_no_conclusion);
        }
        holder.tvResult.setText(result);
        holder.tvResult.invalidate();
        // A new listener is set on every bind, replacing the one left from the view's previous
        // row.
        holder.itemView.setOnClickListener(new SelfDiagRecordItemClickListener(this, holder));
    }

    @Override
    public int getItemCount() {
        // A null list, as before the first setData call, counts as no rows.
        return patientScale == null ? 0 : patientScale.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_score)
        TextView tvScore;
        @BindView(R.id.tv_result)
        TextView tvResult;
        @BindView(R.id.tv_time)
        TextView tvTime;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
