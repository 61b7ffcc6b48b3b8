/*
 * Opens PrivacyActivity when clicked, starting it from the context field of the
 * DoctorProfileAdapterV2 passed in at construction.
 */
package com.lanvavik.zero.patient.adapter;

import android.content.Intent;
import android.view.View;

import com.lanvavik.zero.patient.activity.PrivacyActivity;

class PrivacyClickListener implements View.OnClickListener {
    final DoctorProfileAdapterV2 adapter;

    PrivacyClickListener(DoctorProfileAdapterV2 adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(adapter.context, PrivacyActivity.class);
        adapter.context.startActivity(intent);
    }
}
