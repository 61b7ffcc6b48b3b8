/*
 * Shows the signed-in patient's health archive as read-only text rows. Each time the screen
 * resumes, it shows a loading indicator, hides the content container and requests the patient's
 * basic info from the cloud service. It also requests field templates, but only while
 * template.json is missing from the app's files directory. updateViews turns a BasicInfo into
 * display text; coded integer fields are resolved to names through DictionaryManager, keyed by the
 * tag on each row's container. requestData depends on loading, phone and user, which setup assigns
 * during init.
 */
package com.lanvavik.zero.patient.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;

import com.lanvavik.zero.common.db.DbManager;
import com.lanvavik.zero.common.entity.cloud.FieldWidget;
import com.lanvavik.zero.common.entity.cloud.TypeGroup;
import com.lanvavik.zero.common.http.ApiResponse;
import com.lanvavik.zero.common.rx.RxTransformers;
import com.lanvavik.zero.common.util.DictionaryManager;
import com.lanvavik.zero.common.util.PrefsUtil;
import com.lanvavik.zero.common.widget.Loading;
import com.lanvavik.zero.patient.api.cloud.CloudPatient;
import com.lanvavik.zero.patient.api.cloud.FieldTemplate;
import com.lanvavik.zero.patient.api.entity.User;
import com.lanvavik.zero.patient.service2.ApiServices;
import com.litesuits.orm.LiteOrm;
import com.netease.nim.uikit.R;
import com.orhanobut.logger.Logger;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import rx.Observable;

/**
 * 健康档案
 */
public class HealthArchivesActivity extends BaseToolbarActivity {
    private static final String TAG = "HealthArchivesActivity";

