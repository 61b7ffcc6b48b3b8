/*
 * Base presenter holding a view reference, a Context derived from it, an optional
 * MultipleStatusView and a LiteOrm handle. The bindUntilEvent overloads delegate to the view's
 * RxLifecycle methods, so streams started by the presenter end on an Activity or Fragment
 * lifecycle event. Each overload throws if the view is not the matching Rx component type.
 */
package com.lanvavik.zero.common.base;

import android.content.Context;
import android.support.v4.app.Fragment;

import com.trello.rxlifecycle.LifecycleTransformer;
import com.trello.rxlifecycle.android.ActivityEvent;
import com.trello.rxlifecycle.android.FragmentEvent;

import com.classic.common.MultipleStatusView;
import com.lanvavik.zero.common.db.DbManager;
import com.litesuits.orm.LiteOrm;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;
import com.trello.rxlifecycle.components.support.RxFragment;

/**
 * <p>BasePresenter</p>
 */

public class BasePresenter<T> implements Presenter {

    public Context mContext;
    public T mView;

    public MultipleStatusView multipleStatusView;

    public LiteOrm mLiteOrm;


    protected BasePresenter(T view) {
        this.mView = view;

        // A Fragment view supplies its context. Any other view is cast to Context, so a view that
        // is neither throws ClassCastException here.
        if (view instanceof Fragment) {
            mContext = ((Fragment) view).getContext();
        } else {
            mContext = (Context) view;
        }
    }

    protected BasePresenter(T view, Context context) {
        mView = view;
        mContext = context;
    }

    protected <E> LifecycleTransformer<E> bindUntilEvent(ActivityEvent event) {
        if (mView instanceof RxAppCompatActivity) {
            RxAppCompatActivity view = (RxAppCompatActivity) mView;
            return view.bindUntilEvent(event);
        }
        throw new RuntimeException("Confirm mView is instance of RxAppCompatActivity");
    }

    protected <E> LifecycleTransformer<E> bindUntilEvent(FragmentEvent event) {
        if (mView instanceof RxFragment) {
            RxFragment view = (RxFragment) mView;
            return view.bindUntilEvent(event);
        }
        throw new RuntimeException("Confirm mView is instance of RxFragment");
    }

    public LiteOrm getLiteOrm(String userId){
        // Each call replaces mLiteOrm with the handle DbManager returns for this user id.
        mLiteOrm = DbManager.getInstance().openDatabase(userId);
        return mLiteOrm;
    }

    @Override
    public void setMultipleStatusView(MultipleStatusView multipleStatusView) {
        this.multipleStatusView = multipleStatusView;
    }


}
