/*
 * Fills the seven view fields of an article search-result holder from its item root, then nulls
 * them on unbind. Unbind clears the target before the fields, so any later unbind call throws
 * rather than touching a released holder. Each required lookup throws if its id is missing or its
 * view has the wrong type.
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

public class ComprehensiveSearchAdapter$PaperViewHolder_ViewBinding implements Unbinder {
    private ComprehensiveSearchAdapter.PaperViewHolder target;

    @UiThread
    public ComprehensiveSearchAdapter$PaperViewHolder_ViewBinding(
            ComprehensiveSearchAdapter.PaperViewHolder target, View source) {
        this.target = target;

        target.ivPaperImage = Utils.findRequiredViewAsType(source, R.id.iv_paper_image, "field 'ivPaperImage'", ImageView.class);
        // This field is typed CircleImageView, and the lookup enforces that type, not TextView.
        target.tvAuthorImage = Utils.findRequiredViewAsType(source, R.id.tv_author_image, "field 'tvAuthorImage'", CircleImageView.class);
        target.tvAuthorName = Utils.findRequiredViewAsType(source, R.id.tv_author_name, "field 'tvAuthorName'", TextView.class);
        target.tvPaperTitle = Utils.findRequiredViewAsType(source, R.id.tv_paper_title, "field 'tvPaperTitle'", TextView.class);
        target.tvPaperDesc = Utils.findRequiredViewAsType(source, R.id.tv_paper_desc, "field 'tvPaperDesc'", TextView.class);
        target.tvLike = Utils.findRequiredViewAsType(source, R.id.tv_like, "field 'tvLike'", TextView.class);
        target.tvRead = Utils.findRequiredViewAsType(source, R.id.tv_read, "field 'tvRead'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ComprehensiveSearchAdapter.PaperViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulled before the fields so the guard above sees the cleared state on any repeat call.
        this.target = null;

        target.ivPaperImage = null;
        target.tvAuthorImage = null;
        target.tvAuthorName = null;
        target.tvPaperTitle = null;
        target.tvPaperDesc = null;
        target.tvLike = null;
        target.tvRead = null;
    }
}
