/*
 * Connects HealthArchivesEditActivity to its inflated layout. The constructor looks up each edit
 * field and its LinearLayout row by resource id, stores them in the activity's fields, and
 * attaches debounced click listeners that forward to the activity's onViewClickListener. The
 * clickable views are also kept in this object's private fields so that unbind can detach their
 * listeners later. unbind reverses the work: it clears the activity's fields, removes every
 * listener it attached, and finally releases the superclass bindings. If a required id is missing
 * from the layout, or points to a view of the wrong type, the constructor throws instead of
 * leaving a null field.
 */
package com.lanvavik.zero.patient.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatEditText;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.netease.nim.uikit.R;

/**
 * Extends the toolbar binding, so the superclass binds its own views before any field here. The
 * activity's fields must be at least package-visible, because this class assigns them directly.
 */
public class HealthArchivesEditActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
  /**
   * Set only between construction and unbind. unbind sets it to null and treats that null as the
   * sign that the bindings were already cleared.
   */
  private HealthArchivesEditActivity target;

  /**
   * Each private view field holds a view whose click listener this binding installed, so unbind
   * can call setOnClickListener(null) on exactly those views. Fourteen of these views are also
   * exposed to the activity through their tv fields. The two toolbar views are not.
   */
  private View sexView;
  private View birthdayView;
  private View careerView;
  private View educationView;
  private View marriageView;
  private View bloodTypeView;
  private View economicView;
  private View houseView;
  private View regionView;
  private View regionCityView;
  private View typeView;
  private View makeSureView;
  private View timeView;
  private View firstBodyView;
  /**
   * The toolbar buttons get a listener here but no activity field, so these two fields are this
   * class's only handle for removing their listeners.
   */
  private View toolbarLeftView;
  private View toolbarRightView;

  @UiThread
  public HealthArchivesEditActivity_ViewBinding(final HealthArchivesEditActivity target, View source) {
    // The superclass constructor runs first. It is mirrored at the end of unbind, where the
    // superclass is released last.
    super(target, source);

    this.target = target;

    // Scratch reference reused for each view that needs both a typed field and a listener. The
    // view is found once, cast into the activity field, saved for unbind, and then given its
    // listener.
    View view;
    // findRequiredViewAsType throws IllegalStateException if the id is absent or the view is not
    // an AppCompatEditText. The quoted description is put into the message, so a layout change
    // fails here at bind time with the field named.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", AppCompatEditText.class);
    target.tvPatientNo = Utils.findRequiredViewAsType(source, R.id.tv_patient_no, "field 'tvPatientNo'", AppCompatEditText.class);
    // For clickable fields, the lookup and the cast are separate calls. The description names both
    // the field and the method, so an error message reports both uses of the id.
    view = Utils.findRequiredView(source, R.id.tv_sex, "field 'tvSex' and method 'onViewClickListener'");
    // castView checks the already-found view against AppCompatEditText and throws
    // IllegalStateException on a mismatch, so tvSex is never left holding a view of another type.
    target.tvSex = Utils.castView(view, R.id.tv_sex, "field 'tvSex'", AppCompatEditText.class);
    sexView = view;
    // DebouncingOnClickListener drops a tap that arrives while an earlier debounced click is still
    // pending in the same frame. Its enabled flag is shared by all such listeners, so rapid taps,
    // even on two different fields, reach the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All sixteen listeners in this class forward to this single activity method, passing the
        // tapped view as the only argument. The binding provides no other information about which
        // field was tapped.
        target.onViewClickListener(p0);
      }
    });
    // Fields without a method binding are plain lookups with no listener and no private view
    // reference, so unbind only has to clear the activity field for them.
    target.tvNation = Utils.findRequiredViewAsType(source, R.id.tv_nation, "field 'tvNation'", AppCompatEditText.class);
    target.tvCard = Utils.findRequiredViewAsType(source, R.id.tv_card, "field 'tvCard'", AppCompatEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_birthday, "field 'tvBirthday' and method 'onViewClickListener'");
    target.tvBirthday = Utils.castView(view, R.id.tv_birthday, "field 'tvBirthday'", AppCompatEditText.class);
    birthdayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClickListener(p0);
      }
    });
    target.tvTel1 = Utils.findRequiredViewAsType(source, R.id.tv_tel_1, "field 'tvTel1'", AppCompatEditText.class);
    target.tvTel2 = Utils.findRequiredViewAsType(source, R.id.tv_tel_2, "field 'tvTel2'", AppCompatEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_career, "field 'tvCareer' and method 'onViewClickListener'");
    target.tvCareer = Utils.castView(view, R.id.tv_career, "field 'tvCareer'", AppCompatEditText.class);
    careerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClickListener(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_education, "field 'tvEducation' and method 'onViewClickListener'");
    target.tvEducation = Utils.castView(view, R.id.tv_education, "field 'tvEducation'", AppCompatEditText.class);
    educationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClickListener(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_marriage, "field 'tvMarriage' and method 'onViewClickListener'");
    target.tvMarriage = Utils.castView(view, R.id.tv_marriage, "field 'tvMarriage'", AppCompatEditText.class);
    marriageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClickListener(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_blood_type, "field 'tvBloodType' and method 'onViewClickListener'");
    target.tvBloodType = Utils.castView(view, R.id.tv_blood_type, "field 'tvBloodType'", AppCompatEditText.class);
    bloodTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClickListener(p0);
      }
    });
    target.tvHeight = Utils.findRequiredViewAsType(source, R.id.tv_height, "field 'tvHeight'", AppCompatEditText.class);
    target.tvWeight = Utils.findRequiredViewAsType(source, R.id.tv_weight, "field 'tvWeight'", AppCompatEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_economic, "field 'tvEconomic' and method 'onViewClickListener'");
    target.tvEconomic = Utils.castView(view, R.id.tv_economic, "field 'tvEconomic'", AppCompatEditText.class);
    economicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClickListener(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_house, "field 'tvHouse' and method 'onViewClickListener'");
    target.tvHouse = Utils.castView(view, R.id.tv_house, "field 'tvHouse'", AppCompatEditText.class);
    houseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClickListener(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_region, "field 'tvRegion' and method 'onViewClickListener'");
    target.tvRegion = Utils.castView(view, R.id.tv_region, "field 'tvRegion'", AppCompatEditText.class);
    regionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClickListener(p0);
      }
    });
    // The region city row is bound as llFieldRegionCity further down but is left out of
    // textViewsList. The region row, by contrast, is included.
    view = Utils.findRequiredView(source, R.id.tv_region_city, "field 'tvRegionCity' and method 'onViewClickListener'");
    target.tvRegionCity = Utils.castView(view, R.id.tv_region_city, "field 'tvRegionCity'", AppCompatEditText.class);
    regionCityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClickListener(p0);
      }
    });
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", AppCompatEditText.class);
    // Nineteen row containers are bound from here through ll_field_address. All of them except
    // ll_field_region_city are looked up a second time for textViewsList. Each second lookup
    // returns the same view object already stored in the field, so the list and these fields refer
    // to identical rows.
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
    target.llFieldRegionCity = Utils.findRequiredViewAsType(source, R.id.ll_field_region_city, "field 'llFieldRegionCity'", LinearLayout.class);
    target.llFieldAddress = Utils.findRequiredViewAsType(source, R.id.ll_field_address, "field 'llFieldAddress'", LinearLayout.class);
    // The social card, email, education-year and disease-related pairs from here on are bound as
    // fields only. None of their rows appear in textViewsList.
    target.tvSocialCard = Utils.findRequiredViewAsType(source, R.id.tv_social_card, "field 'tvSocialCard'", AppCompatEditText.class);
    target.llFieldSocialCard = Utils.findRequiredViewAsType(source, R.id.ll_field_social_card, "field 'llFieldSocialCard'", LinearLayout.class);
    target.tvEmail = Utils.findRequiredViewAsType(source, R.id.tv_email, "field 'tvEmail'", AppCompatEditText.class);
    target.llFieldEmail = Utils.findRequiredViewAsType(source, R.id.ll_field_email, "field 'llFieldEmail'", LinearLayout.class);
    target.tvEducationYear = Utils.findRequiredViewAsType(source, R.id.tv_education_year, "field 'tvEducationYear'", AppCompatEditText.class);
    target.llFieldEducationYear = Utils.findRequiredViewAsType(source, R.id.ll_field_education_year, "field 'llFieldEducationYear'", LinearLayout.class);
    // tvType, tvMakeSure, tvTime and tvFirstBody are clickable, like the earlier picker fields,
    // and each has its row container bound right after it.
    view = Utils.findRequiredView(source, R.id.tv_type, "field 'tvType' and method 'onViewClickListener'");
    target.tvType = Utils.castView(view, R.id.tv_type, "field 'tvType'", AppCompatEditText.class);
    typeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClickListener(p0);
      }
    });
    target.llFieldDiseaseType = Utils.findRequiredViewAsType(source, R.id.ll_field_disease_type, "field 'llFieldDiseaseType'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_make_sure, "field 'tvMakeSure' and method 'onViewClickListener'");
    target.tvMakeSure = Utils.castView(view, R.id.tv_make_sure, "field 'tvMakeSure'", AppCompatEditText.class);
    makeSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClickListener(p0);
      }
    });
    target.llFieldMakeSure = Utils.findRequiredViewAsType(source, R.id.ll_field_make_sure, "field 'llFieldMakeSure'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_time, "field 'tvTime' and method 'onViewClickListener'");
    target.tvTime = Utils.castView(view, R.id.tv_time, "field 'tvTime'", AppCompatEditText.class);
    timeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClickListener(p0);
      }
    });
    target.llFieldDiseaseTime = Utils.findRequiredViewAsType(source, R.id.ll_field_disease_time, "field 'llFieldDiseaseTime'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_first_body, "field 'tvFirstBody' and method 'onViewClickListener'");
    target.tvFirstBody = Utils.castView(view, R.id.tv_first_body, "field 'tvFirstBody'", AppCompatEditText.class);
    firstBodyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClickListener(p0);
      }
    });
    target.llFieldFirstBody = Utils.findRequiredViewAsType(source, R.id.ll_field_first_body, "field 'llFieldFirstBody'", LinearLayout.class);
    // tvFirstComplain is a plain text field, so unlike the four disease fields before it, it gets
    // no listener.
    target.tvFirstComplain = Utils.findRequiredViewAsType(source, R.id.tv_first_complain, "field 'tvFirstComplain'", AppCompatEditText.class);
    target.llFieldComplain = Utils.findRequiredViewAsType(source, R.id.ll_field_complain, "field 'llFieldComplain'", LinearLayout.class);
    // The toolbar buttons are looked up only for their listeners. The description names just the
    // method, so a missing id reports that method as the reason for the failure.
    view = Utils.findRequiredView(source, R.id.toolbar_left, "method 'onViewClickListener'");
    toolbarLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClickListener(p0);
      }
    });
    // Registered last among the listeners. In unbind it is also the last listener removed before
    // the superclass is released.
    view = Utils.findRequiredView(source, R.id.toolbar_right, "method 'onViewClickListener'");
    toolbarRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClickListener(p0);
      }
    });
    // Utils.listOf builds an unmodifiable list in argument order, so textViewsList has eighteen
    // entries: name at index 0, region at 16 and address at 17. findRequiredView throws rather
    // than returning null, so the null filtering inside listOf never drops an entry here.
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
        Utils.findRequiredView(source, R.id.ll_field_address, "field 'textViewsList'"));
  }

  /**
   * Undoes the constructor in a fixed order: clear the target reference, then the activity's
   * fields, then the listeners, and the superclass last.
   */
  @Override
  public void unbind() {
    // Copied to a local so this.target can be cleared before anything else runs. A second call to
    // unbind then finds null and throws instead of touching the views again.
    HealthArchivesEditActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view fields stops the activity from holding onto the layout. Any
    // activity code that reads these fields after unbind gets null.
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
    target.tvRegionCity = null;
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
    target.llFieldRegionCity = null;
    target.llFieldAddress = null;
    target.tvSocialCard = null;
    target.llFieldSocialCard = null;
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
    // Only the field is cleared. The list object itself is unmodifiable and still holds its
    // eighteen rows for any code that kept a reference to it.
    target.textViewsList = null;

    // Every anonymous listener captured target, so removing each one breaks the views' hold on the
    // activity. Nulling the private field right after leaves this binding with no views either.
    sexView.setOnClickListener(null);
    sexView = null;
    birthdayView.setOnClickListener(null);
    birthdayView = null;
    careerView.setOnClickListener(null);
    careerView = null;
    educationView.setOnClickListener(null);
    educationView = null;
    marriageView.setOnClickListener(null);
    marriageView = null;
    bloodTypeView.setOnClickListener(null);
    bloodTypeView = null;
    economicView.setOnClickListener(null);
    economicView = null;
    houseView.setOnClickListener(null);
    houseView = null;
    regionView.setOnClickListener(null);
    regionView = null;
    regionCityView.setOnClickListener(null);
    regionCityView = null;
    typeView.setOnClickListener(null);
    typeView = null;
    makeSureView.setOnClickListener(null);
    makeSureView = null;
    timeView.setOnClickListener(null);
    timeView = null;
    firstBodyView.setOnClickListener(null);
    firstBodyView = null;
    toolbarLeftView.setOnClickListener(null);
    toolbarLeftView = null;
    toolbarRightView.setOnClickListener(null);
    toolbarRightView = null;

    // Superclass bindings are released last, mirroring the constructor, where they were made
    // first.
    super.unbind();
  }
}
