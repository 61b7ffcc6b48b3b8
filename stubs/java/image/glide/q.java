// Stand-in for an obfuscated name of Glide's RequestManager (served 4.8.0): the real RequestManager, whose typed
// requests all go through a(Class) (so the app's GlideRequests makes its own builders), under the one-letter names the
// app's GlideRequests calls, with load/asGif answering the builder type n.
package image.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.load.resource.gif.b_2;
import com.bumptech.glide.manager.i;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;

import b.d.a.d.g_2;
import b.d.a.e_2;

public class q extends RequestManager {

    /** The Glide handle (hides RequestManager's field of the real type). */
    protected final e_2 glide;

    public q(e_2 glide, i lifecycle, com.bumptech.glide.manager.n treeNode, Context context) {
        super(glide.glide(), lifecycle, treeNode, context);
        this.glide = glide;
    }

    @Override
    public <ResourceType> RequestBuilder<ResourceType> as(Class<ResourceType> resourceClass) {
        return a(resourceClass);
    }

    /** as(Class) */
    public <ResourceType> n<ResourceType> a(Class<ResourceType> resourceClass) {
        return new n<>(glide, this, resourceClass, context);
    }

    /** asBitmap() */
    public n<Bitmap> a() {
        return (n<Bitmap>) asBitmap();
    }

    /** asDrawable() */
    public n<Drawable> b() {
        return (n<Drawable>) asDrawable();
    }

    /** asGif(), typed with the app's GIF name. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public n<b_2> c() {
        return (n) asGif();
    }

    @Override
    public n<GifDrawable> asGif() {
        return (n<GifDrawable>) super.asGif();
    }

    @Override
    public n<Drawable> load(String string) {
        return (n<Drawable>) super.load(string);
    }

    @Override
    public n<Drawable> load(Object model) {
        return (n<Drawable>) super.load(model);
    }

    /** load(String) */
    public n<Drawable> a(String string) {
        return load(string);
    }

    /** load(Uri) */
    public n<Drawable> a(Uri uri) {
        return (n<Drawable>) load(uri);
    }

    /** load(File) */
    public n<Drawable> a(File file) {
        return (n<Drawable>) load(file);
    }

    /** load(Integer) */
    public n<Drawable> a(Integer resourceId) {
        return (n<Drawable>) load(resourceId);
    }

    /** load(Object) */
    public n<Drawable> a(Object model) {
        return load(model);
    }

    /** setRequestOptions(RequestOptions) */
    protected void a(g_2 toSet) {
        super.setRequestOptions(toSet);
    }

    @Override
    protected void setRequestOptions(RequestOptions toSet) {
        if (toSet instanceof g_2) {
            a((g_2) toSet);
        } else {
            a(new g_2().a(toSet));
        }
    }
}
