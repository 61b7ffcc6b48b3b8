/*
 * Copies views from an inflated layout into the fields of a HealthArchivesActivity, hooks two
 * toolbar click handlers, and later undoes all of it. The constructor runs the base binding first,
 * then looks up each field's view by R id in the source view, then attaches listeners, then fills
 * a list of row containers. The binding keeps the target and both clicked toolbar views as its own
 * state, so that unbind can clear the activity's fields and detach the listeners. Construction
 * must come before unbind, and unbind works only once; a second call throws because the target has
 * already been cleared.
 */
package com.lanvavik.zero.patient.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.netease.nim.uikit.R;

/**
 * Extends the toolbar activity's binding, so the base class binds and releases the shared toolbar
 * views while this class handles only the fields of this screen.
 */
public class HealthArchivesActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
  /**
   * Set in the constructor and set to null in unbind; a null value marks the bindings as already
   * cleared.
   */
  private HealthArchivesActivity target;

  /**
   * The two toolbar views are kept only so unbind can remove the click listeners set on them; the
   * activity itself gets no field for either view.
   */
  private View toolbarLeftView;
  private View toolbarRightView;

  /**
   * Must run on the UI thread, since it reads and changes views. Each required lookup fails at
   * once if the layout lacks that id or the view has the wrong type, so a layout change that drops
   * a row breaks binding here rather than later in the activity.
   */
  @UiThread
  public HealthArchivesActivity_ViewBinding(HealthArchivesActivity target, View source) {
    // The base binding runs first, so its toolbar fields are set before this class adds listeners
    // to the toolbar views.
    super(target, source);

    this.target = target;

    // The quoted string in each lookup is only the label used in the failure message, naming the
    // activity field that had no matching view.
    target.llContainer = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'llContainer'", LinearLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPatientNo = Utils.findRequiredViewAsType(source, R.id.tv_patient_no, "field 'tvPatientNo'", TextView.class);
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
    target.tvNation = Utils.findRequiredViewAsType(source, R.id.tv_nation, "field 'tvNation'", TextView.class);
    target.tvCard = Utils.findRequiredViewAsType(source, R.id.tv_card, "field 'tvCard'", TextView.class);
    target.tvBirthday = Utils.findRequiredViewAsType(source, R.id.tv_birthday, "field 'tvBirthday'", TextView.class);
    target.tvTel1 = Utils.findRequiredViewAsType(source, R.id.tv_tel_1, "field 'tvTel1'", TextView.class);
    target.tvTel2 = Utils.findRequiredViewAsType(source, R.id.tv_tel_2, "field 'tvTel2'", TextView.class);
    target.tvCareer = Utils.findRequiredViewAsType(source, R.id.tv_career, "field 'tvCareer'", TextView.class);
    target.tvEducation = Utils.findRequiredViewAsType(source, R.id.tv_education, "field 'tvEducation'", TextView.class);
    target.tvMarriage = Utils.findRequiredViewAsType(source, R.id.tv_marriage, "field 'tvMarriage'", TextView.class);
    target.tvBloodType = Utils.findRequiredViewAsType(source, R.id.tv_blood_type, "field 'tvBloodType'", TextView.class);
    target.tvHeight = Utils.findRequiredViewAsType(source, R.id.tv_height, "field 'tvHeight'", TextView.class);
    target.tvWeight = Utils.findRequiredViewAsType(source, R.id.tv_weight, "field 'tvWeight'", TextView.class);
    target.tvEconomic = Utils.findRequiredViewAsType(source, R.id.tv_economic, "field 'tvEconomic'", TextView.class);
    target.tvHouse = Utils.findRequiredViewAsType(source, R.id.tv_house, "field 'tvHouse'", TextView.class);
    target.tvRegion = Utils.findRequiredViewAsType(source, R.id.tv_region, "field 'tvRegion'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    // From here the row containers for each field are bound, one LinearLayout per row, separately
    // from the TextViews that hold the values.
    target.llFieldName = Utils.findRequiredViewAsType(source, R.id.ll_field_name, "field 'llFieldName'", LinearLayout.class);
    target.llFieldPatientNo = Utils.findRequiredViewAsType(source, R.id.ll_field_patient_no, "field 'llFieldPatientNo'", LinearLayout.class);
    target.llFieldSex = Utils.findRequiredViewAsType(source, R.id.ll_field_sex, "field 'llFieldSex'", LinearLayout.class);
    target.llFieldNation = Utils.findRequiredViewAsType(source, R.id.ll_field_nation, "field 'llFieldNation'", LinearLayout.class);
    target.llFieldCard = Utils.findRequiredViewAsType(source, R.id.ll_field_card, "field 'llFieldCard'", LinearLayout.class);
    target.llFieldBirthday = Utils.findRequiredViewAsType(source, R.id.ll_field_birthday, "field 'llFieldBirthday'", LinearLayout.class);
    target.llFieldTel1 = Utils.findRequiredViewAsType(source, R.id.ll_field_tel_1, "field 'llFieldTel1'", LinearLayout.class);
    target.llFieldTel2 = Utils.findRequiredViewAsType(source, R.id.ll_field_tel_2, "field 'llFieldTel2'", LinearLayout.class);
    target.llFieldCareer = Utils.findRequiredViewAsType(source, R.id.ll_field_career, "field 'llFieldCareer'", LinearLayout.class);
    target.llFieldEducation = Utils.findRequiredViewAsType(source, R.id.ll_field_education, "field 'llFieldEducation'", LinearLayout.class);
    target.llFieldMarriage = Utils.findRequiredViewAsType(source, R.id.ll_field_marriage, "field 'llFieldMarriage'", LinearLayout.class);
    target.llFieldBlood = Utils.findRequiredViewAsType(source, R.id.ll_field_blood, "field 'llFieldBlood'", LinearLayout.class);
    target.llFieldHeight = Utils.findRequiredViewAsType(source, R.id.ll_field_height, "field 'llFieldHeight'", LinearLayout.class);
    target.llFieldWeight = Utils.findRequiredViewAsType(source, R.id.ll_field_weight, "field 'llFieldWeight'", LinearLayout.class);
    target.llFieldEconomic = Utils.findRequiredViewAsType(source, R.id.ll_field_economic, "field 'llFieldEconomic'", LinearLayout.class);
    target.llFieldLive = Utils.findRequiredViewAsType(source, R.id.ll_field_live, "field 'llFieldLive'", LinearLayout.class);
    target.llFieldRegion = Utils.findRequiredViewAsType(source, R.id.ll_field_region, "field 'llFieldRegion'", LinearLayout.class);
    target.llFieldAddress = Utils.findRequiredViewAsType(source, R.id.ll_field_address, "field 'llFieldAddress'", LinearLayout.class);
    // The remaining pairs bind the value TextView and its row container together for the later
    // fields. tvRegionCity is the one TextView here that has no row container of its own.
    target.tvSocialCard = Utils.findRequiredViewAsType(source, R.id.tv_social_card, "field 'tvSocialCard'", TextView.class);
    target.llFieldSocial = Utils.findRequiredViewAsType(source, R.id.ll_field_social, "field 'llFieldSocial'", LinearLayout.class);
    target.tvEmail = Utils.findRequiredViewAsType(source, R.id.tv_email, "field 'tvEmail'", TextView.class);
    target.llFieldEmail = Utils.findRequiredViewAsType(source, R.id.ll_field_email, "field 'llFieldEmail'", LinearLayout.class);
    target.tvEducationYear = Utils.findRequiredViewAsType(source, R.id.tv_education_year, "field 'tvEducationYear'", TextView.class);
    target.llFieldEducationYear = Utils.findRequiredViewAsType(source, R.id.ll_field_education_year, "field 'llFieldEducationYear'", LinearLayout.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.llFieldDiseaseType = Utils.findRequiredViewAsType(source, R.id.ll_field_disease_type, "field 'llFieldDiseaseType'", LinearLayout.class);
    target.tvMakeSure = Utils.findRequiredViewAsType(source, R.id.tv_make_sure, "field 'tvMakeSure'", TextView.class);
    target.llFieldMakeSure = Utils.findRequiredViewAsType(source, R.id.ll_field_make_sure, "field 'llFieldMakeSure'", LinearLayout.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.llFieldDiseaseTime = Utils.findRequiredViewAsType(source, R.id.ll_field_disease_time, "field 'llFieldDiseaseTime'", LinearLayout.class);
    target.tvFirstBody = Utils.findRequiredViewAsType(source, R.id.tv_first_body, "field 'tvFirstBody'", TextView.class);
    target.llFieldFirstBody = Utils.findRequiredViewAsType(source, R.id.ll_field_first_body, "field 'llFieldFirstBody'", LinearLayout.class);
    target.tvFirstComplain = Utils.findRequiredViewAsType(source, R.id.tv_first_complain, "field 'tvFirstComplain'", TextView.class);
    target.llFieldComplain = Utils.findRequiredViewAsType(source, R.id.ll_field_complain, "field 'llFieldComplain'", LinearLayout.class);
    target.tvRegionCity = Utils.findRequiredViewAsType(source, R.id.tv_region_city, "field 'tvRegionCity'", TextView.class);
    View view;
    // Looks up the left toolbar view as a plain View, because it is used only as a click source;
    // the label names the handler method for the failure message.
    view = Utils.findRequiredView(source, R.id.toolbar_left, "method 'onViewClickListener'");
    toolbarLeftView = view;
    // The listener gets both this binding and the target, so a click can reach the activity. The
    // toolbar view holds a reference to the listener and so to the activity until unbind detaches
    // it.
    view.setOnClickListener(new HealthArchivesBackClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.toolbar_right, "method 'onViewClickListener'");
    toolbarRightView = view;
    // The right toolbar view gets its own listener type, so the two toolbar buttons lead to
    // different actions even though both are labeled with the same handler name.
    view.setOnClickListener(new HealthArchivesOpenEditClickListener(this, target));
    // Builds the list from twenty of the row containers already bound above, so its entries are
    // the same view objects as the llField* fields, in layout order from name to email. The six
    // rows for education year, disease type, make sure, disease time, first body and complain are
    // bound as fields but are not in this list.
    target.textViewsList = Utils.listOf(
        Utils.findRequiredView(source, R.id.ll_field_name, "field 'textViewsList'"), 
        Utils.findRequiredView(source, R.id.ll_field_patient_no, "field 'textViewsList'"), 
        Utils.findRequiredView(source, R.id.ll_field_sex, "field 'textViewsList'"), 
        Utils.findRequiredView(source, R.id.ll_field_nation, "field 'textViewsList'"), 
        Utils.findRequiredView(source, R.id.ll_field_card, "field 'textViewsList'"), 
        Utils.findRequiredView(source, R.id.ll_field_birthday, "field 'textViewsList'"), 
        Utils.findRequiredView(source, R.id.ll_field_tel_1, "field 'textViewsList'"), 
        Utils.findRequiredView(source, R.id.ll_field_tel_2, "field 'textViewsList'"), 
        Utils.findRequiredView(source, R.id.ll_field_career, "field 'textViewsList'"), 
        Utils.findRequiredView(source, R.id.ll_field_education, "field 'textViewsList'"), 
        Utils.findRequiredView(source, R.id.ll_field_marriage, "field 'textViewsList'"), 
        Utils.findRequiredView(source, R.id.ll_field_blood, "field 'textViewsList'"), 
        Utils.findRequiredView(source, R.id.ll_field_height, "field 'textViewsList'"), 
        Utils.findRequiredView(source, R.id.ll_field_weight, "field 'textViewsList'"), 
        Utils.findRequiredView(source, R.id.ll_field_economic, "field 'textViewsList'"), 
        Utils.findRequiredView(source, R.id.ll_field_live, "field 'textViewsList'"), 
        Utils.findRequiredView(source, R.id.ll_field_region, "field 'textViewsList'"), 
        Utils.findRequiredView(source, R.id.ll_field_address, "field 'textViewsList'"), 
        Utils.findRequiredView(source, R.id.ll_field_social, "field 'textViewsList'"), 
        Utils.findRequiredView(source, R.id.ll_field_email, "field 'textViewsList'"));
  }

  /**
   * Releases the activity's view fields and the click listeners so that nothing keeps the views or
   * the activity reachable through this binding.
   */
  @Override
  public void unbind() {
    HealthArchivesActivity target = this.target;
    // A second unbind finds the target already null and throws, instead of clearing the fields
    // twice or calling the base unbind again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so the state already counts as unbound even if a
    // later step fails.
    this.target = null;

    // Every field set in the constructor is set to null here, so a field added to the constructor
    // needs a matching line here, or the activity keeps a stale view.
    target.llContainer = null;
    target.tvName = null;
    target.tvPatientNo = null;
    target.tvSex = null;
    target.tvNation = null;
    target.tvCard = null;
    target.tvBirthday = null;
    target.tvTel1 = null;
    target.tvTel2 = null;
    target.tvCareer = null;
    target.tvEducation = null;
    target.tvMarriage = null;
    target.tvBloodType = null;
    target.tvHeight = null;
    target.tvWeight = null;
    target.tvEconomic = null;
    target.tvHouse = null;
    target.tvRegion = null;
    target.tvAddress = null;
    target.llFieldName = null;
    target.llFieldPatientNo = null;
    target.llFieldSex = null;
    target.llFieldNation = null;
    target.llFieldCard = null;
    target.llFieldBirthday = null;
    target.llFieldTel1 = null;
    target.llFieldTel2 = null;
    target.llFieldCareer = null;
    target.llFieldEducation = null;
    target.llFieldMarriage = null;
    target.llFieldBlood = null;
    target.llFieldHeight = null;
    target.llFieldWeight = null;
    target.llFieldEconomic = null;
    target.llFieldLive = null;
    target.llFieldRegion = null;
    target.llFieldAddress = null;
    target.tvSocialCard = null;
    target.llFieldSocial = null;
    target.tvEmail = null;
    target.llFieldEmail = null;
    target.tvEducationYear = null;
    target.llFieldEducationYear = null;
    target.tvType = null;
    target.llFieldDiseaseType = null;
    target.tvMakeSure = null;
    target.llFieldMakeSure = null;
    target.tvTime = null;
    target.llFieldDiseaseTime = null;
    target.tvFirstBody = null;
    target.llFieldFirstBody = null;
    target.tvFirstComplain = null;
    target.llFieldComplain = null;
    target.tvRegionCity = null;
    // Dropping the list also releases the extra references to the twenty row containers it shared
    // with the llField* fields.
    target.textViewsList = null;

    // Removing each listener before dropping the view reference breaks the link from the toolbar
    // view back to the activity through the listener.
    toolbarLeftView.setOnClickListener(null);
    toolbarLeftView = null;
    toolbarRightView.setOnClickListener(null);
    toolbarRightView = null;

    // The base unbind runs last, the reverse of construction, so the toolbar views it owns are
    // still bound while this class removes their listeners.
    super.unbind();
  }
}
