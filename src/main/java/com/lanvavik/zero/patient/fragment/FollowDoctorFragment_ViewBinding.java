/*
 * Looks up the doctor list and its swipe container in the inflated layout for the fragment, with
 * no click wiring, and nulls both fields on unbind. A missing view or wrong type throws while
 * binding, naming the field.
 */
package com.lanvavik.zero.patient.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvavik.zero.patient.R;

public class FollowDoctorFragment_ViewBinding implements Unbinder {
    private FollowDoctorFragment target;

    @UiThread
    public FollowDoctorFragment_ViewBinding(FollowDoctorFragment target, View source) {
        this.target = target;

        target.rvDoctors = Utils.findRequiredViewAsType(source, R.id.rv_doctors, "field 'rvDoctors'", RecyclerView.class);
        target.swipeContainer = Utils.findRequiredViewAsType(source, R.id.swipe_container, "field 'swipeContainer'", SwipeRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FollowDoctorFragment target = this.target;
        // A second unbind throws because target was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvDoctors = null;
        target.swipeContainer = null;
    }
}
