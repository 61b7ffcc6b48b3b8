/*
 * Opens the health archive edit screen with extra "type" set to 1 when the OK button of the
 * fragment's archive reminder dialog is pressed.
 */
package com.lanvavik.zero.patient.biz.main.health;

import android.app.Dialog;
import android.content.Intent;

import com.lanvavik.zero.patient.activity.HealthArchivesEditActivity;
import com.lanvavik.zero.patient.widget.TipsDialog;

class ArchivesEditOkListener implements TipsDialog.OnOkClickListener {
    final TabHealthFragment fragment;

    ArchivesEditOkListener(TabHealthFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onOkClick(Dialog dialog) {
        Intent intent = new Intent(fragment.getActivity(), HealthArchivesEditActivity.class);
        // This is the same "type" value the fragment sends on its complete_archives click when no
        // basic info is loaded.
        intent.putExtra("type",1);
        fragment.startActivity(intent);
    }
}
