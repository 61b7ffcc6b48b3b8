/*
 * Binds the lecture screen's list and refresh layout into the activity and wires its left toolbar
 * button, then undoes both in unbind. The constructor fills the target's fields only after the
 * base binding has run. unbind nulls the target before anything else, so a second call throws
 * IllegalStateException.
 */
package com.lanvavik.zero.patient.activity;

import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.netease.nim.uikit.R;

public class HealthLectureActivity_ViewBinding extends BaseToolbarActivity_ViewBinding {

    private HealthLectureActivity target;
    private View toolbarLeftView;

    @UiThread
    public HealthLectureActivity_ViewBinding(HealthLectureActivity target, View source) {
        super(target, source);

        this.target = target;

        // findRequiredViewAsType throws with the quoted description if the ID is missing from the
        // layout or the view is of another type, so layout changes fail here at bind time.
        target.rvLecture = Utils.findRequiredViewAsType(source, R.id.rv_lecture, "field 'rvLecture'", RecyclerView.class);
        target.swipeContainer = Utils.findRequiredViewAsType(source, R.id.swipe_container, "field 'swipeContainer'", SwipeRefreshLayout.class);
        View view = Utils.findRequiredView(source, R.id.toolbar_left, "method 'onViewClickListener'");
        toolbarLeftView = view;
        view.setOnClickListener(new HealthLectureBindingClickListener(this, target));
    }

    @Override
    public void unbind() {
        HealthLectureActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvLecture = null;
        target.swipeContainer = null;

        this.toolbarLeftView.setOnClickListener(null);
        this.toolbarLeftView = null;

        super.unbind();
    }
}
