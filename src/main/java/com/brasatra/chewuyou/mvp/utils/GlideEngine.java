/*
 * Supplies the picture selector library with Glide loading for its grid, folder covers, GIFs and
 * preview page, all through one shared instance. Most methods end in a single Glide request into
 * the given ImageView. Folder covers reuse the center-cropped grid load. The preview overloads
 * fall back to the plain load unless a visible long-image view is passed; that view gets the
 * picture as a bitmap instead.
 */
package com.brasatra.chewuyou.mvp.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.listener.OnImageCompleteCallback;
import com.luck.picture.lib.widget.longimage.ImageSource;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

/**
 * ================================================
 *  图片选择器的 Glide 加载引擎
 * ================================================
 */
public class GlideEngine implements ImageEngine {
    /**
     * Created eagerly when the class loads. The engine has no other state, so createGlideEngine
     * can hand the same object to every caller.
     */
    private static final GlideEngine instance = new GlideEngine();

    protected GlideEngine() {
    }

    public static GlideEngine createGlideEngine() {
        return instance;
    }

    @Override
    public void loadImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }

    /**
     * Preview page. The callback is for a loading indicator, which is not shown here.
     */
    @Override
    public void loadImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView,
                          SubsamplingScaleImageView longImageView, OnImageCompleteCallback callback) {
        // Delegates to the four-argument overload, which chooses between the two views.
        loadImage(context, url, imageView, longImageView);
    }

    /**
     * Preview page: a long picture is shown in longImageView (imageView is hidden then), any other
     * in imageView.
     */
    @Override
    public void loadImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView,
                          SubsamplingScaleImageView longImageView) {
        // A null or non-visible longImageView takes the ordinary path: with the view GONE, the
        // picture is loaded straight into imageView.
        if (longImageView == null || longImageView.getVisibility() != View.VISIBLE) {
            loadImage(context, url, imageView);
            return;
        }
        // Loaded as a bitmap into a CustomTarget, because SubsamplingScaleImageView takes an
        // ImageSource rather than a Glide view target. The no-argument CustomTarget requests the
        // original size.
        Glide.with(context).asBitmap().load(url).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                // Glide owns the bitmap, so the view must not recycle it.
                longImageView.setImage(ImageSource.cachedBitmap(resource));
            }

            // Left empty, so the long-image view is not reset when Glide clears the request.
            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
    }

    //相册目录封面
    @Override
    public void loadFolderImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        // Folder covers are drawn like grid cells, center-cropped.
        loadGridImage(context, url, imageView);
    }

    @Override
    public void loadAsGifImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        Glide.with(context).asGif().load(url).into(imageView);
    }

    //相册列表
    @Override
    public void loadGridImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        // centerCrop fills the cell and trims the overflow while keeping the aspect ratio.
        Glide.with(context).load(url).apply(new RequestOptions().centerCrop()).into(imageView);
    }
}
