/*
 * Binds the seven profile views of DiagnosisReportExpertsDetailActivity on top of the base toolbar
 * binding. Clicks on the back button and the detail row are routed to its onViewClickListener. The
 * constructor calls the base first, then fills the activity's fields. unbind reverses this,
 * clearing the fields and listeners before releasing the base.
 */
package com.lanvavik.zero.patient.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.netease.nim.uikit.R;

public class DiagnosisReportExpertsDetailActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
    private DiagnosisReportExpertsDetailActivity target;

    /**
     * Both clickable views are kept so unbind can detach their listeners.
     */
    private View view2131297448;
    private View view2131296545;

    @UiThread
    public DiagnosisReportExpertsDetailActivity_ViewBinding(final DiagnosisReportExpertsDetailActivity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        // If any of these ids is missing from the layout, the lookup fails with the quoted field
        // name in its message.
        target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvPosition = Utils.findRequiredViewAsType(source, R.id.tv_position, "field 'tvPosition'", TextView.class);
        target.tvHospital = Utils.findRequiredViewAsType(source, R.id.tv_hospital, "field 'tvHospital'", TextView.class);
        target.tvSpecialty = Utils.findRequiredViewAsType(source, R.id.tv_specialty, "field 'tvSpecialty'", TextView.class);
        target.tvDoctorBackground = Utils.findRequiredViewAsType(source, R.id.tv_doctor_background, "field 'tvDoctorBackground'", TextView.class);
        target.tvDepartment = Utils.findRequiredViewAsType(source, R.id.tv_department, "field 'tvDepartment'", TextView.class);
        view = Utils.findRequiredView(source, R.id.toolbar_left, "method 'onViewClickListener'");
        view2131297448 = view;
        view.setOnClickListener(new DiagnosisReportExpertsDetailClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.rl_detail, "method 'onViewClickListener'");
        view2131296545 = view;
        // The detail row gets a separate listener object from the back button; each is built from
        // this binding and the activity.
        view.setOnClickListener(new DiagnosisReportExpertsDetailAltClickListener(this, target));
    }

    @Override
    public void unbind() {
        DiagnosisReportExpertsDetailActivity target = this.target;
        // Calling unbind twice throws, because target is set to null on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivAvatar = null;
        target.tvName = null;
        target.tvPosition = null;
        target.tvHospital = null;
        target.tvSpecialty = null;
        target.tvDoctorBackground = null;
        target.tvDepartment = null;

        view2131297448.setOnClickListener(null);
        view2131297448 = null;
        view2131296545.setOnClickListener(null);
        view2131296545 = null;

        super.unbind();
    }
}
