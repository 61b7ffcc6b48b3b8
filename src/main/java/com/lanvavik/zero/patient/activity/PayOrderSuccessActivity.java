/*
 * Shows the screen after a successful payment. setup reads diagnosis_type and order_number from
 * the Intent and picks a description text by type. The finish button opens the next screen for
 * that type and closes this one. Type '3' goes to DiagnosisReportResultDetailActivity with the
 * order number and type 1, '4' goes to AVDiagnosisActivity, and any other value, including null,
 * goes to DoctorFamilyActivity.
 */
package com.lanvavik.zero.patient.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.netease.nim.uikit.R;

public class PayOrderSuccessActivity extends BaseToolbarActivity {
    @BindView(R.id.btn_ok)
    Button btnOk;
    private String orderNumber;
    @BindView(R.id.tv_pay_desc)
    TextView tvPayDesc;
    private String type;

    @Override
    protected void init(Bundle bundle) {
        setToolbar();
        setup();
    }

    @OnClick({R.id.btn_ok})
    void onPaySuccessClick() {
        Intent intent;
        // Each branch sets the same flags, starts its target and calls finish, so this screen
        // leaves the back stack.
        if ("3".equals(this.type)) {
            intent = new Intent(this, DiagnosisReportResultDetailActivity.class);
            // The order number comes from the order_number extra, so a missing extra sends null.
            intent.putExtra("order", this.orderNumber);
            intent.putExtra("type", 1);
            intent.setFlags(67108864);
            startActivity(intent);
            finish();
        } else if ("4".equals(this.type)) {
            intent = new Intent(this, AVDiagnosisActivity.class);
            intent.setFlags(67108864);
            startActivity(intent);
            finish();
        } else {
            intent = new Intent(this, DoctorFamilyActivity.class);
            intent.setFlags(67108864);
            startActivity(intent);
            finish();
        }
    }

    // Back navigation is disabled on this screen.
    @Override
    public void onBackPressed() {
    }

    @Override
    protected int setContentResId() {
        return R.layout.activity_pay_order_success;
    }

    @Override
    protected void setToolbar() {
        setSupportActionBar(this.toolbar);
        this.toolbarTitle.setText(2131691402);
    }

    /**
     * Every branch sets the same button text, so only the description differs. '1', '2', '3' and
     * any other value each get their own text resource.
     */
    protected void setup() {
        this.type = getIntent().getStringExtra("diagnosis_type");
        this.orderNumber = getIntent().getStringExtra("order_number");
        this.btnOk.setText(R.string.toolbar_right_finish);
        if ("1".equals(this.type)) {
            this.tvPayDesc.setText(2131689902);
        } else if ("2".equals(this.type)) {
            this.tvPayDesc.setText(2131689901);
        } else if ("3".equals(this.type)) {
            this.btnOk.setText(R.string.toolbar_right_finish);
            this.tvPayDesc.setText(2131689899);
        } else {
            this.btnOk.setText(R.string.toolbar_right_finish);
            this.tvPayDesc.setText(2131689900);
        }
    }
}
