// Stand-in for an obfuscated name of Glide (com.bumptech.glide.Glide, served 4.8.0): a thin handle on the real Glide.
// Glide.with answers the app's GlideRequests (see com.bumptech.glide.GeneratedAppGlideModuleImpl), an image.glide.q.
package b.d.a;

import android.content.Context;
import android.support.v4.app.FragmentActivity;

import com.bumptech.glide.Glide;

import image.glide.q;

public final class e_2 {

    private final Glide glide;

    public e_2(Glide glide) {
        this.glide = glide;
    }

    public Glide glide() {
        return glide;
    }

    /** Glide.with(context). */
    public static q b(Context context) {
        return (q) Glide.with(context);
    }

    /** Glide.with(activity). */
    public static q a(FragmentActivity activity) {
        return (q) Glide.with(activity);
    }
}
