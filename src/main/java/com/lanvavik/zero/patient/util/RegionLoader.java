/*
 * Reads regions.json from the app's private files directory and parses it into a list of
 * RegionsEntity through JsonUtil. It passes a type token so the element type is known. When
 * parsing succeeds, the first region's name is logged.
 */
package com.lanvavik.zero.patient.util;

import android.content.Context;

import com.lanvavik.zero.common.util.JsonUtil;
import com.lanvavik.zero.patient.api.entity.RegionsEntity;
import com.orhanobut.logger.Logger;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class RegionLoader {
    public List<RegionsEntity> loadRegions(Context context) {
        List<RegionsEntity> list = new ArrayList<>();
        File file = new File(context.getFilesDir(), "regions.json");
        // A missing file returns the empty list made above rather than null.
        if (file.exists()) {
            FileInputStream inputStream = null;
            try {
                inputStream = new FileInputStream(file);
                // If the parser returns null, that null replaces the empty list and is what the
                // caller gets.
                list = JsonUtil.fromJsonStream(inputStream, new RegionsTypeToken(this).getType());
                if (list != null && !list.isEmpty()) {
                    Logger.d(list.get(0).name);
                }
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } finally {
                // The stream is closed in finally whether or not parsing threw. A failed close is
                // only printed.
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
