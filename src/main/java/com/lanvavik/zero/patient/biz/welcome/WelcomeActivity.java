/*
 * Full-screen splash that asks for storage and phone-state permissions whenever it starts, then
 * has WelcomePresenterImpl download and save startup data. On success it opens the intro pages on
 * first launch or the login screen otherwise, finishing itself either way. On failure a dialog
 * offers exit or retry. Refusing the permissions closes the activity through
 * WelcomePermissionCallback.
 */
package com.lanvavik.zero.patient.biz.welcome;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import com.lanvavik.zero.common.base.BaseMvpActivity;
import com.lanvavik.zero.common.util.PrefsUtil;
import com.lanvavik.zero.common.widget.dialog.TipDialog;
import com.lanvavik.zero.patient.biz.login.LoginActivityV2;
import com.lanvavik.zero.patient.biz.setup.SetupWelcomeActivity;
import com.netease.nim.uikit.R;

public class WelcomeActivity extends BaseMvpActivity<WelcomePresenter> implements WelcomeView {

    @Override
    protected void init(Bundle savedInstanceState) {

    }

    @Override
    protected void initPresenter() {
        mPresenter = new WelcomePresenterImpl(this);
    }

    /**
     * The permission request is made every time onStart runs, including when the activity returns
     * from the background.
     */
    @Override
    protected void onStart() {
        super.onStart();
        String[] permissions = {
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_PHONE_STATE
        };
        String[] hints = {
                getString(R.string.permission_write_external_storage),
                getString(R.string.permission_read_phone_state)
        };
        getPermissionProcessor().requestPermissions(permissions, hints, new WelcomePermissionCallback(this));
    }

    @Override
    protected int setContentResId() {
        // The no-title feature and fullscreen flag are set here because requestWindowFeature must
        // be called before content is added, and this method supplies the layout id.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        return com.lanvavik.zero.patient.R.layout.activity_welcome;
    }

    @Override
    public void initDataSuccess() {
        // key_first_launch defaults to true, so a fresh install goes to SetupWelcomeActivity,
        // which stores false once its start button is tapped.
        if (PrefsUtil.get(this, "key_first_launch", true)) {
            startActivity(new Intent(this, SetupWelcomeActivity.class));
            finish();
        } else {
            startActivity(new Intent(this, LoginActivityV2.class));
            finish();
        }
    }

    @Override
    public void initDataFail() {
        new TipDialog.Builder()
                .setTitle(getString(R.string.tips))
                .setContent(getString(R.string.data_init_fail))
                .setNegativeButton(R.string.exit, view -> {
                    finish();
                })
                .setPositiveButton(R.string.retry, view -> {
                    // Retry reruns the whole load, firing both requests again.
                    mPresenter.mInitData();
                })
                .show(getSupportFragmentManager());
    }
}
