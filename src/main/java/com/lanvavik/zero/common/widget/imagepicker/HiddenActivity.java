/*
 * Launches the camera or a gallery picker for a result, turns the reply into a Uri, passes it to
 * RxImagePicker.onImagePicked and finishes. It expects EXTRA_SOURCE to be set by RxImagePicker.
 * Any other value, or a missing extra, opens the gallery.
 */
package com.lanvavik.zero.common.widget.imagepicker;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Invisible screen that asks the camera or the gallery for an image and hands the answer to
 * RxImagePicker.
 */
public class HiddenActivity extends Activity {
    static final String EXTRA_SOURCE = "source";
    private static final int REQUEST_IMAGE = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A recreated activity has already launched its request, and launching again would open a
        // second picker; it only waits for the pending result.
        if (savedInstanceState != null) {
            return;
        }
        Intent intent;
        if (getIntent().getSerializableExtra(EXTRA_SOURCE) == Sources.CAMERA) {
            intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        } else {
            intent = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*");
        }
        startActivityForResult(intent, REQUEST_IMAGE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Uri uri = null;
        if (resultCode == RESULT_OK && data != null) {
            uri = data.getData();
            // the camera without an output file answers a small bitmap instead of a Uri
            if (uri == null && data.getExtras() != null && data.getExtras().get("data") instanceof Bitmap) {
                uri = save((Bitmap) data.getExtras().get("data"));
            }
        }
        // Also called on cancel or failure with a null Uri, so the picker's Observable still
        // completes.
        RxImagePicker.onImagePicked(uri);
        finish();
    }

    private Uri save(Bitmap bitmap) {
        // The timestamp gives each capture its own cache file. A write error yields a null Uri,
        // which is then handled like a cancel.
        File file = new File(getCacheDir(), "camera_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            return Uri.fromFile(file);
        } catch (IOException e) {
            return null;
        }
    }
}
