/*
 * Connects ScaleActivity's fields to views in the inflated layout and routes taps on the previous,
 * next and toolbar-left views to its onViewClickListener. The constructor calls the base binding
 * first, and unbind reverses the work and may run only once.
 */
package com.lanvavik.zero.patient.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.netease.nim.uikit.R;

public class ScaleActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
  /**
   * Cleared by unbind; a null value means the bindings are already gone.
   */
  private ScaleActivity target;

  private View view2131296442;

  private View view2131296437;

  private View view2131297448;

  @UiThread
  public ScaleActivity_ViewBinding(ScaleActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Each required lookup throws with the description string when the id is missing or the view
    // has the wrong type.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rvQuestion = Utils.findRequiredViewAsType(source, R.id.rv_question, "field 'rvQuestion'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_preview, "field 'btnPreview' and method 'onViewClickListener'");
    target.btnPreview = Utils.castView(view, R.id.btn_preview, "field 'btnPreview'", Button.class);
    view2131296442 = view;
    // A debouncing listener, so rapid repeat taps on previous do not each step the index.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClickListener(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onViewClickListener'");
    target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", Button.class);
    view2131296437 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClickListener(v);
      }
    });
    target.cvQuestion = Utils.findRequiredViewAsType(source, R.id.cv_question, "field 'cvQuestion'", CardView.class);
    target.tvIndex = Utils.findRequiredViewAsType(source, R.id.tv_index, "field 'tvIndex'", TextView.class);
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tvTotal'", TextView.class);
    // Toolbar-left gets only a click listener; no field is assigned from it here.
    view = Utils.findRequiredView(source, R.id.toolbar_left, "method 'onViewClickListener'");
    view2131297448 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClickListener(v);
      }
    });
  }

  @Override
  public void unbind() {
    ScaleActivity target = this.target;
    // A second unbind throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.rvQuestion = null;
    target.btnPreview = null;
    target.btnNext = null;
    target.cvQuestion = null;
    target.tvIndex = null;
    target.tvTotal = null;

    // Listeners are removed through the stored view references, because the activity's fields were
    // already set to null above.
    view2131296442.setOnClickListener(null);
    view2131296442 = null;
    view2131296437.setOnClickListener(null);
    view2131296437 = null;
    view2131297448.setOnClickListener(null);
    view2131297448 = null;

    // Base bindings are released last, after this class's own.
    super.unbind();
  }
}
