/*
 * Shows a two-page coupon screen: a toolbar with a back button above a tab strip linked to a
 * ViewPager. init sets up the toolbar first and then calls setup, which builds the pager adapter.
 * The adapter supplies each tab's label through getPageTitle and each page's fragment through
 * getItem.
 */
package com.lanvavik.zero.patient.activity;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanvavik.zero.patient.fragment.CouponCategoryFragment;
import com.lanvavik.zero.patient.fragment.CouponReceiveFragment;
import com.netease.nim.uikit.R;

/**
 * Function:优惠券
 */
public class CouponActivity extends BaseToolbarActivity {

    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;

    @Override
    protected void init(Bundle savedInstanceState) {
        setToolbar();
        setup();
    }

    @Override
    protected void setToolbar() {
        setSupportActionBar(toolbar);
        toolbarTitle.setText(2131691374);
        toolbarLeft.setVisibility(View.VISIBLE);
    }

    /**
     * 控件初始化
     */
    private void setup(){
        tabLayout.setTabMode(TabLayout.MODE_FIXED);
        CouponPagerAdapter adapter = new CouponPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(adapter);
        // setupWithViewPager makes one tab per page and labels it from getPageTitle, so the
        // adapter has to be set on the pager first.
        tabLayout.setupWithViewPager(viewPager);
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        // A limit of three offscreen pages is more than the two pages there are, so both fragments
        // stay attached once they have been created.
        viewPager.setOffscreenPageLimit(3);
        // The first child of the TabLayout is the LinearLayout that holds the tab views; showing
        // middle dividers draws a vertical line between the two tabs.
        LinearLayout layout = (LinearLayout) tabLayout.getChildAt(0);
        layout.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        layout.setDividerDrawable(ContextCompat.getDrawable(this, R.drawable.layout_divider_vertical));
    }

    @OnClick({R.id.toolbar_left})
    void onClickListener(View view){
        // Only the back button id is bound to this handler, so this is the only case that runs.
        switch (view.getId()){
            case R.id.toolbar_left:
                onBackPressed();
                break;
        }
    }

    @Override
    protected int setContentResId() {
        return R.layout.activity_coupon;
    }

    class CouponPagerAdapter extends FragmentStatePagerAdapter {
        /**
         * The titles are resolved through the activity's getString when the adapter is built, and
         * their count sets getCount, which is two pages.
         */
        String[] titles = new String[]{getString(2131689930), getString(2131689920)};

        public CouponPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return titles.length;
        }

        @Override
        public Fragment getItem(int position) {
            // Page 0 is the receive list and every other position, which here is only 1, is the
            // category list. A new instance is returned on each call because
            // FragmentStatePagerAdapter may destroy a page and ask for it again.
            if(position == 0){
                return CouponReceiveFragment.newInstance();
            }
            return CouponCategoryFragment.newInstance();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }
    }
}
