/*
 * Profile form for a patient's name, sex, age, region and avatar, used either as a sign-up step
 * (TYPE_GUIDE) or to edit an existing profile (TYPE_EDIT, TYPE_UPDATE). setup reads the type from
 * the intent and then either collects sign-up extras into a new User or prefills the form from the
 * User stored in a per-account LiteOrm database. Dialogs and the image picker write back into the
 * form through helper listener classes. The ok or toolbar-right click validates every field and
 * then calls saveProfile or updateProfile.
 */
package com.lanvavik.zero.patient.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.lanvavik.zero.common.db.DbManager;
import com.lanvavik.zero.common.glide.GlideApp;
import com.lanvavik.zero.common.util.JsonUtil;
import com.lanvavik.zero.common.util.PrefsUtil;
import com.lanvavik.zero.common.widget.CircleImageView;
import com.lanvavik.zero.common.widget.GYDialog;
import com.lanvavik.zero.common.widget.Loading;
import com.lanvavik.zero.common.widget.LocationPickerDialog;
import com.lanvavik.zero.common.widget.imagepicker.RxImagePicker;
import com.lanvavik.zero.common.widget.imagepicker.Sources;
import com.lanvavik.zero.patient.service2.PatientApi;
import com.lanvavik.zero.patient.api.entity.AdvisoryLabel;
import com.lanvavik.zero.patient.api.entity.User;
import com.lanvavik.zero.patient.widget.AgePicker2Dialog;
import com.litesuits.orm.LiteOrm;
import com.netease.nim.uikit.R;
import com.orhanobut.logger.Logger;

