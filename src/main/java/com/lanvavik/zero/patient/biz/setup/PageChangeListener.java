/*
 * Reacts to page selection in the welcome ViewPager by swapping the activity's indicator image and
 * controlling the start button. It reads and writes the activity's bound ivIndicator and tvStart
 * fields directly, so it must only run after the activity's views are bound. The start button is
 * made visible and clickable only on the fourth page. Selecting the third page hides it and
 * disables it again.
 */
package com.lanvavik.zero.patient.biz.setup;

import android.animation.ObjectAnimator;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.lanvavik.zero.patient.R;

class PageChangeListener implements ViewPager.OnPageChangeListener {

    final SetupWelcomeActivity activity;

    PageChangeListener(SetupWelcomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // Positions 0 and 1 change only the indicator and leave tvStart as it was, so only page 2
        // or page 3 changes the button's state.
        switch (position) {
            case 0:
                activity.ivIndicator.setImageResource(R.mipmap.welcome_indicator_1);
                break;
            case 1:
                activity.ivIndicator.setImageResource(R.mipmap.welcome_indicator_2);
                break;
            case 2:
                activity.ivIndicator.setImageResource(R.mipmap.welcome_indicator_3);
                activity.tvStart.setVisibility(View.INVISIBLE);
                activity.tvStart.setClickable(false);
                break;
            case 3:
                activity.ivIndicator.setImageResource(R.mipmap.welcome_indicator_4);
                activity.tvStart.setClickable(true);
                activity.tvStart.setVisibility(View.VISIBLE);
                // The button fades from fully transparent to opaque over 1000 ms, and this replays
                // each time the last page is selected.
                ObjectAnimator aniBtn = ObjectAnimator.ofFloat(activity.tvStart, "alpha", 0, 1);
                aniBtn.setDuration(1000);
                aniBtn.start();
                break;
            default:
                break;
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
