package com.brasatra.chewuyou.app.utils;

/**
 * ================================================
 *  Glide 加载网络图片: loadImage(Context, String, ImageView) of the picture selector's engine
 * ================================================
 */
public class GlideEngine extends com.brasatra.chewuyou.mvp.utils.GlideEngine {
    private static final GlideEngine instance = new GlideEngine();

    private GlideEngine() {
    }

    public static GlideEngine createGlideEngine() {
        return instance;
    }
}