import java.io.File;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ProfileActivity extends BaseToolbarActivity {
    /**
     * Guide mode builds a new User from sign-up extras and saves it; the other modes load the
     * stored User and send an update.
     */
    public static final int TYPE_GUIDE = 1;
    public static final int TYPE_EDIT = 2;
    /**
     * Submits exactly like TYPE_EDIT, but setToolbar gives it the guide-style toolbar because it
     * checks only TYPE_EDIT.
     */
    public static final int TYPE_UPDATE = 3;

    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_birthday)
    TextView tvBirthday;
    @BindView(R.id.rb_male)
    RadioButton rbMale;
    @BindView(R.id.rb_female)
    RadioButton rbFemale;
    @BindView(R.id.btn_ok)
    Button btnOk;
    @BindView(R.id.tv_location)
    TextView tvLocation;
    @BindView(R.id.iv_avatar)
    CircleImageView ivAvatar;

    /**
     * Account key, first read from prefs to open the database and then replaced by the intent's
     * phone in guide mode; it is sent as accountNumber.
     */
    String phone;
    private String userId;
    private String password;
    private ArrayList<AdvisoryLabel> tagList;
    /**
     * Picked image file; it stays null when no image was chosen and is passed as-is to saveProfile
     * or updateProfile.
     */
    private File avatar;
    private String patientType;

    /**
     * Latest image-picker subscription; each pick replaces it.
     */
    private Subscription subscription;

    Loading loading;
    /**
     * 0 means not chosen, 1 male and 2 female; submit refuses 0.
     */
    int sex = 0;
    /**
     * One of the TYPE_ constants, defaulting to TYPE_EDIT when the intent carries no type extra.
     */
    int type;
    User user;
    LiteOrm liteOrm;

    /**
     * Uses the current millis in the name, so picks made at different times get distinct files in
     * the app's external pictures folder.
     */
    final File createTempFile() {
        return new File(getActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES),
                System.currentTimeMillis() + "_image.jpeg");
    }

    /**
     * Requests one image from the chosen source. Results pass through ProfileImageUriToFileFunc
     * and reach ProfileImagePickedAction, and errors go to ProfileErrorAction.
     */
    final void pickImageFromSource(Sources source) {
        subscription = RxImagePicker.with(getActivity())
                .requestImage(source)
                .flatMap(new ProfileImageUriToFileFunc(this))
                .subscribe(new ProfileImagePickedAction(this), new ProfileErrorAction(this));
    }

    /**
     * Shows the image in the avatar view and keeps the file for the next save or update.
     */
    final void onImagePicked(File imageFile) {
        Log.d("tag", String.format("Result: %s", imageFile));
        Glide.with(getActivity())
                .load(imageFile)
                .into(ivAvatar);
        avatar = imageFile;
    }

    /**
     * Lists the image_picker_source entries; ProfileSourceDialogListener handles the chosen item.
     */
    private void pickPictureMethod() {
        new AlertDialog.Builder(getActivity())
                .setItems(getActivity().getResources().getStringArray(R.array.image_picker_source),
                        new ProfileSourceDialogListener(this))
                .show();
    }

    private void setup() {
        loading = new Loading(this);
        phone = PrefsUtil.getString(this, "key_user_account");
        // Opened for the prefs account before the type is known, so edit mode can read the User
        // stored under that phone.
        liteOrm = DbManager.getInstance().openDatabase(phone);
        Intent intent = getIntent();
        type = intent.getIntExtra("type", TYPE_EDIT);
        if (type == TYPE_GUIDE) {
            // Guide mode takes tags, patient type, phone, user id and password from the intent and
            // starts from an empty User, so nothing is prefilled.
            tagList = intent.getParcelableArrayListExtra("tags");
            patientType = intent.getStringExtra("patient_type");
            phone = intent.getStringExtra("phone");
            userId = intent.getStringExtra("user_id");
            password = intent.getStringExtra("password");
            user = new User();
        } else {
            // queryById may return null, which leaves the form blank; the edit submit path does
            // not read user.
            user = liteOrm.queryById(phone, User.class);
            if (user != null) {
                Logger.d("patientNumber=%s", user.patientNumber);
                tvName.setText(user.patientName);
                tvBirthday.setText(user.uage);
                // Shown as province-dash-city, the format submit later splits; for example, "A-B"
                // gives provinces A and city B.
                tvLocation.setText(String.format("%s-%s", user.provinces, user.city));
                // usex must be numeric for parseInt. A value other than 1 or 2 leaves both radios
                // unchecked and loads no avatar.
                sex = Integer.parseInt(user.usex);
                if (sex == 1) {
                    rbMale.setChecked(true);
                    GlideApp.with(getActivity())
                            .load(user.imgUrl)
                            .placeholder(R.mipmap.patient_icon_man)
                            .into(ivAvatar);
                } else if (sex == 2) {
                    rbFemale.setChecked(true);
                    GlideApp.with(getActivity())
                            .load(user.imgUrl)
                            .placeholder(R.mipmap.patient_icon_woman)
                            .into(ivAvatar);
                }
            }
        }
    }

    private void showBirthdayEditDialog() {
        AgePicker2Dialog dialog = new AgePicker2Dialog(this);
        dialog.setDatePickListener(new ProfileBirthdayPickListener(this));
        dialog.show();
    }

    private void showLocationEditDialog() {
        LocationPickerDialog dialog = new LocationPickerDialog(this);
        dialog.setAddressListener(new ProfileLocationListener(this));
        dialog.show();
    }

    private void showNameEditDialog() {
        final GYDialog dialog = new GYDialog(this, R.layout.dialog_edit_name);
        EditText et_name = ButterKnife.findById(dialog, R.id.et_name);
        Button btnNext = ButterKnife.findById(dialog, R.id.btn_next);
        btnNext.setText(R.string.complete);
        Button btnBack = ButterKnife.findById(dialog, R.id.btn_back);
        btnBack.setText(R.string.cancel);
        // The current text is copied into the editor only when user exists and the text is
        // non-empty and not the hint_input placeholder; the cursor then goes to its end.
        String name = tvName.getText().toString();
        if (user != null) {
            if (!getString(R.string.hint_input).equals(name)) {
                if (!TextUtils.isEmpty(name)) {
                    et_name.setText(name);
                    et_name.setSelection(name.length());
                }
            }
        }
        // ProfileNameConfirmListener is given et_name and the dialog, so it can read the typed
        // name and close the dialog.
        et_name.addTextChangedListener(new ProfileNameTextWatcher(this, et_name));
        btnBack.setOnClickListener(new ProfileDialogCancelListener(this, dialog));
        btnNext.setOnClickListener(new ProfileNameConfirmListener(this, et_name, dialog));
        dialog.show();
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // setup must run first, because setToolbar reads type and setup is what sets it.
        setup();
        setToolbar();
    }

    @OnClick({R.id.toolbar_left, R.id.toolbar_left_text})
    void onBackButtonClick() {
        onBackPressed();
    }

    /**
     * Routes the row clicks; btn_ok and toolbar_right share one path that validates the form and
     * then submits it.
     */
    @OnClick({R.id.ll_name, R.id.ll_location, R.id.ll_birthday, R.id.ll_avatar, R.id.toolbar_right, R.id.btn_ok})
    void onSelectDoctorButtonClick(View view) {
        switch (view.getId()) {
            case R.id.ll_name:
                showNameEditDialog();
                break;
            case R.id.ll_birthday:
                showBirthdayEditDialog();
                break;
            case R.id.ll_location:
                showLocationEditDialog();
                break;
            case R.id.ll_avatar:
                pickPictureMethod();
                break;
            case R.id.btn_ok:
            case R.id.toolbar_right:
                String name = tvName.getText().toString().trim();
                String location = tvLocation.getText().toString().trim();
                String age = tvBirthday.getText().toString().trim();
                // The checks run in the order name, name length, sex, age, location. The first
                // failure shows a toast and returns before any request is made.
                if (TextUtils.isEmpty(name) || getString(R.string.hint_input).equals(name)) {
                    Toast.makeText(this, R.string.input_name_tips, Toast.LENGTH_SHORT).show();
                    return;
                }
                // 对名字做字节长度限制
                int nameByteLength = name.getBytes(Charset.forName("GBK")).length;
                // GBK takes 2 bytes per Chinese character and 1 per ASCII letter, so 20 bytes
                // allow, for example, 10 Chinese characters or 20 Latin letters.
                if (nameByteLength > 20) {
                    Toast.makeText(this, R.string.input_name_length_tips, Toast.LENGTH_SHORT).show();
                    return;
                }
                if (sex == 0) {
                    Toast.makeText(this, R.string.select_sex_tip, Toast.LENGTH_SHORT).show();
                    return;
                }
                if (TextUtils.isEmpty(age) || getString(R.string.hint_select).equals(age)) {
                    Toast.makeText(this, R.string.select_age_tips, Toast.LENGTH_SHORT).show();
                    return;
                }
                // A dash is required because the location is sent as the two parts around it.
                if (TextUtils.isEmpty(location) || getString(R.string.hint_select).equals(location) || !location.contains("-")) {
                    Toast.makeText(this, R.string.select_location_tips, Toast.LENGTH_SHORT).show();
                    return;
                }
                // For example, "Guangdong-Shenzhen" gives split[0] "Guangdong" for provinces and
                // split[1] "Shenzhen" for city.
                String[] split = location.split("-");

                Map<String, Object> params = new HashMap<>();
                params.put("accountNumber", phone);
                params.put("patientName", name);
                params.put("patientSex", String.valueOf(sex));
                params.put("patientAge", String.valueOf(age));
                params.put("provinces", split[0]);
                params.put("city", split[1]);

                // Shown before either request starts.
                loading.show();
                switch (type) {
                    // Guide mode fills the in-memory User from the form and the sign-up extras. It
                    // also adds the fields needed to create a profile: an empty liveDataList, the
                    // tags as JSON and the patient type.
                    case TYPE_GUIDE:
                        user.patientNumber = phone;
                        user.patientName = name;
                        user.uage = age;
                        user.usex = String.valueOf(sex);
                        user.provinces = split[0];
                        user.city = split[1];
                        // String.valueOf turns a null patientType into the text "null".
                        user.patientType = String.valueOf(patientType);
                        user.advisoryLabels = tagList;
                        user.userid = userId;
                        params.put("liveDataList", new JSONArray());
                        params.put("advisoryLabelList", JsonUtil.toJsonArray(tagList));
                        params.put("patientType", String.valueOf(patientType));
                        // The request runs on a new thread, and the result reaches
                        // ProfileSaveSubscriber on the main thread.
                        PatientApi.saveProfile(params, avatar)
                                .subscribeOn(Schedulers.newThread())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new ProfileSaveSubscriber(this));
                        break;
                    case TYPE_UPDATE:
                    case TYPE_EDIT:
                        // Edit and update send only the form; ProfileUpdateSubscriber also gets
                        // the name, the age and the split location.
                        PatientApi.updateProfile(params, avatar)
                                .subscribeOn(Schedulers.newThread())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new ProfileUpdateSubscriber(this, name, age, split));
                        break;
                }
                break;
            default:
                break;
        }
    }

    /**
     * Only a checked button changes sex, so the uncheck event of the other radio leaves the choice
     * alone.
     */
    @OnCheckedChanged({R.id.rb_male, R.id.rb_female})
    void onSexSelected(CompoundButton compoundButton, boolean isChecked) {
        switch (compoundButton.getId()) {
            case R.id.rb_male:
                if (isChecked) {
                    sex = 1;
                }
                break;
            case R.id.rb_female:
                if (isChecked) {
                    sex = 2;
                }
                break;
            default:
                break;
        }
        Logger.d("sex:%s", sex);
    }

    @Override
    protected void setToolbar() {
        setSupportActionBar(toolbar);
        toolbarTitle.setText(R.string.title_activity_profile);
        // Only TYPE_EDIT gets the icon back button and the complete label. Guide and update show a
        // text back button, hide the right action and label ok as next step.
        if (type == TYPE_EDIT) {
            toolbarLeft.setVisibility(View.VISIBLE);
            btnOk.setText(R.string.complete);
        } else {
            toolbarLeftText.setVisibility(View.VISIBLE);
            toolbarLeftText.setText(R.string.back);
            toolbarRight.setVisibility(View.INVISIBLE);
            btnOk.setText(R.string.next_setp);
        }
    }

    @Override
    protected int setContentResId() {
        return R.layout.activity_profile;
    }
}
