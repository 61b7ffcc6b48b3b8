/*
 * Settings screen in which the back button and the item buttons route through onClick handlers to
 * the about, member-info and password screens, a logout confirmation, or a version check. The
 * version check calls PatientApi.getAppVersion on an io thread and hands the reply to
 * SettingsUpgradeSubscriber on the main thread. updateApp starts DownloadService with the url
 * field, and onRequestPermissionsResult calls it once the storage permission is granted. exitLogin
 * ends the IM and push sessions, clears the stored session keys and restarts the task at the login
 * screen.
 */
package com.lanvavik.zero.patient.activity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.im.android.api.JMessageClient;

import com.lanvavik.zero.common.util.PrefsUtil;
import com.lanvavik.zero.patient.biz.login.LoginActivityV2;
import com.lanvavik.zero.patient.receiver.DownloadService;
import com.lanvavik.zero.patient.service2.PatientApi;
import com.lanvavik.zero.patient.widget.TipsDialog;
import com.netease.nim.uikit.R;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.AuthServiceObserver;

import java.util.HashMap;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SettingsActivity extends BaseToolbarActivity {

    /**
     * onRequestPermissionsResult starts the download only for this request code, so any
     * storage-permission request meant to lead to an update must use it.
     */
    private static final int REQUEST_PERMISSION_WRITE_EXTERNAL_STORAGE = 1;

    @BindView(R.id.tv_version_name)
    TextView tvVersionName;

    /**
     * Nothing in this class assigns the url, so it must be set before updateApp runs, or
     * DownloadService receives a null url extra.
     */
    String url;

    @OnClick(R.id.toolbar_left)
    void onBackButtonClick(){
        onBackPressed();
    }

    /**
     * One handler covers every item button by switching on the view id; any id without a case
     * falls to default and does nothing.
     */
    @OnClick({R.id.btn_about, R.id.btn_change_pwd, R.id.btn_logout,R.id.btn_check_version,R.id.btn_user_info,R.id.btn_member_info})
    void onItemClick(View v) {
        switch (v.getId()) {
            case R.id.btn_about:
                startActivity(new Intent(this, AboutActivity.class));
                break;
            case R.id.btn_member_info:
                Intent intent = new Intent(this,InfoTagActivity.class);
                intent.putExtra("type",2);
                startActivity(intent);
                break;
            case R.id.btn_change_pwd:
                startActivity(new Intent(this, ChangePwdActivity.class));
                break;
            case R.id.btn_logout:
                // The dialog is shown first and then filled in; only its OK button gets a listener
                // here.
                final TipsDialog logoutDialog = new TipsDialog(getActivity());
                logoutDialog.show();
                logoutDialog.setRightButtonText(R.string.sure);
                logoutDialog.setLeftButtonText(R.string.cancel);
                logoutDialog.setTitle(R.string.dialog_title_logout);
                logoutDialog.setMessage(R.string.make_sure_logout);
                logoutDialog.setMessageGravity(Gravity.CENTER);
                logoutDialog.setOnOkClickListener(new SettingsLogoutConfirmListener(this));
                break;
            case R.id.btn_check_version:
                getVersionInfo();
                break;
            default:
                break;
        }
    }

    private void getVersionInfo() {
        // The type is sent as the string "0", not as a number.
        Map<String, Object> params = new HashMap<>();
        params.put("type", "0");
        // The request runs on an io thread, and results arrive on the main thread so the
        // subscriber can update views.
        PatientApi.getAppVersion(params).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SettingsUpgradeSubscriber(this));
    }

    /**
     * Steps run in order: the NIM online-status observation is switched off and NIM is logged out,
     * then the stored NIM token and accid are removed and the JMessage client is logged out. Push
     * is stopped only if it is still running, and the profile, alias, user id and token keys are
     * removed.
     */
    final void exitLogin() {
        // 取消监听云信在线状态
        NIMClient.getService(AuthServiceObserver.class).observeOnlineStatus(null, false);
        // 云信登出
        NIMClient.getService(AuthService.class).logout();
        PrefsUtil.remove(this, "key_nim_token");
        PrefsUtil.remove(this,"key_nim_accid");
        JMessageClient.logout();
        if (!JPushInterface.isPushStopped(getApplicationContext())) {
            JPushInterface.stopPush(getApplicationContext());
        }
        PrefsUtil.remove(this, "key_user_profile_complete");
        PrefsUtil.remove(this, "key_set_user_alias");
        PrefsUtil.remove(this, "key_set_user_login_jm");
        PrefsUtil.remove(this, "key_set_user_register_jm");
        PrefsUtil.remove(this, "key_assess_answer_map");
        PrefsUtil.remove(this, "key_user_id");
        PrefsUtil.remove(this, "key_user_system_token");
        // An empty alias with null tags is sent so the device is no longer tied to this user's
        // alias; the outcome goes to SettingsTagAliasCallback.
        JPushInterface.setAliasAndTags(getApplicationContext(), "", null, new SettingsTagAliasCallback(this));
        Intent intent = new Intent(this.getActivity(), LoginActivityV2.class);
        // NEW_TASK together with CLEAR_TASK drops every activity in the task, so pressing back on
        // the login screen cannot return to the signed-in screens.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // The account is read before key_user_account is removed after startActivity, so the login
        // screen can prefill it. Removing the key first would lose the value.
        intent.putExtra("account", PrefsUtil.getString(this, "key_user_account"));
        startActivity(intent);
        PrefsUtil.remove(this, "key_user_account");
        finish();
    }

    final void updateApp() {
        Intent intent = new Intent(getActivity(), DownloadService.class);
        intent.putExtra("url", url);
        startService(intent);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        setToolbar();
    }

    @Override
    protected int setContentResId() {
        return R.layout.activity_settings;
    }

    @Override
    protected void setToolbar() {
        setSupportActionBar(toolbar);
        toolbarTitle.setText(R.string.health_title_settings);
        toolbarLeft.setVisibility(View.VISIBLE);
        // The version label is a fixed string with a V prefix, not read from the package info.
        tvVersionName.setText(String.format("V%s", "4.3.2"));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_PERMISSION_WRITE_EXTERNAL_STORAGE) {
            // An empty grantResults array means the request was interrupted. Only an explicit
            // grant of the first permission starts the download.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                updateApp();
            }
        }
    }
}
