// Stand-in for an obfuscated name of the imnjh image picker's ImageLoader: how the picker makes and fills its
// image views (the app gives a Glide-based one).
package com.imnjh.imagepicker;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

public interface b_2 {

    /** An image view for a picked photo. */
    ImageView c(Context context);

    /** An image view for a grid cell. */
    ImageView b(Context context);

    void a(Context context, ImageView imageView, Uri uri);

    void a(Context context, ImageView imageView, Uri uri, int width, int height);
}
