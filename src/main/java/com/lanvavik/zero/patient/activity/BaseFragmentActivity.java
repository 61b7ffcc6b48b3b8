/*
 * Base for activities whose only required toolbar view is the toolbar itself. The title, the left
 * icon and text, the right text, the subtitle and the search box may be missing from a layout, and
 * those fields are then null. Subclasses must implement setToolbar. onPause and onResume notify
 * JPush after the base activity's own handling.
 */
package com.lanvavik.zero.patient.activity;

import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.jpush.android.api.JPushInterface;

import com.lanvavik.zero.common.base.BaseActivity;
import com.netease.nim.uikit.R;

public abstract class BaseFragmentActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @Nullable
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;

    @Nullable
    @BindView(R.id.toolbar_left)
    ImageView toolbarLeft;

    @Nullable
    @BindView(R.id.toolbar_left_text)
    TextView toolbarLeftText;

    @Nullable
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;

    @Nullable
    @BindView(R.id.toolbar_subtitle)
    TextView toolbarSubtitle;

    @Nullable
    @BindView(R.id.toolbar_search)
    EditText toolbarSearch;

    protected abstract void setToolbar();

    protected AppCompatActivity getActivity() {
        return this;
    }

    @Override
    protected void onPause() {
        super.onPause();
        //JPush:onPause
        JPushInterface.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        //JPush:onResume
        JPushInterface.onResume(this);
    }
}
