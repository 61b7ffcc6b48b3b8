/*
 * Defers a pager page's fetchData until two things are true: its view exists, and the page is
 * visible to the user. The visible hint can arrive before or after the view is created. So
 * loadIfVisible is called from both onViewCreated and setUserVisibleHint, and whichever arrives
 * second triggers the load. After a load, later showings do nothing unless isForce was set.
 * onDestroyView clears both flags, so a recreated view loads again.
 */
package com.lanvavik.zero.common.widget;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * A pager page that loads its data only when first shown: fetchData runs once the view exists
 * and the page is visible to the user, and again on a later showing only when isForce was set
 * (a discarded edit is reloaded).
 */
public abstract class LazyLoadFragment<P> extends Fragment {

    protected P mPresenter;
    protected Context mContext;
    /**
     * A one-shot request: loadIfVisible clears it as soon as it triggers a reload.
     */
    protected boolean isForce;
    /**
     * This stops a visible hint that arrives before onViewCreated from calling fetchData while
     * there are no views to fill.
     */
    private boolean isViewCreated;
    private boolean isDataLoaded;

    protected abstract int setContentResId();

    protected abstract void initPresenter();

    protected abstract void initView(View view);

    protected abstract void fetchData();

    /** The page's view, once created (the pages' Kotlin code reads it as requireView()). */
    public View requireView() {
        View view = getView();
        if (view == null) throw new IllegalStateException("Fragment " + this + " did not return a View from onCreateView()");
        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(setContentResId(), container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The presenter is created before initView so that view setup can already use it.
        initPresenter();
        initView(view);
        isViewCreated = true;
        loadIfVisible();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        loadIfVisible();
    }

    private void loadIfVisible() {
        if (isViewCreated && getUserVisibleHint() && (!isDataLoaded || isForce)) {
            // Both flags are updated before fetchData runs. If fetchData leads back into
            // loadIfVisible, it finds the page already loaded and does not fetch twice.
            isDataLoaded = true;
            isForce = false;
            fetchData();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        isViewCreated = false;
        // Resetting the loaded flag means a page whose view was destroyed fetches its data again
        // when it is next shown.
        isDataLoaded = false;
    }
}
