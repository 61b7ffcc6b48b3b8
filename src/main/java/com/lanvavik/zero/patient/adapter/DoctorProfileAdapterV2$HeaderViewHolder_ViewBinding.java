/*
 * Fills the nine view fields of a doctor-profile header holder from the inflated header view, and
 * clears them again on unbind. The constructor needs a source view that contains every listed id,
 * because each lookup is required. unbind may be called once, and after it the holder's fields
 * read null.
 */
package com.lanvavik.zero.patient.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvavik.zero.common.widget.CircleImageView;
import com.netease.nim.uikit.R;

public class DoctorProfileAdapterV2$HeaderViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields were filled. unbind sets it to null, and that null is how a second unbind
   * is detected.
   */
  private DoctorProfileAdapterV2.HeaderViewHolder target;

  @UiThread
  public DoctorProfileAdapterV2$HeaderViewHolder_ViewBinding(DoctorProfileAdapterV2.HeaderViewHolder target,
      View source) {
    this.target = target;

    // Each lookup searches under source for the id and casts the view to the given class. When the
    // view is missing or of another type, it throws, and the quoted text names the field in the
    // message.
    target.ivDoctorAvatar = Utils.findRequiredViewAsType(source, R.id.ivDoctorAvatar, "field 'ivDoctorAvatar'", CircleImageView.class);
    target.tvDoctorName = Utils.findRequiredViewAsType(source, R.id.tvDoctorName, "field 'tvDoctorName'", TextView.class);
    target.tvDoctorGender = Utils.findRequiredViewAsType(source, R.id.tvDoctorGender, "field 'tvDoctorGender'", TextView.class);
    target.tvDoctorTitle = Utils.findRequiredViewAsType(source, R.id.tvDoctorTitle, "field 'tvDoctorTitle'", TextView.class);
    target.tvDoctorHospital = Utils.findRequiredViewAsType(source, R.id.tvDoctorHospital, "field 'tvDoctorHospital'", TextView.class);
    target.tvDoctorLike = Utils.findRequiredViewAsType(source, R.id.tvDoctorLike, "field 'tvDoctorLike'", TextView.class);
    target.rvDoctorService = Utils.findRequiredViewAsType(source, R.id.rvDoctorService, "field 'rvDoctorService'", RecyclerView.class);
    target.tvBuyNotice = Utils.findRequiredViewAsType(source, R.id.tvBuyNotice, "field 'tvBuyNotice'", TextView.class);
    target.tvPurchaseRule = Utils.findRequiredViewAsType(source, R.id.tvPurchaseRule, "field 'tvPurchaseRule'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DoctorProfileAdapterV2.HeaderViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // This field is cleared before the holder's fields, so any later unbind call reaches the guard
    // above and throws.
    this.target = null;

    target.ivDoctorAvatar = null;
    target.tvDoctorName = null;
    target.tvDoctorGender = null;
    target.tvDoctorTitle = null;
    target.tvDoctorHospital = null;
    target.tvDoctorLike = null;
    target.rvDoctorService = null;
    target.tvBuyNotice = null;
    target.tvPurchaseRule = null;
  }
}
