/*
 * Abstract base for the app's activities. It declares the shared toolbar view fields, which the
 * generated binder fills when a subclass calls ButterKnife.bind. Subclasses must set those fields
 * up in setToolbar. Every resume and pause is reported to the JPush and PageStatistics agents.
 */
package com.lanvavik.zero.patient.activity;

import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import cn.jpush.android.api.JPushInterface;

import com.statistics.agent.PageStatistics;
import com.lanvavik.zero.patient.R;

/**
 * Base activity class with the shared toolbar views.
 */
public abstract class BaseActivity extends AppCompatActivity {
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.toolbar_title)
    TextView toolbarTitle;
    @Bind(R.id.toolbar_left)
    ImageView toolbarLeft;
    @Bind(R.id.toolbar_left_text)
    TextView toolbarLeftText;
    @Bind(R.id.toolbar_subtitle)
    TextView toolbarSubtitle;
    @Bind(R.id.toolbar_right)
    TextView toolbarRight;

    /**
     * Sets up the toolbar views for this activity.
     */
    protected abstract void setToolbar();

    /**
     * Returns the activity itself, so anonymous callbacks in subclasses can pass it where an
     * activity or context is needed.
     */
    protected AppCompatActivity getActivity() {
        return this;
    }

    @Override
    protected void onResume() {
        super.onResume();
        JPushInterface.onResume(this);
        // onPageStart here and onPageEnd in onPause bracket each visible period under the same
        // getLocalClassName key.
        PageStatistics.onPageStart(getLocalClassName());
        PageStatistics.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        JPushInterface.onPause(this);
        PageStatistics.onPageEnd(getLocalClassName());
        PageStatistics.onPause(this);
    }

}
