/*
 * Looks up the icon, choose label, name and container views of a disease row holder and assigns
 * them; unbind clears them again. Every lookup here is required, so a missing id or wrong view
 * type throws at bind time. iv_icon comes from the imported R, and the other ids come from the
 * patient R.
 */
package com.lanvavik.zero.patient.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.netease.nim.uikit.R;

public class DiseaseAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private DiseaseAdapter.ItemViewHolder target;

  @UiThread
  public DiseaseAdapter$ItemViewHolder_ViewBinding(DiseaseAdapter.ItemViewHolder target,
      View source) {
    this.target = target;

    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    target.ivChoose = Utils.findRequiredViewAsType(source, com.lanvavik.zero.patient.R.id.iv_choose, "field 'ivChoose'", TextView.class);
    target.diseaseName = Utils.findRequiredViewAsType(source, com.lanvavik.zero.patient.R.id.disease_name, "field 'diseaseName'", TextView.class);
    // This replaces the holder's own view field, which its constructor had first set to the whole
    // row.
    target.view = Utils.findRequiredView(source, com.lanvavik.zero.patient.R.id.view, "field 'view'");
  }

  @Override
  @CallSuper
  public void unbind() {
    DiseaseAdapter.ItemViewHolder target = this.target;
    // A second unbind on the same binding throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivIcon = null;
    target.ivChoose = null;
    target.diseaseName = null;
    target.view = null;
  }
}
