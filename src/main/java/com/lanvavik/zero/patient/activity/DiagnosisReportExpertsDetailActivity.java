/*
 * Shows one expert's profile from the Experts object passed under "experts", and opens that
 * doctor's profile screen when the detail row is tapped. setup fills the text views and the avatar
 * only when the extra is present. Otherwise the views keep their layout defaults and the detail
 * row does nothing.
 */
package com.lanvavik.zero.patient.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanvavik.zero.common.glide.GlideApp;
import com.lanvavik.zero.patient.api.entity.Experts;
import com.netease.nim.uikit.R;

/**
 * 专家详情
 */
public class DiagnosisReportExpertsDetailActivity extends BaseToolbarActivity {
    @BindView(R.id.iv_avatar)
    ImageView ivAvatar;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_position)
    TextView tvPosition;
    @BindView(R.id.tv_hospital)
    TextView tvHospital;
    @BindView(R.id.tv_specialty)
    TextView tvSpecialty;
    @BindView(R.id.tv_doctor_background)
    TextView tvDoctorBackground;
    @BindView(R.id.tv_department)
    TextView tvDepartment;
    /**
     * Null when the intent has no "experts" extra; the click handler checks for that before use.
     */
    private Experts experts;

    @Override
    protected int setContentResId() {
        return R.layout.activity_diagnosis_report_experts_detail;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        setToolbar();
        setup();
    }

    @OnClick({R.id.toolbar_left, R.id.rl_detail})
    void onViewClickListener(View v) {
        switch (v.getId()) {
            case R.id.toolbar_left:
                onBackPressed();
                break;
            case R.id.rl_detail:
                if (experts != null) {
                    //医生个人展业页
                    Intent intent = new Intent(this, DoctorProfileActivity.class);
                    // The doctor profile screen is keyed by this expert's id under "doctor_id".
                    intent.putExtra("doctor_id", experts.id);
                    startActivity(intent);
                }
                break;
        }
    }

    @Override
    protected void setToolbar() {
        setSupportActionBar(toolbar);
        toolbarTitle.setText(2131690124);
        toolbarLeft.setVisibility(View.VISIBLE);
    }

    protected void setup() {
        experts = getIntent().getParcelableExtra("experts");
        if (experts != null) {
            tvName.setText(experts.doctorName);
            // Joins two fields with a comma: "X" and "Y" give "X,Y". A null field is printed as
            // "null" by string concatenation.
            tvPosition.setText(experts.postkyjx + "," + experts.postlc);
            tvSpecialty.setText(experts.clinicReferral);
            tvHospital.setText(experts.hospital);
            tvDepartment.setText(experts.department);
            // A null or empty URL shows the default icon directly. Otherwise Glide shows the
            // default icon while loading and again if the load fails.
            if (!TextUtils.isEmpty(experts.imgUrl)) {
                GlideApp.with(this)
                        .load(experts.imgUrl)
                        .placeholder(R.mipmap.default_icon_180)
                        .error(R.mipmap.default_icon_180)
                        .into(ivAvatar);
            } else {
                ivAvatar.setImageResource(R.mipmap.default_icon_180);
            }
            // The background text is parsed as HTML, so tags in it are rendered rather than shown
            // as text.
            tvDoctorBackground.setText(Html.fromHtml(experts.backgroundinfo));
        }
    }
}
