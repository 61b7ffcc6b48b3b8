/*
 * Fills a MeItemAdapter.ViewHolder from its item view: the icon and name views, plus the ll_card
 * view. The ll_card view is stored in the holder's own itemView field, replacing the root view the
 * constructor put there. There is no parent binder, so unbind only nulls these three fields.
 */
package com.lanvavik.zero.patient.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanvavik.zero.patient.R;

public class MeItemAdapter$ViewHolder$$ViewBinder<T extends com.lanvavik.zero.patient.adapter.MeItemAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_icon, "field 'ivIcon'");
    target.ivIcon = finder.castView(view, R.id.iv_icon, "field 'ivIcon'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.ll_card, "field 'itemView'");
    target.itemView = view;
  }

  @Override public void unbind(T target) {
    target.ivIcon = null;
    target.tvName = null;
    target.itemView = null;
  }
}
