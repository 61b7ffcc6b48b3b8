/*
 * Shows two doctor lists, followed doctors and serviced doctors, as pages of a ViewPager linked to
 * a TabLayout. init sets up the toolbar and then the tabs. The adapter's two titles fix the page
 * count, and each tab gets a custom view holding its title and icon.
 */
package com.lanvavik.zero.patient.activity;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanvavik.zero.common.util.DensityUtil;
import com.lanvavik.zero.patient.fragment.FollowDoctorFragment;
import com.lanvavik.zero.patient.fragment.ServicedDoctorFragment;
import com.netease.nim.uikit.R;

public class DoctorFollowActivity extends BaseToolbarActivity {

    @BindView(R.id.tab_category)
    TabLayout tabCategory;

    @BindView(R.id.viewPager)
    ViewPager viewPager;

    /**
     * Icons are indexed by tab position, so the array needs an entry for every tab the adapter
     * creates, currently two.
     */
    int[] tabIcons = {
            2131231277,
            2131231280
    };

    @Override
    protected int setContentResId() {
        return R.layout.activity_doctor_follow;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        setToolbar();
        initView();
    }

    private void initView() {
        tabCategory.setTabMode(TabLayout.MODE_FIXED);
        TabPagerAdapter adapter = new TabPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(adapter);
        // With two pages, a limit of 2 keeps both fragments alive while switching tabs.
        viewPager.setOffscreenPageLimit(2);
        // setupWithViewPager builds the tabs from the adapter, so getTabAt only returns tabs after
        // this call.
        tabCategory.setupWithViewPager(viewPager);
        tabCategory.getTabAt(0).setIcon(tabIcons[0]);
        tabCategory.getTabAt(1).setIcon(tabIcons[1]);
        // These titles repeat the adapter's. The loop indexes both title and tabIcons by tab
        // position, so the tab count must not exceed two.
        String[] title = new String[] {
                getString(2131690230),
                getString(2131691095)};

        for (int i = 0; i < tabCategory.getTabCount(); i++) {
            View view = getLayoutInflater().inflate(R.layout.layout_tab_doctor, null);
            TextView tab = (TextView) view.findViewById(R.id.tv_title);
            tab.setText(title[i]);
            // The custom view draws the icon itself at the start of the text. It replaces the
            // tab's default view, which showed the icon set above.
            tab.setCompoundDrawablesWithIntrinsicBounds(tabIcons[i], 0, 0, 0);
            // 10 dp is converted to pixels for the current screen density.
            tab.setCompoundDrawablePadding(DensityUtil.dip2px(DoctorFollowActivity.this, 10));
            tabCategory.getTabAt(i).setCustomView(view);
        }
    }

    @Override
    protected void setToolbar() {
        setSupportActionBar(toolbar);
        toolbarTitle.setText(2131690553);
        toolbarLeft.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.toolbar_left)
    void onBack() {
        onBackPressed();
    }

    /**
     * A state adapter that can destroy page fragments and restore them from saved state. Its title
     * array decides getCount.
     */
    class TabPagerAdapter extends FragmentStatePagerAdapter {
        String[] titles = {getString(2131690230), getString(2131691095)};

        public TabPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return titles.length;
        }

        @Override
        public Fragment getItem(int position) {
            Fragment fragment;
            switch (position) {
                case 0:
                    fragment = FollowDoctorFragment.newInstance();
                    break;
                case 1:
                    fragment = ServicedDoctorFragment.newInstance();
                    break;
                // Positions past 1 give null, but getCount never asks for them.
                default:
                    fragment = null;
                    break;
            }
            return fragment;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }
    }
}
