/*
 * Butter Knife view binding for TreatmentFragment. The constructor looks up the required rv_data
 * RecyclerView in the given root view and assigns it to the fragment's rvData; unbind clears that
 * field and the held target.
 */
package com.lanvavik.zero.cloud.biz.mycloud.diagnosis.detail.treatment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.res.ViewIds;

public class TreatmentFragment_ViewBinding implements Unbinder {
    private TreatmentFragment target;

    @UiThread
    public TreatmentFragment_ViewBinding(TreatmentFragment target, View source) {
        this.target = target;

        target.rvData = Utils.findRequiredViewAsType(source, ViewIds.rv_data, "field 'rvData'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TreatmentFragment target = this.target;
        // A second unbind call finds target null and throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvData = null;
    }
}
