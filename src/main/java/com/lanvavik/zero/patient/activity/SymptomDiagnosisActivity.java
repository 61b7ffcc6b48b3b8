/*
 * Shows symptom self-diagnosis as two tabs, a scale page and a device page, in a ViewPager linked
 * to a fixed-mode TabLayout. setup builds the pager adapter from two title strings and attaches
 * tab and page listener objects that hold this activity. The toolbar's right view opens the
 * self-diagnosis records. setRemindSpoonAndData asks for spoon remind data with the stored user id
 * and hands the result to a subscriber on the main thread.
 */
package com.lanvavik.zero.patient.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanvavik.zero.common.util.PrefsUtil;
import com.lanvavik.zero.patient.fragment.DeviceDiagnosisFragment;
import com.lanvavik.zero.patient.fragment.ScaleDiagnosisFragment;
import com.lanvavik.zero.patient.service2.PatientApi;
import com.lanvavik.zero.patient.widget.TipsDialog;
import com.netease.nim.uikit.R;

import java.util.HashMap;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SymptomDiagnosisActivity extends BaseToolbarActivity {

    @BindView(R.id.tab_category)
    TabLayout tabCategory;
    @BindView(R.id.view_pager)
    ViewPager viewPager;

    TipsDialog spoonDialog;

    @Override
    protected int setContentResId() {
        return R.layout.activity_symptom_diagnosis;
    }

    final void setRemindSpoonAndData(){
        Map<String, Object> params = new HashMap<>();
        // The user id is read from preferences under key_user_id, falling back to the given
        // default when none is stored.
        params.put("userid", PrefsUtil.get(getActivity(), "key_user_id", ""));
        PatientApi.getSpoonRemind(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SymptomDiagnosisSpoonRemindSubscriber(this));
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        setToolbar();
        setup();
    }

    private void setup() {
        String[] titles = new String[]{getString(R.string.health_tab_scale), getString(R.string.health_tab_device)};
        tabCategory.setTabMode(TabLayout.MODE_FIXED);
        SymptomPagerAdapter pagerAdapter = new SymptomPagerAdapter(getSupportFragmentManager(), titles);
        viewPager.setAdapter(pagerAdapter);
        // With only two pages, a limit of 2 keeps both pages alive when switching tabs.
        viewPager.setOffscreenPageLimit(2);
        // Tab labels come from the adapter's getPageTitle, so the titles order must match
        // getItem's positions: 0 is the scale page and 1 is the device page.
        tabCategory.setupWithViewPager(viewPager);
        tabCategory.addOnTabSelectedListener(new SymptomDiagnosisTabSelectedListener(this));
        viewPager.addOnPageChangeListener(new SymptomDiagnosisPageChangeListener(this));
    }

    @OnClick({R.id.toolbar_left, R.id.toolbar_right})
    void onViewClickListener(View view) {
        switch (view.getId()) {
            case R.id.toolbar_left:
                onBackPressed();
                break;
            case R.id.toolbar_right:
                startActivity(new Intent(getActivity(), SelfDiagnosisRecordsActivity.class));
                break;
        }
    }

    @Override
    protected void setToolbar() {
        toolbarTitle.setText(R.string.health_title_symptom_diagnosis);
        toolbarLeft.setVisibility(View.VISIBLE);
        toolbarRight.setVisibility(View.VISIBLE);
        toolbarRight.setText(R.string.health_self_records);
    }

    /**
     * A state pager adapter may destroy and recreate fragments, so getItem builds a new instance
     * on every call instead of caching one.
     */
    private static class SymptomPagerAdapter extends FragmentStatePagerAdapter {

        String[] titles;

        SymptomPagerAdapter(FragmentManager fm, String[] titles) {
            super(fm);
            this.titles = titles;
        }

        @Override
        public int getCount() {
            return titles.length;
        }

        @Override
        public Fragment getItem(int position) {
            Fragment fragment = null;
            // Positions other than 0 and 1 yield null; getCount keeps requests in range only while
            // titles has two entries.
            switch (position){
                case 0:
                    fragment = ScaleDiagnosisFragment.newInstance();
                    break;
                case 1:
                    fragment = DeviceDiagnosisFragment.newInstance();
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
