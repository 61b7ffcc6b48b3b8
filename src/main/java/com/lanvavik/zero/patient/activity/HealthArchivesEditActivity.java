/*
 * Presents an editable health-archive form for the signed-in account, prefills it from a parcelled
 * basic-info record when the launching intent asks for modification, and posts the edited values
 * to the cloud service. Each field row's view tag is the key under which DictionaryManager and
 * TemplateManager hold that field's widget settings, enumeration and required flag, so one tag
 * drives display names, picker contents and validation. init runs setToolbar and then setup; setup
 * reads the intent and fills the views through updateViews, which turns stored codes into display
 * names. Tapping a read-only field opens a picker dialog whose listener receives this activity,
 * and saving turns names back into codes with getEnumCode. provinceCode, cityCode, firstCode and
 * mCheckedMap carry region and first-body selections between prefill, pickers and the save.
 */
package com.lanvavik.zero.patient.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.AppCompatEditText;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;

import com.lanvavik.zero.common.db.DbManager;
import com.lanvavik.zero.common.entity.cloud.FieldWidget;
import com.lanvavik.zero.common.entity.cloud.TypeGroup;
import com.lanvavik.zero.common.rx.RxTransformers;
import com.lanvavik.zero.common.util.AppUtils;
import com.lanvavik.zero.common.util.DictionaryManager;
import com.lanvavik.zero.common.util.IdCardUtils;
import com.lanvavik.zero.common.util.MaxValueDecimalFilter;
import com.lanvavik.zero.common.util.PrefsUtil;
import com.lanvavik.zero.patient.api.cloud.CloudPatient;
import com.lanvavik.zero.patient.api.cloud.TemplateField;
import com.lanvavik.zero.patient.api.cloud.TemplateManager;
import com.lanvavik.zero.patient.api.entity.User;
import com.lanvavik.zero.patient.service2.ApiServices;
import com.lanvavik.zero.patient.widget.AgePicker2Dialog;
import com.lanvavik.zero.patient.widget.FirstBodyDialog;
import com.lanvavik.zero.patient.widget.StringPickerDialog;
import com.litesuits.orm.LiteOrm;
import com.netease.nim.uikit.R;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * toolbarLeft, toolbarTitle, toolbarRight and mContext are not declared here and come from
 * BaseToolbarActivity, whose hooks init, setToolbar and setContentResId this class overrides.
 */
public class HealthArchivesEditActivity extends BaseToolbarActivity {
    /**
     * Log tag for the code traces written while saving.
     */
    private static final String TAG = "HealthArchivesEditActivity";

    /**
     * Edit texts bound by ButterKnife, each holding one field's display text; for enumerated
     * fields that text is a dictionary type name rather than its code, so the save step has to
     * translate it back.
     */
    @BindView(R.id.tv_name)
    AppCompatEditText tvName;
    @BindView(R.id.tv_patient_no)
    AppCompatEditText tvPatientNo;
    @BindView(R.id.tv_sex)
    AppCompatEditText tvSex;
    @BindView(R.id.tv_nation)
    AppCompatEditText tvNation;
    @BindView(R.id.tv_card)
    AppCompatEditText tvCard;
    @BindView(R.id.tv_birthday)
    AppCompatEditText tvBirthday;
    @BindView(R.id.tv_tel_1)
    AppCompatEditText tvTel1;
    @BindView(R.id.tv_tel_2)
    AppCompatEditText tvTel2;
    @BindView(R.id.tv_career)
    AppCompatEditText tvCareer;
    @BindView(R.id.tv_education)
    AppCompatEditText tvEducation;
    @BindView(R.id.tv_marriage)
    AppCompatEditText tvMarriage;
    @BindView(R.id.tv_blood_type)
    AppCompatEditText tvBloodType;
    @BindView(R.id.tv_height)
    AppCompatEditText tvHeight;
    @BindView(R.id.tv_weight)
    AppCompatEditText tvWeight;
    @BindView(R.id.tv_economic)
    AppCompatEditText tvEconomic;
    @BindView(R.id.tv_house)
    AppCompatEditText tvHouse;
    @BindView(R.id.tv_region)
    AppCompatEditText tvRegion;
    @BindView(R.id.tv_address)
    AppCompatEditText tvAddress;
    @BindView(R.id.tv_region_city)
    AppCompatEditText tvRegionCity;
    @BindView(R.id.tv_social_card)
    AppCompatEditText tvSocialCard;
    @BindView(R.id.tv_first_body)
    AppCompatEditText tvFirstBody;
    @BindView(R.id.tv_education_year)
    AppCompatEditText tvEducationYear;
    @BindView(R.id.tv_type)
    AppCompatEditText tvType;
    @BindView(R.id.tv_time)
    AppCompatEditText tvTime;
    @BindView(R.id.tv_email)
    AppCompatEditText tvEmail;
    @BindView(R.id.tv_first_complain)
    AppCompatEditText tvFirstComplain;
    @BindView(R.id.tv_make_sure)
    AppCompatEditText tvMakeSure;
    /**
     * Row layouts. Each row's tag is the lookup key passed to getFieldWidget, getField and
     * getTypeNamesByView, and isShown on a row decides whether savePatientInfo validates that
     * field.
     */
    @BindView(R.id.ll_field_blood)
    LinearLayout llFieldBlood;
    /** Bound by the view binding (the e-mail row), like the other field rows. */
    LinearLayout llFieldEmail;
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
    @BindView(R.id.ll_field_address)
    LinearLayout llFieldAddress;
    @BindView(R.id.ll_field_social_card)
    LinearLayout llFieldSocialCard;
    @BindView(R.id.ll_field_first_body)
    LinearLayout llFieldFirstBody;
    @BindView(R.id.ll_field_education_year)
    LinearLayout llFieldEducationYear;
    @BindView(R.id.ll_field_disease_type)
    LinearLayout llFieldDiseaseType;
    @BindView(R.id.ll_field_disease_time)
    LinearLayout llFieldDiseaseTime;
    @BindView(R.id.ll_field_complain)
    LinearLayout llFieldComplain;
    @BindView(R.id.ll_field_make_sure)
    LinearLayout llFieldMakeSure;
    @BindView(R.id.ll_field_region_city)
    LinearLayout llFieldRegionCity;


