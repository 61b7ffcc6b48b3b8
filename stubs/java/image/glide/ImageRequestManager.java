// Stand-in for an obfuscated name of Glide's entry point (served 4.8.0): with(context) is the real Glide.with.
package image.glide;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

public final class ImageRequestManager {

    public static RequestManager with(Context context) {
        return Glide.with(context);
    }

    private ImageRequestManager() {}
}
