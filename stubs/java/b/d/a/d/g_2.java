// Stand-in for an obfuscated name of Glide's RequestOptions (served 4.8.0): the real RequestOptions under the
// one-letter method names the app's GlideRequestOptions and GlideRequestBuilder call. Each answers the options
// (this, or a clone of the same class when auto-clone is on).
package b.d.a.d;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.b.q;
import com.bumptech.glide.load.i;
import com.bumptech.glide.load.m;
import com.bumptech.glide.load.resource.bitmap.k;
import com.bumptech.glide.request.RequestOptions;

import image.glide.j;

public class g_2 extends RequestOptions {

    /** clone() */
    public g_2 c() {
        return (g_2) clone();
    }

    /** lock() */
    public g_2 F() {
        return (g_2) lock();
    }

    /** autoClone() */
    public g_2 a() {
        return (g_2) autoClone();
    }

    /** dontAnimate() */
    public g_2 G() {
        return (g_2) dontAnimate();
    }

    /** dontTransform() */
    public g_2 H() {
        return (g_2) dontTransform();
    }

    /** fitCenter() */
    public g_2 I() {
        return (g_2) fitCenter();
    }

    /** circleCrop() */
    public g_2 d() {
        return (g_2) circleCrop();
    }

    /** centerCrop() */
    public g_2 e() {
        return (g_2) centerCrop();
    }

    /** optionalCenterCrop() */
    public g_2 b() {
        return (g_2) optionalCenterCrop();
    }

    /** skipMemoryCache(boolean) */
    public g_2 b(boolean skipMemoryCache) {
        return (g_2) skipMemoryCache(skipMemoryCache);
    }

    /** placeholder(int) */
    public g_2 b(int resourceId) {
        return (g_2) placeholder(resourceId);
    }

    /** sizeMultiplier(float) */
    public g_2 a(float sizeMultiplier) {
        return (g_2) sizeMultiplier(sizeMultiplier);
    }

    /** priority(Priority) */
    public g_2 a(j priority) {
        return (g_2) priority(priority.priority());
    }

    /** error(Drawable) */
    public g_2 a(Drawable errorDrawable) {
        return (g_2) error(errorDrawable);
    }

    /** fallback(int) */
    public g_2 a(int resourceId) {
        return (g_2) fallback(resourceId);
    }

    /** onlyRetrieveFromCache(boolean) */
    public g_2 a(boolean onlyRetrieveFromCache) {
        return (g_2) onlyRetrieveFromCache(onlyRetrieveFromCache);
    }

    /** override(int, int) */
    public g_2 a(int width, int height) {
        return (g_2) override(width, height);
    }

    /** apply(RequestOptions) */
    public g_2 a(g_2 other) {
        return (g_2) apply(other);
    }

    /** apply(RequestOptions) for options of the plain class. */
    public g_2 a(RequestOptions other) {
        return (g_2) apply(other);
    }

    /** signature(Key) */
    public g_2 a(com.bumptech.glide.load.g_2 signature) {
        return (g_2) signature(signature);
    }

    /** set(Option, value) */
    public <T> g_2 a(i<T> option, T value) {
        return (g_2) set(option.option(), value);
    }

    /** decode(Class) */
    public g_2 a(Class<?> clazz) {
        return (g_2) decode(clazz);
    }

    /** downsample(DownsampleStrategy) */
    public g_2 a(k strategy) {
        return (g_2) downsample(strategy);
    }

    /** transform(Transformation) */
    public g_2 a(m<Bitmap> transformation) {
        return (g_2) transform(transformation);
    }

    /** diskCacheStrategy(DiskCacheStrategy) */
    public g_2 a(q strategy) {
        return (g_2) diskCacheStrategy(strategy);
    }
}
