/*
 * Profile editing screen. init fills name, age, location, sex and avatar from the presenter's
 * stored user. Tapping a row opens a picker or dialog whose listener class writes back into the
 * package-visible fields tvName, tvBirthday, tvLocation and birthDay. Save validates those fields
 * in order, builds a new User and hands it to the presenter, together with the picked avatar file
 * if there is one. finished closes the screen.
 */
package com.lanvavik.zero.patient.biz.profile;

import android.os.Bundle;
import android.os.Environment;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.trello.rxlifecycle.android.ActivityEvent;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.lanvavik.zero.common.base.BaseMvpActivity;
import com.lanvavik.zero.common.glide.GlideApp;
import com.lanvavik.zero.common.util.DateUtil;
import com.lanvavik.zero.common.widget.CircleImageView;
import com.lanvavik.zero.common.widget.GYDialog;
import com.lanvavik.zero.common.widget.LocationPickerDialog;
import com.lanvavik.zero.common.widget.imagepicker.RxImageConverters;
import com.lanvavik.zero.common.widget.imagepicker.RxImagePicker;
import com.lanvavik.zero.common.widget.imagepicker.Sources;
import com.lanvavik.zero.patient.api.entity.User;
import com.lanvavik.zero.patient.widget.AgePicker2Dialog;
import com.netease.nim.uikit.R;
import com.orhanobut.logger.Logger;

import java.io.File;
import java.nio.charset.Charset;

