/*
 * Waits for the first layout of the panel, records its height on the activity, and then animates
 * the panel down into place.
 */
package com.lanvavik.zero.patient.activity;

import android.animation.ObjectAnimator;
import android.view.View;
import android.view.ViewTreeObserver;

class DoctorSelectorPanelListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final DoctorSelectorActivity activity;
    final View view;

    DoctorSelectorPanelListener(DoctorSelectorActivity activity, View view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public void onGlobalLayout() {
        // The listener removes itself so the height is stored, and the slide started, only once.
        view.getViewTreeObserver().removeGlobalOnLayoutListener(this);
        activity.panelHeight = view.getHeight();
        // The panel begins exactly its own height above its rest position and reaches 0 after 200
        // ms.
        ObjectAnimator.ofFloat(view, "translationY", -activity.panelHeight, 0).setDuration(200).start();
    }
}
