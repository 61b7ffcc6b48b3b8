/*
 * Recomputes the disk-cache totals for a tracker. It lists only the top level of tracker.cacheDir
 * and adds up each entry's size from tracker.calculateSize. It counts the entries and records each
 * one's last-modified time in lastUsageDates, then stores both totals.
 */
package com.lanvavik.zero.common.util;

import java.io.File;

class CacheSizeTask
        implements Runnable {

    final ACache.DiskCacheTracker tracker;

    CacheSizeTask(ACache.DiskCacheTracker tracker) {
        this.tracker = tracker;
    }

    @Override
    public void run() {
        int size = 0;
        int count = 0;
        final File[] cachedFiles = tracker.cacheDir.listFiles();
        // If the directory cannot be listed, the stored size and count stay as they were.
        if (cachedFiles != null) {
            for (File cachedFile : cachedFiles) {
                size += tracker.calculateSize(cachedFile);
                count += 1;
                tracker.lastUsageDates.put(cachedFile, cachedFile.lastModified());
            }
            tracker.cacheSize.set(size);
            tracker.cacheCount.set(count);
        }
    }
}
