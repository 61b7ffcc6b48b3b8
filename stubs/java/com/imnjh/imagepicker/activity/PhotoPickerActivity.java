// Stand-in for the imnjh image picker's photo picking screen: lists the device's images (MediaStore), lets the user
// tick up to the maximum count and answers the ticked file paths under "EXTRA_RESULT_SELECTION" when the confirm
// button is pressed; leaving the screen otherwise picks nothing.
package com.imnjh.imagepicker.activity;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import java.util.ArrayList;

/**
 * The images are shown as a plain list of file paths with a check box each and a confirm button
 * above, whereas the library's picker shows a thumbnail grid.
 */
public class PhotoPickerActivity extends Activity {

    public static final String PARAM_MAX_COUNT = "PARAM_MAX_COUNT";
    public static final String PARAM_PICK_RES = "PARAM_PICK_RES";
    public static final String EXTRA_RESULT_SELECTION = "EXTRA_RESULT_SELECTION";

    private final ArrayList<String> paths = new ArrayList<>();
    private ListView list;
    private int maxCount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        maxCount = Math.max(1, getIntent().getIntExtra(PARAM_MAX_COUNT, 1));
        loadImages();

        list = new ListView(this);
        list.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_multiple_choice, paths));
        list.setOnItemClickListener((parent, view, position, id) -> {
            if (list.getCheckedItemCount() > maxCount) {
                list.setItemChecked(position, false);
            }
        });
        Button confirm = new Button(this);
        int pickRes = getIntent().getIntExtra(PARAM_PICK_RES, 0);
        confirm.setText(pickRes != 0 ? getString(pickRes) : getString(android.R.string.ok));
        confirm.setOnClickListener(v -> answer());

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(confirm, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        root.addView(list, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        setContentView(root);
    }

    private void loadImages() {
        Cursor c = null;
        try {
            c = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    new String[]{MediaStore.Images.Media.DATA}, null, null,
                    MediaStore.Images.Media.DATE_ADDED + " DESC");
            while (c != null && c.moveToNext()) {
                String path = c.getString(0);
                if (path != null) {
                    paths.add(path);
                }
            }
        } catch (SecurityException e) {
            // no permission to read images: the list stays empty
        } finally {
            if (c != null) {
                c.close();
            }
        }
    }

    private void answer() {
        ArrayList<String> picked = new ArrayList<>();
        for (int i = 0; i < paths.size(); i++) {
            if (list.isItemChecked(i)) {
                picked.add(paths.get(i));
            }
        }
        if (picked.isEmpty()) {
            setResult(RESULT_CANCELED);
        } else {
            setResult(RESULT_OK, new Intent().putStringArrayListExtra(EXTRA_RESULT_SELECTION, picked));
        }
        finish();
    }
}