    /**
     * The eighteen rows from name through address, bound as one list in the order given here.
     */
    @BindViews({R.id.ll_field_name, R.id.ll_field_patient_no, R.id.ll_field_sex, R.id.ll_field_nation, R.id.ll_field_card
            , R.id.ll_field_birthday, R.id.ll_field_tel_1, R.id.ll_field_tel_2, R.id.ll_field_career, R.id.ll_field_education
            , R.id.ll_field_marriage, R.id.ll_field_blood, R.id.ll_field_height, R.id.ll_field_weight, R.id.ll_field_economic
            , R.id.ll_field_live, R.id.ll_field_region, R.id.ll_field_address})
    List<View> textViewsList;

    /**
     * Shared template and dictionary singletons; the lookups here only read them, so they must
     * already hold this screen's field data when it opens.
     */
    TemplateManager mTemplateManager = TemplateManager.getInstance();

    DictionaryManager mDictionaryManager = DictionaryManager.getInstance();
    /**
     * The mode comes from the intent extra "type"; any value other than TYPE_MODIFY, including a
     * missing extra, leaves the form empty as in TYPE_ADD.
     */
    public static final int TYPE_ADD = 1;
    public static final int TYPE_MODIFY = 2;
    public int editType = TYPE_ADD;

    /**
     * Set only in modify mode, from the "patient_info" parcelable extra; when that extra is absent
     * the form stays empty even in modify mode.
     */
    private CloudPatient.BasicInfo basicInfo;
    /**
     * Read from "patient_id" in modify mode, defaulting to 0 when the extra is missing.
     */
    private long patientId;
    /**
     * Account name read from preferences under "key_user_account". It names the LiteOrm database,
     * is the id used to query the User, and is what the save request carries as both phone and
     * phone2 in place of the phone inputs.
     */
    private String phone;

    private LiteOrm liteOrm;
    private User user;
    /**
     * Number of filled fields in the latest save attempt; savePatientInfo resets it before
     * counting and stores it under "count".
     */
    int mCount = 0;

    /**
     * Takes a province display name (whatever the parameter is called) and a city code, and
     * returns the city's display name. It scans every type of the region group for one whose
     * typeName equals the first argument, keeps that entry's typeCode and also stores it in the
     * provinceCode field, which the city picker needs later. For example, with a province entry
     * coded "P" whose child list holds a type coded "C", the arguments (that province's name, "C")
     * yield that child's typeName. When no province or city matches it returns "-", which
     * statisticNum does not count.
     */
    private String getCityName(String provinceCode, String cityCode) {
        // The region group is fetched directly by the row tag, unlike other fields, which go
        // through a field widget's fieldEnumId, so a group must exist under this tag.
        Map<String, TypeGroup.Types> typesMap = mDictionaryManager.getTypeGroups().get(llFieldRegion.getTag());
        List<TypeGroup.Types> typesList = new ArrayList<>(typesMap.values());
        String typesCode = "";
        // The loop does not stop at the first match, so when two provinces share a name, the last
        // one scanned wins.
        for (TypeGroup.Types type : typesList) {
            if (type.typeName.equals(provinceCode)) {
                typesCode = type.typeCode;
                this.provinceCode = typesCode;
            }
        }
        if (!TextUtils.isEmpty(typesCode)) {
            // Relies on the group map being keyed by typeCode, so the matched code fetches the
            // same province entry and its childType list.
            TypeGroup.Types cityTypes = typesMap.get(typesCode);
            for (TypeGroup.Types type : cityTypes.childType) {
                if (type.typeCode.equals(cityCode)) {
                    return type.typeName;
                }
            }
        }
        return "-";

    }

    /**
     * Returns the display names of the field's enumeration, read as the keys of the name-to-code
     * map that getTypeKeyWithValue holds under the widget's fieldEnumId. An empty list comes back
     * when the row's tag has no field widget or the enumeration is missing, and the picker then
     * shows no items. The tag is cast to String, so rows used here must carry string tags.
     */
    private List<String> getEnumValue(View view) {
        List<String> itemList = new ArrayList<>();
        FieldWidget fieldWidget = mDictionaryManager.getFieldWidget((String) view.getTag());


        if (fieldWidget == null) {
            return itemList;
        }
        Map<String, Map<String, String>> enumMap =
                mDictionaryManager.getTypeKeyWithValue();
        Map<String, String> itemMap = enumMap.get(
                fieldWidget.fieldEnumId);
        if (itemMap == null) {
            return itemList;
        }
        itemList.addAll(itemMap.keySet());
        return itemList;
    }


