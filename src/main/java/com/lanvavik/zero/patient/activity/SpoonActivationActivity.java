/*
 * Activates a SPOON for the signed-in account. The code in the edit field is either typed or
 * filled from ScannerActivity's result, and btn_active posts it together with the stored account
 * to PatientApi.activateSpoon, with SpoonActivationSubscriber2 handling the reply. init reads the
 * launch type and optional spoon id from the intent before setToolbar, because the toolbar buttons
 * and whether the code field is editable depend on them. It then runs setup, which creates the
 * loading indicator and shows the private-doctor card from the account's local user row. Scanning
 * first checks camera access and requests it if missing, then opens the scanner once the
 * permission is granted.
 */
package com.lanvavik.zero.patient.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.CardView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanvavik.zero.common.db.DbManager;
import com.lanvavik.zero.common.glide.GlideApp;
import com.lanvavik.zero.common.util.PrefsUtil;
import com.lanvavik.zero.common.widget.CircleImageView;
import com.lanvavik.zero.common.widget.Loading;
import com.lanvavik.zero.patient.api.entity.User;
import com.lanvavik.zero.patient.service2.PatientApi;
import com.lanvavik.zero.patient.widget.TipsDialog;
import com.litesuits.orm.LiteOrm;
import com.netease.nim.uikit.R;
import com.orhanobut.logger.Logger;

import java.util.HashMap;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 激活/绑定 SPOON, 激活码可手动输入或扫描二维码获取.
 *
 * @see ScannerActivity
 */
public class SpoonActivationActivity extends BaseToolbarActivity {

    @BindView(R.id.et_code)
    EditText etCode;
    /**
     * These request codes are matched only in this class's onActivityResult and
     * onRequestPermissionsResult.
     */
    private static final int REQUEST_PERMISSION_CAMERA_CODE = 0x01;
    private static final int REQUEST_SCANNER_RESULT = 0x02;

    /**
     * Values for the type extra. In setToolbar only TYPE_AUTO and TYPE_MANUAL get the left icon
     * alone. Every other value, including TYPE_GUIDE and the default TYPE_EDIT, gets the back text
     * and the right help button, and TYPE_EDIT also shows the left icon.
     */
    public static final int TYPE_GUIDE = 1;
    public static final int TYPE_EDIT = 2;
    public static final int TYPE_AUTO = 3;
    public static final int TYPE_MANUAL = 4;

