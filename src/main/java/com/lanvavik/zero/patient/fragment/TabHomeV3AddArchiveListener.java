/*
 * OK-button handler for a TipsDialog that opens HealthArchivesEditActivity with the "type" extra
 * set to 1.
 */
package com.lanvavik.zero.patient.fragment;

import android.app.Dialog;
import android.content.Intent;

import com.lanvavik.zero.patient.widget.TipsDialog;
import com.lanvavik.zero.patient.activity.HealthArchivesEditActivity;

class TabHomeV3AddArchiveListener implements TipsDialog.OnOkClickListener {

    final TabHomeV3Fragment fragment;

    TabHomeV3AddArchiveListener(TabHomeV3Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onOkClick(Dialog dialog) {
        Intent intent = new Intent(fragment.getActivity(), HealthArchivesEditActivity.class);
        // The edit screen reads "type" from the Intent, and this listener always sends the same
        // value, 1.
        intent.putExtra("type", 1);
        fragment.startActivity(intent);
    }

}
