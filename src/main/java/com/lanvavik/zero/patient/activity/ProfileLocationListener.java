/*
 * Receives the province and city picked in the location dialog, logs them and writes them into the
 * profile's location text as province-city, so "A" and "B" give "A-B".
 */
package com.lanvavik.zero.patient.activity;

import com.lanvavik.zero.common.widget.LocationPickerDialog;
import com.orhanobut.logger.Logger;

class ProfileLocationListener implements LocationPickerDialog.OnAddressCListener {
    final ProfileActivity activity;

    ProfileLocationListener(ProfileActivity act) {
        activity = act;
    }

    @Override
    public void onClick(String province, String city) {
        Logger.d("province: %s,city: %s", province, city);
        activity.tvLocation.setText(province + "-" + city);
    }
}
