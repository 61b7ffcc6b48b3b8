/*
 * Subclasses the request manager q so that it produces GlideRequestBuilder objects. a(Class) is
 * the factory for them and passes the inherited glide and context fields along with this manager.
 * The other load methods call the superclass and downcast its result, and loadUri and loadObject
 * name the Uri and Object overloads. GlideApp.with returns instances cast to this class.
 */
package com.lanvavik.zero.common.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.support.annotation.CheckResult;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.RawRes;

import b.d.a.d.g_2;
import image.glide.q;

import com.bumptech.glide.manager.i;
import com.bumptech.glide.manager.n;

import java.io.File;

public class GlideRequests extends q {

    public GlideRequests(@NonNull b.d.a.e_2 glide, @NonNull i requestTracker, @NonNull n treeNode, @NonNull Context context) {
        super(glide, requestTracker, treeNode, context);
    }

    @CheckResult
    @NonNull
    @Override
    public <ResourceType> GlideRequestBuilder<ResourceType> a(@NonNull Class<ResourceType> resourceClass) {
        return new GlideRequestBuilder<>(glide, this, resourceClass, context);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestBuilder<Bitmap> a() {
        // These downcasts throw ClassCastException unless the superclass returns a
        // GlideRequestBuilder, the type that a(Class) above creates.
        return (GlideRequestBuilder<Bitmap>) super.a();
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestBuilder<Drawable> b() {
        return (GlideRequestBuilder<Drawable>) super.b();
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestBuilder<com.bumptech.glide.load.resource.gif.b_2> c() {
        return (GlideRequestBuilder<com.bumptech.glide.load.resource.gif.b_2>) super.c();
    }

    @CheckResult
    @Override
    @NonNull
    public GlideRequestBuilder<Drawable> a(@Nullable String string) {
        return (GlideRequestBuilder<Drawable>) super.a(string);
    }

    @CheckResult
    @NonNull
    public GlideRequestBuilder<Drawable> loadUri(@Nullable Uri uri) {
        // GlideImageLoader's two a(...) methods pass their Uri here.
        return (GlideRequestBuilder<Drawable>) super.a(uri);
    }

    @CheckResult
    @Override
    @NonNull
    public GlideRequestBuilder<Drawable> a(@Nullable File file) {
        return (GlideRequestBuilder<Drawable>) super.a(file);
    }

    @CheckResult
    @Override
    @NonNull
    public GlideRequestBuilder<Drawable> a(@DrawableRes @Nullable @RawRes Integer resourceId) {
        return (GlideRequestBuilder<Drawable>) super.a(resourceId);
    }

    @CheckResult
    @NonNull
    public GlideRequestBuilder<Drawable> loadObject(@Nullable Object model) {
        // GlideImageLoader.loadImage passes its untyped model here, and a null model is allowed.
        return (GlideRequestBuilder<Drawable>) super.a(model);
    }

    // Keeps the stored options a GlideRequestOptions instance.
    @Override
    protected void a(@NonNull g_2 toSet) {
        if (toSet instanceof GlideRequestOptions) {
            super.a(toSet);
        } else {
            // A fresh GlideRequestOptions receives the plain options through a(g_2), and that
            // result, not toSet itself, is what gets stored.
            super.a(new GlideRequestOptions().a(toSet));
        }
    }
}
