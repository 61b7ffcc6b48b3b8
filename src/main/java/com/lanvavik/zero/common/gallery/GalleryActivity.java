/*
 * Shows a swipeable pager of pictures. onCreate reads a "paths" string list and a
 * "currentPosition" index from the launching intent, attaches PicturePagerAdapter and opens that
 * page. The adapter makes one PhotoView per page, adds it to the pager and loads that page's path
 * into it.
 */
package com.lanvavik.zero.common.gallery;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import com.github.chrisbanes.photoview.PhotoView;
import com.lanvavik.zero.common.LayoutIds;
import com.lanvavik.zero.common.ViewIds;

import java.util.ArrayList;

public class GalleryActivity extends Activity {

    ViewPager mViewPager;
    ArrayList<String> mPicturePaths;
    int mCurrentPosition;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.gallery_activity);
        mViewPager = findViewById(ViewIds.viewPager);
        // getStringArrayListExtra returns null when the intent has no "paths" extra, and getCount
        // would then throw NullPointerException.
        mPicturePaths = getIntent().getStringArrayListExtra("paths");
        mCurrentPosition = getIntent().getIntExtra("currentPosition", 0);
        mViewPager.setAdapter(new PicturePagerAdapter());
        // This must come after setAdapter, because ViewPager needs the adapter's count to select a
        // page; e.g. position 2 with five paths opens the third picture.
        mViewPager.setCurrentItem(mCurrentPosition);
    }

    class PicturePagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return mPicturePaths.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // instantiateItem returns the PhotoView itself as the page key, so identity is the
            // right match, and destroyItem relies on the same fact when it casts.
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            PhotoView photoView = new PhotoView(container.getContext());
            // Both -1 arguments are MATCH_PARENT, so the photo fills the page.
            container.addView(photoView, -1, -1);
            // The chain starting at b.d.a.e_2.b with the container's context receives this page's
            // path and then the PhotoView as its last call.
            b.d.a.e_2.b(container.getContext())
                    .a(mPicturePaths.get(position))
                    .a(photoView);
            return photoView;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }
}
