/*
 * Shows search results for the keyword from the launching intent as four tabs: comprehensive,
 * doctors, papers and evaluations, each a fragment built with that keyword. setToolbar must run
 * before setup because it reads the keyword that the pager adapter passes to each fragment. The
 * tab strip and pager are linked in both directions, so swiping and tapping tabs stay in step.
 */
package com.lanvavik.zero.patient.activity;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanvavik.zero.patient.fragment.SearchComprehensiveFragment;
import com.lanvavik.zero.patient.fragment.SearchDoctorFragment;
import com.lanvavik.zero.patient.fragment.SearchEvaluationFragment;
import com.lanvavik.zero.patient.fragment.SearchPaperFragment;
import com.netease.nim.uikit.R;

public class ComprehensiveSearchResultActivity extends BaseFragmentActivity {

    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;

    String keyWord;

    /**
     * Lets other code switch tabs by index, where 0 to 3 follow the order of titles.
     */
    public void changeTab(int index) {
        viewPager.setCurrentItem(index);
    }

    class SearchResultPagerAdapter extends FragmentStatePagerAdapter {
        /**
         * The length of titles sets getCount, so titles and the getItem switch must grow together.
         */
        String titles[] = new String[]{getString(R.string.comprehensive), getString(R.string.relevant_doctor), getString(R.string.relevant_paper), getString(R.string.relevant_evaluation)};

        public SearchResultPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return titles.length;
        }

        @Override
        public Fragment getItem(int position) {

            switch (position) {
                case 0:
                    return SearchComprehensiveFragment.newInstance(keyWord);
                case 1:
                    return SearchDoctorFragment.newInstance(keyWord);
                case 2:
                    return SearchPaperFragment.newInstance(keyWord);
                case 3:
                    return SearchEvaluationFragment.newInstance(keyWord);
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
        return R.layout.activity_comprehensive_search_result;
    }

    private void setup() {
        tabLayout.setTabMode(TabLayout.MODE_FIXED);
        SearchResultPagerAdapter adapter = new SearchResultPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(adapter);
        tabLayout.setupWithViewPager(viewPager);
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        // With four pages, a limit of 4 keeps every fragment alive once created, so switching tabs
        // does not rebuild them.
        viewPager.setOffscreenPageLimit(4);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        setToolbar();
        setup();
    }

    @OnClick(R.id.toolbar_left)
    void onBack() {
        onBackPressed();
    }

    @Override
    protected void setToolbar() {
        setSupportActionBar(toolbar);
        // A missing "keyword" extra leaves keyWord null, and that null is what the title and all
        // four fragments receive.
        keyWord = getIntent().getStringExtra("keyword");
        toolbarSearch.setVisibility(View.GONE);
        toolbarTitle.setText(keyWord);
        toolbarLeft.setVisibility(View.VISIBLE);
    }
}
