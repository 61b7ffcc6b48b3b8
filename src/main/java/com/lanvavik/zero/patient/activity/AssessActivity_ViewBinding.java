/*
 * Binds the assessment screen: it fills the activity's list, text, button and container fields
 * from the layout and sets a debounced click listener on the submit, previous, next and
 * toolbar-right views. All four listeners call the single Onclick method, which tells the views
 * apart by id. unbind clears every field and listener, then hands over to the base binding.
 */
package com.lanvavik.zero.patient.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.netease.nim.uikit.R;

public class AssessActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {
  private AssessActivity target;

  /**
   * The clickable views are kept here so unbind can detach their listeners.
   */
  private View view2131296427;

  private View view2131296441;

  private View view2131296437;

  private View view2131297450;

  @UiThread
  public AssessActivity_ViewBinding(final AssessActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.tvIndex = Utils.findRequiredViewAsType(source, R.id.tv_index, "field 'tvIndex'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvComment = Utils.findRequiredViewAsType(source, R.id.tv_comment, "field 'tvComment'", TextView.class);
    // One lookup serves both the btnSubmit field and the click binding; the description string
    // goes into the error if the view is missing or has the wrong type.
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'Onclick'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    view2131296427 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_preview, "field 'btnPre' and method 'Onclick'");
    target.btnPre = Utils.castView(view, R.id.btn_preview, "field 'btnPre'", Button.class);
    view2131296441 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'Onclick'");
    target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", Button.class);
    view2131296437 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Onclick(p0);
      }
    });
    target.llBtn = Utils.findRequiredViewAsType(source, R.id.ll_btn, "field 'llBtn'", LinearLayout.class);
    target.llCard = Utils.findRequiredViewAsType(source, R.id.ll_card, "field 'llCard'", LinearLayout.class);
    // toolbar_right is only click-bound here; no field on the activity is assigned from it.
    view = Utils.findRequiredView(source, R.id.toolbar_right, "method 'Onclick'");
    view2131297450 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Onclick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AssessActivity target = this.target;
    // Calling unbind twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.tvIndex = null;
    target.tvTitle = null;
    target.tvComment = null;
    target.btnSubmit = null;
    target.btnPre = null;
    target.btnNext = null;
    target.llBtn = null;
    target.llCard = null;

    // Listeners are removed so the views stop holding references to the activity.
    view2131296427.setOnClickListener(null);
    view2131296427 = null;
    view2131296441.setOnClickListener(null);
    view2131296441 = null;
    view2131296437.setOnClickListener(null);
    view2131296437 = null;
    view2131297450.setOnClickListener(null);
    view2131297450 = null;

    // The base binding is unbound last, after this class's own fields.
    super.unbind();
  }
}
