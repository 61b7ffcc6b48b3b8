/*
 * Runs a doctor search when the keyboard's search action fires in DoctorSelectorActivity. It
 * resets the hospital and department selectors to their prompt text, sets selectHospitalItem to
 * -1, and then hides the soft keyboard.
 */
package com.lanvavik.zero.patient.activity;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.netease.nim.uikit.R;

@SuppressWarnings(value = {"unchecked", "unused"})
class SearchActionListener implements TextView.OnEditorActionListener {

    private final DoctorSelectorActivity activity;

    SearchActionListener(DoctorSelectorActivity target) {
        activity = target;
    }

    @Override
    public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            activity.searchDoctor(textView.getText().toString());
            activity.tvHospital.setText(activity.getString(R.string.select_hospital));
            activity.tvDepartment.setText(activity.getString(R.string.select_depart));
            activity.selectHospitalItem = -1;
            activity.hideSoftInput();
            // Returning true consumes the search action; any other action returns false, so the
            // default editor handling still applies.
            return true;
        }
        return false;
    }
}