    /**
     * Wires up the form: special-character watchers on free-text inputs, a read-only state for
     * picker fields, prefill in modify mode, the per-account database, hidden rows and numeric
     * input filters.
     */
    private void setup() {
        AppUtils.addSpecialCharWatcher(this, tvName);
        AppUtils.addSpecialCharWatcher(this, tvPatientNo);
        AppUtils.addSpecialCharWatcher(this, tvNation);
        AppUtils.addSpecialCharWatcher(this, tvCard);
        AppUtils.addSpecialCharWatcher(this, tvCareer);
        AppUtils.addSpecialCharWatcher(this, tvAddress);

        // Picker-backed fields are made non-focusable, so a tap raises no keyboard and reaches
        // onViewClickListener instead, which opens the matching dialog.
        tvSex.setFocusable(false);
        tvCareer.setFocusable(false);
        tvBirthday.setFocusable(false);
        tvEducation.setFocusable(false);
        tvMarriage.setFocusable(false);
        tvBloodType.setFocusable(false);
        tvEconomic.setFocusable(false);
        tvHouse.setFocusable(false);
        tvRegion.setFocusable(false);
        tvType.setFocusable(false);
        tvMakeSure.setFocusable(false);

        tvTime.setFocusable(false);
        tvFirstBody.setFocusable(false);

        AppUtils.addSpecialCharWatcher(this, tvName);
        AppUtils.addSpecialCharWatcher(this, tvNation);
        AppUtils.addSpecialCharWatcher(this, tvCard);
        AppUtils.addSpecialCharWatcher(this, tvAddress);

        // Prefill runs before the database is opened; updateViews needs only the dictionary data,
        // not the User.
        Intent data = getIntent();
        editType = data.getIntExtra("type", TYPE_ADD);
        if (editType == TYPE_MODIFY) {
            basicInfo = data.getParcelableExtra("patient_info");
            patientId = data.getLongExtra("patient_id", 0);
            if (basicInfo != null) {
                updateViews(basicInfo);
            }
        }

        // The database is opened per account name, and the User row with the same id is loaded
        // from it.
        phone = PrefsUtil.getString(this, "key_user_account");
        liteOrm = DbManager.getInstance().openDatabase(phone);
        user = liteOrm.queryById(phone, User.class);

        // Hiding these rows also switches off their checks in savePatientInfo, because each of
        // those checks starts with isShown on the row.
        llFieldPatientNo.setVisibility(View.GONE);
        llFieldTel1.setVisibility(View.GONE);
        llFieldTel2.setVisibility(View.GONE);
        // Numeric fields get MaxValueDecimalFilter, so only input the filter accepts can be typed;
        // height and weight share the same settings.
        tvEducationYear.setFilters(
                new InputFilter[]{new MaxValueDecimalFilter(1, 100)});
        tvHeight.setFilters(new InputFilter[]{new MaxValueDecimalFilter(2, 1000)});
        tvWeight.setFilters(new InputFilter[]{new MaxValueDecimalFilter(2, 1000)});



    }

    /**
     * Adds one to mCount for a filled value, skipping empty strings and the "-" that getCityName
     * returns; the values "", "-" and "abc" add 1 in total.
     */
    private void statisticNum(String s) {
        if (!TextUtils.isEmpty(s)) {
            if (!s.equals("-")) {
                mCount++;
            }

        }
    }

    /**
     * These four fields are package-visible, so the picker listener classes in this package can
     * reach them. cityCode is sent unchanged as homeCity, and updateViews fills it from the
     * record.
     */
    String cityCode;
    /**
     * Type code of the chosen province, set by getCityName; the city picker looks up the child
     * list under this code.
     */
    String provinceCode;
    /**
     * Comma-separated first-body codes sent as firBody. They are prefilled from the record and, at
     * save time, replaced by the keys of mCheckedMap when that map is set.
     */
    String firstCode;
    /**
     * Checked first-body entries keyed by code. Only the key set is used, joined with commas in
     * the map's key order, so keys 1 and 4 give "1,4".
     */
    Map<Integer, String> mCheckedMap;

    /**
     * Turns a stored enumeration code into its display name for the given row. The row's field
     * widget names a type group via fieldEnumId, and the code is looked up in that group as a
     * string. A null code and a missing widget, group or entry all yield "". For example, code 2
     * is looked up under key "2", and that entry's typeName is returned.
     */
    private String updateValue(View view, Integer originValue) {
        if (originValue == null) {
            return "";
        }
        String value = "";
        FieldWidget fieldWidget = mDictionaryManager.getFieldWidget(String.valueOf(view.getTag()));
        if (fieldWidget != null) {
            Map<String, TypeGroup.Types> typesMap = mDictionaryManager.getTypeGroups().get(fieldWidget.fieldEnumId);
            if (typesMap != null) {
                TypeGroup.Types types = typesMap.get(String.valueOf(originValue));
                if (types != null) {
                    value = types.typeName;
                }
            }
        }
        return value;
    }

