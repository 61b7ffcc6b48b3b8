/*
 * Looks up every TextView field of BasicInfoFragment under the fragment's inflated view and
 * assigns it, then clears the fields again in unbind. Each lookup uses
 * Utils.findRequiredViewAsType, which fails with the quoted field description if the id is missing
 * or the view is not a TextView. The layout must therefore contain all twenty-five ids. No click
 * handlers are bound, so unbind only has to null the fields.
 */
package com.lanvavik.zero.cloud.biz.mycloud.detail.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import app.res.ViewIds;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class BasicInfoFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment while bound; null means unbind has already run.
   */
  private BasicInfoFragment target;

  @UiThread
  public BasicInfoFragment_ViewBinding(BasicInfoFragment target, View source) {
    // Stored before the lookups so unbind can find the fragment to clear.
    this.target = target;

    // Lookups run in this order; if one throws, the fields assigned before it keep their views and
    // the binding object is never returned.
    target.tvSex = Utils.findRequiredViewAsType(source, ViewIds.tv_sex, "field 'tvSex'", TextView.class);
    target.tvBirthday = Utils.findRequiredViewAsType(source, ViewIds.tv_birthday, "field 'tvBirthday'", TextView.class);
    target.tvNation = Utils.findRequiredViewAsType(source, ViewIds.tv_nation, "field 'tvNation'", TextView.class);
    target.tvIdCard = Utils.findRequiredViewAsType(source, ViewIds.tv_idCard, "field 'tvIdCard'", TextView.class);
    target.tvSocialCard = Utils.findRequiredViewAsType(source, ViewIds.tv_social_card, "field 'tvSocialCard'", TextView.class);
    target.tvHospitalCode = Utils.findRequiredViewAsType(source, ViewIds.tv_hospital_code, "field 'tvHospitalCode'", TextView.class);
    target.tvOutpatientCode = Utils.findRequiredViewAsType(source, ViewIds.tv_outpatient_code, "field 'tvOutpatientCode'", TextView.class);
    target.tvInpatientCode = Utils.findRequiredViewAsType(source, ViewIds.tv_inpatient_code, "field 'tvInpatientCode'", TextView.class);
    target.tvPhone1 = Utils.findRequiredViewAsType(source, ViewIds.tv_phone1, "field 'tvPhone1'", TextView.class);
    target.tvPhone2 = Utils.findRequiredViewAsType(source, ViewIds.tv_phone2, "field 'tvPhone2'", TextView.class);
    target.tvMarryType = Utils.findRequiredViewAsType(source, ViewIds.tv_marry_type, "field 'tvMarryType'", TextView.class);
    target.tvCareer = Utils.findRequiredViewAsType(source, ViewIds.tv_career, "field 'tvCareer'", TextView.class);
    target.tvDegree = Utils.findRequiredViewAsType(source, ViewIds.tv_degree, "field 'tvDegree'", TextView.class);
    target.tvEduYears = Utils.findRequiredViewAsType(source, ViewIds.tv_edu_years, "field 'tvEduYears'", TextView.class);
    target.tvHeight = Utils.findRequiredViewAsType(source, ViewIds.tv_height, "field 'tvHeight'", TextView.class);
    target.tvWeight = Utils.findRequiredViewAsType(source, ViewIds.tv_weight, "field 'tvWeight'", TextView.class);
    target.tvBmi = Utils.findRequiredViewAsType(source, ViewIds.tv_bmi, "field 'tvBmi'", TextView.class);
    target.tvBlood = Utils.findRequiredViewAsType(source, ViewIds.tv_blood, "field 'tvBlood'", TextView.class);
    target.tvThighLength = Utils.findRequiredViewAsType(source, ViewIds.tv_thigh_length, "field 'tvThighLength'", TextView.class);
    target.tvCalfLength = Utils.findRequiredViewAsType(source, ViewIds.tv_calf_length, "field 'tvCalfLength'", TextView.class);
    target.tvEconType = Utils.findRequiredViewAsType(source, ViewIds.tv_econType, "field 'tvEconType'", TextView.class);
    target.tvLiveType = Utils.findRequiredViewAsType(source, ViewIds.tv_liveType, "field 'tvLiveType'", TextView.class);
    // tvHomeProvince shows the raw province value, while tvHomeCity below shows the name found
    // through the province-and-city dictionary lookup.
    target.tvHomeProvince = Utils.findRequiredViewAsType(source, ViewIds.tv_homeProvince, "field 'tvHomeProvince'", TextView.class);
    target.tvHomeCity = Utils.findRequiredViewAsType(source, ViewIds.tv_homeCity, "field 'tvHomeCity'", TextView.class);
    target.tvHomeAddress = Utils.findRequiredViewAsType(source, ViewIds.tv_homeAddress, "field 'tvHomeAddress'", TextView.class);
  }

  /**
   * Must be called at most once per binding, on the UI thread, after the fragment's view is torn
   * down.
   */
  @Override
  @CallSuper
  public void unbind() {
    BasicInfoFragment target = this.target;
    // A second unbind lands here because the target was cleared by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so the guard above trips on any
    // later call even if a field reset fails.
    this.target = null;

    // Clearing each field means the fragment holds no view from the torn-down layout.
    target.tvSex = null;
    target.tvBirthday = null;
    target.tvNation = null;
    target.tvIdCard = null;
    target.tvSocialCard = null;
    target.tvHospitalCode = null;
    target.tvOutpatientCode = null;
    target.tvInpatientCode = null;
    target.tvPhone1 = null;
    target.tvPhone2 = null;
    target.tvMarryType = null;
    target.tvCareer = null;
    target.tvDegree = null;
    target.tvEduYears = null;
    target.tvHeight = null;
    target.tvWeight = null;
    target.tvBmi = null;
    target.tvBlood = null;
    target.tvThighLength = null;
    target.tvCalfLength = null;
    target.tvEconType = null;
    target.tvLiveType = null;
    target.tvHomeProvince = null;
    target.tvHomeCity = null;
    // After this every view field is null, so code that reads them, such as initView, may run only
    // while a binding is active.
    target.tvHomeAddress = null;
  }
}
