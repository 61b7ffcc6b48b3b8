/*
 * Connects DeviceConnectActivity's views and handlers to the inflated layout, and disconnects them
 * again. The constructor runs the base toolbar binding first. It then looks up each required view
 * by id and stores it in the activity's fields. The four views that get listeners are also kept in
 * this class's own fields. unbind may run only once: it clears those fields, detaches the
 * listeners and hands over to the base unbind last.
 */
package com.lanvavik.zero.patient.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.netease.nim.uikit.R;

public class DeviceConnectActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
    /**
     * Set to null by unbind, so a second unbind call sees null and throws.
     */
    private DeviceConnectActivity target;

    /**
     * Views that carry listeners are held here so unbind can detach them without another lookup.
     */
    private View view2131296478;
    private View view2131297448;
    private View view2131297451;
    private View view2131296419;

    @UiThread
    public DeviceConnectActivity_ViewBinding(final DeviceConnectActivity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditText.class);
        // The eye checkbox is looked up once and serves both the cbEye field and its
        // checked-change listener. The quoted text names the field and method in the lookup's
        // error message if the id is missing.
        view = Utils.findRequiredView(source, R.id.cb_eye, "field 'cbEye' and method 'onEyeCheckedChangeListener'");
        target.cbEye = Utils.castView(view, R.id.cb_eye, "field 'cbEye'", CheckBox.class);
        view2131296478 = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new EyeCheckedChangeListener(this, target));
        target.tvWifiTip = Utils.findRequiredViewAsType(source, R.id.tv_wifi_tip, "field 'tvWifiTip'", TextView.class);
        target.tvFailTip = Utils.findRequiredViewAsType(source, R.id.tv_fail_tip, "field 'tvFailTip'", TextView.class);
        target.tvUseTip = Utils.findRequiredViewAsType(source, R.id.tv_use_tip, "field 'tvUseTip'", TextView.class);
        view = Utils.findRequiredView(source, R.id.toolbar_left, "method 'onViewClickListener'");
        view2131297448 = view;
        view.setOnClickListener(new DeviceConnectClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.toolbar_right_icon, "method 'onViewClickListener'");
        view2131297451 = view;
        view.setOnClickListener(new DeviceConnectItemClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.btn_connect, "method 'onViewClickListener'");
        view2131296419 = view;
        view.setOnClickListener(new DeviceConnectStartClickListener(this, target));
    }

    @Override
    public void unbind() {
        DeviceConnectActivity target = this.target;
        // Clearing target before touching any view means a repeated call fails here rather than
        // detaching listeners a second time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etPassword = null;
        target.cbEye = null;
        target.tvWifiTip = null;
        target.tvFailTip = null;
        target.tvUseTip = null;

        ((CompoundButton) view2131296478).setOnCheckedChangeListener(null);
        view2131296478 = null;
        view2131297448.setOnClickListener(null);
        view2131297448 = null;
        view2131297451.setOnClickListener(null);
        view2131297451 = null;
        view2131296419.setOnClickListener(null);
        view2131296419 = null;

        super.unbind();
    }
}
