/*
 * Shows a diagnosis record read-only or lets the user fill in and save a new one, depending on the
 * integer "type" extra of the launching intent. init sets up the toolbar first and then calls
 * initData. In view mode, initData copies the parcelable "record" extra into the form, locks the
 * text fields and hides empty sections. Both modes share selectedPhotos with a three-column image
 * grid. In edit mode the date and place rows open picker dialogs, and the toolbar save button
 * validates the form and posts it with selectedPhotos through PatientApi.
 */
package com.lanvavik.zero.patient.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TextInputEditText;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanvavik.zero.common.db.DbManager;
import com.lanvavik.zero.common.rx.RxTransformers;
import com.lanvavik.zero.common.util.DensityUtil;
import com.lanvavik.zero.common.util.PrefsUtil;
import com.lanvavik.zero.common.widget.Loading;
import com.lanvavik.zero.common.widget.LocationPickerDialog;
import com.lanvavik.zero.common.widget.SpaceItemDecoration;
import com.lanvavik.zero.patient.adapter.MedicalRecordImageAdapter;
import com.lanvavik.zero.patient.adapter.OnItemClickListener2;
import com.lanvavik.zero.patient.api.entity.MedicalRecord;
import com.lanvavik.zero.patient.api.entity.User;
import com.lanvavik.zero.patient.service2.PatientApi;
import com.lanvavik.zero.patient.widget.CalendarDialog;
import com.netease.nim.uikit.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MedicalRecordEditActivity extends BaseToolbarActivity implements OnItemClickListener2 {

    /**
     * Values of the "type" extra; only TYPE_VIEW fills the form from a record, and only TYPE_EDIT
     * enables the date and place pickers.
     */
    public static final int TYPE_EDIT = 1;
    public static final int TYPE_VIEW = 2;

    @BindView(R.id.rv_image)
    RecyclerView rvImage;
    @BindView(R.id.et_hospital)
    TextInputEditText etHospital;
    @BindView(R.id.et_result)
    TextInputEditText etResult;
    @BindView(R.id.et_drugs)
    TextInputEditText etDrugs;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.ll_drug)
    LinearLayout llDrug;
    @BindView(R.id.ll_image)
    LinearLayout llImage;

    private int type; // 1：修改，2:查看

    /**
     * Image entries for the grid; this same list object goes to the adapter's constructor and to
     * addDiagnoseRecord on save.
     */
    private List<String> selectedPhotos = new ArrayList<>();
    private MedicalRecordImageAdapter imageAdapter;

    MedicalRecord medicalRecord;

    Loading loading;

    private User user;

    private String phone;

    @Override
    protected void init(Bundle savedInstanceState) {
        // setToolbar makes the save button visible, so it must run before initData, which hides it
        // again in view mode; reversing the two would leave save showing on a read-only record.
        setToolbar();
        initData();
    }

    private void initData() {
        // A missing extra falls back to TYPE_VIEW, so the screen opens read-only unless the caller
        // asks for editing.
        type = getIntent().getIntExtra("type", TYPE_VIEW);

        if (type == TYPE_VIEW) {
            toolbarRight.setVisibility(View.GONE);

            // Without a "record" extra the form stays blank and its fields stay focusable, but the
            // save button is still hidden.
            medicalRecord = getIntent().getParcelableExtra("record");
            if (medicalRecord != null) {
                tvAddress.setText(medicalRecord.regionName);
                tvTime.setText(medicalRecord.date);
                etResult.setText(medicalRecord.result);
                etDrugs.setText(medicalRecord.drugName);
                etHospital.setText(medicalRecord.hospitalName);

                // The drug row is hidden when the name is empty or is the four-letter text "null".
                if (TextUtils.isEmpty(medicalRecord.drugName) ||
                        "null".equals(medicalRecord.drugName)) {
                    llDrug.setVisibility(View.GONE);
                }

                // Images are added before the adapter is built below; a null or empty list hides
                // the whole image section instead.
                if (medicalRecord.imageUrls != null && medicalRecord.imageUrls.size() != 0) {
                    selectedPhotos.addAll(medicalRecord.imageUrls);
                } else {
                    llImage.setVisibility(View.GONE);
                }

                // Removing focus keeps the keyboard from opening on these fields, and the grey
                // background sets them apart as read-only.
                etResult.setFocusable(false);
                etHospital.setFocusable(false);
                etDrugs.setFocusable(false);

                etResult.setBackgroundColor(ContextCompat.getColor(MedicalRecordEditActivity.this,
                        R.color.grey_line_light));
                etDrugs.setBackgroundColor(ContextCompat.getColor(MedicalRecordEditActivity.this,
                        R.color.grey_line_light));
                etHospital.setBackgroundColor(ContextCompat.getColor(MedicalRecordEditActivity.this,
                        R.color.grey_line_light));
            }
        }
        loading = new Loading(this);

        // The account saved in preferences both opens that account's database and serves as the id
        // of the User row; a null user later makes save return without any message.
        phone = PrefsUtil.getString(this, "key_user_account");
        user = DbManager.getInstance().openDatabase(phone).queryById(phone, User.class);

        // type is passed on to the adapter together with the shared list; the grid spacing is 15
        // dp converted to pixels for the screen density.
        imageAdapter = new MedicalRecordImageAdapter(this, selectedPhotos, type);
        rvImage.setLayoutManager(new GridLayoutManager(this, 3));
        rvImage.addItemDecoration(new SpaceItemDecoration(DensityUtil.dip2px(this, 15.0F)));
        rvImage.setAdapter(imageAdapter);
        imageAdapter.setListener(this);
    }

    @Override
    public void onItemClick(View view, int position) {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @OnClick({R.id.tv_address, R.id.tv_time, R.id.toolbar_left, R.id.toolbar_right})
    void onViewClickListener(View view) {
        switch (view.getId()) {
            case R.id.tv_time:
                // In view mode, taps on the date and place rows do nothing.
                if (type == TYPE_EDIT) {
                    // 选择日期
                    CalendarDialog calendarDialog = new CalendarDialog(this, null);
                    calendarDialog.show();
                    // The listener is built around this activity; save later reads the date from
                    // tvTime's text.
                    calendarDialog.setOnOkClickListener(new MedicalRecordDateSelectListener(this));
                }
                break;
            case R.id.tv_address:
                // 选择地址
                if (type == TYPE_EDIT) {
                    LocationPickerDialog dialog = new LocationPickerDialog(this);
                    dialog.setAddressListener(new MedicalRecordAddressListener(this));
                    dialog.show();
                }
                break;
            case R.id.toolbar_left:
                onBackPressed();
                break;
            // Each failed check shows a toast and breaks out of the switch, so nothing is sent
            // until time, address, hospital and result are all set; the drug name is optional and
            // may be sent empty.
            case R.id.toolbar_right:
                // 保存
                String time = tvTime.getText().toString();
                String address = tvAddress.getText().toString();
                String hospital = etHospital.getText().toString().trim();
                String drug = etDrugs.getText().toString().trim();
                String result = etResult.getText().toString().trim();

                // Text equal to the text_select string counts as unset, the same as empty text.
                if (TextUtils.isEmpty(time) || time.equals(getString(R.string.text_select))) {
                    Toast.makeText(this, R.string.is_select_time, Toast.LENGTH_SHORT).show();
                    break;
                }

                if (TextUtils.isEmpty(address) || address.equals(getString(R.string.text_le_select))) {
                    Toast.makeText(this, R.string.is_select_address, Toast.LENGTH_SHORT).show();
                    break;
                }

                if (TextUtils.isEmpty(hospital)) {
                    Toast.makeText(this, R.string.is_input_hospital, Toast.LENGTH_SHORT).show();
                    break;
                }

                if (TextUtils.isEmpty(result)) {
                    Toast.makeText(this, R.string.is_input_result, Toast.LENGTH_SHORT).show();
                    break;
                }

                // This check runs only after all the form checks pass, and it stops with no
                // message, because there is no userid to send.
                if (user == null) {
                    break;
                }

                // Time and address are sent as shown, while the three typed fields are trimmed
                // first.
                Map<String, Object> params = new HashMap<>();
                params.put("userid", user.userid);
                params.put("diaDate", time);
                params.put("regionName", address);
                params.put("hospitalName", hospital);
                params.put("diaResult", result);
                params.put("drugName", drug);
                // The loading dialog is shown before the request starts; the request goes through
                // the shared IO transformer and its outcome reaches MedicalRecordSaveSubscriber,
                // which holds this activity.
                loading.show();
                PatientApi.addDiagnoseRecord(params, selectedPhotos)
                        .compose(RxTransformers.getIoTransformer())
                        .subscribe(new MedicalRecordSaveSubscriber(this));
                break;
        }
    }


    @Override
    protected void setToolbar() {
        // The title and the yellow save button are set for every mode; initData hides the button
        // again when viewing.
        toolbarTitle.setText(R.string.create_medical_record);
        toolbarLeft.setVisibility(View.VISIBLE);
        toolbarRight.setVisibility(View.VISIBLE);
        toolbarRight.setText(R.string.save);
        toolbarRight.setTextColor(ContextCompat.getColor(this, R.color.yellow));
    }

    @Override
    protected int setContentResId() {
        return R.layout.activity_medical_record_edit;
    }
}