public class ProfileActivityV2 extends BaseMvpActivity<ProfileView> implements AvatarUploadCallback {
    /**
     * 0 means no sex chosen, 1 male and 2 female; the save handler rejects 0.
     */
    private int sex = 0;
    /**
     * Stored user loaded in init; the name-row lock and the birth-date fallback on save read it.
     */
    User user;
    /**
     * Picked avatar file; when it is non-null, save uses uploadAvatar instead of setUser.
     */
    private File avatar;
    @BindView(R.id.iv_avatar)
    CircleImageView ivAvatar;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_birthday)
    TextView tvBirthday;
    @BindView(R.id.tv_location)
    TextView tvLocation;
    @BindView(R.id.rb_male)
    RadioButton rbMale;
    @BindView(R.id.rb_female)
    RadioButton rbFemale;
    @BindView(R.id.btn_ok)
    Button btnOk;
    @BindView(R.id.toolbar_left)
    ImageView toolbarLeft;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    /**
     * Date picked in this session as "year-month-day". It stays null if the birthday picker was
     * not used, and save then reuses the stored birth date.
     */
    String birthDay;

    @Override
    protected int setContentResId() {
        return R.layout.activity_profile;
    }

    private File createTempFile() {
        // Copy target for the picked image, named from the current time in milliseconds, in the
        // app's external pictures directory.
        return new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), System.currentTimeMillis() + "_image.jpeg");
    }

    private void onImagePicked(File imageFile) {
        Log.d("tag", String.format("Result: %s", imageFile));

        Glide
                .with(ProfileActivityV2.this)
                .load(imageFile)
                .into(ivAvatar);

        // The preview appears at once, but the file is only sent when the user saves.
        avatar = imageFile;
    }

    /**
     * Package-visible because CameraSourceListener calls it after camera permission is granted.
     */
    final void pickImageFromSource(Sources source) {
        RxImagePicker.with(this)
                .requestImage(source)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .flatMap(uri -> RxImageConverters.uriToFile(this, uri, createTempFile()))
                .subscribe(this::onImagePicked, error -> {
                    Toast.makeText(this, String.format("Error: %s", error), Toast.LENGTH_LONG).show();
                });
    }

    private void pickPictureMethod() {
        AlertDialog.Builder b = new AlertDialog.Builder(this);
        // Options come from the image_picker_source array, and ImageSourceDialogListener handles
        // the choice.
        b.setItems(getResources().getStringArray(R.array.image_picker_source), new ImageSourceDialogListener(this)).show();
    }

    private void showBirthdayEditDialog() {
        AgePicker2Dialog mAgePicker = new AgePicker2Dialog(this);
        mAgePicker.setDatePickListener(new BirthdayPickListener(this));
        mAgePicker.show();
    }

    private void showLocationEditDialog() {
        LocationPickerDialog mLocationPicker = new LocationPickerDialog(this);
        mLocationPicker.setAddressListener(new LocationPickListener(this));
        mLocationPicker.show();
    }

    private void showNameEditDialog() {
        GYDialog dialog = new GYDialog(this, R.layout.dialog_edit_name);
        EditText etName = ButterKnife.findById(dialog, R.id.et_name);
        Button btnOk = ButterKnife.findById(dialog, R.id.btn_next);
        btnOk.setText(R.string.save);
        Button btnCancel = ButterKnife.findById(dialog, R.id.btn_back);
        btnCancel.setText(R.string.cancel);
        String name = tvName.getText().toString();
        // Pre-fills the dialog only when a stored user exists and the field holds a real name, not
        // the hint placeholder or nothing.
        if (user != null && !getString(R.string.hint_input).equals(name) && !TextUtils.isEmpty(name)) {
            etName.setText(name);
            etName.setSelection(name.length());
        }

        etName.addTextChangedListener(new NameTextWatcher(this, etName));
        btnCancel.setOnClickListener(new NameDialogCancelListener(this, dialog));
        btnOk.setOnClickListener(new NameDialogConfirmListener(this, etName, dialog));
        dialog.show();
    }

    @Override
    public void finished() {
        // AvatarUploadCallback hook; it shows a short toast and closes the screen.
        Toast.makeText(this, "上传成功!", Toast.LENGTH_SHORT).show();
        finish();
    }

    @OnCheckedChanged({R.id.rb_male, R.id.rb_female})
    void onSexSelected(CompoundButton btn, boolean checked) {
        switch (btn.getId()) {
            case R.id.rb_male:
                if (checked) {
                    sex = 1;
                }
                break;
            case R.id.rb_female:
                if (checked) {
                    sex = 2;
                }
                break;
        }
        Logger.d("sex:%s", sex);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        toolbarTitle.setText(R.string.title_activity_profile);
        toolbarLeft.setVisibility(View.VISIBLE);
        btnOk.setText(R.string.save);
        user = mPresenter.getUser();
        if (user != null) {
            tvName.setText(user.patientName);
            // Auth status 3 greys the name, and the name-row click handler refuses to open the
            // editor at status 3 or above.
            if (user.authStatus == 3) {
                tvName.setTextColor(ContextCompat.getColor(this, R.color.color_grey_999999));
            }
            // The birthday field holds an age, the same kind of value BirthdayPickListener writes
            // there.
            tvBirthday.setText(user.uage);
            tvLocation.setText(String.format("%s-%s", user.provinces, user.city));
            // The stored string is parsed, for example "2" selects female.
            sex = Integer.parseInt(user.usex);
            if (sex == 1) {
                rbMale.setChecked(true);
                GlideApp.with(this).load(user.imgUrl).a(R.mipmap.patient_icon_man).into(ivAvatar);
            } else if (sex == 2) {
                rbFemale.setChecked(true);
                GlideApp.with(this).load(user.imgUrl).a(R.mipmap.patient_icon_woman).into(ivAvatar);
            }
        }
    }

    @Override
    protected void initPresenter() {
        mPresenter = new ProfilePresenter(this);
    }

    @OnClick({R.id.btn_ok, R.id.toolbar_right, R.id.ll_avatar, R.id.ll_birthday, R.id.ll_name, R.id.ll_location, R.id.toolbar_left})
    void onSelectDoctorButtonClick(View view) {
        switch (view.getId()) {
            case R.id.btn_ok:
            case R.id.toolbar_right:
                String name = tvName.getText().toString().trim();
                String location = tvLocation.getText().toString().trim();
                String birthday = tvBirthday.getText().toString().trim();
                // Checks run in order: name present and not the hint, name within 20 GBK bytes,
                // sex chosen, birthday set, location set and containing "-". The first failure
                // shows its toast and stops the save.
                if (TextUtils.isEmpty(name) || getString(R.string.hint_input).equals(name)) {
                    Toast.makeText(this, R.string.input_name_tips, Toast.LENGTH_SHORT).show();
                } else if (name.getBytes(Charset.forName("GBK")).length > 20) {
                    Toast.makeText(this, R.string.input_name_length_tips, Toast.LENGTH_SHORT).show();
                } else if (sex == 0) {
                    Toast.makeText(this, R.string.health_choose_sex, Toast.LENGTH_SHORT).show();
                } else if (TextUtils.isEmpty(birthday) || getString(R.string.health_please_choose).equals(birthday)) {
                    Toast.makeText(this, R.string.health_choose_birthday, Toast.LENGTH_SHORT).show();
                } else if (TextUtils.isEmpty(location) || getString(R.string.health_please_choose).equals(location) || !location.contains("-")) {
                    Toast.makeText(this, R.string.health_choose_location, Toast.LENGTH_SHORT).show();
                } else {
                    // For example "ProvinceA-CityB" gives province "ProvinceA" and city "CityB";
                    // any extra hyphen-separated parts are unused.
                    String[] locations = location.split("-");
                    // This new local User shadows the field; this.user is read only for the
                    // birth-date fallback.
                    User user = new User();
                    user.usex = String.valueOf(sex);
                    user.patientName = name;
                    if (!TextUtils.isEmpty(birthDay)) {
                        user.birthedAt = DateUtil.parseDate(birthDay);
                    } else {
                        user.birthedAt = this.user.birthedAt;
                    }

                    // uage takes the birthday field's text, which holds an age rather than a date.
                    user.uage = birthday;
                    user.provinces = locations[0];
                    user.city = locations[1];
                    // Without a new avatar the profile is saved directly; with one, it goes
                    // through the presenter's upload path.
                    if (avatar == null) {
                        mPresenter.setUser(user);
                    } else {
                        mPresenter.uploadAvatar(user, avatar);
                    }
                }
                break;
            case R.id.ll_avatar:
                pickPictureMethod();
                break;
            case R.id.ll_name:
                if (user == null || user.authStatus < 3) {
                    showNameEditDialog();
                }
                break;
            case R.id.ll_birthday:
                showBirthdayEditDialog();
                break;
            case R.id.ll_location:
                showLocationEditDialog();
                break;
            case R.id.toolbar_left:
                onBackPressed();
                break;
        }
    }
}
