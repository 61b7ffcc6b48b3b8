/*
 * Shows medical records in a RecyclerView. The adapter holds the list set by the caller and binds
 * each record's date, hospital with department, and result text into an inflated row. Each bind
 * attaches a MedicalRecordItemClickListener built with this adapter and holder, which is how taps
 * reach onItemClickedListener.
 */
package com.lanvavik.zero.patient.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanvavik.zero.patient.api.entity.MedicalRecord;
import com.netease.nim.uikit.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the patient's medical records: visit date, hospital and department, diagnosis. A row
 * click goes to the listener with the row's current position.
 */
public class MedicalRecordAdapter extends RecyclerView.Adapter<MedicalRecordAdapter.ViewHolder> {
    private final Context context;
    private List<MedicalRecord> records = new ArrayList<>();
    /**
     * Package-visible so that the row click listener, which is built with this adapter, can read
     * it.
     */
    OnItemClickListener2 onItemClickedListener;

    public MedicalRecordAdapter(Context context) {
        this.context = context;
    }

    public void setListener(OnItemClickListener2 listener) {
        this.onItemClickedListener = listener;
    }

    /** Keeps the caller's list itself; a null list shows as empty. */
    public void setData(List<MedicalRecord> records) {
        // notifyDataSetChanged is not called here, so the caller must refresh the list after
        // setting data.
        this.records = records == null ? new ArrayList<MedicalRecord>() : records;
    }

    /**
     * Returns the live list itself, the same one getRecords returns. Changes to it show after the
     * next refresh.
     */
    public List<MedicalRecord> getData() {
        return records;
    }

    public List<MedicalRecord> getRecords() {
        return records;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself. The parent only supplies
        // the layout params.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_medical_record_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The position is always below records.size(), because getItemCount reports that size.
        MedicalRecord record = records.get(position);
        holder.tvTime.setText(record.date);
        // When there is no department, only the hospital name is shown. Otherwise the hospital and
        // department are joined with a single space.
        holder.tvHospital.setText(record.departmentName == null ? record.hospitalName
                : record.hospitalName + " " + record.departmentName);
        holder.tvResult.setText(record.result);
        // A new listener is set on every bind, replacing the one from the holder's previous row.
        holder.itemView.setOnClickListener(new MedicalRecordItemClickListener(this, holder));
    }

    @Override
    public int getItemCount() {
        return records.size();
    }

    /**
     * Looks up the row's text views once per inflated row, so repeated binds only set text.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView tvTime;
        final TextView tvHospital;
        final TextView tvResult;

        ViewHolder(View view) {
            super(view);
            tvTime = (TextView) view.findViewById(R.id.tv_time);
            tvHospital = (TextView) view.findViewById(R.id.tv_hospital);
            tvResult = (TextView) view.findViewById(R.id.tv_result);
        }
    }
}
