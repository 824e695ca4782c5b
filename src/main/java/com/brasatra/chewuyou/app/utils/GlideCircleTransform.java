package com.brasatra.chewuyou.app.utils;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;

/**
 * ================================================
 *  圆形图片: Glide 自带的 CircleCrop 裁成内切圆
 * ================================================
 */
public class GlideCircleTransform extends CircleCrop {
}
