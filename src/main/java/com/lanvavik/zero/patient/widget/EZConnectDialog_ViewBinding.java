/*
 * Binds an EZConnectDialog's container and OK button from a root view and routes debounced OK
 * clicks to onOkButtonClick. unbind releases them and can succeed only once; a second call throws.
 */
package com.lanvavik.zero.patient.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.netease.nim.uikit.R;

public class EZConnectDialog_ViewBinding implements Unbinder {
  private EZConnectDialog target;

  private View view2131296439;

  @UiThread
  public EZConnectDialog_ViewBinding(EZConnectDialog target) {
    // The dialog window's decor view is the search root, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EZConnectDialog_ViewBinding(final EZConnectDialog target, View source) {
    this.target = target;

    View view;
    target.llContainer = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'llContainer'", LinearLayout.class);
    // If btn_ok is missing, the lookup fails with an error naming both the field and the click
    // method.
    view = Utils.findRequiredView(source, R.id.btn_ok, "field 'btnOk' and method 'onOkButtonClick'");
    target.btnOk = Utils.castView(view, R.id.btn_ok, "field 'btnOk'", Button.class);
    view2131296439 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onOkButtonClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EZConnectDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first lets the check above reject repeat calls.
    this.target = null;

    target.llContainer = null;
    target.btnOk = null;

    // Removing the listener drops the button's reference to the dialog through the anonymous
    // handler.
    view2131296439.setOnClickListener(null);
    view2131296439 = null;
  }
}
