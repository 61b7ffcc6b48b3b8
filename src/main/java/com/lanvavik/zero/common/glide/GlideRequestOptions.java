/*
 * Extends the options type g_2 so that its setters return GlideRequestOptions and chained calls
 * keep this type. Almost every override calls the matching superclass method and downcasts the
 * result, and that cast throws ClassCastException if the superclass returns an object of another
 * class. F() is different: it ignores the superclass result and returns this.
 * GlideRequestBuilder's helpers call these setters, and GlideRequests calls a(g_2), to keep its
 * options of this type.
 */
package com.lanvavik.zero.common.glide;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.support.annotation.CheckResult;
import android.support.annotation.DrawableRes;
import android.support.annotation.FloatRange;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import b.d.a.d.g_2;
import image.glide.j;

import com.bumptech.glide.load.b.q;
import com.bumptech.glide.load.i;
import com.bumptech.glide.load.m;
import com.bumptech.glide.load.resource.bitmap.k;

public final class GlideRequestOptions extends g_2 implements Cloneable {

    private static GlideRequestOptions fitCenterTransform0;
    private static GlideRequestOptions centerInsideTransform1;
    private static GlideRequestOptions centerCropTransform2;
    private static GlideRequestOptions circleCropTransform3;
    private static GlideRequestOptions noTransformation4;
    private static GlideRequestOptions noAnimation5;

    @CheckResult
    @NonNull
    public final GlideRequestOptions cloneOptions() {
        // Exposes the superclass c() under a readable name; GlideRequestBuilder.cloneOptions calls
        // it in both branches.
        return (GlideRequestOptions) super.c();
    }

    @Override
    @NonNull
    public final GlideRequestOptions F() {
        // The superclass result is ignored, so the caller always gets back the very instance it
        // called on.
        super.F();
        return this;
    }

    @Override
    @CheckResult
    @NonNull
    public final GlideRequestOptions G() {
        return (GlideRequestOptions) super.G();
    }

    @Override
    @CheckResult
    @NonNull
    public final GlideRequestOptions H() {
        return (GlideRequestOptions) super.H();
    }

    @Override
    @CheckResult
    @NonNull
    public final GlideRequestOptions I() {
        return (GlideRequestOptions) super.I();
    }

    @Override
    @CheckResult
    @NonNull
    public final GlideRequestOptions d() {
        return (GlideRequestOptions) super.d();
    }

    @Override
    @CheckResult
    @NonNull
    public final GlideRequestOptions e() {
        return (GlideRequestOptions) super.e();
    }

    @Override
    @CheckResult
    public final GlideRequestOptions clone() {
        // @CheckResult here and on the setters makes lint warn when a caller ignores the returned
        // object.
        return (GlideRequestOptions) super.clone();
    }

    @Override
    @CheckResult
    @NonNull
    public final GlideRequestOptions b(boolean skipMemoryCache) {
        return (GlideRequestOptions) super.b(skipMemoryCache);
    }

    @Override
    @CheckResult
    @NonNull
    public final GlideRequestOptions b(@DrawableRes int resourceId) {
        // GlideRequestBuilder.placeholder routes its resource id here, while fallback uses a(int)
        // below; both take a @DrawableRes id, so only the method chosen decides which option is
        // set.
        return (GlideRequestOptions) super.b(resourceId);
    }

    @Override
    @CheckResult
    @NonNull
    public final GlideRequestOptions b() {
        // Reached from GlideRequestBuilder.optionalCenterCrop.
        return (GlideRequestOptions) super.b();
    }

    @Override
    @CheckResult
    @NonNull
    public final GlideRequestOptions a(@FloatRange(from = 0.0, to = 1.0) float sizeMultiplier) {
        // @FloatRange limits sizeMultiplier to 0.0 through 1.0 for lint only; nothing here checks
        // it at run time, so a value such as 1.5 compiles and is passed on unchanged.
        return (GlideRequestOptions) super.a(sizeMultiplier);
    }

    @Override
    @CheckResult
    @NonNull
    public final GlideRequestOptions a(@NonNull q diskCacheStrategy) {
        // Reached from GlideRequestBuilder.diskCacheStrategy.
        return (GlideRequestOptions) super.a(diskCacheStrategy);
    }

    @Override
    @CheckResult
    @NonNull
    public final GlideRequestOptions a(@NonNull j priority) {
        return (GlideRequestOptions) super.a(priority);
    }

    @Override
    @CheckResult
    @NonNull
    public final GlideRequestOptions a(@Nullable Drawable errorDrawable) {
        // Reached from GlideRequestBuilder.error; a null drawable is allowed.
        return (GlideRequestOptions) super.a(errorDrawable);
    }

    @Override
    @CheckResult
    @NonNull
    public final GlideRequestOptions a(@DrawableRes int resourceId) {
        // Reached from GlideRequestBuilder.fallback with a drawable resource id.
        return (GlideRequestOptions) super.a(resourceId);
    }

    @Override
    @CheckResult
    @NonNull
    public final GlideRequestOptions a(boolean onlyRetrieveFromCache) {
        return (GlideRequestOptions) super.a(onlyRetrieveFromCache);
    }

    @Override
    @CheckResult
    @NonNull
    public final GlideRequestOptions a(int width, int height) {
        // GlideRequestBuilder.override ends here, e.g. width 200 and height 150 are passed through
        // as given.
        return (GlideRequestOptions) super.a(width, height);
    }

    @Override
    @CheckResult
    @NonNull
    public final GlideRequestOptions a(@NonNull com.bumptech.glide.load.g_2 signature) {
        return (GlideRequestOptions) super.a(signature);
    }

    @Override
    @CheckResult
    @NonNull
    public final <T> GlideRequestOptions a(@NonNull i<T> option, @NonNull T value) {
        // T ties the value's type to the option's type, so a mismatched pair fails to compile.
        return (GlideRequestOptions) super.a(option, value);
    }

    @Override
    @CheckResult
    @NonNull
    public final GlideRequestOptions a(@NonNull Class<?> clazz) {
        return (GlideRequestOptions) super.a(clazz);
    }

    @Override
    @CheckResult
    @NonNull
    public final GlideRequestOptions a(@NonNull k strategy) {
        return (GlideRequestOptions) super.a(strategy);
    }

    @Override
    @CheckResult
    @NonNull
    public final GlideRequestOptions a(@NonNull m<Bitmap> transformation) {
        return (GlideRequestOptions) super.a(transformation);
    }

    @Override
    @CheckResult
    @NonNull
    public final GlideRequestOptions a(@NonNull g_2 other) {
        // GlideRequestBuilder and GlideRequests call this on a fresh GlideRequestOptions to pass
        // in options held in a plain g_2.
        return (GlideRequestOptions) super.a(other);
    }

    @Override
    @NonNull
    public final GlideRequestOptions a() {
        // Unlike most setters here, this one has no @CheckResult, so lint does not flag a caller
        // that drops its result.
        return (GlideRequestOptions) super.a();
    }

}
