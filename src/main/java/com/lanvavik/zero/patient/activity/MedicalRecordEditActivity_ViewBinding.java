/*
 * Connects MedicalRecordEditActivity's annotated fields to the views in its layout and forwards
 * clicks on the time row, the address row and both toolbar buttons to onViewClickListener. The
 * constructor looks up each view by id and fails if a view is missing or has the wrong type.
 * unbind undoes all of this and may run only once. The four clickable views are kept in fields so
 * that unbind can remove their listeners.
 */
package com.lanvavik.zero.patient.activity;

import android.support.annotation.UiThread;
import android.support.design.widget.TextInputEditText;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.netease.nim.uikit.R;

public class MedicalRecordEditActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
    private MedicalRecordEditActivity target;

    /**
     * The click targets, held only so unbind can detach their listeners; they are filled in the
     * same order in the constructor.
     */
    private View view2131297898;
    private View view2131297474;
    private View view2131297448;
    private View view2131297450;

    @UiThread
    public MedicalRecordEditActivity_ViewBinding(final MedicalRecordEditActivity target, View source) {
        // The superclass binding runs first here, and super.unbind runs last in unbind, so the two
        // steps mirror each other.
        super(target, source);

        this.target = target;

        // The quoted text names the field in the error raised when the id is absent or the view
        // has another type.
        target.rvImage = Utils.findRequiredViewAsType(source, R.id.rv_image, "field 'rvImage'", RecyclerView.class);
        target.etHospital = Utils.findRequiredViewAsType(source, R.id.et_hospital, "field 'etHospital'", TextInputEditText.class);
        target.etResult = Utils.findRequiredViewAsType(source, R.id.et_result, "field 'etResult'", TextInputEditText.class);
        target.etDrugs = Utils.findRequiredViewAsType(source, R.id.et_drugs, "field 'etDrugs'", TextInputEditText.class);
        View view;
        // One lookup serves both the field and the click target: the view is cast for the field,
        // stored, and given a debouncing listener that drops rapid repeat taps before calling
        // onViewClickListener.
        view = Utils.findRequiredView(source, R.id.tv_time, "field 'tvTime' and method 'onViewClickListener'");
        target.tvTime = Utils.castView(view, R.id.tv_time, "field 'tvTime'", TextView.class);
        view2131297898 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClickListener(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_address, "field 'tvAddress' and method 'onViewClickListener'");
        target.tvAddress = Utils.castView(view, R.id.tv_address, "field 'tvAddress'", TextView.class);
        view2131297474 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClickListener(p0);
            }
        });
        target.llDrug = Utils.findRequiredViewAsType(source, R.id.ll_drug, "field 'llDrug'", LinearLayout.class);
        target.llImage = Utils.findRequiredViewAsType(source, R.id.ll_image, "field 'llImage'", LinearLayout.class);

        // The toolbar buttons have no field in this class, only a click handler, so they are found
        // but not cast.
        view = Utils.findRequiredView(source, R.id.toolbar_left, "method 'onViewClickListener'");
        view2131297448 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClickListener(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.toolbar_right, "method 'onViewClickListener'");
        view2131297450 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClickListener(p0);
            }
        });
    }

    @Override
    public void unbind() {
        MedicalRecordEditActivity target = this.target;
        // A second call throws, because the first call already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After unbinding, these activity fields are null, so the activity must not touch them
        // again.
        target.rvImage = null;
        target.etHospital = null;
        target.etResult = null;
        target.etDrugs = null;
        target.tvTime = null;
        target.tvAddress = null;
        target.llDrug = null;
        target.llImage = null;

        // Detaching the listeners drops their reference to the activity.
        view2131297898.setOnClickListener(null);
        view2131297898 = null;
        view2131297474.setOnClickListener(null);
        view2131297474 = null;
        view2131297448.setOnClickListener(null);
        view2131297448 = null;
        view2131297450.setOnClickListener(null);
        view2131297450 = null;

        super.unbind();
    }
}
