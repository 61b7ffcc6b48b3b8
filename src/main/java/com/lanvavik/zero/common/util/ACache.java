/*
 * get hands out one instance per cache directory. put writes a key's text to that key's file and
 * then updates the tracker, while getString reads it back and stamps the access time. The
 * tracker's state is shared with its background thread, hence the atomic and synchronized types.
 */
package com.lanvavik.zero.common.util;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Scanner;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

/**
 * A small disk cache of strings under the app's cache directory, one file per key. The tracker
 * counts the cached files and their size (first counted in the background by CacheSizeTask).
 */
public class ACache {

    /**
     * Touched only inside the synchronized get, so concurrent callers still share one instance.
     */
    private static final Map<String, ACache> INSTANCES = new HashMap<>();
    private final DiskCacheTracker tracker;

    private ACache(File cacheDir) {
        tracker = new DiskCacheTracker(cacheDir);
    }

    public static synchronized ACache get(Context context) {
        File dir = new File(context.getCacheDir(), "ACache");
        ACache cache = INSTANCES.get(dir.getAbsolutePath());
        if (cache == null) {
            cache = new ACache(dir);
            INSTANCES.put(dir.getAbsolutePath(), cache);
        }
        return cache;
    }

    public void put(String key, String value) {
        File file = tracker.fileOf(key);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(value.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            // A failed write skips the tracker, leaving count and size unchanged.
            return;
        }
        // Called after the stream has closed, so the size includes every written byte.
        tracker.add(file);
    }

    public String getString(String key) {
        File file = tracker.fileOf(key);
        if (!file.exists()) return null;
        try (FileInputStream in = new FileInputStream(file)) {
            tracker.lastUsageDates.put(file, System.currentTimeMillis());
            Scanner scanner = new Scanner(in, "UTF-8").useDelimiter("\\A");
            // An empty file gives "" rather than null, which means absent or unreadable.
            return scanner.hasNext() ? scanner.next() : "";
        } catch (IOException e) {
            return null;
        }
    }

    public static class DiskCacheTracker {
        final File cacheDir;
        final AtomicLong cacheSize = new AtomicLong();
        final AtomicInteger cacheCount = new AtomicInteger();
        final Map<File, Long> lastUsageDates = Collections.synchronizedMap(new HashMap<File, Long>());

        DiskCacheTracker(File cacheDir) {
            this.cacheDir = cacheDir;
            cacheDir.mkdirs();
            new Thread(new CacheSizeTask(this)).start();
        }

        File fileOf(String key) {
            // Named by key.hashCode(): "a" maps to file 97, and keys with equal hash codes share
            // one file.
            return new File(cacheDir, String.valueOf(key.hashCode()));
        }

        long calculateSize(File file) {
            return file.length();
        }

        void add(File file) {
            Long previous = lastUsageDates.put(file, System.currentTimeMillis());
            // Only a file with no lastUsageDates entry raises the count. getString adds entries
            // too, and rewriting a key leaves the count unchanged.
            if (previous == null) {
                cacheCount.incrementAndGet();
            }
            // The size is recounted from every file in the directory on each put; when listFiles
            // returns null it stays 0.
            cacheSize.set(0);
            File[] files = cacheDir.listFiles();
            if (files != null) {
                for (File f : files) {
                    cacheSize.addAndGet(calculateSize(f));
                }
            }
        }
    }
}
