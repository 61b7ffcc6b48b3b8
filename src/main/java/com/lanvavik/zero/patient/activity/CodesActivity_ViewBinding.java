/*
 * Connects CodesActivity to its layout. It looks up the code field and the resend label, and
 * routes clicks on the resend label, back button and reset button to the activity's handlers
 * through debouncing listeners. unbind reverses this by clearing the fields and listeners, and it
 * may run only once.
 */
package com.lanvavik.zero.patient.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.netease.nim.uikit.R;

public class CodesActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
  private CodesActivity target;

  private View view2131297530;

  private View view2131297448;

  private View view2131296448;

  @UiThread
  public CodesActivity_ViewBinding(final CodesActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Each required lookup throws if the layout lacks the view, and the message names the field or
    // method that needed it.
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_code, "field 'tvCode' and method 'onRetryCodeClick'");
    target.tvCode = Utils.castView(view, R.id.tv_code, "field 'tvCode'", TextView.class);
    view2131297530 = view;
    // tv_code is both a bound field and a click source, so the same view is cast into tvCode and
    // given the retry listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onRetryCodeClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.toolbar_left, "method 'onBackButtonClick'");
    view2131297448 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBackButtonClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_reset_password, "method 'onResetPasswordClick'");
    view2131296448 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onResetPasswordClick();
      }
    });
  }

  @Override
  public void unbind() {
    CodesActivity target = this.target;
    // A second unbind throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etCode = null;
    target.tvCode = null;

    // The listeners are removed because each anonymous listener captures target, and leaving them
    // attached would keep the activity reachable from its views.
    view2131297530.setOnClickListener(null);
    view2131297530 = null;
    view2131297448.setOnClickListener(null);
    view2131297448 = null;
    view2131296448.setOnClickListener(null);
    view2131296448 = null;

    super.unbind();
  }
}
