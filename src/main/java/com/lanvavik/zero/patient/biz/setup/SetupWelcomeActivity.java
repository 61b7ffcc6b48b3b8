/*
 * Shows a four-page image intro before login. init builds one full-size ImageView per drawable,
 * hands the list to PageListAdapter and registers PageChangeListener, which reveals the start
 * button on the last page. Tapping that button opens the login screen and closes this activity.
 */
package com.lanvavik.zero.patient.biz.setup;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanvavik.zero.common.base.BaseActivity;
import com.lanvavik.zero.common.util.PrefsUtil;
import com.lanvavik.zero.patient.R;
import com.lanvavik.zero.patient.biz.login.LoginActivityV2;

import java.util.ArrayList;
import java.util.List;

/**
 * 引导页
 *
 */
public class SetupWelcomeActivity extends BaseActivity {

    /**
     * Filled by SetupWelcomeActivity_ViewBinding and left package-private so PageChangeListener
     * can update them.
     */
    @BindView(R.id.iv_indicator) ImageView ivIndicator;
    @BindView(R.id.tv_start) TextView tvStart;

    /**
     * Wraps a drawable in an ImageView that fills the page and shrinks the image to fit without
     * cropping, never enlarging it.
     */
    private View getPageView(int resId) {
        ImageView imageView = new ImageView(this);
        ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        imageView.setLayoutParams(lp);
        imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        imageView.setImageResource(resId);
        return imageView;
    }

    @Override
    protected int setContentResId() {
        return R.layout.activity_setup_welcome;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        List<View> viewList = new ArrayList<>();
        viewList.add(getPageView(R.drawable.img_loadpage1));
        viewList.add(getPageView(R.drawable.img_loadpage2));
        viewList.add(getPageView(R.drawable.img_loadpage3));
        viewList.add(getPageView(R.drawable.img_loadpage4));
        ViewPager viewPager = (ViewPager) findViewById(R.id.view_pager);
        viewPager.setAdapter(new PageListAdapter(viewList));
        viewPager.addOnPageChangeListener(new PageChangeListener(this));
    }

    @OnClick(R.id.tv_start)
    void onStartClick() {
        // Storing false under key_first_launch makes WelcomeActivity.initDataSuccess go straight
        // to login on later launches.
        PrefsUtil.put(this, "key_first_launch", false);
        startActivity(new Intent(this, LoginActivityV2.class));
        finish();
    }

    /**
     * Keeps every page in a fixed list, so views are only added to and removed from the container,
     * never recreated, and each page's position serves as its key.
     */
    private static class PageListAdapter extends PagerAdapter {

        private List<View> mViewList;

        PageListAdapter(List<View> viewList) {
            mViewList = viewList;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView(mViewList.get(position));
        }

        @Override
        public int getCount() {
            return mViewList.size();
        }

        @Override
        public int getItemPosition(Object object) {
            return super.getItemPosition(object);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            container.addView(mViewList.get(position));
            // Returns the position, boxed as an Integer, as the page key instead of the view;
            // isViewFromObject maps it back to the view.
            return position;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
           // Turns the key back into an index through its string form, e.g. key 2 becomes "2" then
           // 2, and checks that view is the very instance stored at that index.
           return view == mViewList.get(Integer.parseInt(object.toString()));
        }
    }
}
