/*
 * Read by HiddenActivity; any value other than CAMERA opens the gallery.
 */
package com.lanvavik.zero.common.widget.imagepicker;

/**
 * Where RxImagePicker takes an image from.
 */
public enum Sources {
    CAMERA, GALLERY
}
