/*
 * Copies an InputStream into a file in the app's private files directory, replacing any existing
 * file of that name.
 */
package com.lanvavik.zero.common.util;

import android.content.Context;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class FileSaver {
    /**
     * 将输入流写入应用files目录下的文件，已存在的同名文件会被删除
     * @param context
     * @param fileName
     * @param in
     * @return
     */
    public static File saveStreamToFile(Context context,String fileName, InputStream in) throws IOException {
        FileOutputStream outputStream = null;
        File file = null;
        try {
            file = new File(context.getFilesDir(), fileName);
            if (file.exists()) {
                file.delete();
            }

            outputStream = new FileOutputStream(file);

            int b;
            // Copies one byte per read and write call; the input stream is not closed here, so the
            // caller must close it.
            while ((b = in.read()) != -1) {
                outputStream.write(b);
            }
            outputStream.flush();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } finally {
            if (outputStream != null) {
                outputStream.close();
            }
        }
        return file;
    }
}
