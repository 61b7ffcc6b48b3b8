/*
 * Applies a picked city name. It shows the name in the region label and looks up the matching city
 * code from the list it was given.
 */
package com.lanvavik.zero.patient.activity;

import com.lanvavik.zero.common.entity.cloud.TypeGroup;
import com.lanvavik.zero.patient.widget.StringPickerDialog;

import java.util.List;

class HealthArchivesCityPickerListener implements StringPickerDialog.OnStringPickerListener {
    final HealthArchivesEditActivity activity;
    final List<TypeGroup.Types> cityList;

    HealthArchivesCityPickerListener(HealthArchivesEditActivity activity, List<TypeGroup.Types> cityList) {
        this.activity = activity;
        this.cityList = cityList;
    }

    @Override
    public void onPicker(String string) {
        activity.tvRegionCity.setText(string);
        // The loop scans every entry without breaking, so the last entry with the same name wins.
        // If no name matches, cityCode keeps its old value even though the label has already
        // changed.
        for (TypeGroup.Types city : cityList) {
            if (string.equals(city.typeName)) {
                activity.cityCode = city.typeCode;
            }
        }
    }
}
