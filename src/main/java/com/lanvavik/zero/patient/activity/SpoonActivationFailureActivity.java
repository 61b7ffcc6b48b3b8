/*
 * Shows why a spoon activation failed, based on an integer "state" extra, and closes the screen
 * when OK is tapped. init sets the toolbar title and then picks the tip text once.
 */
package com.lanvavik.zero.patient.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.netease.nim.uikit.R;

public class SpoonActivationFailureActivity extends BaseToolbarActivity{
    @BindView(R.id.tv_tip)
    TextView tvTip;
    private int state;

    @Override
    protected int setContentResId() {
        return R.layout.activity_spoon_activation_fail;
    }
    @Override
    protected void init(Bundle savedInstanceState) {
        setToolbar();
        initView();
    }
    public void initView(){
        Intent intent = getIntent();
        // A missing extra reads as 0, so any caller that passes no state, including the waiting
        // screen on timeout, gets the not-in-service message; only 2 shows the already-bound
        // message.
        state = intent.getIntExtra("state", 0);
        if (state != 2){
            tvTip.setText(R.string.activationfailure_not_in_service);
        }else {
            tvTip.setText(R.string.activationfailure_binded);
        }
    }

    /**
     * Only btn_ok is routed here; the id check keeps other views from closing the screen if more
     * are added to the annotation.
     */
    @OnClick(R.id.btn_ok)
    void onViewClickListener(View view) {
        if (view.getId() == R.id.btn_ok) {
            finish();
        }
    }

    @Override
    protected void setToolbar() {
        setSupportActionBar(toolbar);
        toolbarTitle.setText(R.string.spoon_activation);
    }
}
