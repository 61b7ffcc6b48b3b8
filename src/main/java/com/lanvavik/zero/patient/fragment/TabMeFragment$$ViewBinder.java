/*
 * Connects TabMeFragment to its inflated layout. The tv_name TextView is stored in the fragment's
 * tvName field, and six clickable views each get a listener that forwards to the fragment's
 * onViewClickListener, where a switch on the view id picks the action. bind has to run before the
 * fragment writes to tvName.
 */
package com.lanvavik.zero.patient.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lanvavik.zero.patient.R;

public class TabMeFragment$$ViewBinder<T extends TabMeFragment> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView throws when the id is absent from source; the quoted description names
        // the member in that error, and castView checks that the view really is a TextView.
        target.tvName = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_name, "field 'tvName'"), R.id.tv_name, "field 'tvName'");
        ((View) finder.findRequiredView(source, R.id.rl_profile, "method 'onViewClickListener'")).setOnClickListener(new DebouncingOnClickListener(){

            // DebouncingOnClickListener ignores clicks that arrive before the previous one has
            // been handled, so a double tap does not start the same activity twice.
            @Override
            public void doClick(View view) {
                target.onViewClickListener(view);
            }
        });
        ((View) finder.findRequiredView(source, R.id.rl_device, "method 'onViewClickListener'")).setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View view) {
                target.onViewClickListener(view);
            }
        });
        ((View) finder.findRequiredView(source, R.id.tv_follow, "method 'onViewClickListener'")).setOnClickListener(new DebouncingOnClickListener(){

            @Override
            public void doClick(View view) {
                target.onViewClickListener(view);
            }
        });
        ((View) finder.findRequiredView(source, R.id.tv_article, "method 'onViewClickListener'")).setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View view) {
                target.onViewClickListener(view);
            }
        });
        ((View) finder.findRequiredView(source, R.id.tv_diagnosis, "method 'onViewClickListener'")).setOnClickListener(new DebouncingOnClickListener(){

            @Override
            public void doClick(View view) {
                target.onViewClickListener(view);
            }
        });
        ((View) finder.findRequiredView(source, R.id.tv_custom_service, "method 'onViewClickListener'")).setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View view) {
                target.onViewClickListener(view);
            }
        });
    }

    /**
     * Only the field is cleared; the click listeners stay attached to their views.
     */
    @Override
    public void unbind(T target) {
        target.tvName = null;
    }
}
