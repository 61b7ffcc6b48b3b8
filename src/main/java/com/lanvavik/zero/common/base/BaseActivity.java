/*
 * Base activity for screens. onCreate sets the layout returned by setContentResId, binds
 * ButterKnife views to it, then calls init, so subclasses can use bound views inside init.
 * onDestroy releases those bindings. Either permission method creates a PermissionProcessor on
 * first use, and the activity keeps it for its lifetime.
 */
package com.lanvavik.zero.common.base;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

/**
 * <p>BaseActivity</p>
 */

public abstract class BaseActivity extends RxAppCompatActivity {


    public Context mContext;
    private Unbinder mUnbinder;
    private PermissionProcessor mPermission;

    protected abstract int setContentResId();

    protected abstract void init(@Nullable Bundle savedInstanceState);

    public PermissionProcessor getPermissionProcessor() {

        if (mPermission == null) {
            mPermission = new PermissionProcessor(this);
        }
        return mPermission;
    }

    public boolean isPermissionGranted(String permission) {
        if (mPermission == null) {
            mPermission = new PermissionProcessor(this);
        }
        return mPermission.isGranted(permission);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;

        // The layout must be set before binding, or ButterKnife finds no views to bind.
        setContentView(setContentResId());
        mUnbinder = ButterKnife.bind(this);

        init(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mUnbinder != null) {
            mUnbinder.unbind();
        }
    }


}
