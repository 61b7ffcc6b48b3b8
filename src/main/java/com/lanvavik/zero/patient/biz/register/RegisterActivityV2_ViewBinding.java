/*
 * Binds RegisterActivityV2's views and click handlers from an inflated layout, and removes them
 * again. The constructor fills the activity's view fields, attaches one debounced listener to each
 * clickable view and keeps those views in fields. unbind may be called at most once: it clears the
 * fields and detaches every listener.
 */
package com.lanvavik.zero.patient.biz.register;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.netease.nim.uikit.R;

/**
 * 注册
 *
 */
public class RegisterActivityV2_ViewBinding implements Unbinder {
    /**
     * Activity being bound; unbind sets it to null, which marks the binding as cleared.
     */
    private RegisterActivityV2 target;

    /**
     * Each of these holds one clickable view found by the constructor, so unbind can remove its
     * listener.
     */
    private View view2131297530;
    private View view2131296446;
    private View view2131297788;
    private View view2131297484;
    private View view2131297448;
    private View view2131297706;

    /**
     * Each required lookup throws if the layout lacks the id, so a layout missing any of these
     * views fails here instead of on a later click.
     */
    @UiThread
    public RegisterActivityV2_ViewBinding(RegisterActivityV2 target, View source) {
        this.target = target;

        View view;
        target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
        target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditText.class);
        target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
        // Each clickable view is looked up once, cast for the activity field, stored for unbind,
        // then given its listener.
        view = Utils.findRequiredView(source, R.id.tv_code, "field 'tvCode' and method 'onObtainCodeClick'");
        target.tvCode = Utils.castView(view, R.id.tv_code, "field 'tvCode'", TextView.class);
        view2131297530 = view;
        view.setOnClickListener(new ObtainCodeClickListener(RegisterActivityV2_ViewBinding.this, target));
        view = Utils.findRequiredView(source, R.id.b_register, "field 'mRegister' and method 'onRegisterButtonClick'");
        target.mRegister = Utils.castView(view, R.id.b_register, "field 'mRegister'", Button.class);
        view2131296446 = view;
        view.setOnClickListener(new RegisterButtonClickListener(RegisterActivityV2_ViewBinding.this, target));
        // The checkbox has no click binding; its state is read in onRegisterButtonClick.
        target.cbPrivacy = Utils.findRequiredViewAsType(source, R.id.cb_privacy, "field 'cbPrivacy'", CheckBox.class);
        view = Utils.findRequiredView(source, R.id.tv_privacy, "field 'tvPrivacy' and method 'viewPrivacy'");
        target.tvPrivacy = Utils.castView(view, R.id.tv_privacy, "field 'tvPrivacy'", TextView.class);
        view2131297788 = view;
        view.setOnClickListener(new PrivacyClickListener(RegisterActivityV2_ViewBinding.this, target));
        view = Utils.findRequiredView(source, R.id.tv_agreement, "field 'tvAgreement' and method 'viewPrivacy'");
        target.tvAgreement = Utils.castView(view, R.id.tv_agreement, "field 'tvAgreement'", TextView.class);
        view2131297484 = view;
        view.setOnClickListener(new PrivacyAgreementClickListener(RegisterActivityV2_ViewBinding.this, target));
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.toolbar_left, "field 'toolbarLeft' and method 'onBackClick'");
        target.toolbarLeft = Utils.castView(view, R.id.toolbar_left, "field 'toolbarLeft'", ImageView.class);
        view2131297448 = view;
        view.setOnClickListener(new BackClickListener(this, target));
        // This view also triggers back navigation but has no field on the activity, so only its
        // listener is bound.
        view = Utils.findRequiredView(source, R.id.tv_toolbar_left, "method 'onBackClick'");
        view2131297706 = view;
        view.setOnClickListener(new BackTextClickListener(this, target));
    }

    /**
     * A second call throws IllegalStateException because target is already null.
     */
    @Override
    @CallSuper
    public void unbind() {
        RegisterActivityV2 target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Target is cleared before anything else, so a repeated call fails at the check above.
        this.target = null;

        // Only fields the constructor assigned are nulled; tv_toolbar_left never had one.
        target.etCode = null;
        target.etPassword = null;
        target.etPhone = null;
        target.tvCode = null;
        target.mRegister = null;
        target.cbPrivacy = null;
        target.tvPrivacy = null;
        target.tvAgreement = null;
        target.toolbarTitle = null;
        target.toolbarLeft = null;

        // Detaching the listeners stops clicks on these views from reaching the activity after
        // unbinding.
        view2131297530.setOnClickListener(null);
        view2131297530 = null;
        view2131296446.setOnClickListener(null);
        view2131296446 = null;
        view2131297788.setOnClickListener(null);
        view2131297788 = null;
        view2131297484.setOnClickListener(null);
        view2131297484 = null;
        view2131297448.setOnClickListener(null);
        view2131297448 = null;
        view2131297706.setOnClickListener(null);
        view2131297706 = null;
    }
}
