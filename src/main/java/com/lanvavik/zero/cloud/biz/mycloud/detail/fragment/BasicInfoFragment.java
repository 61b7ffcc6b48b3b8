/*
 * Fills the basic-information tab from the patient info stored on the hosting
 * CloudPatientDetailActivity. initView copies plain text fields directly, shows "-" for missing
 * measurements, and turns coded values into names through DictionaryManager. The home city goes
 * through the two-level getTypeName lookup under the province group, matching the province by name
 * and then the city by code. The fragment must be hosted by CloudPatientDetailActivity after its
 * info is set, because initView casts getActivity and reads getPatientInfo.
 */
package com.lanvavik.zero.cloud.biz.mycloud.detail.fragment;

import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.TextView;

import app.res.LayoutIds;

import butterknife.BindView;

import com.lanvavik.zero.cloud.biz.mycloud.detail.CloudPatientDetailActivity;
import com.lanvavik.zero.cloud.entity.CloudPatientBasicInfo;
import com.lanvavik.zero.common.base.BaseFragment;
import com.lanvavik.zero.common.entity.cloud.TypeGroup;
import com.lanvavik.zero.common.util.DictionaryManager;
import com.netease.nim.uikit.R;

import java.util.Collection;
import java.util.Map;

public class BasicInfoFragment extends BaseFragment {

    @BindView(R.id.tv_blood)
    TextView tvBlood;
    @BindView(R.id.tv_marry_type)
    TextView tvMarryType;
    @BindView(R.id.tv_degree)
    TextView tvDegree;
    @BindView(R.id.tv_calf_length)
    TextView tvCalfLength;
    @BindView(R.id.tv_birthday)
    TextView tvBirthday;
    @BindView(R.id.tv_bmi)
    TextView tvBmi;
    @BindView(R.id.tv_career)
    TextView tvCareer;
    @BindView(R.id.tv_econType)
    TextView tvEconType;
    @BindView(R.id.tv_edu_years)
    TextView tvEduYears;
    @BindView(R.id.tv_height)
    TextView tvHeight;
    @BindView(R.id.tv_homeAddress)
    TextView tvHomeAddress;
    @BindView(R.id.tv_homeCity)
    TextView tvHomeCity;
    @BindView(R.id.tv_homeProvince)
    TextView tvHomeProvince;
    @BindView(R.id.tv_hospital_code)
    TextView tvHospitalCode;
    @BindView(R.id.tv_idCard)
    TextView tvIdCard;
    @BindView(R.id.tv_inpatient_code)
    TextView tvInpatientCode;
    @BindView(R.id.tv_liveType)
    TextView tvLiveType;
    @BindView(R.id.tv_nation)
    TextView tvNation;
    @BindView(R.id.tv_outpatient_code)
    TextView tvOutpatientCode;
    @BindView(R.id.tv_phone1)
    TextView tvPhone1;
    @BindView(R.id.tv_phone2)
    TextView tvPhone2;
    @BindView(R.id.tv_sex)
    TextView tvSex;
    @BindView(R.id.tv_social_card)
    TextView tvSocialCard;
    @BindView(R.id.tv_thigh_length)
    TextView tvThighLength;
    @BindView(R.id.tv_weight)
    TextView tvWeight;

    /**
     * Android re-creates fragments through a public no-argument constructor, so this must stay.
     */
    public BasicInfoFragment() {
    }

    @Override
    protected int setContentResId() {
        return LayoutIds.c_fragment_cloud_basic_info;
    }

    /**
     * Takes no arguments; all data comes from the host activity rather than from fragment
     * arguments.
     */
    public static Fragment newInstance() {
        return new BasicInfoFragment();
    }

    @Override
    protected void initView(View view) {
        // Throws ClassCastException if hosted by another activity, and fails if the host's patient
        // info is still null.
        CloudPatientBasicInfo info = ((CloudPatientDetailActivity)getActivity()).getPatientInfo().patientInfo;
        tvHospitalCode.setText(info.patientCode);
        tvOutpatientCode.setText(info.outpatientMedicalRecords);
        tvInpatientCode.setText(info.medicalRecordNumber);
        tvSocialCard.setText(info.socialId);
        tvBirthday.setText(info.birthday);
        tvNation.setText(info.nation);
        tvIdCard.setText(info.cardId);
        tvPhone1.setText(info.phone);
        tvPhone2.setText(info.phone2);
        tvHomeAddress.setText(info.homeAddress);
        tvHomeProvince.setText(info.homeProvince);

        // The ternary mixes "-" with the field's value, so String.valueOf turns whichever one it
        // picks into text; a null weight shows "-", and any other value shows its toString.
        tvWeight.setText(String.valueOf(info.weight == null ? "-" : info.weight));
        tvHeight.setText(String.valueOf(info.height == null ? "-" : info.height));
        tvEduYears.setText(String.valueOf(info.yearsOfEducation == null ? "-" : info.yearsOfEducation));
        tvBmi.setText(String.valueOf(info.BMI == null ? "-" : info.BMI));
        tvThighLength.setText(String.valueOf(info.thighLength == null ? "-" : info.thighLength));
        tvCalfLength.setText(String.valueOf(info.calfLength == null ? "-" : info.calfLength));
        // Sex is passed to the dictionary as is, without the "-" fallback used for the coded
        // fields below.
        tvSex.setText(DictionaryManager.getInstance().getTypeName("sex", info.sex));

        // The null check skips the dictionary lookup entirely and shows "-" for a missing code.
        tvCareer.setText(info.career == null
                ? "-"
                : DictionaryManager.getInstance().getTypeName("career", info.career));
        tvDegree.setText(info.degree == null
                ? "-"
                : DictionaryManager.getInstance().getTypeName("degree", info.degree));
        tvMarryType.setText(info.marryType == null
                ? "-"
                : DictionaryManager.getInstance().getTypeName("marryType", info.marryType));
        tvBlood.setText(info.bloodType == null
                ? "-"
                : DictionaryManager.getInstance().getTypeName("bloodType", info.bloodType));
        tvEconType.setText(info.econType == null
                ? "-"
                : DictionaryManager.getInstance().getTypeName("econType", info.econType));
        tvLiveType.setText(info.liveType == null
                ? "-"
                : DictionaryManager.getInstance().getTypeName("liveType", info.liveType));
        // The city is found under the province group by the province's name and the city code as a
        // string, because getTypeName compares typeCode with equals on strings.
        tvHomeCity.setText(getTypeName("homeProvince", info.homeProvince, String.valueOf(info.homeCity)));
    }

    /**
     * @param dictCode 字典分组key
     * @param typeName 第一层类型名称
     * @param subCode 第二层类型编码
     * @return 第二层类型名称，未找到时返回"-"
     */
    public static String getTypeName(String dictCode, String typeName, String subCode) {
        // Raw cast of the group map for dictCode; its values are taken to be first-level
        // TypeGroup.Types entries.
        Map dictMap = (Map) DictionaryManager.getInstance().getTypeGroups().get(dictCode);
        // Scans each first-level entry whose typeName equals the given name; if several share that
        // name, each one's children are searched in turn.
        for (TypeGroup.Types group : (Collection<TypeGroup.Types>) dictMap.values()){
            if (group.typeName.equals(typeName)){
                for (TypeGroup.Types sub : group.childType) {
                    // The first child whose typeCode equals subCode wins. For example, with
                    // subCode "12", a child with typeCode "12" returns its typeName and the search
                    // stops.
                    if (sub.typeCode.equals(subCode)){
                        return sub.typeName;
                    }
                }
            }
        }
        return "-";
    }

}
