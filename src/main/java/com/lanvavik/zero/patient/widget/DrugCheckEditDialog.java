/*
 * Finds its views in the constructor, so setDrugTime works before the dialog is shown. Cancel
 * closes the dialog. The delete and time rows pass the dialog to the listener and leave it open,
 * so the listener decides when to dismiss it.
 */
package com.lanvavik.zero.patient.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lanvavik.zero.common.widget.GYDialog;
import com.lanvavik.zero.patient.R;

/**
 * Shows the time of one drug check-in and offers to delete it or change its time.
 */
public class DrugCheckEditDialog extends GYDialog implements View.OnClickListener {

    private final TextView tvDrugTime;
    private OnEditClickListener onEditClickListener;

    public DrugCheckEditDialog(Context context) {
        super(context, R.layout.layout_drug_edit);
        tvDrugTime = findViewById(R.id.tv_drug_time);
        findViewById(R.id.tv_delete).setOnClickListener(this);
        findViewById(R.id.tv_time).setOnClickListener(this);
        findViewById(R.id.btn_cancel).setOnClickListener(this);
    }

    public void setDrugTime(String time) {
        tvDrugTime.setText(time);
    }

    public void setOnEditClickListener(OnEditClickListener onEditClickListener) {
        this.onEditClickListener = onEditClickListener;
    }

    @Override
    public void onClick(View v) {
        // With no listener set, any of the three buttons just closes the dialog.
        if (v.getId() == R.id.btn_cancel || onEditClickListener == null) {
            dismiss();
        } else if (v.getId() == R.id.tv_delete) {
            onEditClickListener.onDelete(this);
        } else if (v.getId() == R.id.tv_time) {
            onEditClickListener.onEditTime(this);
        }
    }

    public interface OnEditClickListener {
        void onDelete(Dialog dialog);

        void onEditTime(Dialog dialog);
    }
}
