/*
 * A broadcast receiver tied to one PatientApplication. On a locale-change intent it calls that
 * application's updateLocale, and it ignores every other action it receives.
 */
package com.lanvavik.zero.patient;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Reloads the NIM notification strings when the system language changes.
 */
class LocaleReceiver extends BroadcastReceiver {
    final PatientApplication application;

    LocaleReceiver(PatientApplication application) {
        this.application = application;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The constant is compared first, so a null action simply fails the check.
        if (Intent.ACTION_LOCALE_CHANGED.equals(intent.getAction())) {
            application.updateLocale();
        }
    }
}
