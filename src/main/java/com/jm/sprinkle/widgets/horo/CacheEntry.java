/*
 * Mutable holder pairing a string key with a bitmap and a ChartLayout kept as its source, all in
 * public fields.
 */
package com.jm.sprinkle.widgets.horo;

import android.graphics.Bitmap;

class CacheEntry {

    public CacheEntry(String key, Bitmap bitmap, ChartLayout source) {
        this.key = key;
        this.bitmap = bitmap;
        this.source = source;
    }

    public String key;
    public Bitmap bitmap;
    public ChartLayout source;
}
