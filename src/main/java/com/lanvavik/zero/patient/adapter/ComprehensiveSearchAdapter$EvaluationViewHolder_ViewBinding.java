/*
 * Wires an evaluation search-result holder to its icon, title and join-count views by id, and
 * clears those fields again on unbind. A second unbind throws because the first one nulls the
 * target reference.
 */
package com.lanvavik.zero.patient.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.netease.nim.uikit.R;

public class ComprehensiveSearchAdapter$EvaluationViewHolder_ViewBinding implements Unbinder {
    private ComprehensiveSearchAdapter.EvaluationViewHolder target;

    @UiThread
    public ComprehensiveSearchAdapter$EvaluationViewHolder_ViewBinding(
            ComprehensiveSearchAdapter.EvaluationViewHolder target, View source) {
        this.target = target;

        // The icon must be a RoundedImageView. Any other type, or a missing id, makes the lookup
        // throw with the quoted field name in the message.
        target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", RoundedImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvJoin = Utils.findRequiredViewAsType(source, R.id.tv_join, "field 'tvJoin'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ComprehensiveSearchAdapter.EvaluationViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivIcon = null;
        target.tvTitle = null;
        target.tvJoin = null;
    }
}
