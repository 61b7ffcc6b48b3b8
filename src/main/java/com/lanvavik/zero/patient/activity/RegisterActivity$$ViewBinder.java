/*
 * Wires RegisterActivity's annotated view fields and click handlers to the inflated layout, and
 * clears those fields again on unbind. bind first lets the parent binder run, then looks up each
 * id, casts the view into the matching field of the target and attaches debouncing click listeners
 * that forward to the activity's handler methods. unbind undoes only the field assignments.
 */
package com.lanvavik.zero.patient.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lanvavik.zero.patient.R;

public class RegisterActivity$$ViewBinder<T extends RegisterActivity> extends BaseActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The parent binder runs first, so any fields it fills are set before this class looks up its
    // own views.
    super.bind(finder, target, source);

    View view;
    // Each lookup is required: an id missing from the layout makes binding fail, and the
    // description string names the field or method that wanted it.
    view = finder.findRequiredView(source, R.id.et_code, "field 'etCode'");
    target.etCode = finder.castView(view, R.id.et_code, "field 'etCode'");
    view = finder.findRequiredView(source, R.id.et_password, "field 'etPassword'");
    target.etPassword = finder.castView(view, R.id.et_password, "field 'etPassword'");
    view = finder.findRequiredView(source, R.id.et_phone, "field 'etPhone'");
    target.etPhone = finder.castView(view, R.id.et_phone, "field 'etPhone'");
    // The same view fills tvCode and receives the click listener. DebouncingOnClickListener
    // ignores a click that follows another too closely, so a quick double tap does not start two
    // code requests.
    view = finder.findRequiredView(source, R.id.tv_code, "field 'tvCode' and method 'onObtainCodeClick'");
    target.tvCode = finder.castView(view, R.id.tv_code, "field 'tvCode'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onObtainCodeClick();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_register, "field 'mRegister' and method 'onRegisterButtonClick'");
    target.mRegister = finder.castView(view, R.id.btn_register, "field 'mRegister'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onRegisterButtonClick();
      }
    });
    view = finder.findRequiredView(source, R.id.cb_privacy, "field 'cbPrivacy'");
    target.cbPrivacy = finder.castView(view, R.id.cb_privacy, "field 'cbPrivacy'");
    view = finder.findRequiredView(source, R.id.tv_privacy, "field 'tvPrivacy' and method 'viewPrivacy'");
    target.tvPrivacy = finder.castView(view, R.id.tv_privacy, "field 'tvPrivacy'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.viewPrivacy();
      }
    });
    // The activity marks both onBackClick and onBack with this id. A view holds one click
    // listener, so a single listener calls both, onBackClick first and then onBack.
    view = finder.findRequiredView(source, R.id.toolbar_left, "method 'onBackClick' and method 'onBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onBackClick();
        target.onBack();
      }
    });
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    // Only fields are cleared; the listeners attached in bind stay on their views. toolbar_left
    // has no field, so nothing is cleared for it.
    target.etCode = null;
    target.etPassword = null;
    target.etPhone = null;
    target.tvCode = null;
    target.mRegister = null;
    target.cbPrivacy = null;
    target.tvPrivacy = null;
  }
}
