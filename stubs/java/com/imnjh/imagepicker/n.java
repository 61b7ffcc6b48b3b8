// Stand-in for an obfuscated name of the imnjh image picker's entry point (SImagePicker): init with a config, then
// from an activity or fragment set the count, columns, mode, confirm text and camera flag and start picking for a
// request code. The pick itself is PhotoPickerActivity, which answers the picked paths under
// "EXTRA_RESULT_SELECTION"; nothing is picked unless a user picks.
package com.imnjh.imagepicker;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;

import com.imnjh.imagepicker.activity.PhotoPickerActivity;

public final class n {

    private static f_2 config;

    private final Activity activity;
    private final Fragment fragment;
    private int maxCount = 1;
    private int pickRes;

    private n(Activity activity, Fragment fragment) {
        this.activity = activity;
        this.fragment = fragment;
    }

    /** init(config) */
    public static void a(f_2 pickerConfig) {
        config = pickerConfig;
    }

    /** from(activity) */
    public static n a(Activity activity) {
        return new n(activity, null);
    }

    /** from(fragment) */
    public static n a(Fragment fragment) {
        return new n(fragment.getActivity(), fragment);
    }

    /** maxCount */
    public n b(int count) {
        maxCount = count;
        return this;
    }

    /** spanCount: the plain picker shows a list. */
    public n e(int count) {
        // This stub ignores the column count, unlike SImagePicker, which lays its photo grid out
        // in that many columns.
        return this;
    }

    /** pickMode: the plain picker always picks up to the max count. */
    public n c(int pickMode) {
        return this;
    }

    /** pickRes: the text of the confirm button */
    public n d(int stringRes) {
        pickRes = stringRes;
        return this;
    }

    /** showCamera: the plain picker offers no camera. */
    public n a(boolean show) {
        // This stub ignores the flag, unlike SImagePicker, which uses it to decide whether the
        // grid offers a camera cell.
        return this;
    }

    /** forResult(requestCode) */
    public void a(int requestCode) {
        Intent intent = new Intent(activity, PhotoPickerActivity.class)
                .putExtra(PhotoPickerActivity.PARAM_MAX_COUNT, maxCount)
                .putExtra(PhotoPickerActivity.PARAM_PICK_RES, pickRes);
        if (fragment != null) {
            fragment.startActivityForResult(intent, requestCode);
        } else {
            activity.startActivityForResult(intent, requestCode);
        }
    }
}
