/*
 * Returning POSITION_NONE for every page makes ViewPager treat all current pages as gone on
 * notifyDataSetChanged and ask the adapter for them again, so a changed page set shows up.
 */
package com.lanvavik.zero.common.widget;

import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.PagerAdapter;

/**
 * A FragmentPagerAdapter whose pages are all rebuilt by notifyDataSetChanged.
 */
public abstract class RefreshFragmentPagerAdapter extends FragmentPagerAdapter {

    public RefreshFragmentPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public int getItemPosition(Object object) {
        return PagerAdapter.POSITION_NONE;
    }
}
