/*
 * Opens a DrugCheckEditDialog for one Drug from a ChartBarAdapterV2 row, fills its time text, and
 * wires the dialog's buttons through a DrugEditDialogCallbackV2 back to the same adapter and drug.
 */
package com.lanvavik.zero.patient.adapter;

import android.text.TextUtils;
import android.view.View;

import com.lanvavik.zero.common.entity.spoon.Drug;
import com.lanvavik.zero.common.util.DateParser;
import com.lanvavik.zero.common.util.DateUtil;
import com.lanvavik.zero.patient.widget.DrugCheckEditDialog;

class DrugEditClickListenerV2 implements View.OnClickListener {
    final ChartBarAdapterV2 adapter;
    final Drug drug;

    DrugEditClickListenerV2(ChartBarAdapterV2 adapter, Drug drug) {
        this.adapter = adapter;
        this.drug = drug;
    }

    @Override
    public void onClick(View view) {
        // 打开编辑对话框
        DrugCheckEditDialog dialog = new DrugCheckEditDialog(adapter.context);
        dialog.show();

        // Both branches format producedAt and only the formatter differs: DateUtil.formatTime when
        // useDrugTime is null or empty, DateParser.toTimeString otherwise.
        if (TextUtils.isEmpty(drug.useDrugTime)) {
            dialog.setDrugTime(DateUtil.formatTime(drug.producedAt));
        } else {
            dialog.setDrugTime(DateParser.toTimeString(drug.producedAt));
        }

        dialog.setOnEditClickListener(new DrugEditDialogCallbackV2(this));
    }
}
