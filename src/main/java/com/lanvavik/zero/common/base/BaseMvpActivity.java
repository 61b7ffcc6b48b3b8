/*
 * Activity base that creates its presenter before BaseActivity.onCreate runs, so mPresenter is
 * already set when layout binding and init happen.
 */
package com.lanvavik.zero.common.base;

import android.os.Bundle;
import android.support.annotation.Nullable;

/**
 * <p>BaseMvpActivity</p>
 */

public abstract class BaseMvpActivity<T extends Presenter> extends BaseActivity {

    public T mPresenter;


    protected abstract void initPresenter();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {

        initPresenter();
        super.onCreate(savedInstanceState);
    }
}
