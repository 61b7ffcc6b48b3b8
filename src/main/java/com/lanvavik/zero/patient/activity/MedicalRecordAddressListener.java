/*
 * Takes the province and city picked in LocationPickerDialog, logs them and shows them in
 * MedicalRecordEditActivity's address view; province A and city B appear as "A-B".
 */
package com.lanvavik.zero.patient.activity;

import com.lanvavik.zero.common.widget.LocationPickerDialog;
import com.orhanobut.logger.Logger;

class MedicalRecordAddressListener implements LocationPickerDialog.OnAddressCListener {
    final MedicalRecordEditActivity owner;

    MedicalRecordAddressListener(MedicalRecordEditActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(String province, String city) {
        Logger.d("province: %s,city: %s", province,city);
        owner.tvAddress.setText(province + "-" + city);
    }
}
