/*
 * Binds a CertificationPopup to views in its content view. The text view goes into the popup's
 * field. The top close icon, the bottom dismiss button and the agree button all send their clicks
 * to the popup's onClick, which picks the action by view id. unbind clears all of this once.
 */
package com.lanvavik.zero.patient.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.netease.nim.uikit.R;

public class CertificationPopup_ViewBinding implements Unbinder {
  private CertificationPopup target;

  private View dismissTopView;

  private View dismissBottomView;

  private View agreeView;

  /**
   * PopupWindow has no getWindow, so there is only this constructor, and the popup passes its
   * content view as the source.
   */
  @UiThread
  public CertificationPopup_ViewBinding(CertificationPopup target, View source) {
    this.target = target;

    View view;
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    // The three clickable views are held only in this class, not in the popup, so that unbind can
    // remove their listeners.
    view = Utils.findRequiredView(source, R.id.iv_close_top, "method 'onClick'");
    dismissTopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_dismiss, "method 'onClick'");
    dismissBottomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_agree, "method 'onClick'");
    agreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CertificationPopup target = this.target;
    // Clearing the target first makes a second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvContent = null;

    // Detaching the three listeners drops their references to the popup.
    dismissTopView.setOnClickListener(null);
    dismissTopView = null;
    dismissBottomView.setOnClickListener(null);
    dismissBottomView = null;
    agreeView.setOnClickListener(null);
    agreeView = null;
  }
}
