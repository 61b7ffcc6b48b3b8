/*
 * Shows the diagnosis report introduction for the signed-in account and sends the user onward from
 * it. init() runs setToolbar() and setup(); setup() reads the account from preferences and creates
 * the loading dialog. Every onResume() then calls diagnosisReportIntro(), which requests the
 * assessment report for that account and hands the reply to a subscriber holding this activity.
 * One click handler serves the back arrow, the join button, the experts link and the change-doctor
 * toolbar action. The join dialog and the result detail screen read the same saved-answers
 * preference key.
 */
package com.lanvavik.zero.patient.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanvavik.zero.common.util.PrefsUtil;
import com.lanvavik.zero.common.widget.Loading;
import com.lanvavik.zero.patient.api.entity.DoctorService;
import com.lanvavik.zero.patient.service2.PatientApi;
import com.lanvavik.zero.patient.widget.TipsDialog;
import com.netease.nim.uikit.R;
import com.orhanobut.logger.Logger;

import java.util.HashMap;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 *
 * <p>诊断报告介绍；</p>
 */
public class DiagnosisReportIntroActivity extends BaseToolbarActivity {
    @BindView(R.id.tv_intro)
    TextView tvIntro;
    @BindView(R.id.btn_join)
    Button btnJoin;
    @BindView(R.id.tv_experts)
    TextView tvExperts;

    /**
     * Only read here: the join button does nothing while this is null, and the experts screen
     * receives it as an extra even when it is null.
     */
    DoctorService service;
    //是否完成支付
    private boolean isPayed = false;
    private String phone;
    Loading loading;

    /**
     * Needs setup() to have run first, because loading and phone are set there; a null phone is
     * still put into the map. The request is subscribed on the io scheduler and its result is
     * observed on the main thread.
     */
    void diagnosisReportIntro() {
        loading.show();
        Map<String, Object> map = new HashMap<>();
        map.put("accountNumber", phone);
        PatientApi.getAssessmentReport(map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new DiagnosisReportSubscriber(this));
    }

    @Override
    protected int setContentResId() {
        return R.layout.activity_diagnosis_report;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        setToolbar();
        setup();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so the report is requested again each time the user comes back to
        // this screen.
        diagnosisReportIntro();
    }

    @OnClick({R.id.toolbar_left, R.id.btn_join, R.id.tv_experts, R.id.toolbar_right})
    void onViewClickListener(View view) {
        switch (view.getId()) {
            case R.id.toolbar_left:
                onBackPressed();
                break;
            case R.id.btn_join:
                if (service != null) {
                    TipsDialog dialog = new TipsDialog(getActivity());
                    dialog.show();
                    dialog.setLeftButtonText(R.string.cancel);
                    // Saved answers decide the wording: a non-empty stored value offers to
                    // continue answering, while an empty or missing one offers to start answering.
                    String answerJson = PrefsUtil.getString(this, "key_assess_answer_map");
                    Logger.d("answerJson:%s", answerJson);
                    if (!TextUtils.isEmpty(answerJson)) {
                        dialog.setRightButtonText(R.string.dialog_continue_answer);
                    } else {
                        dialog.setRightButtonText(R.string.dialog_answer);
                    }
                    dialog.setMessageGravity(Gravity.CENTER);
                    dialog.setTitle(R.string.tips);
                    dialog.setMessage(R.string.answer_diagnosis_report_message);
                    dialog.setOnCancelClickListener(new DiagnosisReportIntroCancelListener(this));
                    dialog.setOnOkClickListener(new DiagnosisReportOkListener(this));
                }
                break;
            case R.id.tv_experts:
                Intent intent = new Intent(this, DiagnosisReportExpertsActivity.class);
                intent.putExtra("service", service);
                startActivity(intent);
                break;
            case R.id.toolbar_right:
                startActivity(new Intent(this, DoctorSelectorActivity.class));
                break;
        }
    }

    @Override
    protected void setToolbar() {
        toolbarLeft.setVisibility(View.VISIBLE);
        toolbarTitle.setText(R.string.doctor_diagnosis_report);
        toolbarRight.setVisibility(View.VISIBLE);
        toolbarRight.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this, R.mipmap.icon_systemmessage), null, null, null);
        toolbarRight.setText(R.string.change_doctor);
    }

    protected void setup() {
        loading = new Loading(this);
        phone = PrefsUtil.getString(this, "key_user_account");
        // Clears this stored flag each time the screen is set up.
        PrefsUtil.remove(getActivity(), "key_message_type_three");
    }
}
