/*
 * Connects TabHomeFragment's fields to views in its inflated layout and routes btn_select clicks
 * to selectTag; unbind clears the five view fields but leaves the click listener on the button.
 */
package com.lanvavik.zero.patient.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lanvavik.zero.patient.R;

// Generated code from Butter Knife. Do not modify!
public class TabHomeFragment$$ViewBinder<T extends com.lanvavik.zero.patient.fragment.TabHomeFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Each findRequiredView call fails with the quoted description when its id is missing, so all
    // five ids must exist in the layout.
    target.chartView = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.rc_data,
        "field 'chartView'"), R.id.rc_data, "field 'chartView'");
    target.paperList = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.rv_paper,
        "field 'paperList'"), R.id.rv_paper, "field 'paperList'");
    target.tvDate = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_date, "field 'tvDate'"),
        R.id.tv_date, "field 'tvDate'");
    // The button is looked up once and used for both the field and the listener, so the
    // description names both.
    View view = (View) finder.findRequiredView(source, R.id.btn_select, "field 'btnSelect' and method 'selectTag'");
    target.btnSelect = (Button) finder.castView(view, R.id.btn_select, "field 'btnSelect'");
    // DebouncingOnClickListener ignores a click that arrives before the previous click's re-enable
    // has run on the main thread, so a fast double tap calls selectTag once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.selectTag();
      }
    });
    target.llNoData = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_no_data,
        "field 'llNoData'"), R.id.ll_no_data, "field 'llNoData'");
  }

  @Override public void unbind(T target) {
    target.chartView = null;
    target.paperList = null;
    target.tvDate = null;
    target.btnSelect = null;
    target.llNoData = null;
  }
}
