// Stand-in for an obfuscated name of an image compressor (Luban: with(context).load(paths).get()): the same work as
// media.image.compress.ImageCompressor under one-letter names.
package g.a.a;

import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.util.List;

import media.image.compress.ImageCompressor;

public class i extends ImageCompressor {

    private i(Context context) {
        super(context);
    }

    /** with(context) */
    public static i a(Context context) {
        return new i(context);
    }

    /** load(paths) */
    public i a(List<String> imagePaths) {
        load(imagePaths);
        return this;
    }

    /** get() */
    public List<File> a() throws IOException {
        return get();
    }
}
