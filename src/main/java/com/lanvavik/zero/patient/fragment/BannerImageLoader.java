/*
 * Image loader for the home tab banner: it passes each banner item, received as a plain Object,
 * with its context and target ImageView to the shared GlideImageLoader instance.
 */
package com.lanvavik.zero.patient.fragment;

import android.content.Context;
import android.widget.ImageView;

import com.lanvavik.zero.common.glide.GlideImageLoader;
import com.youth.banner.b.a_2;

class BannerImageLoader extends a_2 {

    final TabHomeV3Fragment fragment;

    BannerImageLoader(TabHomeV3Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(Context context, Object o, ImageView imageView) {
        GlideImageLoader.getInstance().loadImage(context, imageView, o);
    }
}
