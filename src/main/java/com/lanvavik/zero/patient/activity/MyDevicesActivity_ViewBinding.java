/*
 * Binds the device grid and the toolbar back button for MyDevicesActivity after the base toolbar
 * binding, sending back-button clicks through MyDevicesClickListener. unbind clears the field and
 * the listener, then the base bindings, and throws if called twice.
 */
package com.lanvavik.zero.patient.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.netease.nim.uikit.R;

public class MyDevicesActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
    private MyDevicesActivity target;

    private View view2131297448;

    @UiThread
    public MyDevicesActivity_ViewBinding(MyDevicesActivity target, View source) {
        super(target, source);

        this.target = target;

        target.rvDevices = Utils.findRequiredViewAsType(source, R.id.rv_devices, "field 'rvDevices'", RecyclerView.class);

        view2131297448 = Utils.findRequiredView(source, R.id.toolbar_left, "method 'onViewClickListener'");
        view2131297448.setOnClickListener(new MyDevicesClickListener(this, target));
    }

    @Override
    public void unbind() {
        MyDevicesActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        this.target = null;

        target.rvDevices = null;

        // Detaching the listener stops a late click from reaching the released activity.
        view2131297448.setOnClickListener(null);
        view2131297448 = null;

        super.unbind();
    }
}
