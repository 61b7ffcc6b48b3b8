/*
 * Applies a picked province name to HealthArchivesEditActivity: it shows the name, clears the city
 * text and sets provinceCode from the matching entry in the type list.
 */
package com.lanvavik.zero.patient.activity;

import com.lanvavik.zero.common.entity.cloud.TypeGroup;
import com.lanvavik.zero.patient.widget.StringPickerDialog;

import java.util.List;

class RegionPickerListener implements StringPickerDialog.OnStringPickerListener {

	final HealthArchivesEditActivity activity;
	final List mType;

	RegionPickerListener(HealthArchivesEditActivity activity, List mType) {
		this.activity = activity;
		this.mType = mType;
	}

	@Override
    public void onPicker(String value) {
        activity.tvRegion.setText(value);
        activity.tvRegionCity.setText("");
        List<TypeGroup.Types> types = mType;
        // If no typeName matches, provinceCode keeps its previous value; with duplicate names, the
        // last match wins.
        for (TypeGroup.Types type : types) {
            if (value.equals(type.typeName))  activity.provinceCode = type.typeCode;
       }
    }

}
