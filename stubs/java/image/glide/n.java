// Stand-in for an obfuscated name of Glide's RequestBuilder (served 4.8.0): the real RequestBuilder under the
// one-letter names the app's GlideRequestBuilder and callers use, plus the option shortcuts the callers chain
// (circleCrop, centerCrop, placeholder, error, diskCacheStrategy) that the generated request class carries.
// The options live in a field of the app's type g_2 (as the app's builder reads and assigns them) and are handed to
// the real builder when the request is made.
package image.glide;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.target.ViewTarget;

import java.io.File;

import b.d.a.d.g_2;
import b.d.a.e_2;

public class n<TranscodeType> extends RequestBuilder<TranscodeType> implements Cloneable {

    /** The request's options (hides RequestBuilder's field of the real type). */
    protected g_2 requestOptions;

    protected n(e_2 glide, q requestManager, Class<TranscodeType> transcodeClass, Context context) {
        super(glide.glide(), requestManager, transcodeClass, context);
        requestOptions = options(super.requestOptions);
    }

    private static g_2 options(RequestOptions options) {
        return options instanceof g_2 ? (g_2) options : new g_2().a(options);
    }

    /**
     * The options to change (getMutableOptions); the defaults auto-clone, so callers assign the answer of a change
     * back to requestOptions.
     */
    public g_2 a() {
        return requestOptions;
    }

    @Override
    protected RequestOptions getMutableOptions() {
        // Returns the options as they stand, even while they are the manager's defaults, where
        // Glide's RequestBuilder returns a clone of those.
        return requestOptions;
    }

    @Override
    public n<TranscodeType> apply(RequestOptions options) {
        requestOptions = requestOptions.a(options);
        return this;
    }

    /** apply(RequestOptions) */
    public n<TranscodeType> a(g_2 options) {
        return apply(options);
    }

    @Override
    public ViewTarget<ImageView, TranscodeType> into(ImageView view) {
        super.requestOptions = requestOptions;
        return super.into(view);
    }

    @Override
    public <Y extends Target<TranscodeType>> Y into(Y target) {
        super.requestOptions = requestOptions;
        return super.into(target);
    }

    @Override
    @SuppressWarnings("unchecked")
    public n<TranscodeType> clone() {
        n<TranscodeType> result = (n<TranscodeType>) super.clone();
        result.requestOptions = requestOptions.c();
        return result;
    }

    /** sizeMultiplier(float) */
    public n<TranscodeType> a(float sizeMultiplier) {
        requestOptions = a().a(sizeMultiplier);
        return this;
    }

    /** load(Object) */
    public n<TranscodeType> a(Object model) {
        super.load(model);
        return this;
    }

    /** load(String) */
    public n<TranscodeType> a(String string) {
        super.load(string);
        return this;
    }

    /** load(Uri) */
    public n<TranscodeType> a(Uri uri) {
        super.load(uri);
        return this;
    }

    /** load(File) */
    public n<TranscodeType> a(File file) {
        super.load(file);
        return this;
    }

    /** load(Integer) */
    public n<TranscodeType> a(Integer resourceId) {
        super.load(resourceId);
        return this;
    }

    @Override
    public n<TranscodeType> load(Object model) {
        return a(model);
    }

    @Override
    public n<TranscodeType> load(String string) {
        return a(string);
    }

    @Override
    public n<TranscodeType> load(Integer resourceId) {
        return a(resourceId);
    }

    /** into(ImageView) */
    public ViewTarget<ImageView, TranscodeType> a(ImageView view) {
        return into(view);
    }

    /** error(int) */
    public n<TranscodeType> a(int resourceId) {
        return error(resourceId);
    }

    /** placeholder(int) */
    public n<TranscodeType> b(int resourceId) {
        return placeholder(resourceId);
    }

    /** circleCrop() */
    public n<TranscodeType> d() {
        return circleCrop();
    }

    public n<TranscodeType> circleCrop() {
        requestOptions = a().d();
        return this;
    }

    public n<TranscodeType> centerCrop() {
        requestOptions = a().e();
        return this;
    }

    public n<TranscodeType> placeholder(int resourceId) {
        requestOptions = a().b(resourceId);
        return this;
    }

    public n<TranscodeType> error(int resourceId) {
        requestOptions = (g_2) a().error(resourceId);
        return this;
    }

    public n<TranscodeType> diskCacheStrategy(DiskCacheStrategy strategy) {
        requestOptions = (g_2) a().diskCacheStrategy(strategy);
        return this;
    }
}
