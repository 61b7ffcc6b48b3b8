/*
 * Receives the province and city chosen in the location picker and writes them into the profile's
 * location field, joined by a hyphen.
 */
package com.lanvavik.zero.patient.biz.profile;

import com.lanvavik.zero.common.widget.LocationPickerDialog;
import com.orhanobut.logger.Logger;

class LocationPickListener implements LocationPickerDialog.OnAddressCListener {
    final ProfileActivityV2 activity;

    LocationPickListener(ProfileActivityV2 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(String province, String city) {
        Logger.d("province: %s,city: %s", province, city);
        // The "-" separator matters: the save handler requires it and splits on it to recover
        // province and city.
        this.activity.tvLocation.setText(province + '-' + city);
    }
}
