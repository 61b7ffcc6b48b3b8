/*
 * Screen that asks the patient to choose a family doctor. It runs in one of two modes, taken from
 * the intent extra "type", and the mode decides what the back button does. The next button fetches
 * the user's info from the patient API. If the account already has a doctor, the user is sent back
 * to login with the task stack cleared; if not, DoctorSelectorActivity opens. The toolbar's right
 * button opens ScanDoctorActivity.
 */
package com.lanvavik.zero.patient.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.Toast;

import butterknife.OnClick;

import com.lanvavik.zero.common.rx.RxTransformers;
import com.lanvavik.zero.common.util.DensityUtil;
import com.lanvavik.zero.common.util.PrefsUtil;
import com.lanvavik.zero.patient.service2.ApiServices;
import com.lanvavik.zero.patient.api.entity.UserEntity;
import com.lanvavik.zero.patient.biz.login.LoginActivityV2;
import com.netease.nim.uikit.R;

public class DoctorSelectInfoActivity extends BaseToolbarActivity {

  public static final int TYPE_UNBIND = 1;//解除绑定
  public static final int TYPE_LOGIN = 2;//登陆逻辑

  private int type;

  @Override
  protected int setContentResId() {
    return R.layout.activity_doctor_select_info;
  }

  @Override
  protected void init(Bundle savedInstanceState) {
    // A missing extra defaults to TYPE_UNBIND, so a launch without "type" blocks the back button.
    type = getIntent().getIntExtra("type", TYPE_UNBIND);
    setToolbar();
  }

  @Override
  public void onBackPressed() {
    // In TYPE_UNBIND mode, back only shows a toast and the screen stays, so the user has to pick a
    // doctor. Every other value, including unknown ones, goes to the else branch, which leaves the
    // screen and removes the "key_user_account" preference.
    if (type == TYPE_UNBIND) {
      Toast.makeText(this, getString(R.string.please_select_doctor), Toast.LENGTH_SHORT)
          .show();
    } else {
      super.onBackPressed();
      PrefsUtil.remove(this, "key_user_account");
      finish();
    }
  }

  @OnClick({R.id.btn_next, R.id.toolbar_right})
  void onClicked(View view) {
    if (view.getId() == R.id.btn_next) {
      //已有医生信息时重新登录，否则进入医生选择页
      ApiServices.getPatientService().getUserInfo()
          .compose(RxTransformers.getIoTransformer())
          .subscribe(response -> {
            // The response payload in response.t is cast to UserEntity. A non-null doctor field
            // chooses the re-login path.
            if (((UserEntity) response.t).doctor != null) {
              Toast.makeText(mContext, "您的私人医生信息已经被修改，请重新登陆", Toast.LENGTH_SHORT).show();
              Intent intent = new Intent(getActivity(), LoginActivityV2.class);
              // NEW_TASK together with CLEAR_TASK clears the existing task, so pressing back from
              // login cannot return to this screen or to anything under it.
              intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
              startActivity(intent);
            } else {
              Intent intent = new Intent(DoctorSelectInfoActivity.this, DoctorSelectorActivity.class);
              // The literal 1 has the same value as TYPE_UNBIND, and it goes to
              // DoctorSelectorActivity under the key "type".
              intent.putExtra("type", 1);
              startActivity(intent);
            }
          }, throwable -> {
            // Request failed; stay on this screen so the user can tap next again.
          });
    } else if (view.getId() == R.id.toolbar_right) {
      Intent intent = new Intent(getActivity(), ScanDoctorActivity.class);
      startActivity(intent);
    }
  }

  @Override
  protected void setToolbar() {
    toolbar.setBackgroundColor(ContextCompat.getColor(this, R.color.blue_grey));
    toolbarTitle.setText(getString(R.string.family_doctor));
    toolbarTitle.setTextColor(ContextCompat.getColor(this, R.color.white));
    toolbarRight.setVisibility(View.VISIBLE);
    toolbarRight.setCompoundDrawablePadding(DensityUtil.dip2px(this, 5.0F));
    // The scan icon takes the left drawable slot of toolbarRight. A 0 in the other three slots
    // means no drawable there.
    toolbarRight.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_scan, 0, 0, 0);
  }
}
