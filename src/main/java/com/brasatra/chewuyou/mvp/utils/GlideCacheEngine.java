/*
 * Supplies the image picker library with a local file path for a remote image, obtained through
 * ImageLoaderUtils.getCacheFileTo4x. It is used through one shared instance returned by
 * createCacheEngine.
 */
package com.brasatra.chewuyou.mvp.utils;

import android.content.Context;

import com.luck.picture.lib.engine.CacheResourcesEngine;

import java.io.File;

/**
 * ================================================
 *  获取缓存文件位置
 * ================================================
 */
public class GlideCacheEngine implements CacheResourcesEngine {
    private static final int GLIDE_VERSION = 4;
    private static GlideCacheEngine instance;

    @Override
    public String onCachePath(Context context, String url) {
        // This call blocks until Glide has the file, so onCachePath must run off the main thread.
        // A failed download returns null here, which turns into an empty path.
        File cacheFile = ImageLoaderUtils.getCacheFileTo4x(context, url);
        String cachePath = "";
        if (cacheFile != null) {
            cachePath = cacheFile.getAbsolutePath();
        }
        return cachePath;
    }

    private GlideCacheEngine() {

    }

    public static GlideCacheEngine createCacheEngine() {
        // Double-checked creation: the outer check skips the lock once the instance exists, and
        // the inner check stops two threads that both passed the first one from creating two
        // instances.
        if (null == instance) {
            synchronized (GlideCacheEngine.class) {
                if (null == instance) {
                    instance = new GlideCacheEngine();
                }
            }
        }
        return instance;
    }
}
