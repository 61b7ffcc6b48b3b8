/*
 * Receives the drug edit dialog's two actions for the drug and adapter held by a
 * DrugEditClickListenerV2. Each action closes the dialog before handing the drug to the adapter.
 */
package com.lanvavik.zero.patient.adapter;

import android.app.Dialog;

import com.lanvavik.zero.patient.widget.DrugCheckEditDialog;

class DrugEditDialogCallbackV2 implements DrugCheckEditDialog.OnEditClickListener {
    final DrugEditClickListenerV2 listener;

    DrugEditDialogCallbackV2(DrugEditClickListenerV2 listener) {
        this.listener = listener;
    }

    @Override
    public void onDelete(Dialog dialog) {
        dialog.dismiss();
        // Delete maps to confirmDrugIfToday and edit time to showDrugTimePicker, and both pass the
        // same Drug.
        listener.adapter.confirmDrugIfToday(listener.drug);
    }

    @Override
    public void onEditTime(Dialog dialog) {
        dialog.dismiss();
        listener.adapter.showDrugTimePicker(listener.drug);
    }
}