    /**
     * Copies plain text values straight into the views and runs coded values through updateValue
     * so the form shows names; getEnumCode turns those same names back into codes at save.
     */
    private void updateViews(CloudPatient.BasicInfo basicInfo) {

        tvName.setText(basicInfo.name);
        tvNation.setText(basicInfo.nation);
        tvCard.setText(basicInfo.cardId);
        tvBirthday.setText(basicInfo.birthday);
        tvTel1.setText(basicInfo.phone);
        tvTel2.setText(basicInfo.phone2);

        tvSex.setText(updateValue(llFieldSex, basicInfo.sex));
        tvCareer.setText(updateValue(llFieldCareer, basicInfo.career));
        tvEducation.setText(updateValue(llFieldEducation, basicInfo.degree));
        tvMarriage.setText(updateValue(llFieldMarriage, basicInfo.marryType));
        tvBloodType.setText(updateValue(llFieldBlood, basicInfo.bloodType));
        tvEconomic.setText(updateValue(llFieldEconomic, basicInfo.econType));
        tvHouse.setText(updateValue(llFieldLive, basicInfo.liveType));

        tvHeight.setText(String.valueOf(basicInfo.height));
        tvWeight.setText(String.valueOf(basicInfo.weight));

        tvRegion.setText(basicInfo.homeProvince);
        // Besides filling the city name, this call sets provinceCode, so in modify mode the city
        // picker works before a province is picked again.
        tvRegionCity.setText(getCityName(basicInfo.homeProvince, basicInfo.homeCity));
        tvAddress.setText(basicInfo.homeAddress);

        tvType.setText(updateValue(llFieldDiseaseType, basicInfo.diseaseType));
        tvEmail.setText(basicInfo.email);
        tvMakeSure.setText(updateValue(llFieldMakeSure, basicInfo.diagnoseState));
        tvTime.setText(basicInfo.ariTime);
        tvSocialCard.setText(basicInfo.socialSecurityNumber);

        tvEducationYear.setText(basicInfo.yearsOfEducation == null ? "" : String.valueOf(basicInfo.yearsOfEducation));

        tvFirstComplain.setText(basicInfo.chiefComplaint);
        // First-body names come from the dictionary, while the raw code string is kept in
        // firstCode, because the displayed names are never parsed back at save.
        tvFirstBody.setText(mDictionaryManager.getTypeNamesByView(llFieldFirstBody, basicInfo.firBody));
        firstCode = basicInfo.firBody;
        cityCode = basicInfo.homeCity;

    }


    /**
     * Inverse of updateValue: looks the display name up in the name-to-code map of the widget's
     * enumeration and parses the code string to an int. It returns -1 for an empty value, a
     * missing map or an unknown name, so a name mapped to "3" gives 3 and an unknown name gives
     * -1. A non-empty value needs a non-null fieldWidget, because its fieldEnumId is read, and a
     * non-numeric code string makes Integer.parseInt throw NumberFormatException.
     */
    protected int getEnumCode(String value, FieldWidget fieldWidget) {
        if (TextUtils.isEmpty(value)) {
            return -1;
        }
        int code = -1;
        Map<String, Map<String, String>> enumMap =
                mDictionaryManager.getTypeKeyWithValue();
        if (enumMap != null) {
            Map<String, String> itemMap = enumMap.get(
                    fieldWidget.fieldEnumId);
            if (itemMap != null && itemMap.containsKey(value)) {
                code = Integer.parseInt(itemMap.get(value));
            }
        }
        return code;
    }

    /**
     * The toolbar is set up first, then the form.
     */
    @Override
    protected void init(Bundle savedInstanceState) {
        setToolbar();
        setup();
    }

