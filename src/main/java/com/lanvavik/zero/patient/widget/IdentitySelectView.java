/*
 * Inflates its layout into itself and makes the whole view clickable. A click opens the gallery,
 * copies the chosen image into the app cache and shows it in place of the placeholder text. The
 * copy is kept for the caller to read through getSelectedPhoto.
 */
package com.lanvavik.zero.patient.widget;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import com.lanvavik.zero.common.widget.imagepicker.RxImageConverters;
import com.lanvavik.zero.common.widget.imagepicker.RxImagePicker;
import com.lanvavik.zero.common.widget.imagepicker.Sources;
import com.netease.nim.uikit.R;

import java.io.File;

import rx.android.schedulers.AndroidSchedulers;

/**
 * One photo of an identity card: a tap picks an image from the gallery, which is copied to a file
 * of its own and shown.
 */
public class IdentitySelectView extends FrameLayout {

    private ImageView ivPhoto;
    private View tvPhoto;
    private File selectedPhoto;

    public IdentitySelectView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_identity_select, this, true);
        ivPhoto = findViewById(R.id.image_photo);
        tvPhoto = findViewById(R.id.tv_photo);
        setOnClickListener(v -> pickPhoto());
    }

    private void pickPhoto() {
        Context context = getContext();
        RxImagePicker.with(context)
                .requestImage(Sources.GALLERY)
                .flatMap(uri -> RxImageConverters.uriToFile(context, uri,
                        new File(context.getCacheDir(), "identity_" + getId() + ".jpg")))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onPhotoPicked, error ->
                        Toast.makeText(context, String.valueOf(error.getMessage()), Toast.LENGTH_SHORT).show());
    }

    private void onPhotoPicked(File file) {
        selectedPhoto = file;
        ivPhoto.setImageURI(Uri.fromFile(file));
        tvPhoto.setVisibility(GONE);
    }

    /**
     * Null until a pick has been copied successfully.
     */
    public File getSelectedPhoto() {
        return selectedPhoto;
    }
}
