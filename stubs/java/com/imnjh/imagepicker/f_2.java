// Stand-in for an obfuscated name of the imnjh image picker's PickerConfig and its Builder (a_2): the app context,
// the image loader and the toolbar colour the picker uses.
package com.imnjh.imagepicker;

import android.content.Context;

public class f_2 {

    final Context appContext;
    final b_2 imageLoader;
    final int toolbarColor;

    private f_2(a_2 builder) {
        appContext = builder.appContext;
        imageLoader = builder.imageLoader;
        toolbarColor = builder.toolbarColor;
    }

    public static class a_2 {

        private Context appContext;
        private b_2 imageLoader;
        private int toolbarColor;

        /** The app context. */
        public a_2 a(Context context) {
            appContext = context.getApplicationContext();
            return this;
        }

        /** The image loader. */
        public a_2 a(b_2 loader) {
            imageLoader = loader;
            return this;
        }

        /** The toolbar colour. */
        public a_2 a(int color) {
            toolbarColor = color;
            return this;
        }

        /** build() */
        public f_2 a() {
            return new f_2(this);
        }
    }
}
