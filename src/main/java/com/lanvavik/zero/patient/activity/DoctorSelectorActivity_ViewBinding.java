/*
 * Binds the doctor selector screen onto DoctorSelectorActivity. It covers the doctor list, three
 * tab-like rows (filter, hospital and department) each with a text and an arrow view, a mask
 * background, left and right lists, tip and empty layouts, and a filter panel with two radio
 * groups and a search box. Ten views get click listeners, and the description for every one of
 * them names onDoctorFilterClick. Each of those ten is also kept in a private field so unbind can
 * take its listener off. Construction calls the superclass binding first and unbind releases it
 * last, and a repeated unbind throws.
 */
package com.lanvavik.zero.patient.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.netease.nim.uikit.R;

public class DoctorSelectorActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
  /**
   * The activity being bound. It is nulled on unbind and serves as the marker that the binding has
   * been released.
   */
  private DoctorSelectorActivity target;

  /**
   * This field and the nine below hold the ten click-bound views, kept only so unbind can remove
   * their listeners.
   */
  private View view2131296902;

  private View view2131296912;

  private View view2131296850;

  private View view2131297985;

  private View view2131296431;

  private View view2131296447;

  private View view2131296425;

  private View view2131297454;

  private View view2131297448;

  private View view2131297450;

  @UiThread
  public DoctorSelectorActivity_ViewBinding(final DoctorSelectorActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.rvDoctors = Utils.findRequiredViewAsType(source, R.id.rv_doctors, "field 'rvDoctors'", RecyclerView.class);
    target.tvFilter = Utils.findRequiredViewAsType(source, R.id.tv_filter, "field 'tvFilter'", TextView.class);
    target.ivRegionArrow = Utils.findRequiredViewAsType(source, R.id.iv_region_arrow, "field 'ivRegionArrow'", ImageView.class);
    // For the clickable rows, one lookup gives the view. castView types it for the activity field,
    // and the same object is stored and gets the listener.
    view = Utils.findRequiredView(source, R.id.ll_filter, "field 'llFilter' and method 'onDoctorFilterClick'");
    target.llFilter = Utils.castView(view, R.id.ll_filter, "field 'llFilter'", LinearLayout.class);
    view2131296902 = view;
    view.setOnClickListener(new DoctorFilterConditionClickListener(this, target));
    target.tvHospital = Utils.findRequiredViewAsType(source, R.id.tv_hospital, "field 'tvHospital'", TextView.class);
    // The field and the resource id are both spelled ivHosiptalArrow / iv_hosiptal_arrow. If one
    // is renamed, the id string here must still match the layout, or the lookup fails.
    target.ivHosiptalArrow = Utils.findRequiredViewAsType(source, R.id.iv_hosiptal_arrow, "field 'ivHosiptalArrow'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_hospital, "field 'llHospital' and method 'onDoctorFilterClick'");
    target.llHospital = Utils.castView(view, R.id.ll_hospital, "field 'llHospital'", LinearLayout.class);
    view2131296912 = view;
    view.setOnClickListener(new DoctorFilterHospitalClickListener(this, target));
    target.tvDepartment = Utils.findRequiredViewAsType(source, R.id.tv_department, "field 'tvDepartment'", TextView.class);
    target.ivDepartmentArrow = Utils.findRequiredViewAsType(source, R.id.iv_department_arrow, "field 'ivDepartmentArrow'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_department, "field 'llDepartment' and method 'onDoctorFilterClick'");
    target.llDepartment = Utils.castView(view, R.id.ll_department, "field 'llDepartment'", LinearLayout.class);
    view2131296850 = view;
    view.setOnClickListener(new DoctorFilterTapListener(this, target));
    target.llHeadLayout = Utils.findRequiredViewAsType(source, R.id.ll_head_layout, "field 'llHeadLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.view_mask_bg, "field 'viewMaskBg' and method 'onDoctorFilterClick'");
    // viewMaskBg is declared as a plain View, so it is assigned without castView.
    target.viewMaskBg = view;
    view2131297985 = view;
    view.setOnClickListener(new DoctorFilterPressListener(this, target));
    target.rvLeft = Utils.findRequiredViewAsType(source, R.id.rv_left, "field 'rvLeft'", RecyclerView.class);
    target.rvRight = Utils.findRequiredViewAsType(source, R.id.rv_right, "field 'rvRight'", RecyclerView.class);
    target.llContentListView = Utils.findRequiredViewAsType(source, R.id.ll_content_list_view, "field 'llContentListView'", LinearLayout.class);
    target.llContentTip = Utils.findRequiredViewAsType(source, R.id.ll_content_tip, "field 'llContentTip'", LinearLayout.class);
    // The ids and field names cross over here. tvTips is bound to tv_select_tip, and tvTipsText,
    // two lines down, is bound to tv_tips. Keep that in mind when editing either one.
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_select_tip, "field 'tvTips'", TextView.class);
    target.ivCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'ivCover'", ImageView.class);
    target.tvTipsText = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTipsText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_location, "field 'btnLocation' and method 'onDoctorFilterClick'");
    target.btnLocation = Utils.castView(view, R.id.btn_location, "field 'btnLocation'", Button.class);
    view2131296431 = view;
    view.setOnClickListener(new DoctorFilterLocationClickListener(this, target));
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_reset, "field 'btnReset' and method 'onDoctorFilterClick'");
    target.btnReset = Utils.castView(view, R.id.btn_reset, "field 'btnReset'", Button.class);
    view2131296447 = view;
    view.setOnClickListener(new DoctorFilterResetClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.btn_filter, "field 'btnFilter' and method 'onDoctorFilterClick'");
    target.btnFilter = Utils.castView(view, R.id.btn_filter, "field 'btnFilter'", Button.class);
    view2131296425 = view;
    view.setOnClickListener(new DoctorSelectorFilterClickListener(this, target));
    target.llFilterMatch = Utils.findRequiredViewAsType(source, R.id.ll_filter_match, "field 'llFilterMatch'", LinearLayout.class);
    target.rgService = Utils.findRequiredViewAsType(source, R.id.rg_service, "field 'rgService'", RadioGroup.class);
    target.rgDoctorTitle = Utils.findRequiredViewAsType(source, R.id.rg_doctor_title, "field 'rgDoctorTitle'", RadioGroup.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    // Unlike the other bindings in this document, toolbar_title is a click target here. It has no
    // field, so only its listener is stored.
    view = Utils.findRequiredView(source, R.id.toolbar_title, "method 'onDoctorFilterClick'");
    view2131297454 = view;
    view.setOnClickListener(new DoctorFilterCityClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.toolbar_left, "method 'onDoctorFilterClick'");
    view2131297448 = view;
    view.setOnClickListener(new DoctorFilterBackClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.toolbar_right, "method 'onDoctorFilterClick'");
    view2131297450 = view;
    view.setOnClickListener(new DoctorFilterClickListener(this, target));
  }

  @Override
  public void unbind() {
    // The field is copied and nulled first, so a repeated call throws before any clearing happens.
    DoctorSelectorActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All 27 fields assigned in the constructor are nulled here. A field added there needs a
    // matching line here.
    target.rvDoctors = null;
    target.tvFilter = null;
    target.ivRegionArrow = null;
    target.llFilter = null;
    target.tvHospital = null;
    target.ivHosiptalArrow = null;
    target.llHospital = null;
    target.tvDepartment = null;
    target.ivDepartmentArrow = null;
    target.llDepartment = null;
    target.llHeadLayout = null;
    target.viewMaskBg = null;
    target.rvLeft = null;
    target.rvRight = null;
    target.llContentListView = null;
    target.llContentTip = null;
    target.tvTips = null;
    target.ivCover = null;
    target.tvTipsText = null;
    target.btnLocation = null;
    target.llEmpty = null;
    target.btnReset = null;
    target.btnFilter = null;
    target.llFilterMatch = null;
    target.rgService = null;
    target.rgDoctorTitle = null;
    target.etSearch = null;

    // All ten stored views are non-null here because the constructor assigned each one. Their
    // listeners are removed before the references are dropped.
    view2131296902.setOnClickListener(null);
    view2131296902 = null;
    view2131296912.setOnClickListener(null);
    view2131296912 = null;
    view2131296850.setOnClickListener(null);
    view2131296850 = null;
    view2131297985.setOnClickListener(null);
    view2131297985 = null;
    view2131296431.setOnClickListener(null);
    view2131296431 = null;
    view2131296447.setOnClickListener(null);
    view2131296447 = null;
    view2131296425.setOnClickListener(null);
    view2131296425 = null;
    view2131297454.setOnClickListener(null);
    view2131297454 = null;
    view2131297448.setOnClickListener(null);
    view2131297448 = null;
    view2131297450.setOnClickListener(null);
    view2131297450 = null;

    // The superclass is released last, the reverse of construction.
    super.unbind();
  }
}
