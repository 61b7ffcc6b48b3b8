/*
 * Connects a HomePaperAdapter.ViewHolder to the views of one article row. The constructor finds
 * seven views by ID in source and assigns them to the holder, and unbind sets them back to null.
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

public class HomePaperAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HomePaperAdapter.ViewHolder target;

  @UiThread
  public HomePaperAdapter$ViewHolder_ViewBinding(HomePaperAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // A lookup throws if its ID is absent from source or the view is not of the requested class;
    // the string labels the field in that error.
    target.paperImage = Utils.findRequiredViewAsType(source, R.id.iv_paper_image, "field 'paperImage'", ImageView.class);
    target.authorName = Utils.findRequiredViewAsType(source, R.id.tv_author_name, "field 'authorName'", TextView.class);
    target.authorImage = Utils.findRequiredViewAsType(source, R.id.civ_author_image, "field 'authorImage'", CircleImageView.class);
    target.paperTitle = Utils.findRequiredViewAsType(source, R.id.tv_paper_title, "field 'paperTitle'", TextView.class);
    target.paperDesc = Utils.findRequiredViewAsType(source, R.id.tv_paper_desc, "field 'paperDesc'", TextView.class);
    target.paperLike = Utils.findRequiredViewAsType(source, R.id.tv_paper_like, "field 'paperLike'", TextView.class);
    target.paperRead = Utils.findRequiredViewAsType(source, R.id.tv_paper_read, "field 'paperRead'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Because the target is nulled before its fields, only the first unbind succeeds and later
    // calls fail at the check below.
    HomePaperAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releases the row's views; the holder should not be bound again after this.
    target.paperImage = null;
    target.authorName = null;
    target.authorImage = null;
    target.paperTitle = null;
    target.paperDesc = null;
    target.paperLike = null;
    target.paperRead = null;
  }
}
