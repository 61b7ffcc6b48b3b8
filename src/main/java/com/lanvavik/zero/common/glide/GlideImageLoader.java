/*
 * Implements com.imnjh.imagepicker.b_2 by creating ImageViews and loading images into them through
 * GlideApp. getInstance hands out one shared instance. Each load goes GlideApp.with(context), then
 * loadUri or loadObject, then a(imageView), and the sized variant adds override(width, height).
 */
package com.lanvavik.zero.common.glide;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

public class GlideImageLoader implements com.imnjh.imagepicker.b_2 {

    private GlideImageLoader() {}

    public static GlideImageLoader getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * The holder class loads on the first getInstance call, and class initialization runs once, so
     * every call returns that same instance.
     */
    private static class SingletonHolder {
        private static final GlideImageLoader INSTANCE = new GlideImageLoader();
    }

    public void loadImage(Context context, ImageView imageView, Object originUri) {
        GlideApp.with(context)
                .loadObject(originUri)
                .a(imageView);
    }

    @Override
    public ImageView c(Context context) {
        return new ImageView(context);
    }

    @Override
    public ImageView b(Context context) {
        ImageView view = new ImageView(context);
        // CENTER_CROP fills the view and crops the overflow, unlike the default-scaled view that c
        // returns.
        view.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return view;
    }

    @Override
    public void a(Context context, ImageView imageView, Uri originUri) {
        GlideApp.with(context)
                .loadUri(originUri)
                .a(imageView);
    }

    @Override
    public void a(Context context, ImageView imageView, Uri originUri, int width, int height) {
        GlideApp.with(context)
                .loadUri(originUri)
                .override(width, height)
                .a(imageView);
    }
}