    @BindView(R.id.ll_container)
    LinearLayout llContainer;
    @BindView(R.id.tv_blood_type)
    TextView tvBloodType;
    @BindView(R.id.tv_height)
    TextView tvHeight;
    @BindView(R.id.tv_weight)
    TextView tvWeight;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_sex)
    TextView tvSex;
    @BindView(R.id.tv_nation)
    TextView tvNation;
    @BindView(R.id.tv_card)
    TextView tvCard;
    @BindView(R.id.tv_birthday)
    TextView tvBirthday;
    @BindView(R.id.tv_tel_1)
    TextView tvTel1;
    @BindView(R.id.tv_tel_2)
    TextView tvTel2;
    @BindView(R.id.tv_career)
    TextView tvCareer;
    @BindView(R.id.tv_education)
    TextView tvEducation;
    @BindView(R.id.tv_marriage)
    TextView tvMarriage;
    @BindView(R.id.tv_economic)
    TextView tvEconomic;
    @BindView(R.id.tv_region)
    TextView tvRegion;
    @BindView(R.id.tv_region_city)
    TextView tvRegionCity;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_email)
    TextView tvEmail;

    @BindView(R.id.tv_patient_no)
    TextView tvPatientNo;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_make_sure)
    TextView tvMakeSure;
    @BindView(R.id.tv_house)
    TextView tvHouse;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_first_complain)
    TextView tvFirstComplain;
    @BindView(R.id.tv_first_body)
    TextView tvFirstBody;
    @BindView(R.id.tv_social_card)
    TextView tvSocialCard;
    @BindView(R.id.tv_education_year)
    TextView tvEducationYear;

    @BindView(R.id.ll_field_name)
    LinearLayout llFieldName;
    @BindView(R.id.ll_field_patient_no)
    LinearLayout llFieldPatientNo;
    @BindView(R.id.ll_field_sex)
    LinearLayout llFieldSex;
    @BindView(R.id.ll_field_nation)
    LinearLayout llFieldNation;
    @BindView(R.id.ll_field_card)
    LinearLayout llFieldCard;
    @BindView(R.id.ll_field_birthday)
    LinearLayout llFieldBirthday;
    @BindView(R.id.ll_field_tel_1)
    LinearLayout llFieldTel1;
    @BindView(R.id.ll_field_tel_2)
    LinearLayout llFieldTel2;
    @BindView(R.id.ll_field_career)
    LinearLayout llFieldCareer;
    @BindView(R.id.ll_field_education)
    LinearLayout llFieldEducation;
    @BindView(R.id.ll_field_marriage)
    LinearLayout llFieldMarriage;
    @BindView(R.id.ll_field_blood)
    LinearLayout llFieldBlood;
    @BindView(R.id.ll_field_height)
    LinearLayout llFieldHeight;
    @BindView(R.id.ll_field_weight)
    LinearLayout llFieldWeight;

    @BindView(R.id.ll_field_economic)
    LinearLayout llFieldEconomic;
    @BindView(R.id.ll_field_live)
    LinearLayout llFieldLive;
    @BindView(R.id.ll_field_region)
    LinearLayout llFieldRegion;

    @BindView(R.id.ll_field_disease_type)
    LinearLayout llFieldDiseaseType;
    @BindView(R.id.ll_field_disease_time)
    LinearLayout llFieldDiseaseTime;
    @BindView(R.id.ll_field_complain)
    LinearLayout llFieldComplain;
    @BindView(R.id.ll_field_first_body)
    LinearLayout llFieldFirstBody;

    @BindView(R.id.ll_field_make_sure)
    LinearLayout llFieldMakeSure;
    @BindView(R.id.ll_field_social)
    LinearLayout llFieldSocial;
    @BindView(R.id.ll_field_education_year)
    LinearLayout llFieldEducationYear;
    @BindView(R.id.ll_field_address)
    LinearLayout llFieldAddress;
    @BindView(R.id.ll_field_email)
    LinearLayout llFieldEmail;

    /**
     * Collects twenty personal-detail row containers in one list. The same views are also bound
     * one by one above.
     */
    @BindViews({R.id.ll_field_name,
            R.id.ll_field_patient_no,
            R.id.ll_field_sex,
            R.id.ll_field_nation,
            R.id.ll_field_card,
            R.id.ll_field_birthday,
            R.id.ll_field_tel_1,
            R.id.ll_field_tel_2,
            R.id.ll_field_career,
            R.id.ll_field_education,
            R.id.ll_field_marriage,
            R.id.ll_field_blood,
            R.id.ll_field_height,
            R.id.ll_field_weight,
            R.id.ll_field_economic,
            R.id.ll_field_live,
            R.id.ll_field_region,
            R.id.ll_field_address,
            R.id.ll_field_social,
            R.id.ll_field_email
    })
    List<View> textViewsList;

    private LiteOrm liteOrm;
    private String phone;
    private User user;
    private int patientId;
    /**
     * Sent unchanged to the edit screen as "patient_info". This class only reads it, so it is null
     * until other code stores a value.
     */
    CloudPatient.BasicInfo basic;
    Loading loading;
    DictionaryManager manager;

    /**
     * The left toolbar button acts as back; the right one opens the edit screen.
     */
    @OnClick({R.id.toolbar_left, R.id.toolbar_right})
    void onViewClickListener(View view) {
        switch (view.getId()) {
            case R.id.toolbar_left:
                onBackPressed();
                break;
            case R.id.toolbar_right:
                Intent intent = new Intent(getActivity(), HealthArchivesEditActivity.class);
                intent.putExtra("type", 2);
                intent.putExtra("patient_info", basic);
                startActivity(intent);
                break;
        }
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        setToolbar();
        setup();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, not only the first. Coming back from the edit screen therefore
        // reloads the basic info.
        requestData();
    }

    @Override
    protected void setToolbar() {
        toolbarLeft.setVisibility(View.VISIBLE);
        toolbarTitle.setText(R.string.health_archive);
        toolbarRight.setVisibility(View.VISIBLE);
        toolbarRight.setText(R.string.edit);
    }

    private void setup() {
        loading = new Loading(this);
        // The stored account phone names the per-account database and is the primary key used to
        // load the User row.
        phone = PrefsUtil.getString(this, "key_user_account");
        liteOrm = DbManager.getInstance().openDatabase(phone);
        user = liteOrm.queryById(phone, User.class);
        // Defaults to 0 when the intent carries no "patient_id".
        patientId = getIntent().getIntExtra("patient_id", 0);
        manager = DictionaryManager.getInstance();


        // These rows stay hidden, but updateViews still fills tvTel1 and tvTel2, so showing a row
        // later needs no other change.
        llFieldPatientNo.setVisibility(View.GONE);
        llFieldTel1.setVisibility(View.GONE);
        llFieldTel2.setVisibility(View.GONE);
    }

    /**
     * Null or empty text becomes "-", so an empty row is visibly blank rather than collapsed.
     */
    private String textWithDefault(String text) {
        if (TextUtils.isEmpty(text)) {
            text = "-";
        }
        return text;
    }

    final void updateViews(CloudPatient.BasicInfo patient) {
        tvName.setText(textWithDefault(patient.name));
        tvNation.setText(textWithDefault(patient.nation));
        tvCard.setText(textWithDefault(patient.cardId));
        tvBirthday.setText(textWithDefault(patient.birthday));
        tvTel1.setText(textWithDefault(patient.phone));
        tvTel2.setText(textWithDefault(patient.phone2));

        // Coded fields go through updateValue with their row container. The container's tag
        // selects the dictionary, and null codes show "-".
        tvSex.setText(updateValue(llFieldSex, patient.sex));
        tvCareer.setText(updateValue(llFieldCareer, patient.career));
        tvEducation.setText(updateValue(llFieldEducation, patient.degree));
        tvMarriage.setText(updateValue(llFieldMarriage, patient.marryType));
        tvBloodType.setText(updateValue(llFieldBlood, patient.bloodType));
        tvEconomic.setText(updateValue(llFieldEconomic, patient.econType));
        tvHouse.setText(updateValue(llFieldLive, patient.liveType));
        // A non-null height is shown through String.valueOf, so a numeric value appears in its
        // default string form.
        tvHeight.setText(String.valueOf((patient.height == null) ? "-" : patient.height));
        tvWeight.setText(String.valueOf((patient.weight == null) ? "-" : patient.weight));


        tvRegion.setText(textWithDefault(patient.homeProvince));
        tvRegionCity.setText(getCityName(patient.homeProvince, patient.homeCity));
        tvAddress.setText(textWithDefault(patient.homeAddress));
        tvType.setText(updateValue(llFieldDiseaseType, patient.diseaseType));
        // Email, diagnosis time, social security number and chief complaint are set without
        // textWithDefault. A null value leaves the row empty instead of showing "-".
        tvEmail.setText(patient.email);
        tvMakeSure.setText(updateValue(llFieldMakeSure, patient.diagnoseState));
        tvTime.setText(patient.ariTime);

        tvSocialCard.setText(patient.socialSecurityNumber);
        tvEducationYear.setText((patient.yearsOfEducation != null) ? String.valueOf(patient.yearsOfEducation) : "-");

        tvFirstComplain.setText(patient.chiefComplaint);
        // First-body values are turned into names by DictionaryManager using this row's container.
        tvFirstBody.setText(manager.getTypeNamesByView(llFieldFirstBody, patient.firBody));


    }


    /**
     * Finds the province code by scanning the region group (keyed by llFieldRegion's tag) for a
     * matching name; if several match, the last wins. It then searches that province's child types
     * for cityCode. For example, a name whose entry has code "11" leads to
     * map.get("11").childType. A null or unmatched province name, or an unmatched city code,
     * yields "-".
     */
    private String getCityName(String provinceName, String cityCode) {
        Map<String, TypeGroup.Types> map = manager.getTypeGroups().get(llFieldRegion.getTag());

        ArrayList<TypeGroup.Types> items1 = new ArrayList<>(map.values());
        String provinceCode = "";
        for (TypeGroup.Types type1 : items1) {
            if (type1.typeName.equals(provinceName)) {
                provinceCode = type1.typeCode;
            }
        }
        if (!TextUtils.isEmpty(provinceCode)) {
            for (TypeGroup.Types type2 : map.get(provinceCode).childType) {
                if (type2.typeCode.equals(cityCode)) {
                    return type2.typeName;
                }
            }
        }
        return "-";
    }

    /**
     * Resolves a coded value in three lookups. The view's tag, as a string, selects a FieldWidget.
     * Its fieldEnumId selects a type group. The value, as a string, selects the entry: 2 looks up
     * key "2". A null at any step returns "-".
     */
    private String updateValue(View view, Integer value) {
        if (value == null) {
            return "-";
        }
        FieldWidget fieldWidget = manager.getFieldWidget(String.valueOf(view.getTag()));
        if (fieldWidget != null) {
            Map<String, TypeGroup.Types> map = manager.getTypeGroups().get(fieldWidget.fieldEnumId);
            if (map != null) {
                TypeGroup.Types types = map.get(String.valueOf(value));
                if (types != null) {
                    return types.typeName;
                }
            }
        }
        return "-";
    }

    @Override
    protected int setContentResId() {
        return R.layout.activity_health_archives;
    }

    /**
     * Sends an empty parameter map, so the request carries no patient id; patientId is not used
     * here. The shared IO transformer is applied to the call.
     */
    private Observable<ApiResponse<CloudPatient.BasicInfo>> queryPatientInfo() {
        Map<String, Object> params = new HashMap<>();
        return ApiServices.getCloudService().queryBasicInfo(params)
                .compose(RxTransformers.getIoTransformer());
    }

    /**
     * Builds the template query from the stored user's id and the account phone, plus fixed
     * numeric parameters. It logs the parameters as JSON before sending. The user loaded in setup
     * must be non-null here.
     */
    private Observable<ApiResponse<List<FieldTemplate>>> requestTemplate() {
        Map<String, Object> infoMap = new HashMap<>();
        infoMap.put("userId", user.userid);
        infoMap.put("accountNumber", phone);
        infoMap.put("userType", 1);
        infoMap.put("orgId", 34);
        infoMap.put("orgType", 2);
        infoMap.put("activeType", 1);
        Logger.json(new JSONObject(infoMap).toString());
        return ApiServices.getCloudService().queryTemplates(infoMap)
                .compose(RxTransformers.getIoTransformer());
    }

    /**
     * Both requests are subscribed back to back with no ordering between them, and each result
     * goes to its own subscriber. The container stays hidden here; nothing in this method makes it
     * visible again.
     */
    private void requestData() {
        loading.show();
        llContainer.setVisibility(View.GONE);
        queryPatientInfo()
                .subscribe(new BasicInfoSubscriber(this));
        // Once template.json exists in internal storage, later resumes skip the template request
        // entirely.
        File file = new File(getActivity().getFilesDir(), "template.json");
        if (!file.exists()) {
            requestTemplate().subscribe(
                    new HealthTemplateSubscriber(this));
        }
    }
}
