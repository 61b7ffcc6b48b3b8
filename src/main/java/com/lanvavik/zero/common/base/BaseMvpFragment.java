/*
 * Fragment base that calls initPresenter right after onCreate, which comes before onCreateView and
 * initView, so the presenter exists when views are initialised.
 */
package com.lanvavik.zero.common.base;

import android.os.Bundle;
import android.support.annotation.Nullable;

/**
 * <p>BaseMvpFragment</p>
 */

public abstract class BaseMvpFragment<T extends Presenter> extends BaseFragment {

    protected T mPresenter;

    protected abstract void initPresenter();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        initPresenter();

    }
}
