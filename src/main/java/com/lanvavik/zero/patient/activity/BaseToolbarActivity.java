/*
 * Base for activities whose layout carries a full toolbar. Unlike BaseFragmentActivity, all seven
 * toolbar views are required, so a layout missing any of them, the right icon included, fails at
 * bind time. Subclasses provide setToolbar to fill in the title and icons. onPause and onResume
 * forward to JPush after the superclass.
 */
package com.lanvavik.zero.patient.activity;

import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.jpush.android.api.JPushInterface;

import com.lanvavik.zero.common.base.BaseActivity;
import com.netease.nim.uikit.R;

public abstract class BaseToolbarActivity extends BaseActivity {

    /**
     * The toolbar and the subtitle are public so code outside the subclass chain can reach them;
     * the other views are protected.
     */
    @BindView(R.id.toolbar)
    public Toolbar toolbar;

    @BindView(R.id.toolbar_title)
    protected TextView toolbarTitle;

    @BindView(R.id.toolbar_left)
    protected ImageView toolbarLeft;

    @BindView(R.id.toolbar_left_text)
    protected TextView toolbarLeftText;

    @BindView(R.id.toolbar_right)
    protected TextView toolbarRight;

    @BindView(R.id.toolbar_subtitle)
    public TextView toolbarSubtitle;

    @BindView(R.id.toolbar_right_iv)
    protected ImageView toolbarRightIcon;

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
