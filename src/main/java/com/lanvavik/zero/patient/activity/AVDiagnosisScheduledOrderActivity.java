/*
 * Shows a booked video consultation order passed in as the "schedule" extra and lets the user
 * confirm it through a password dialog.
 */
package com.lanvavik.zero.patient.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanvavik.zero.common.util.PrefsUtil;
import com.lanvavik.zero.common.widget.Loading;
import com.lanvavik.zero.patient.api.entity.AVScheduleOrder;
import com.lanvavik.zero.patient.widget.PasswordDialog;
import com.netease.nim.uikit.R;

/**
 * des: 视频诊疗 预约 订单详情
 */
public class AVDiagnosisScheduledOrderActivity extends BaseToolbarActivity {
    @BindView(R.id.tv_order_number)
    TextView tvOrderNumber;
    @BindView(R.id.tv_fee)
    TextView tvFee;
    @BindView(R.id.tv_subject)
    TextView tvSubject;
    @BindView(R.id.tv_duration)
    TextView tvDuration;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_doctor)
    TextView tvDoctor;
    @BindView(R.id.tv_total_fee)
    TextView tvTotalFee;

    String phone;
    AVScheduleOrder schedule;

    Loading loading;

    @Override
    protected int setContentResId() {
        return R.layout.activity_video_diagnosis_scheduled_order;
    }

    @Override
    protected void setToolbar() {
        toolbarLeft.setVisibility(View.VISIBLE);
        toolbarTitle.setText(R.string.schedule_order);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        setToolbar();
        initData();
    }

    private void initData() {
        loading = new Loading(this);
        phone = PrefsUtil.getString(this, "key_user_account");

        Intent intent = getIntent();
        // Without the extra, every label keeps its layout text. orderMoney fills both fee labels,
        // using two different format strings.
        schedule = intent.getParcelableExtra("schedule");
        if (schedule != null) {
            tvOrderNumber.setText(schedule.orderNumber);
            tvDate.setText(schedule.vdDate);
            // The duration is followed directly by the min string, so a duration of 15 is shown as
            // 15 with that suffix.
            tvDuration.setText(String.format("%s%s", schedule.duration, getString(R.string.min)));
            tvFee.setText(getString(R.string.total_fee, schedule.orderMoney));
            tvTotalFee.setText(getString(R.string.schedule_order_fee, schedule.orderMoney));
            tvDoctor.setText(schedule.doctorName);
            tvSubject.setText(schedule.commodityName);
        }
    }

    @OnClick({R.id.toolbar_left, R.id.btn_ok})
    void onViewClickListener(View view) {
        switch (view.getId()) {
            case R.id.toolbar_left:
                onBackPressed();
                break;
            case R.id.btn_ok:
                // The password dialog is shown, then given an AVOrderPasswordListener that
                // receives this activity; what follows password entry happens in that listener.
                PasswordDialog dialog = new PasswordDialog(getActivity());
                dialog.show();
                dialog.setOnPasswordListener(new AVOrderPasswordListener(this));
                break;
        }
    }
}
