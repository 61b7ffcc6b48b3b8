/*
 * Extends the request builder n so that every chained call returns GlideRequestBuilder instead of
 * the base type. The model setters for Object, String, Uri, File and resource id forward to the
 * superclass. The option helpers (placeholder, optionalCenterCrop, cloneOptions, override,
 * diskCacheStrategy, error, fallback) replace the inherited requestOptions field with a result
 * typed GlideRequestOptions. Later helpers in a chain such as override(200, 150).placeholder(id)
 * therefore work on whatever the earlier ones stored. Each call returns this same builder.
 */
package com.lanvavik.zero.common.glide;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.support.annotation.CheckResult;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.RawRes;

import b.d.a.d.g_2;
import image.glide.n;
import image.glide.q;

import java.io.File;

public class GlideRequestBuilder<TranscodeType> extends n<TranscodeType> implements Cloneable {

    /**
     * Package-private; GlideRequests.a(Class) creates these and passes the manager itself as
     * requestManager.
     */
    GlideRequestBuilder(@NonNull b.d.a.e_2 glide, @NonNull q requestManager, @NonNull Class<TranscodeType> transcodeClass, @NonNull Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    @Override
    @CheckResult
    public GlideRequestBuilder<TranscodeType> clone() {
        // The cast holds only while the superclass clone keeps the runtime class, as Object.clone
        // does.
        return (GlideRequestBuilder<TranscodeType>) super.clone();
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestBuilder<TranscodeType> a(@NonNull g_2 requestOptions) {
        // The superclass result is dropped and this is returned, so the chain keeps the
        // GlideRequestBuilder type; the model setters below do the same.
        super.a(requestOptions);
        return this;
    }

    @CheckResult
    @NonNull
    public GlideRequestBuilder<TranscodeType> sizeMultiplier(float sizeMultiplier) {
        // Gives a readable name to the inherited a(float); the value is passed on unchecked.
        super.a(sizeMultiplier);
        return this;
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestBuilder<TranscodeType> a(@Nullable Object model) {
        super.a(model);
        return this;
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestBuilder<TranscodeType> a(@Nullable String string) {
        super.a(string);
        return this;
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestBuilder<TranscodeType> a(@Nullable Uri uri) {
        super.a(uri);
        return this;
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestBuilder<TranscodeType> a(@Nullable File file) {
        super.a(file);
        return this;
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestBuilder<TranscodeType> a(@DrawableRes @Nullable @RawRes Integer resourceId) {
        // Unlike the other model setters, this one returns the superclass result cast to this
        // type, which throws ClassCastException if that result is another class.
        return (GlideRequestBuilder<TranscodeType>) super.a(resourceId);
    }

    // Reuses the current options when they are already GlideRequestOptions, otherwise copies them into new ones.
    @CheckResult
    @NonNull
    public GlideRequestBuilder<TranscodeType> placeholder(@DrawableRes int resourceId) {
        if (a() instanceof GlideRequestOptions) {
            requestOptions = ((GlideRequestOptions) a()).b(resourceId);
        } else {
            // The current field value goes to a fresh GlideRequestOptions through a(g_2) before
            // b(resourceId) runs. In both branches the stored value comes from a
            // GlideRequestOptions method, so it is typed GlideRequestOptions.
            requestOptions = new GlideRequestOptions().a(requestOptions).b(resourceId);
        }
        return this;
    }

    @CheckResult
    @NonNull
    public GlideRequestBuilder<TranscodeType> optionalCenterCrop() {
        // Maps to the no-argument GlideRequestOptions.b(), with the same two branches as
        // placeholder.
        if (a() instanceof GlideRequestOptions) {
            requestOptions = ((GlideRequestOptions) a()).b();
        } else {
            requestOptions = new GlideRequestOptions().a(requestOptions).b();
        }
        return this;
    }

    @CheckResult
    @NonNull
    public GlideRequestBuilder<TranscodeType> cloneOptions() {
        // Stores the result of GlideRequestOptions.cloneOptions, which is the superclass c(), so
        // later helpers act on that result and not on the options held before.
        if (a() instanceof GlideRequestOptions) {
            requestOptions = ((GlideRequestOptions) a()).cloneOptions();
        } else {
            requestOptions = new GlideRequestOptions().a(requestOptions).cloneOptions();
        }
        return this;
    }

    @CheckResult
    @NonNull
    public GlideRequestBuilder<TranscodeType> override(int width, int height) {
        // Passes width and height unchanged to GlideRequestOptions.a(int, int); GlideImageLoader's
        // sized load calls this, e.g. with 200 and 150.
        if (a() instanceof GlideRequestOptions) {
            requestOptions = ((GlideRequestOptions) a()).a(width, height);
        } else {
            requestOptions = new GlideRequestOptions().a(requestOptions).a(width, height);
        }
        return this;
    }

    @CheckResult
    @NonNull
    public GlideRequestBuilder<TranscodeType> diskCacheStrategy(@NonNull com.bumptech.glide.load.b.q diskCacheStrategy) {
        if (a() instanceof GlideRequestOptions) {
            requestOptions = ((GlideRequestOptions) a()).a(diskCacheStrategy);
        } else {
            requestOptions = new GlideRequestOptions().a(requestOptions).a(diskCacheStrategy);
        }
        return this;
    }

    @CheckResult
    @NonNull
    public GlideRequestBuilder<TranscodeType> error(@Nullable Drawable errorDrawable) {
        // The annotation allows a null drawable, and it is passed on as is.
        if (a() instanceof GlideRequestOptions) {
            requestOptions = ((GlideRequestOptions) a()).a(errorDrawable);
        } else {
            requestOptions = new GlideRequestOptions().a(requestOptions).a(errorDrawable);
        }
        return this;
    }

    @CheckResult
    @NonNull
    public GlideRequestBuilder<TranscodeType> fallback(@DrawableRes int resourceId) {
        // Uses a(int) where placeholder uses b(int); both take a drawable resource id, so swapping
        // the calls would set the other option for the same id.
        if (a() instanceof GlideRequestOptions) {
            requestOptions = ((GlideRequestOptions) a()).a(resourceId);
        } else {
            requestOptions = new GlideRequestOptions().a(requestOptions).a(resourceId);
        }
        return this;
    }
}
