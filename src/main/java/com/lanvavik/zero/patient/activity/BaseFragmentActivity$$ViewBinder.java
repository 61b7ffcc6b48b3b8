/*
 * Keeps one BaseFragmentActivity_ViewBinding per bound target, so unbind undoes exactly the
 * binding that bind made.
 */
package com.lanvavik.zero.patient.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lanvavik.zero.patient.R;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * The older binder form of BaseFragmentActivity, for subclasses whose own binders extend it: binds
 * the toolbar fields through BaseFragmentActivity_ViewBinding on the content the toolbar sits in.
 */
public class BaseFragmentActivity$$ViewBinder<T extends BaseFragmentActivity> implements ButterKnife.ViewBinder<T> {

  /**
   * Weak keys let a target that is never unbound be garbage collected along with its entry.
   */
  private final Map<T, Unbinder> bindings = new WeakHashMap<>();

  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View toolbar = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    bindings.put(target, new BaseFragmentActivity_ViewBinding(target, toolbar.getRootView()));
  }

  @Override public void unbind(T target) {
    // The entry is removed before unbinding, so a second unbind for the same target finds null and
    // does nothing.
    Unbinder unbinder = bindings.remove(target);
    if (unbinder != null) {
      unbinder.unbind();
    }
  }
}
