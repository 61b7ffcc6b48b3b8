/*
 * Both methods compress into an in-memory stream and return its bytes. The JPEG path compresses
 * again at lower quality until the size fits.
 */
package com.lanvavik.zero.common.util;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;

/**
 * Bitmap to bytes for share thumbnails: compressBitmap lowers the JPEG quality until the picture
 * is under 32 KB (the thumbnail limit of the share SDK); bitmapToByteArray keeps it as PNG.
 * With recycle true the bitmap is recycled afterwards.
 */
public class ImageUtils {

    private static final int THUMB_LIMIT_BYTES = 32 * 1024;

    public static byte[] compressBitmap(Bitmap bitmap, boolean recycle) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int quality = 100;
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        // Quality goes 100, 90, … and stops at 10. If even quality 10 is over the limit, that
        // result is returned anyway.
        while (out.size() > THUMB_LIMIT_BYTES && quality > 10) {
            quality -= 10;
            // reset empties the stream, so each pass measures only the latest compression.
            out.reset();
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        }
        // Recycling comes only after the last compress, because a recycled bitmap can no longer be
        // drawn from. Callers passing true must not use the bitmap afterwards.
        if (recycle) {
            bitmap.recycle();
        }
        return out.toByteArray();
    }

    public static byte[] bitmapToByteArray(Bitmap bitmap, boolean recycle) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        if (recycle) {
            bitmap.recycle();
        }
        return out.toByteArray();
    }
}