    /**
     * Handles the toolbar buttons and every picker field. Each enumerated case fills a
     * StringPickerDialog with names from getEnumValue, shows it and then attaches a listener that
     * receives this activity; the listener classes decide how a choice reaches the views.
     */
    @OnClick({R.id.toolbar_left, R.id.toolbar_right, R.id.tv_sex, R.id.tv_birthday, R.id.tv_career, R.id.tv_education, R.id.tv_marriage,
            R.id.tv_blood_type, R.id.tv_economic, R.id.tv_house, R.id.tv_region, R.id.tv_region_city, R.id.tv_first_body
            , R.id.tv_type, R.id.tv_time, R.id.tv_make_sure})
    void onViewClickListener(View view) {
        switch (view.getId()) {
            case R.id.toolbar_left:
                onBackPressed();
                break;
            case R.id.toolbar_right:
                savePatientInfo();
                break;
            case R.id.tv_sex:
                List<String> sexType = getEnumValue(llFieldSex);
                StringPickerDialog sexDialog = new StringPickerDialog(this, sexType, getString(R.string.choose_sex));
                sexDialog.show();
                sexDialog.setStringPickerListener(new SexPickerListener(this));
                break;
            case R.id.tv_career:
                List<String> careerType = getEnumValue(llFieldCareer);
                StringPickerDialog careerDialog = new StringPickerDialog(this, careerType, getString(R.string.choose_career));
                careerDialog.show();
                careerDialog.setStringPickerListener(new HealthArchivesCareerPickListener(this));
                break;
            // Birthday and disease time both use AgePicker2Dialog, but with different listeners,
            // so each result lands in its own field.
            case R.id.tv_birthday:
                AgePicker2Dialog dateCustomDialog = new AgePicker2Dialog(this);
                dateCustomDialog.show();
                dateCustomDialog.setDatePickListener(new AgePickerDateListener(this));
                break;
            case R.id.tv_education:
                List<String> degreeType = getEnumValue(llFieldEducation);
                StringPickerDialog educationDialog = new StringPickerDialog(this, degreeType, getString(R.string.choose_degree));
                educationDialog.show();
                educationDialog.setStringPickerListener(new HealthArchivesEducationListener(this));
                break;
            case R.id.tv_marriage:
                List<String> marryType = getEnumValue(llFieldMarriage);
                StringPickerDialog marriageDialog = new StringPickerDialog(this, marryType, getString(R.string.choose_marriage));
                marriageDialog.show();
                marriageDialog.setStringPickerListener(new HealthArchivesMarriagePickerListener(this));
                break;
            case R.id.tv_blood_type:
                List<String> bloodType = getEnumValue(llFieldBlood);
                StringPickerDialog bloodDialog = new StringPickerDialog(this, bloodType, getString(R.string.choose_blood_type));
                bloodDialog.show();
                bloodDialog.setStringPickerListener(new HealthArchivesBloodTypePickerListener(this));
                break;
            case R.id.tv_economic:
                List<String> economicType = getEnumValue(llFieldEconomic);
                StringPickerDialog economicDialog = new StringPickerDialog(this, economicType, getString(R.string.choose_economic));
                economicDialog.show();
                economicDialog.setStringPickerListener(new HealthArchivesEconomicPickerListener(this));
                break;
            case R.id.tv_house:
                List<String> houseType = getEnumValue(llFieldLive);
                StringPickerDialog houseDialog = new StringPickerDialog(this, houseType, getString(R.string.choose_house));
                houseDialog.show();
                houseDialog.setStringPickerListener(new HealthArchivesHousePickerListener(this));
                break;
            // Province names are the row's dictionary list plus the typeName of every entry in the
            // region group; typesList goes to the listener in the same order as the appended
            // names.
            case R.id.tv_region:
                List<String> provinceList = getEnumValue(llFieldRegion);
                Map<String, TypeGroup.Types> typesMap = mDictionaryManager.getTypeGroups().get(llFieldRegion.getTag());
                List<TypeGroup.Types> typesList = new ArrayList<>(typesMap.values());
                for (TypeGroup.Types type : typesList) {
                    provinceList.add(type.typeName);
                }
                StringPickerDialog provinceDialog = new StringPickerDialog(this, provinceList, getString(R.string.choose_region));
                provinceDialog.show();
                provinceDialog.setStringPickerListener(new RegionPickerListener(this, typesList));
                break;
            // Nothing opens until a province is shown. The lookup needs provinceCode to be a key
            // of the region group, since the returned entry's childType is read directly; the city
            // listener gets that child list to resolve the chosen name.
            case R.id.tv_region_city:
                if (TextUtils.isEmpty(tvRegion.getText().toString())) {
                    return;
                }
                Logger.d("province code:" + provinceCode);
                Map<String, TypeGroup.Types> regionMap = mDictionaryManager.getTypeGroups().get(llFieldRegion.getTag());
                TypeGroup.Types types = regionMap.get(provinceCode);
                List<TypeGroup.Types> cityList = types.childType;

                List<String> cityNameList = new ArrayList<>();
                for (TypeGroup.Types type : cityList) {
                    cityNameList.add(type.typeName);
                }

                StringPickerDialog cityDialog = new StringPickerDialog(this, cityNameList, getString(R.string.choose_city));
                cityDialog.show();
                cityDialog.setStringPickerListener(new HealthArchivesCityPickerListener(this, cityList));
                break;
            // The first-body dialog gets the name-to-code map of the row's enumeration, or an
            // empty map when the row has no field widget.
            case R.id.tv_first_body:
                FieldWidget firstBodyFieldWidget = mDictionaryManager.getFieldWidget((String) llFieldFirstBody.getTag());
                Map<String, String> firstBodyMap = new HashMap<>();
                if (firstBodyFieldWidget != null) {
                    firstBodyMap =
                            mDictionaryManager.getTypeKeyWithValue().get(
                                    firstBodyFieldWidget.fieldEnumId);
                }
                getEnumValue(llFieldFirstBody);
                FirstBodyDialog firstBodyDialog = new FirstBodyDialog(this, firstBodyMap);
                firstBodyDialog.show();
                firstBodyDialog.setOnOkListener(new FirstBodyOkListener(this));
                break;
            case R.id.tv_type:
                List<String> diseaseType = getEnumValue(llFieldDiseaseType);
                StringPickerDialog diseaseDialog = new StringPickerDialog(this, diseaseType, getString(R.string.choose_disease_type));
                diseaseDialog.show();
                diseaseDialog.setStringPickerListener(new HealthArchivesTypePickerListener(this));
                break;
            case R.id.tv_time:
                AgePicker2Dialog pickDialog = new AgePicker2Dialog(this);
                pickDialog.show();
                pickDialog.setDatePickListener(new HealthArchivesDatePickListener(this));
                break;
            case R.id.tv_make_sure:
                List<String> sureType = getEnumValue(llFieldMakeSure);
                StringPickerDialog sureDialog = new StringPickerDialog(this, sureType, getString(R.string.choose_make_sure));
                sureDialog.show();
                sureDialog.setStringPickerListener(new HealthArchivesMakeSurePickerListener(this));
                break;
        }
    }

