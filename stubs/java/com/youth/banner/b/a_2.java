// Stand-in for the banner library's ImageLoader (ProGuard name b.a_2 in the app's embedded copy):
// a(context, path, imageView) loads one banner image.
package com.youth.banner.b;

import android.content.Context;
import android.widget.ImageView;

public abstract class a_2 {

    public abstract void a(Context context, Object path, ImageView imageView);

    public ImageView createImageView(Context context) {
        return new ImageView(context);
    }
}
