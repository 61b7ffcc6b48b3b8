/*
 * Confirmation screen shown after certification: init shows the toolbar's back button and the
 * certification title, and the done button closes the screen.
 */
package com.lanvavik.zero.patient.biz.certification;

import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.lanvavik.zero.patient.activity.BaseToolbarActivity;
import com.netease.nim.uikit.R;

public class CertificationFinishActivity extends BaseToolbarActivity {

    @Override
    protected int setContentResId() {
        return R.layout.activity_certification_finish;
    }

    @Override
    protected void setToolbar() {
        toolbarLeft.setVisibility(View.VISIBLE);
        toolbarTitle.setText(R.string.certification);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        setToolbar();
    }

    /**
     * This click is wired through FinishClickListener by the view binding, not through the
     * toolbar.
     */
    @OnClick(R.id.btn_done)
    public void onClick() {
        finish();
    }
}
