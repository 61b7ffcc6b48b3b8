// Stand-in for an image compressor (Luban-like: with(context).load(paths).get()): answers each image as a copy in
// the app's cache folder, unchanged (no compression here), in the order given.
package media.image.compress;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class ImageCompressor {

    private final Context context;
    private final List<String> paths = new ArrayList<>();

    protected ImageCompressor(Context context) {
        this.context = context;
    }

    public static ImageCompressor with(Context context) {
        return new ImageCompressor(context);
    }

    public ImageCompressor load(List<String> imagePaths) {
        paths.addAll(imagePaths);
        return this;
    }

    public List<File> get() throws IOException {
        File dir = new File(context.getCacheDir(), "image_compress");
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("cannot make " + dir);
        }
        List<File> files = new ArrayList<>();
        for (String path : paths) {
            File source = new File(path);
            File copy = new File(dir, System.nanoTime() + "_" + source.getName());
            try (InputStream in = new FileInputStream(source); OutputStream out = new FileOutputStream(copy)) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                }
            }
            files.add(copy);
        }
        return files;
    }
}
