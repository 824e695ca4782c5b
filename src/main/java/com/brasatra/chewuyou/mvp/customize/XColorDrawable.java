package com.brasatra.chewuyou.mvp.customize;

import android.graphics.drawable.ColorDrawable;

/**
 * 纯色 Drawable (only a field type of XLoadingDialog).
 */
public class XColorDrawable extends ColorDrawable {
}
