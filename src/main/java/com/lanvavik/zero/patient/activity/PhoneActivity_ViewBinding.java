/*
 * Butter Knife binding for PhoneActivity. The constructor looks up the phone EditText and wires
 * the toolbar back view and the code button to debouncing listeners that call the activity's
 * handlers. The view fields keep those two views so that unbind can detach their listeners. unbind
 * clears the target first, so a second call throws.
 */
package com.lanvavik.zero.patient.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.internal.Utils;

import com.netease.nim.uikit.R;

public class PhoneActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
    private PhoneActivity target;

    /**
     * Holds the btn_code view so unbind can remove its listener.
     */
    private View view2131296438;

    /**
     * Holds the toolbar_left view for the same reason.
     */
    private View view2131297448;

    @UiThread
    public PhoneActivity_ViewBinding(PhoneActivity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
        view = Utils.findRequiredView(source, R.id.toolbar_left, "method 'onBackButtonClick'");
        view2131297448 = view;
        view.setOnClickListener(new PhoneBackClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.btn_code, "method 'onCodeButtonClick'");
        view2131296438 = view;
        view.setOnClickListener(new PhoneCodeClickListener(this, target));

    }

    @Override
    public void unbind() {
        PhoneActivity target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        target.etPhone = null;

        view2131297448.setOnClickListener(null);
        view2131297448 = null;
        view2131296438.setOnClickListener(null);
        view2131296438 = null;
        // Superclass bindings are released last, after this class's own views.
        super.unbind();
    }
}
