// Stand-in for the image compressor (Luban 1.x, under the obfuscated name g.a.a.i) as the
// certification screen calls it: i.a(context).a(paths).a() = with(context).load(paths).get().
// Like Luban, an image of 100 KB or less is returned as it is; a larger one is decoded at the
// smallest power-of-two scale that keeps its short side at least 1280 px and written as a JPEG
// (quality 60) to the cache directory. An unreadable image fails with an IOException.
package g.a.a;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class i {
    private static final long IGNORE_BYTES = 100 * 1024;
    private static final int SHORT_SIDE = 1280;

    private final Context context;
    private final List<String> paths = new ArrayList<>();

    private i(Context context) {
        this.context = context;
    }

    public static i a(Context context) {
        return new i(context);
    }

    public i a(List<String> paths) {
        this.paths.addAll(paths);
        return this;
    }

    public List<File> a() throws IOException {
        List<File> out = new ArrayList<>();
        for (String path : paths) {
            out.add(compress(new File(path)));
        }
        return out;
    }

    private File compress(File file) throws IOException {
        if (!file.isFile()) {
            throw new IOException("no image at " + file);
        }
        if (file.length() <= IGNORE_BYTES) {
            return file;
        }
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getPath(), bounds);
        int shortSide = Math.min(bounds.outWidth, bounds.outHeight);
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 1;
        while (shortSide / (options.inSampleSize * 2) >= SHORT_SIDE) {
            options.inSampleSize *= 2;
        }
        Bitmap bitmap = BitmapFactory.decodeFile(file.getPath(), options);
        if (bitmap == null) {
            throw new IOException("not an image: " + file);
        }
        File target = new File(context.getCacheDir(), System.nanoTime() + ".jpg");
        try (OutputStream os = new FileOutputStream(target)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 60, os);
        } finally {
            bitmap.recycle();
        }
        return target;
    }
}
