/*
 * Connects a LikedPaperAdapter row holder to its views. The constructor finds each required view
 * in the row by id and stores it in the matching holder field, and unbind clears those fields
 * again. Each binding object serves one holder, and unbind may run only once for it.
 */
package com.lanvavik.zero.patient.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanvavik.zero.common.widget.CircleImageView;
import com.netease.nim.uikit.R;

public class LikedPaperAdapter$ViewHolder_ViewBinding implements Unbinder {
  private LikedPaperAdapter.ViewHolder target;

  @UiThread
  public LikedPaperAdapter$ViewHolder_ViewBinding(LikedPaperAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup is required, so a missing id or a view of another type fails here with the
    // quoted field name in the error, instead of leaving a null field.
    target.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tvTag'", TextView.class);
    target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    target.ivPaperImage = Utils.findRequiredViewAsType(source, R.id.iv_paper_image, "field 'ivPaperImage'", ImageView.class);
    target.tvAuthorName = Utils.findRequiredViewAsType(source, R.id.tv_author_name, "field 'tvAuthorName'", TextView.class);
    target.tvAuthorImage = Utils.findRequiredViewAsType(source, R.id.tv_author_image, "field 'tvAuthorImage'", CircleImageView.class);
    target.tvPaperTitle = Utils.findRequiredViewAsType(source, R.id.tv_paper_title, "field 'tvPaperTitle'", TextView.class);
    target.tvPaperDesc = Utils.findRequiredViewAsType(source, R.id.tv_paper_desc, "field 'tvPaperDesc'", TextView.class);
    target.tvLike = Utils.findRequiredViewAsType(source, R.id.tv_like, "field 'tvLike'", TextView.class);
    target.tvRead = Utils.findRequiredViewAsType(source, R.id.tv_read, "field 'tvRead'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LikedPaperAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is dropped before the fields are cleared, so the binding no longer holds the holder.
    this.target = null;

    target.tvTag = null;
    target.tvDelete = null;
    target.ivPaperImage = null;
    target.tvAuthorName = null;
    target.tvAuthorImage = null;
    target.tvPaperTitle = null;
    target.tvPaperDesc = null;
    target.tvLike = null;
    target.tvRead = null;
  }
}
