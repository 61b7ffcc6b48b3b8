/*
 * Takes the selections from a FirstBodyDialog, shows their values joined by commas in the health
 * archive edit screen's field, and keeps the map itself on the activity, replacing any earlier
 * selection.
 */
package com.lanvavik.zero.patient.activity;

import android.app.Dialog;
import android.text.TextUtils;

import com.lanvavik.zero.patient.widget.FirstBodyDialog;

import java.util.Map;

@SuppressWarnings(value = {"unchecked", "unused"})
class FirstBodyOkListener implements FirstBodyDialog.OnItemCheckedListener {

    private final HealthArchivesEditActivity activity;

    FirstBodyOkListener(HealthArchivesEditActivity target) {
        activity = target;
    }

    @Override
    public void onItemChecked(Dialog dialog, Map<Integer, String> mCheckedMap) {
        activity.tvFirstBody.setText(TextUtils.join(",", mCheckedMap.values()));
        activity.mCheckedMap = mCheckedMap;
    }
}