    /**
     * Reads every field, records how many are filled, validates field by field, converts names to
     * codes and sends the whole record. Validation stops at the first failure with a toast and
     * returns, so nothing is sent and later fields go unchecked. Row checks run only for rows that
     * are shown, and the required checks apply only when the row's template field has must equal
     * to 1.
     */
    protected void savePatientInfo() {
        String name = tvName.getText().toString().trim();
        String sex = tvSex.getText().toString().trim();
        tvPatientNo.getText().toString().trim();
        String nation = tvNation.getText().toString().trim();
        String card = tvCard.getText().toString().trim();
        String birthday = tvBirthday.getText().toString().trim();
        String tel1 = tvTel1.getText().toString().trim();
        String tel2 = tvTel2.getText().toString().trim();
        String career = tvCareer.getText().toString().trim();
        String degree = tvEducation.getText().toString().trim();
        String marriage = tvMarriage.getText().toString().trim();
        String bloodType = tvBloodType.getText().toString().trim();
        String height = tvHeight.getText().toString().trim();
        String weight = tvWeight.getText().toString().trim();
        String economic = tvEconomic.getText().toString().trim();
        String live = tvHouse.getText().toString().trim();
        String region = tvRegion.getText().toString().trim();
        String regionCity = tvRegionCity.getText().toString().trim();
        String homeAddress = tvAddress.getText().toString().trim();
        String socialCard = tvSocialCard.getText().toString().trim();
        // The first-body text is the only value left untrimmed; it feeds nothing but the count.
        String firstBody = tvFirstBody.getText().toString();
        String educationYear = tvEducationYear.getText().toString().trim();
        String diseaseType = tvType.getText().toString().trim();
        String time = tvTime.getText().toString().trim();
        String email = tvEmail.getText().toString().trim();
        String complain = tvFirstComplain.getText().toString().trim();
        String sure = tvMakeSure.getText().toString().trim();

        // count the filled fields of this attempt only
        mCount = 0;
        statisticNum(name);
        statisticNum(card);
        statisticNum(socialCard);
        statisticNum(sex);
        statisticNum(birthday);
        statisticNum(nation);
        statisticNum(email);
        statisticNum(marriage);
        statisticNum(career);
        statisticNum(degree);
        statisticNum(educationYear);
        statisticNum(height);
        statisticNum(weight);
        statisticNum(bloodType);
        statisticNum(economic);
        statisticNum(live);
        statisticNum(region);
        statisticNum(regionCity);
        statisticNum(homeAddress);
        statisticNum(diseaseType);
        statisticNum(sure);
        statisticNum(time);
        statisticNum(complain);
        statisticNum(firstBody);

        // The count is stored before any check runs, so a rejected attempt still overwrites
        // "count"; a form with only name and sex filled stores 2.
        PrefsUtil.putInt(this, "count", mCount);

        // A required text field fails when it is empty or longer than the widget's
        // fieldValueLength; with a limit of 10, an 11-character name is rejected.
        if (llFieldName.isShown()) {
            TemplateField templateField = mTemplateManager.getField(String.valueOf(llFieldName.getTag()));
            FieldWidget fieldWidget = mDictionaryManager.getFieldWidget(String.valueOf(llFieldName.getTag()));
            if (templateField.must == 1) {
                if (TextUtils.isEmpty(name) || name.length() > fieldWidget.fieldValueLength) {
                    Toast.makeText(this, "请输入正确的姓名", Toast.LENGTH_SHORT).show();
                    return;
                }
            }

        }
        int sexCode = -1;
        if (llFieldSex.isShown()) {
            TemplateField templateField = mTemplateManager.getField(String.valueOf(llFieldSex.getTag()));
            FieldWidget fieldWidget = mDictionaryManager.getFieldWidget(String.valueOf(llFieldSex.getTag()));
            if (templateField.must == 1) {
                if (TextUtils.isEmpty(sex)) {
                    Toast.makeText(this, "请选择性别", Toast.LENGTH_SHORT).show();
                    return;
                }
            }

            // Runs whether or not the field is required; an empty or unknown choice gives -1, and
            // a hidden row leaves sexCode at -1 as well.
            sexCode = getEnumCode(sex, fieldWidget);
            Log.d(TAG, "sex code :" + sexCode);
        }
        if (llFieldNation.isShown()) {
            TemplateField templateField = mTemplateManager.getField(String.valueOf(llFieldNation.getTag()));
            FieldWidget fieldWidget = mDictionaryManager.getFieldWidget(String.valueOf(llFieldNation.getTag()));
            if (templateField.must == 1) {
                if (TextUtils.isEmpty(nation) || nation.length() > fieldWidget.fieldValueLength) {
                    Toast.makeText(this, "请输入正确的民族信息", Toast.LENGTH_SHORT).show();
                    return;
                }
            }
        }
        // The identity card is checked whenever it is non-empty, even when its row is hidden, and
        // checkIdCard must return 0 for it to pass.
        if (!TextUtils.isEmpty(card)) {
            if (IdCardUtils.checkIdCard(card) != 0) {
                Toast.makeText(this, "请输入正确的身份证信息", Toast.LENGTH_SHORT).show();
                return;
            }
        }
        // Birthday is required whenever its row is shown, regardless of the template's must flag.
        if (llFieldBirthday.isShown()) {
            if (TextUtils.isEmpty(birthday)) {
                Toast.makeText(this, "请选择您的出生日期", Toast.LENGTH_SHORT).show();
                return;
            }
        }

        // E-mail is checked with AppUtils.isEmail only when filled, and has no row check.
        if (!TextUtils.isEmpty(email)) {
            if (!AppUtils.isEmail(email)) {
                Toast.makeText(this, "请输入正确的邮箱", Toast.LENGTH_SHORT).show();
                return;
            }

        }
        // setup hides both phone rows, so these two checks are skipped on this screen.
        if (llFieldTel1.isShown()) {
            TemplateField templateField = mTemplateManager.getField(String.valueOf(llFieldTel1.getTag()));
            FieldWidget fieldWidget = mDictionaryManager.getFieldWidget(String.valueOf(llFieldTel1.getTag()));
            if (templateField.must == 1) {
                if (TextUtils.isEmpty(tel1) || tel1.length() > fieldWidget.fieldValueLength) {
                    Toast.makeText(this, "请输入正确的手机号码", Toast.LENGTH_SHORT).show();
                    return;
                }
            }
        }

        if (llFieldTel2.isShown()) {
            TemplateField templateField = mTemplateManager.getField(String.valueOf(llFieldTel2.getTag()));
            FieldWidget fieldWidget = mDictionaryManager.getFieldWidget(String.valueOf(llFieldTel2.getTag()));
            if (templateField.must == 1) {
                if (TextUtils.isEmpty(tel2) || tel2.length() > fieldWidget.fieldValueLength) {
                    Toast.makeText(this, "请输入正确的手机号码", Toast.LENGTH_SHORT).show();
                    return;
                }
            }
        }

        // -1 means no choice or a hidden row; the same holds for the degree, marriage, blood,
        // economic and living codes below.
        int careerCode = -1;
        if (llFieldCareer.isShown()) {
            TemplateField templateField = mTemplateManager.getField(String.valueOf(llFieldCareer.getTag()));
            FieldWidget fieldWidget = mDictionaryManager.getFieldWidget(String.valueOf(llFieldCareer.getTag()));
            if (templateField.must == 1) {
                if (TextUtils.isEmpty(career)) {
                    Toast.makeText(this, "请选择你的职业", Toast.LENGTH_SHORT).show();
                    return;
                }
            }

            careerCode = getEnumCode(career, fieldWidget);
            Log.d(TAG, "careerCode :" + careerCode);
        }
        int degreeCode = -1;
        if (llFieldEducation.isShown()) {
            TemplateField templateField = mTemplateManager.getField(String.valueOf(llFieldEducation.getTag()));
            FieldWidget fieldWidget = mDictionaryManager.getFieldWidget(String.valueOf(llFieldEducation.getTag()));
            if (templateField.must == 1) {
                if (TextUtils.isEmpty(degree)) {
                    Toast.makeText(this, "请选择你的学历", Toast.LENGTH_SHORT).show();
                    return;
                }
            }
            degreeCode = getEnumCode(degree, fieldWidget);
            Log.d(TAG, "degree:+" + degree + " degreeCode :" + degreeCode);
        }

        int marryCode = -1;
        if (llFieldMarriage.isShown()) {
            TemplateField templateField = mTemplateManager.getField(String.valueOf(llFieldMarriage.getTag()));
            FieldWidget fieldWidget = mDictionaryManager.getFieldWidget(String.valueOf(llFieldMarriage.getTag()));
            if (templateField.must == 1) {
                if (TextUtils.isEmpty(marriage)) {
                    Toast.makeText(this, "请选择你的婚姻状况", Toast.LENGTH_SHORT).show();
                    return;
                }
            }

            marryCode = getEnumCode(marriage, fieldWidget);
            Log.d(TAG, "marriageCode :" + marryCode);
        }
        int bloodCode = -1;
        if (llFieldBlood.isShown()) {
            TemplateField templateField = mTemplateManager.getField(String.valueOf(llFieldBlood.getTag()));
            FieldWidget fieldWidget = mDictionaryManager.getFieldWidget(String.valueOf(llFieldBlood.getTag()));


            if (templateField.must == 1) {
                if (TextUtils.isEmpty(bloodType)) {
                    Toast.makeText(this, "请选择你的血型", Toast.LENGTH_SHORT).show();
                    return;
                }
            }

            bloodCode = getEnumCode(bloodType, fieldWidget);
            Log.d(TAG, "bloodCode :" + bloodCode);
        }
        if (llFieldHeight.isShown()) {
            TemplateField templateField = mTemplateManager.getField(String.valueOf(llFieldHeight.getTag()));
            FieldWidget fieldWidget = mDictionaryManager.getFieldWidget(String.valueOf(llFieldHeight.getTag()));


            if (templateField.must == 1) {
                if (TextUtils.isEmpty(height)) {
                    Toast.makeText(this, "请输入你的身高", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Height is multiplied by 10 before it is compared with the widget's bounds, which
                // are parsed as floats; 170.5 becomes 1705 and must lie between fieldMinValue and
                // fieldMaxValue inclusive. The range check runs only when the field is required.
                float tempHeight = Float.parseFloat(height) * 10;
                if (tempHeight < Float.parseFloat(fieldWidget.fieldMinValue) || tempHeight > Float.parseFloat(fieldWidget.fieldMaxValue)) {
                    Toast.makeText(this, "请输入正确的身高", Toast.LENGTH_SHORT).show();
                    return;
                }
            }


        }
        if (llFieldWeight.isShown()) {
            TemplateField templateField = mTemplateManager.getField(String.valueOf(llFieldWeight.getTag()));
            FieldWidget fieldWidget = mDictionaryManager.getFieldWidget(String.valueOf(llFieldWeight.getTag()));


            if (templateField.must == 1) {
                if (TextUtils.isEmpty(weight)) {
                    Toast.makeText(this, "请输入你的体重", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Weight is scaled the same way, so 65.2 becomes 652 before the bounds check.
                float tempWeight = Float.parseFloat(weight) * 10;
                if (tempWeight < Float.parseFloat(fieldWidget.fieldMinValue) || tempWeight > Float.parseFloat(fieldWidget.fieldMaxValue)) {
                    Toast.makeText(this, "请输入正确的体重", Toast.LENGTH_SHORT).show();
                    return;
                }
            }

        }
        int economicCode = -1;
        if (llFieldEconomic.isShown()) {
            TemplateField templateField = mTemplateManager.getField(String.valueOf(llFieldEconomic.getTag()));
            FieldWidget fieldWidget = mDictionaryManager.getFieldWidget(String.valueOf(llFieldEconomic.getTag()));
            if (templateField.must == 1) {
                if (TextUtils.isEmpty(economic)) {
                    Toast.makeText(this, "请选择你的经济状况", Toast.LENGTH_SHORT).show();
                    return;
                }
            }
            economicCode = getEnumCode(economic, fieldWidget);
            Log.d(TAG, "economicCode :" + economicCode);
        }

        int liveCode = -1;
        if (llFieldLive.isShown()) {
            TemplateField templateField = mTemplateManager.getField(String.valueOf(llFieldLive.getTag()));
            FieldWidget fieldWidget = mDictionaryManager.getFieldWidget(String.valueOf(llFieldLive.getTag()));


            if (templateField.must == 1) {
                if (TextUtils.isEmpty(live)) {
                    Toast.makeText(this, "请选择你的居住状况", Toast.LENGTH_SHORT).show();
                    return;
                }
            }

            liveCode = getEnumCode(live, fieldWidget);
            Log.d(TAG, "liveCode :" + liveCode);
        }

        // The address follows the same required-and-length rule as the name.
        if (llFieldAddress.isShown()) {
            TemplateField templateField = mTemplateManager.getField(String.valueOf(llFieldAddress.getTag()));
            FieldWidget fieldWidget = mDictionaryManager.getFieldWidget(String.valueOf(llFieldAddress.getTag()));
            if (templateField.must == 1) {
                if (TextUtils.isEmpty(homeAddress) || homeAddress.length() > fieldWidget.fieldValueLength) {
                    Toast.makeText(this, "请输入正确的地址", Toast.LENGTH_SHORT).show();
                    return;
                }
            }
        }

        // Disease type and diagnosis state are converted whether or not their rows are shown; each
        // row needs a field widget whenever its text is non-empty, since getEnumCode reads
        // fieldEnumId.
        int typeCode = getEnumCode(diseaseType, mDictionaryManager.getFieldWidget(String.valueOf(llFieldDiseaseType.getTag())));

        int diagnoseStateCode = getEnumCode(sure, mDictionaryManager.getFieldWidget(String.valueOf(llFieldMakeSure.getTag())));

        // A first-body selection made on this screen replaces the prefilled codes; otherwise
        // firstCode is sent as loaded, which in add mode is null.
        if (mCheckedMap != null) {
            firstCode = TextUtils.join(",", mCheckedMap.keySet());
        }


        // Request body keyed by the server's field names. Enumerated codes pass through
        // AppUtils.toIntegerOrNull, height and weight are reformatted through Float ("65" is sent
        // as "65.0", empty as ""), and age is computed from the birthday text.
        Map<String, Object> fields = new HashMap<>();
        fields.put("name", name);
        fields.put("sex", sexCode);
        fields.put("nation", nation);
        fields.put("homeAddress", homeAddress);
        fields.put("homeProvince", region);
        fields.put("homeCity", cityCode);
        fields.put("liveType", AppUtils.toIntegerOrNull(liveCode));
        fields.put("econType", AppUtils.toIntegerOrNull(economicCode));
        fields.put("weight", TextUtils.isEmpty(weight) ? "" : String.valueOf(Float.parseFloat(weight)));
        fields.put("height", TextUtils.isEmpty(height) ? "" : String.valueOf(Float.parseFloat(height)));
        fields.put("bloodType", AppUtils.toIntegerOrNull(bloodCode));
        fields.put("marryType", AppUtils.toIntegerOrNull(marryCode));
        fields.put("cardId", card);
        fields.put("birthday", birthday);
        fields.put("phone", phone);
        fields.put("phone2", phone);
        fields.put("career", AppUtils.toIntegerOrNull(careerCode));
        fields.put("degree", AppUtils.toIntegerOrNull(degreeCode));
        fields.put("socialSecurityNumber", socialCard);
        fields.put("email", email);
        // Years of education is sent as a Float when filled and as an empty string otherwise, so
        // the value's type differs between the two cases.
        fields.put("yearsOfEducation", !TextUtils.isEmpty(educationYear) ? Float.valueOf(educationYear) : "");
        fields.put("chiefComplaint", complain);
        fields.put("ariTime", time);
        fields.put("diseaseType", AppUtils.toIntegerOrNull(typeCode));
        fields.put("diagnoseState", AppUtils.toIntegerOrNull(diagnoseStateCode));
        fields.put("firBody", firstCode);
        fields.put("age", AppUtils.getAgeFromBirthday(birthday));


        // The JSON string only feeds the log; saveBasicInfo receives the map itself.
        JSONObject jsonObject = new JSONObject(fields);
        String json = jsonObject.toString();
        Logger.json(json);
        // The request is composed with the IO transformer and observed by SaveSubscriber, which
        // gets this activity, its context and a progress message.
        ApiServices.getCloudService().saveBasicInfo(fields)
                .compose(RxTransformers.getIoTransformer())
                .subscribe(new SaveSubscriber(this, mContext, "正在保存"));


    }


    /**
     * Shows both toolbar buttons and labels the right one as save; its click reaches
     * savePatientInfo through onViewClickListener.
     */
    @Override
    protected void setToolbar() {
        toolbarLeft.setVisibility(View.VISIBLE);
        toolbarTitle.setText(R.string.health_archive);
        toolbarRight.setVisibility(View.VISIBLE);
        toolbarRight.setText(R.string.save);
    }

    /**
     * Layout resource this screen supplies to BaseToolbarActivity.
     */
    @Override
    protected int setContentResId() {
        return R.layout.activity_health_archives_edit;
    }

}