    @OnClick({R.id.toolbar_left, R.id.toolbar_left_text, R.id.toolbar_right, R.id.iv_bind_guide, R.id.tv_scanning, R.id.tv_help, R.id.btn_active})
    void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_bind_guide:
                startActivity(new Intent(getActivity(), SpoonHelperActivity.class));
                break;
            case R.id.btn_active: // 激活
                // An empty code stops here with a toast, before loading is shown, so no request is
                // sent.
                String code = etCode.getText().toString();
                if(TextUtils.isEmpty(code)){
                    Toast.makeText(getActivity(),2131690441,Toast.LENGTH_SHORT).show();
                    return;
                }
                // The same stored account that setup uses to open the database is sent as
                // accountNumber, and the code is sent as baseNumber.
                String phone = PrefsUtil.getString(this, "key_user_account");
                HashMap<String, Object> params = new HashMap<>();
                params.put("accountNumber", phone);
                params.put("baseNumber", code);
                // loading is created in setup during init, so it exists by the time a click
                // arrives.
                loading.show();
                // The code is also handed to the subscriber, which receives the reply on the main
                // thread.
                PatientApi.activateSpoon(params)
                        .subscribeOn(Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new SpoonActivationSubscriber2(this,code));
                break;
            case R.id.tv_scanning: // 扫描 SPOON 二维码激活
                // Below Android M, permissions are granted at install time, so the scanner opens
                // directly.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    int hasCameraPermission = checkSelfPermission(Manifest.permission.CAMERA);
                    if (hasCameraPermission == PackageManager.PERMISSION_GRANTED) {
                        openScanner();
                    }else{
                        requestCameraPermission();
                    }
                }else{
                    openScanner();
                }
                break;
            case R.id.tv_help:
                // This dialog only informs, because no listeners are attached to its buttons.
                final TipsDialog codeDialog = new TipsDialog(getActivity());
                codeDialog.show();
                codeDialog.setLeftButtonText(R.string.cancel);
                codeDialog.setRightButtonText(R.string.sure);
                codeDialog.setTitle(R.string.tips);
                codeDialog.setMessage(R.string.spoon_activate_code_hint);
                break;
            // The right toolbar button, visible only for types other than AUTO and MANUAL, opens a
            // confirmation dialog whose cancel and OK buttons each get their own listener.
            case R.id.toolbar_right:
                final TipsDialog dialog = new TipsDialog(getActivity());
                dialog.show();
                dialog.setLeftButtonText(R.string.cancel);
                dialog.setRightButtonText(R.string.sure);
                dialog.setTitle(R.string.tips);
                dialog.setMessage(R.string.spoon_unbind_tip);
                dialog.setOnCancelClickListener(new SpoonActivationCancelListener(this));
                dialog.setOnOkClickListener(new SpoonActivationOkListener(this));
                break;
            // The left icon and the left text both act as back.
            case R.id.toolbar_left:
            case R.id.toolbar_left_text:
                this.onBackPressed();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * The scanner is started for a result, so onActivityResult receives the scanned text under
     * REQUEST_SCANNER_RESULT.
     */
    private void openScanner() {
        Intent intent = new Intent(getActivity(), ScannerActivity.class);
        startActivityForResult(intent,REQUEST_SCANNER_RESULT);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result from the scanner with non-null data is processed; a cancelled scan
        // leaves the field unchanged.
        if(resultCode == Activity.RESULT_OK){
            if(requestCode == REQUEST_SCANNER_RESULT){
                if(null != data){
                    String result = data.getStringExtra("result");
                    // A scan is accepted only if it contains SPOON or baseNumber. The code is the
                    // text after the last equals sign, or after the last colon when there is no
                    // equals sign. For example, baseNumber=AB12 and SPOON:AB12 both give AB12, and
                    // SPOON:x=AB12 gives AB12. Any other scan only shows a toast.
                    if(result.contains("SPOON") || result.contains("baseNumber")){
                        // 获取编号，去掉"="号之前的前缀
                        if(result.contains("=")){
                            String[] split = result.split("=");
                            result = split[split.length-1];
                        } else if(result.contains(":")){
                            String[] split = result.split(":");
                            result = split[split.length-1];
                        }
                        etCode.setText(result);
                        // The cursor moves to the end of the filled-in code.
                        etCode.setSelection(result.length());
                    }else{
                        Toast.makeText(this,"请扫描正确睿餐二维码",Toast.LENGTH_SHORT).show();
                    }
                }
            }
        }

    }

    /**
     * The API level is checked again because requestPermissions exists only from M; the answer
     * arrives in onRequestPermissionsResult with REQUEST_PERMISSION_CAMERA_CODE.
     */
    private void requestCameraPermission(){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
            requestPermissions(new String[]{Manifest.permission.CAMERA},REQUEST_PERMISSION_CAMERA_CODE);
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case REQUEST_PERMISSION_CAMERA_CODE: {
                // An empty grantResults array counts as denied. A denial is only logged, and the
                // scanner stays closed.
                boolean granted = grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED;
                Logger.i("onRequestPermissionsResult granted=" + granted);
                if (granted) {
                    openScanner();
                }
                break;
            }
        }
    }

    /** 本 Activity 的启动方式, 取值为 TYPE_* 常量之一. */
    private int type;
    /**
     * Set from the spoon_id extra; only TYPE_AUTO puts it into the code field.
     */
    private String spoonId;
    /**
     * The stored account, set in setup and used both to open the database and as the id of the
     * user row.
     */
    private String phone;

    @Override
    protected void init(Bundle savedInstanceState) {
        // The intent extras must be read first, because setToolbar branches on type and spoonId;
        // setup does not depend on the toolbar.
        startIntentParams();
        setToolbar();
        setup();
    }
    @Override
    protected void setToolbar() {
        setSupportActionBar(toolbar);
        if(type == TYPE_EDIT){
            toolbarLeft.setVisibility(View.VISIBLE);
        }
        if(type == TYPE_AUTO){
            toolbarLeft.setVisibility(View.VISIBLE);
            // TYPE_AUTO makes the field unfocusable so the prefilled id cannot be edited, but
            // btn_active still sends whatever the field holds.
            etCode.setFocusable(false);
            etCode.setFocusableInTouchMode(false);
            // Without a spoon_id extra the field stays empty and cannot be typed into, though a
            // scan result can still be written into it.
            if(spoonId != null){
                etCode.setText(spoonId);
            }
        }else if(type == TYPE_MANUAL){
            toolbarLeft.setVisibility(View.VISIBLE);
            etCode.setFocusable(true);
            etCode.setFocusableInTouchMode(true);
        }else{
            toolbarLeftText.setVisibility(View.VISIBLE);
            toolbarLeftText.setText(R.string.back);
            toolbarRight.setVisibility(View.VISIBLE);
            toolbarRight.setText(R.string.spoon_activate_help);
        }
        toolbarTitle.setText(R.string.spoon_activation_title);
    }

    @BindView(R.id.cv_private_doctor)
    CardView cvPrivateDoctor;
    @BindView(R.id.iv_avatar)
    CircleImageView ivAvatar;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_doctor_position)
    TextView tvDoctorPosition;
    @BindView(R.id.tv_hospital)
    TextView tvHospital;

    Loading loading;
    LiteOrm liteOrm;
    User user;

    protected void setup() {
        loading = new Loading(this);
        phone = PrefsUtil.getString(this, "key_user_account");
        // The database is opened with the stored account as its key, and the user row is looked up
        // by the same value.
        liteOrm = DbManager.getInstance().openDatabase(phone);
        user = liteOrm.queryById(phone, User.class);
        // The card appears only when a user row exists with a non-empty doctor name. The position
        // line joins department and position with a hyphen, so for example Cardiology and Chief
        // give Cardiology-Chief.
        if (null != user && !TextUtils.isEmpty(user.doctorName)) {
            cvPrivateDoctor.setVisibility(View.VISIBLE);
            tvName.setText(user.doctorName);
            tvDoctorPosition.setText(user.departmentName + "-" + user.positionName);
            tvHospital.setText(user.hospitalName);
            // A doctorImg holding the literal text null is treated like an empty one and gets the
            // default icon; Glide also shows that icon while the image loads.
            if (!TextUtils.isEmpty(user.doctorImg) && !"null".equals(user.doctorImg)) {
                GlideApp.with(this)
                        .load(user.doctorImg)
                        .placeholder(R.mipmap.default_icon_300)
                        .into(ivAvatar);
            } else {
                ivAvatar.setImageResource(R.mipmap.default_icon_300);
            }
        } else {
            cvPrivateDoctor.setVisibility(View.GONE);
        }
    }
    @Override
    protected int setContentResId() {
        return R.layout.activity_spoon_activation;
    }

    /** 提取启动本 Activity 的参数. */
    protected void startIntentParams(){
        Intent intent = getIntent();
        // Without a type extra the screen behaves as TYPE_EDIT, and spoonId is null when no
        // spoon_id extra is given.
        type = intent.getIntExtra("type",TYPE_EDIT);
        spoonId = intent.getStringExtra("spoon_id");
    }
}
