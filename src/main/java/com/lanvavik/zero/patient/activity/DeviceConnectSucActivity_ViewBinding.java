/*
 * Binds DeviceConnectSucActivity's name, tip and icon views and the OK button's click handler
 * after the base toolbar binding, and undoes all of it in unbind.
 */
package com.lanvavik.zero.patient.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.netease.nim.uikit.R;

public class DeviceConnectSucActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
    private DeviceConnectSucActivity target;

    /**
     * Holds the OK button so unbind can remove its click listener.
     */
    private View view2131296426;

    @UiThread
    public DeviceConnectSucActivity_ViewBinding(final DeviceConnectSucActivity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        target.tvWifiName = Utils.findRequiredViewAsType(source, R.id.tv_wifi_name, "field 'tvWifiName'", TextView.class);
        target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
        target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.bt_ok, "method 'onClicked'");
        view2131296426 = view;
        // The listener is built from this binding and the activity. unbind clears the button's
        // listener so it no longer reaches the activity.
        view.setOnClickListener(new DeviceConnectSucClickListener(this, target));
    }

    @Override
    public void unbind() {
        DeviceConnectSucActivity target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvWifiName = null;
        target.tvTips = null;
        target.ivIcon = null;

        view2131296426.setOnClickListener(null);
        view2131296426 = null;

        super.unbind();
    }
}
