/*
 * Splash screen that asks for storage and phone-state permissions each time it starts, then has
 * the presenter load the init data. Success opens the patient list and closes this screen. Failure
 * shows a dialog whose buttons either exit or retry the load.
 */
package com.lanvavik.zero.cloud.biz.init;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import app.res.LayoutIds;
import app.res.StringIds;
import com.lanvavik.zero.cloud.biz.mycloud.CloudPatientListActivity;
import com.lanvavik.zero.common.base.BaseMvpActivity;
import com.lanvavik.zero.common.widget.dialog.TipDialog;

public class WelcomeActivity extends BaseMvpActivity<WelcomePresenter> implements WelcomeView {
    
    @Override
    protected int setContentResId() {
        // requestWindowFeature must come before the content view is set, so it is done here, where
        // the layout id is handed to the base class, rather than in init.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        return LayoutIds.c_activity_welcome;
    }
    
    @Override
    protected void initPresenter() {
        mPresenter = new WelcomePresenterImpl(this);
    }
    
    @Override
    protected void init(Bundle savedInstanceState) {
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The request sits in onStart rather than init, so it runs again whenever the screen comes
        // back to the foreground. The two arrays are matched by index: each description explains
        // the permission at the same position.
        String[] permissions = new String[]{
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_PHONE_STATE};
        String[] permissionDescriptions = new String[]{
                getString(StringIds.permission_write_external_storage),
                getString(StringIds.permission_read_phone_state)};
        getPermissionProcessor().requestPermissions(permissions, permissionDescriptions, new WelcomePermissionListener(this));
    }

    @Override
    public void initDataSuccess() {
        Intent intent = new Intent(WelcomeActivity.this, CloudPatientListActivity.class);
        startActivity(intent);
        // Finishing removes the splash from the back stack, so pressing Back on the list does not
        // return here.
        finish();
    }

    @Override
    public void initDataFail() {
        // Retry calls loadInitData directly, without asking for the permissions again.
        new TipDialog.Builder()
                .setTitle(getString(StringIds.tips))
                .setContent(getString(StringIds.data_init_fail))
                .setNegativeButton(StringIds.exit, view -> finish())
                .setPositiveButton(StringIds.retry, view -> mPresenter.loadInitData())
                .show(getSupportFragmentManager());
    }
}
