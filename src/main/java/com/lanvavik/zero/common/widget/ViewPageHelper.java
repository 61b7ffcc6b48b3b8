/*
 * Builds a ViewPager adapter that makes one center-cropped ImageView per AdInfo drawable, then
 * pages forward on a main-thread Handler. init installs the adapter and calls start. start and
 * stop post and cancel one Runnable that reposts itself, so paging goes on until stop is called.
 * The adapter and the Runnable both read the stored list reference, so its size at each tick
 * decides where the pages wrap.
 */
package com.lanvavik.zero.common.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.List;

/**
 * Shows the advertisement pictures in an AdViewPageLayout and, while started, turns to the next
 * one every few seconds.
 */
public class ViewPageHelper {

    private static final long INTERVAL_MILLIS = 4000;

    private final Context context;
    private final AdViewPageLayout layout;
    private final List<AdInfo> adInfos;
    /**
     * Bound to the main looper, so the turn Runnable runs on the UI thread whatever thread calls
     * start.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable turn = new Runnable() {
        @Override
        public void run() {
            ViewPager pager = layout.getViewPager();
            if (adInfos.size() > 1) {
                // Wraps from the last page to the first: with 3 ads, item 2 goes to (2 + 1) % 3 =
                // 0. With one ad or none, the page stays put but the timer keeps running.
                pager.setCurrentItem((pager.getCurrentItem() + 1) % adInfos.size());
            }
            // Reposting here keeps the cycle going every INTERVAL_MILLIS until stop removes it.
            handler.postDelayed(this, INTERVAL_MILLIS);
        }
    };

    public ViewPageHelper(Context context, AdViewPageLayout layout, List<AdInfo> adInfos) {
        this.context = context;
        this.layout = layout;
        this.adInfos = adInfos;
    }

    public void init() {
        layout.getViewPager().setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return adInfos.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // Each page's key object is the ImageView itself, as instantiateItem returns.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                ImageView image = new ImageView(context);
                image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                image.setImageResource(adInfos.get(position).getResId());
                container.addView(image);
                return image;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        start();
    }

    public void start() {
        // Removing first means repeated start calls leave only one pending turn, so the pace never
        // doubles.
        handler.removeCallbacks(turn);
        handler.postDelayed(turn, INTERVAL_MILLIS);
    }

    public void stop() {
        handler.removeCallbacks(turn);
    }

    public static class AdInfo {
        private int resId;

        public int getResId() {
            return resId;
        }

        public void setResId(int resId) {
            this.resId = resId;
        }
    }
}
