/*
 * Binds PayOrderActivity's views. The constructor looks up five TextViews by id and stores them on
 * the activity. It then attaches PayOrderBackClickListener to toolbar_left and
 * PayOrderPayClickListener to btn_ok, keeping both views so unbind can detach them. unbind clears
 * the activity's fields and listeners and then the base bindings, and a second call throws
 * IllegalStateException.
 */
package com.lanvavik.zero.patient.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.netease.nim.uikit.R;

public class PayOrderActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
    private PayOrderActivity target;
    private View backView;
    private View payView;

    @UiThread
    public PayOrderActivity_ViewBinding(PayOrderActivity target, View source) {
        // super binds the toolbar views of the base activity before this class does its own
        // lookups.
        super(target, source);
        this.target = target;
        // The description string names the field in the exception thrown when the id is missing or
        // the view has another type.
        target.tvOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_order_number, "field 'tvOrderNumber'", TextView.class);
        target.tvFee = Utils.findRequiredViewAsType(source, R.id.tv_fee, "field 'tvFee'", TextView.class);
        target.tvSubject = Utils.findRequiredViewAsType(source, R.id.tv_subject, "field 'tvSubject'", TextView.class);
        target.tvDoctor = Utils.findRequiredViewAsType(source, R.id.tv_doctor, "field 'tvDoctor'", TextView.class);
        target.tvTotalFee = Utils.findRequiredViewAsType(source, R.id.tv_total_fee, "field 'tvTotalFee'", TextView.class);
        View view = Utils.findRequiredView(source, R.id.toolbar_left, "method 'onBackPressedClick'");
        this.backView = view;
        view.setOnClickListener(new PayOrderBackClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.btn_ok, "method 'onPayClick'");
        this.payView = view;
        view.setOnClickListener(new PayOrderPayClickListener(this, target));
    }

    @Override
    public void unbind() {
        PayOrderActivity target = this.target;
        // target doubles as the bound flag, so null means unbind has already run.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.tvOrderNumber = null;
        target.tvFee = null;
        target.tvSubject = null;
        target.tvDoctor = null;
        target.tvTotalFee = null;
        // Both listeners hold this binding and the activity, so detaching them releases those
        // references from the views.
        this.backView.setOnClickListener(null);
        this.backView = null;
        this.payView.setOnClickListener(null);
        this.payView = null;
        super.unbind();
    }
}
