/*
 * Assigns CloudPatientDetailActivity's view fields from views found under a source root, and
 * attaches click listeners that route to the activity's onClick. The two clicked views are kept in
 * fields so unbind can detach their listeners later. unbind clears the target first, so it works
 * only once; a second call throws IllegalStateException.
 */
package com.lanvavik.zero.cloud.biz.mycloud.detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.res.ViewIds;

import com.lanvavik.zero.common.widget.CircleImageView;

public class CloudPatientDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; null marks the bindings as cleared.
   */
  private CloudPatientDetailActivity target;

  private View viewBtnRecord;

  private View viewIvBack;

  @UiThread
  public CloudPatientDetailActivity_ViewBinding(final CloudPatientDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // The lookup throws if the id is missing or the view has the wrong type, and the quoted text
    // names the field in that error.
    target.ivAvatar = Utils.findRequiredViewAsType(source, ViewIds.iv_avatar, "field 'ivAvatar'", CircleImageView.class);
    // btn_record is both a field and a click source, so it is found once, then cast for the field
    // and reused for the listener.
    view = Utils.findRequiredView(source, ViewIds.btn_record, "field 'btnRecord' and method 'onClick'");
    target.btnRecord = Utils.castView(view, ViewIds.btn_record, "field 'btnRecord'", Button.class);
    viewBtnRecord = view;
    view.setOnClickListener(new RecordClickListener(this, target));
    target.tvName = Utils.findRequiredViewAsType(source, ViewIds.tv_name, "field 'tvName'", TextView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, ViewIds.viewPager, "field 'viewPager'", ViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, ViewIds.tabLayout, "field 'tabLayout'", TabLayout.class);
    // iv_back has no field in the activity, only a click handler, so it is looked up without a
    // cast.
    view = Utils.findRequiredView(source, ViewIds.iv_back, "method 'onClick'");
    viewIvBack = view;
    view.setOnClickListener(new BackClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    CloudPatientDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAvatar = null;
    target.btnRecord = null;
    target.tvName = null;
    target.viewPager = null;
    target.tabLayout = null;

    // Detaching both listeners drops their references to the activity, so the views no longer hold
    // it after unbind.
    viewBtnRecord.setOnClickListener(null);
    viewBtnRecord = null;
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
  }
}
