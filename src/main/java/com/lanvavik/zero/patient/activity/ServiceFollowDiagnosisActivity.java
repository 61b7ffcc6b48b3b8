/*
 * Toolbar-only screen whose left button goes back and whose right button, given an icon and a
 * label in setToolbar, opens DoctorSelectorActivity. init only calls setToolbar, and setToolbar
 * also removes the stored key_message_type_one preference each time the screen is initialised.
 */
package com.lanvavik.zero.patient.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;

import butterknife.OnClick;

import com.lanvavik.zero.common.util.PrefsUtil;
import com.netease.nim.uikit.R;

public class ServiceFollowDiagnosisActivity extends BaseToolbarActivity {

    /**
     * A single handler serves both toolbar buttons and dispatches on the clicked view's id; any
     * other id falls through and does nothing.
     */
    @OnClick({R.id.toolbar_left, R.id.toolbar_right})
    void backPressed(View v) {
        switch (v.getId()) {
            case R.id.toolbar_left:
                super.onBackPressed();
                break;
            case R.id.toolbar_right:
                startActivity(new Intent(this,DoctorSelectorActivity.class));
                break;
        }
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        setToolbar();
    }

    @Override
    protected void setToolbar() {
        setSupportActionBar(toolbar);
        toolbarTitle.setText(2131691400);
        toolbarLeft.setVisibility(View.VISIBLE);
        toolbarRight.setVisibility(View.VISIBLE);
        // The drawable goes into the left slot of the compound drawables, so the icon appears
        // before the button's text.
        Drawable mDrawable = ContextCompat.getDrawable(this, 2131558712);
        toolbarRight.setCompoundDrawablesWithIntrinsicBounds(mDrawable, null, null,
                null);
        toolbarRight.setText(2131691407);
        PrefsUtil.remove(getActivity(),"key_message_type_one");
    }

    @Override
    protected int setContentResId() {
        return R.layout.activity_service_follow_diagnosis;
    }
}
