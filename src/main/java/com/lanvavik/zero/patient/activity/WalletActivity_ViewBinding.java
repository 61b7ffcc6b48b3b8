/*
 * Connects the wallet screen's layout to its fields and click listeners, and disconnects them
 * again. The constructor looks up the balance text and the four clickable views. It gives each
 * view its own listener built from this binding and the screen, and keeps each view so unbind can
 * later remove its listener. unbind clears all of it and may run only once.
 */
package com.lanvavik.zero.patient.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.netease.nim.uikit.R;

public class WalletActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
  private WalletActivity target;

  private View view2131297448;

  private View view2131297450;

  private View view2131296666;

  private View view2131296672;

  @UiThread
  public WalletActivity_ViewBinding(final WalletActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Each lookup fails at bind time if the layout lacks the id; the description string names the
    // member in that error.
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvBalance'", TextView.class);
    view = Utils.findRequiredView(source, R.id.toolbar_left, "method 'onViewClickListener'");
    view2131297448 = view;
    view.setOnClickListener(new WalletViewClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.toolbar_right, "method 'onViewClickListener'");
    view2131297450 = view;
    view.setOnClickListener(new WalletBalanceDetailClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.btn_recharge, "method 'onViewClickListener'");
    view2131296666 = view;
    view.setOnClickListener(new WalletRechargeClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.btn_withdraw, "method 'onViewClickListener'");
    view2131296672 = view;
    view.setOnClickListener(new WalletActivityClickListener(this,target));
  }

  @Override
  public void unbind() {
    WalletActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBalance = null;

    // Listeners are removed before the view references are dropped, so the views stop calling into
    // the screen once it is unbound.
    view2131297448.setOnClickListener(null);
    view2131297448 = null;
    view2131297450.setOnClickListener(null);
    view2131297450 = null;
    view2131296666.setOnClickListener(null);
    view2131296666 = null;
    view2131296672.setOnClickListener(null);
    view2131296672 = null;

    super.unbind();
  }
}
