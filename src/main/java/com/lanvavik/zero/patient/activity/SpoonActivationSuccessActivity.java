/*
 * Confirms a spoon activation and sends the user to the next step. setup reads the spoon from the
 * intent extras and the signed-in user from a per-account local database, then sets the button and
 * description text. The OK click uses the same user data to pick the next screen: doctor selection
 * if the user has no doctor, otherwise the main screen.
 */
package com.lanvavik.zero.patient.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanvavik.zero.common.db.DbManager;
import com.lanvavik.zero.common.util.PrefsUtil;
import com.lanvavik.zero.patient.api.entity.Spoon;
import com.lanvavik.zero.patient.api.entity.User;
import com.lanvavik.zero.patient.biz.main.MainActivityV2;
import com.litesuits.orm.LiteOrm;
import com.netease.nim.uikit.R;

/**
 * 汤匙激活成功
 */
public class SpoonActivationSuccessActivity extends BaseToolbarActivity {
    @BindView(R.id.tv_desc)
    TextView tvDesc;
    @BindView(R.id.tv_validity)
    TextView tvValidity;
    @BindView(R.id.btn_ok)
    Button btnOk;
    Spoon spoon;
    User user;

    @Override
    protected int setContentResId() {
        return R.layout.activity_spoon_activation_success;
    }


    @Override
    protected void init(Bundle savedInstanceState) {
        setToolbar();
        setup();
    }

    /**
     * The doctor check here repeats the test in setup, so the button text and where it leads
     * always agree.
     */
    @OnClick(R.id.btn_ok)
    void onClick(){
        // A doctor name that is empty, null, or the literal text "null" counts as no doctor.
        if (user == null || TextUtils.isEmpty(user.doctorName) || "null".equals(user.doctorName)) {
            Intent intent = new Intent(this, DoctorSelectorActivity.class);
            // Type 1 tells DoctorSelectorActivity which flow it is in; the value is read there.
            intent.putExtra("type", 1);
            // NEW_TASK with CLEAR_TASK drops every earlier activity in the task, so back can't
            // return to the activation screens.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            finish();
        } else {
            Intent intent = new Intent(this, MainActivityV2.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            finish();
        }
    }

    @Override
    protected void setToolbar() {
        setSupportActionBar(toolbar);
        toolbarTitle.setText(R.string.spoon_activation);
    }

    protected void setup() {
        Intent intent = getIntent();
        spoon = intent.getParcelableExtra("spoon");
        // The stored account string serves as both the database name and the User row id.
        String userId = PrefsUtil.getString(this,"key_user_account");
        LiteOrm db = DbManager.getInstance().openDatabase(userId);
        user = db.queryById(userId, User.class);
        if (user != null && !TextUtils.isEmpty(user.doctorName) && !"null".equals(user.doctorName)){
            btnOk.setText(R.string.next_step);
        }
        if (spoon != null) {
            // Only state "3" counts as success here; any other value, or a null state, shows the
            // fail text even on this screen. With no spoon extra, the description text is left
            // unchanged.
            if ("3".equals(spoon.state)) {
                tvDesc.setText(R.string.text_disease_activation_success);
            } else {
                tvDesc.setText(R.string.text_disease_activation_fail);
            }
        }
    }
}
