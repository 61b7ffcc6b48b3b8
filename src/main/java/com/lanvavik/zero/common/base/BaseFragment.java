/*
 * Base fragment that inflates the layout from setContentResId without attaching it to the
 * container and binds ButterKnife views against that root. It hands the view to initView in
 * onViewCreated, so subclasses already see bound views there. Context and Activity are captured in
 * the two onAttach callbacks, and the bindings are released in onDestroyView.
 */
package com.lanvavik.zero.common.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.trello.rxlifecycle.components.support.RxFragment;

/**
 * <p>BaseFragment</p>
 */

public abstract class BaseFragment extends RxFragment {
    private Unbinder mUnbinder;
    /**
     * 上下文
     */
    public Context mContext;
    /**
     * Activity
     */
    protected Activity mActivity;

    /**
     * 初始化
     */
    protected abstract void initView(View view);

    /**
     * 填充资源
     */
    protected abstract int setContentResId();


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View v = inflater.inflate(setContentResId(), container, false);
        mUnbinder = ButterKnife.bind(this, v);
        // A clickable root consumes touches, so taps on empty areas do not fall through to views
        // lying beneath this fragment.
        v.setClickable(true);

        return v;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mUnbinder != Unbinder.EMPTY) {
            mUnbinder.unbind();
        }

    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);
    }



    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        mActivity = activity;
    }




    /**
     * The body is empty and does not call super, so neither this class nor the superclass
     * implementation adds anything to outState.
     */
    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {

    }



}
