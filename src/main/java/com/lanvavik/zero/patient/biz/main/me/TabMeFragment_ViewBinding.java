/*
 * Binds views for TabMeFragment with Butter Knife. The constructor looks up seven fields and
 * twelve clickable views in the fragment's layout, assigns the fields and attaches a debounced
 * listener to each clickable view; every listener forwards to TabMeFragment.onClick. References to
 * the clickable views are kept so that unbind can detach the listeners. unbind clears the fields
 * and listeners and may run only once; a second call throws IllegalStateException.
 */
package com.lanvavik.zero.patient.biz.main.me;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.netease.nim.uikit.R;

public class TabMeFragment_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind; unbind uses that null to detect that the bindings were already
   * cleared.
   */
  private TabMeFragment target;

  /**
   * Each of these twelve fields holds one clickable view, kept so that unbind can remove its
   * listener.
   */
  private View view2131296730;

  private View view2131297848;

  private View view2131296749;

  private View view2131296800;

  private View view2131296783;

  private View view2131297890;

  private View view2131297574;

  private View view2131297492;

  private View view2131297816;

  private View view2131297659;

  private View view2131297951;

  private View view2131296784;

  @UiThread
  public TabMeFragment_ViewBinding(TabMeFragment target, View source) {
    this.target = target;

    View view;
    target.mSwipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'mSwipeRefresh'", SwipeRefreshLayout.class);
    // The avatar is looked up once and used both as a field and as a click target, which is why
    // its description names both.
    view = Utils.findRequiredView(source, R.id.iv_avatar, "field 'ivAvatar' and method 'onClick'");
    target.ivAvatar = Utils.castView(view, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
    view2131296730 = view;
    view.setOnClickListener(new AvatarClickListener(this, target));
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.ivSex = Utils.findRequiredViewAsType(source, R.id.iv_sex, "field 'ivSex'", ImageView.class);
    target.tvAuth = Utils.findRequiredViewAsType(source, R.id.tv_auth, "field 'tvAuth'", TextView.class);
    target.tvDoctor = Utils.findRequiredViewAsType(source, R.id.tv_doctor, "field 'tvDoctor'", TextView.class);
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvBalance'", TextView.class);
    // The remaining views get a click listener only and no field.
    view = Utils.findRequiredView(source, R.id.tv_setting, "method 'onClick'");
    view2131297848 = view;
    view.setOnClickListener(new SettingsClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.iv_edit, "method 'onClick'");
    view2131296749 = view;
    view.setOnClickListener(new ProfileClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.layout_my_doctor, "method 'onClick'");
    view2131296800 = view;
    view.setOnClickListener(new DoctorFollowClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.layout_balance, "method 'onClick'");
    view2131296783 = view;
    view.setOnClickListener(new WalletClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_tag, "method 'onClick'");
    view2131297890 = view;
    view.setOnClickListener(new InfoTagClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_device, "method 'onClick'");
    view2131297574 = view;
    view.setOnClickListener(new MyDevicesClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_article, "method 'onClick'");
    view2131297492 = view;
    view.setOnClickListener(new LikedPapersClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_report, "method 'onClick'");
    view2131297816 = view;
    view.setOnClickListener(new DiagnosisReportClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_follow, "method 'onClick'");
    view2131297659 = view;
    view.setOnClickListener(new FollowClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_visit_record, "method 'onClick'");
    view2131297951 = view;
    view.setOnClickListener(new MedicalRecordClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.layout_certification, "method 'onClick'");
    view2131296784 = view;
    view.setOnClickListener(new CertificationClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    // A local copy is taken before the field is nulled so the target's fields can still be cleared
    // below.
    TabMeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment holds no references to its bound views.
    target.mSwipeRefresh = null;
    target.ivAvatar = null;
    target.tvName = null;
    target.ivSex = null;
    target.tvAuth = null;
    target.tvDoctor = null;
    target.tvBalance = null;

    // Each listener holds the binding and the fragment, so detaching it removes the link from the
    // view back to both before the reference is dropped.
    view2131296730.setOnClickListener(null);
    view2131296730 = null;
    view2131297848.setOnClickListener(null);
    view2131297848 = null;
    view2131296749.setOnClickListener(null);
    view2131296749 = null;
    view2131296800.setOnClickListener(null);
    view2131296800 = null;
    view2131296783.setOnClickListener(null);
    view2131296783 = null;
    view2131297890.setOnClickListener(null);
    view2131297890 = null;
    view2131297574.setOnClickListener(null);
    view2131297574 = null;
    view2131297492.setOnClickListener(null);
    view2131297492 = null;
    view2131297816.setOnClickListener(null);
    view2131297816 = null;
    view2131297659.setOnClickListener(null);
    view2131297659 = null;
    view2131297951.setOnClickListener(null);
    view2131297951 = null;
    view2131296784.setOnClickListener(null);
    view2131296784 = null;
  }
}
