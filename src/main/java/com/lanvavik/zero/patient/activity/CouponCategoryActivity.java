/*
 * Lists coupons in three tabs by state (unused, used, timed out) for one "tag" value taken from
 * the intent. init stores tag before anything else because setToolbar uses it to choose the title.
 * The pager adapter also passes tag to every CouponFragment, together with that page's coupon
 * type.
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

import com.lanvavik.zero.patient.fragment.CouponFragment;
import com.netease.nim.uikit.R;

public class CouponCategoryActivity extends BaseToolbarActivity {
    /**
     * Read from the "tag" extra and 0 when the extra is absent; each value from 0 to 3 has its own
     * title.
     */
    private int tag;

    @BindView(R.id.tab_category)
    TabLayout tabCategory;
    @BindView(R.id.view_pager)
    ViewPager viewPager;

    @Override
    protected void init(Bundle savedInstanceState) {
        this.tag = getIntent().getIntExtra("tag", 0);
        setToolbar();
        initView();
    }

    @OnClick({R.id.toolbar_left})
    void onBack(){
        onBackPressed();
    }

    @Override
    protected void setToolbar() {
        // A tag outside 0 to 3 matches no case and leaves the title as the layout set it; the back
        // icon is still shown.
        switch (tag){
            case 0:
                toolbarTitle.setText(2131691379);
                break;
            case 1:
                toolbarTitle.setText(2131691376);
                break;
            case 2:
                toolbarTitle.setText(2131691377);
                break;
            case 3:
                toolbarTitle.setText(2131691375);
                break;
        }
        toolbarLeft.setImageResource(R.mipmap.ic_back);
        toolbarLeft.setVisibility(View.VISIBLE);
    }

    private void initView(){
        tabCategory.setTabMode(TabLayout.MODE_FIXED);
        CouponCategoryPagerAdapter adapter = new CouponCategoryPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(adapter);
        // A limit of 3 is more than the two neighbours any page can have, so all three lists stay
        // loaded while switching tabs.
        viewPager.setOffscreenPageLimit(3);
        tabCategory.setupWithViewPager(viewPager);
        // The first child of the tab strip holds the tab views, and middle dividers separate the
        // three tabs.
        LinearLayout layout = (LinearLayout) tabCategory.getChildAt(0);
        layout.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        layout.setDividerDrawable(ContextCompat.getDrawable(this, R.drawable.layout_divider_vertical));
    }

    class CouponCategoryPagerAdapter extends FragmentStatePagerAdapter {
        String[] titles = new String[]{getString(2131689940),
                getString(2131689942),
                getString(2131689937)};

        public CouponCategoryPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return titles.length;
        }

        @Override
        public Fragment getItem(int position) {
            // Position maps to state: 0 is unused, 1 is used and 2 is timed out, matching the
            // order of the titles. getCount keeps positions from 0 to 2, so the pager never
            // reaches the final null.
            switch (position){
                case 2:
                    return CouponFragment.newInstance(CouponFragment.CouponType.TIMEOUT, tag);
                case 1:
                    return CouponFragment.newInstance(CouponFragment.CouponType.USED, tag);
                case 0:
                    return CouponFragment.newInstance(CouponFragment.CouponType.UNUSED, tag);
            }
            return null;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }
    }

    @Override
    protected int setContentResId() {
        return R.layout.activity_coupon_category;
    }
}
