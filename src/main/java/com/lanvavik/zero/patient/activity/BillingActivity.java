/*
 * Shows the user's orders as four tabbed BillingFragment pages, one per service category, inside a
 * pull-to-refresh container. init reads the requested page from the intent, then setup builds the
 * tab entries, attaches the pager adapter, picks the starting page and keeps the tab strip and
 * pager in step through two listeners. Shortly after setup the container enters its refreshing
 * state and onRefresh asks PatientApi for the orders of the account number saved in preferences.
 * BillingSubscriber handles the response on the main thread.
 */
package com.lanvavik.zero.patient.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.lanvavik.zero.common.util.PrefsUtil;
import com.lanvavik.zero.common.widget.TabEntity;
import com.lanvavik.zero.patient.fragment.BillingFragment;
import com.lanvavik.zero.patient.service2.PatientApi;
import com.lanvavik.zero.patient.widget.VpSwipeRefreshLayout;
import com.netease.nim.uikit.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class BillingActivity extends BaseFragmentActivity implements SwipeRefreshLayout.OnRefreshListener{

    @BindView(R.id.tl_billing)
    CommonTabLayout mTab;
    @BindView(R.id.vp_billing)
    ViewPager mPager;
    @BindView(R.id.swipeContainer)
    VpSwipeRefreshLayout swipeContainer;

    private String[] mTitles;
    /**
     * Unselected and selected icons are paired with mTitles by index, so all three arrays must
     * keep the same order and have at least as many entries as there are titles.
     */
    private int[] mIconUnselectIds = {
            R.mipmap.doctor_icon_follow_small_n, R.mipmap.myearnings_icon_diagnosis_small_n,
            R.mipmap.myearnings_icon_video_small_n, R.mipmap.myearnings_icon_test_small_n};
    private int[] mIconSelectIds = {
            R.mipmap.doctor_icon_follow_small_s, R.mipmap.myearnings_icon_diagnosis_small_s,
            R.mipmap.myearnings_icon_video_small_s, R.mipmap.myearnings_icon_test_small_s};
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<CustomTabEntity>();

    int type;
    private String phone;
    @Override
    protected int setContentResId() {
        return R.layout.activity_billing;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // Defaults to 0 when the intent has no "page" extra, which leaves the pager on its first
        // page.
        type = getIntent().getIntExtra("page",0);
        setToolbar();
        setup();
    }

    private void setup() {
        phone= PrefsUtil.getString(this, "key_user_account");
        mTitles = new String[]{getString(R.string.service_follow), getString(R.string.service_diagnosis), getString(R.string.service_video), getString(R.string.service_assess)};
        // Each tab entry takes its title and both of its icons from the same index i.
        for (int i = 0; i < mTitles.length;i++){
            mTabEntities.add(new TabEntity(mTitles[i], mIconSelectIds[i], mIconUnselectIds[i]));
        }
        mTab.setTabData(mTabEntities);
        // Keeps four pages alive beyond the visible one, so with four tabs every fragment stays in
        // memory once created and switching tabs does not rebuild it.
        mPager.setOffscreenPageLimit(4);
        mPager.setAdapter(new BillingPagerAdapter(getSupportFragmentManager()));

        // Maps the incoming page value to a tab index: 1 goes to 0, 2 to 1, 3 to 3 and 4 to 2,
        // while 0 and any other value keep the default first tab. Both the pager and the tab strip
        // are set so they agree from the start.
        switch (type){
            case 0:
                break;
            case 1:
                mPager.setCurrentItem(type-1);
                mTab.setCurrentTab(type-1);
                break;
            case 2:
                mPager.setCurrentItem(type-1);
                mTab.setCurrentTab(type-1);
                break;
            case 3:
                mPager.setCurrentItem(type);
                mTab.setCurrentTab(type);
                break;
            case 4:
                mPager.setCurrentItem(type - 2);
                mTab.setCurrentTab(type - 2);
                break;
        }
        // Tab taps move the pager, and the page listener below moves the tab strip on swipes,
        // keeping both in step in either direction. Reselecting the current tab does nothing.
        mTab.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                mPager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
        mPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                mTab.setCurrentTab(position);
            }
        });
        swipeContainer.setOnRefreshListener(this);
        // After 200 ms the spinner is shown and the first load starts by calling onRefresh
        // directly, because setRefreshing alone does not fire the refresh listener.
        swipeContainer.postDelayed(new Runnable() {
            @Override
            public void run() {
                swipeContainer.setRefreshing(true);
                onRefresh();
            }
        }, 200L);
    }

    @OnClick(R.id.toolbar_left)
    void onBackpressClick(){
        onBackPressed();
    }

    @Override
    protected void setToolbar() {
        setSupportActionBar(toolbar);
        toolbarTitle.setText(R.string.billing_detail);
        toolbarLeft.setVisibility(View.VISIBLE);
    }

    @Override
    public void onRefresh() {
        // The only request parameter is accountNumber, which setup reads from preferences, so
        // setup must run before any refresh.
        Map<String,Object> map=new HashMap<>();
        map.put("accountNumber",phone);
        // The request runs on a new thread, and its result is delivered on the main thread to
        // BillingSubscriber, which receives this activity.
        PatientApi.getMyOrders(map).subscribeOn(Schedulers.newThread()).
                observeOn(AndroidSchedulers.mainThread()).subscribe(new BillingSubscriber(this));
    }

    private class BillingPagerAdapter extends FragmentPagerAdapter {

        public BillingPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Positions 0 to 3 map to the categories in the same order as the tab titles. getCount
            // limits positions to mTitles.length, so with four titles the null fallback is not
            // reached.
            switch (position){
                case 0:
                    return BillingFragment.newInstance(BillingFragment.BillingCategory.Follow);
                case 1:
                    return BillingFragment.newInstance(BillingFragment.BillingCategory.FACE);
                case 2:
                    return BillingFragment.newInstance(BillingFragment.BillingCategory.VIDEO);
                case 3:
                    return BillingFragment.newInstance(BillingFragment.BillingCategory.TEST);
            }
            return null;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mTitles[position];
        }

        @Override
        public int getCount() {
            return mTitles.length;
        }

    }
}
