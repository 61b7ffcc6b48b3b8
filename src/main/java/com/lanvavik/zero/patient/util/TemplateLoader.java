/*
 * Reads template.json from the app's private files directory and parses it through JsonUtil into a
 * list of FieldTemplate. TemplateListTypeToken supplies the element type. When parsing succeeds,
 * the first template's table name is logged.
 */
package com.lanvavik.zero.patient.util;

import android.content.Context;

import com.lanvavik.zero.common.util.JsonUtil;
import com.lanvavik.zero.patient.api.cloud.FieldTemplate;
import com.orhanobut.logger.Logger;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class TemplateLoader {
    public List<FieldTemplate> loadTemplates(Context context) {
        List<FieldTemplate> list = new ArrayList<>();
        File file = new File(context.getFilesDir(), "template.json");
        // Without the file, the caller gets the empty list created above, never null.
        if (file.exists()) {
            FileInputStream inputStream = null;
            try {
                inputStream = new FileInputStream(file);
                // A null result from the parser replaces the empty list and is returned as is.
                list = JsonUtil.fromJsonStream(inputStream, new TemplateListTypeToken(this).getType());
                if (list != null && list.size() > 0) {
                    Logger.d(list.get(0).tableName);
                }
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } finally {
                // Closing in finally runs whether parsing succeeded or threw. Close errors are
                // printed and swallowed.
                if (inputStream != null) {
                    try {
                        inputStream.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        return list;
    }
}
