/*
 * Wraps Glide requests that load images into ImageViews. Each loader builds a request from the
 * context, picks a scale transform (center crop, center inside or none), adds optional placeholder
 * and error images, and sets a disk cache policy, then starts an asynchronous load into the view.
 * AUTOMATIC lets Glide choose what to keep on disk, while NONE skips the disk cache so the image
 * is fetched from its source again. clearView cancels a view's load. The two getCacheFile methods
 * instead block the calling thread until the file is ready and return it, or null on failure.
 */
package com.brasatra.chewuyou.mvp.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.FutureTarget;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;

import java.io.File;

import me.jessyan.autosize.utils.AutoSizeUtils;

/**
 * ================================================
 * 使用 {@link Glide} 请求图片
 * ================================================
 */
public class ImageLoaderUtils {

    /**
     * 加载视频封面
     */
    public static void loadVideo(Context context, Bitmap mBitmap, ImageView imageView, int holdImg, int errorImg) {
        // Both images are resource ids: the placeholder shows while loading and the error image
        // shows on failure.
        RequestOptions options = new RequestOptions().placeholder(holdImg).error(errorImg);

        // dontAnimate puts the bitmap into the view at once, without a transition.
        Glide.with(context)
                .asBitmap()
                .load(mBitmap)
                .centerCrop()
                .apply(options)
                .dontAnimate()
                .into(imageView);
    }

    /**
     * 加载普通图片
     */
    public static void load(Context context, String imgUri, ImageView imageView, int holdImg, int errorImg) {
        RequestOptions options = new RequestOptions().placeholder(holdImg).error(errorImg);

        // No transform is set here, so Glide falls back to the view's scaleType when sizing the
        // image.
        Glide.with(context)
                .load(imgUri)
                .apply(options)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .into(imageView);
    }

    /**
     * 加载普通图片
     */
    public static void loadNullCache(Context context, String imgUri, ImageView imageView, int holdImg, int errorImg) {
        RequestOptions options = new RequestOptions().placeholder(holdImg).error(errorImg);

        // centerInside scales the image to fit wholly inside the view without cropping. NONE sends
        // every load back to the source, though the memory cache still applies.
        Glide.with(context)
                .load(imgUri)
                .centerInside()
                .apply(options)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(imageView);
    }

    /**
     * 加载普通图片
     */
    public static void load(Context context,  Object imgUri, ImageView imageView) {
        // Because imgUri is an Object, any model Glide accepts can be passed; a String argument
        // selects the String overload below, which builds the same request.
        Glide.with(context)
                .load(imgUri)
                .centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .into(imageView);
    }

    /**
     * 加载普通图片
     */
    public static void load(Context context,  String imgUri, ImageView imageView) {
        Glide.with(context)
                .load(imgUri)
                .centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .into(imageView);
    }

    /**
     * 加载普通图片
     */
    public static void loadNullScaleType(Context context,  String imgUri, ImageView imageView) {
        Glide.with(context)
                .load(imgUri)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(imageView);
    }

    /**
     * 加载普通图片
     */
    public static void loadNullCache(Context context,  String imgUri, ImageView imageView) {
        Glide.with(context)
                .load(imgUri)
                .centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(imageView);
    }

    /**
     * 加载普通图片
     */
    public static void loadNullCacheCenterInside(Context context,  String imgUri, ImageView imageView) {
        Glide.with(context)
                .load(imgUri)
                .centerInside()
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(imageView);
    }

    /**
     * 清理缓存
     */
    public static void clearView(Context context, ImageView imageView) {
        // Cancels any pending load for the view and releases the resource Glide holds for it.
        Glide.with(context).clear(imageView);
    }

    /**
     * 加载圆形图片
     */
    public static void loadCircleCrop(Context context, String imgUri, ImageView imageView) {
        // CircleCrop clips the image to a circle.
        Glide.with(context)
                .load(imgUri)
                .centerCrop()
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .into(imageView);
    }

    /**
     * 加载圆形图片
     */
    public static void loadCircleCrop(Context context, String imgUri, ImageView imageView, int holder) {
        // Using the holder as both placeholder and error image makes a failed load look the same
        // as one still in progress.
        RequestOptions options = new RequestOptions().placeholder(holder).error(holder)
                .transform(new CircleCrop());

        Glide.with(context)
                .load(imgUri)
                .centerCrop()
                .apply(options)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .into(imageView);
    }

    /**
     * 加载普通图片无centerCrop()
     */
    public static void loadWithoutCenterCrop(Context context, String imgUri, ImageView imageView) {
        Glide.with(context)
                .load(imgUri)
                .into(imageView);
    }

    /**
     * 加载普通图片无centerCrop()
     */
    public static void loadWithoutCenterCrop(Context context, String imgUri, ImageView imageView,boolean skipCache) {
        // With skipCache true the memory cache is bypassed as well, and with the disk cache off
        // the image is then fetched fresh on every call.
        Glide.with(context)
                .load(imgUri)
                .skipMemoryCache(skipCache)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(imageView);
    }
    /**
     * 加载普通图片 局部缩放
     */
    public static void loadCenterInside(Context context,  String imgUri, ImageView imageView, int holder) {
        // No transform is set, so scaling follows the view's scaleType; holder serves as both the
        // placeholder and the error image.
        RequestOptions options = new RequestOptions().placeholder(holder).error(holder);

        Glide.with(context)
                .load(imgUri)
                .apply(options)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .into(imageView);
    }
    /**
     * 加载普通图片 局部缩放
     */
    public static void loadCenterInside(Context context,  int imgUri, ImageView imageView, int holder) {
        // Here imgUri is a drawable resource id, loaded with the same options.
        RequestOptions options = new RequestOptions().placeholder(holder).error(holder);

        Glide.with(context)
                .load(imgUri)
                .apply(options)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .into(imageView);
    }


    /**
     * 加载圆角图
     */
    public static void LoadCorners(Context context, String imgUrl, ImageView imageView, int holdImg, int errorImg, float radius) {
        // A radius of 0 is treated as 5, so corners are always rounded. The radius is in dp and is
        // converted to pixels for the screen; for example, 0 becomes 5 dp, which is about 15 px at
        // density 3.
        if (radius == 0)
            radius = 5;
        RoundedCorners roundedCorners = new RoundedCorners(AutoSizeUtils.dp2px(context, radius));
        //通过RequestOptions扩展功能
        RequestOptions options = new RequestOptions().placeholder(holdImg).error(errorImg)
                .transform(new CenterCrop(), roundedCorners);

        Glide.with(context).load(imgUrl)
                .apply(options)
                .into(imageView);
    }
    /**
     * 加载圆角图
     */
    public static void LoadCorners(Context context,int image, ImageView imageView, int holdImg, int errorImg,float radius) {
        // Same radius rule as the String overload, applied to a drawable resource id.
        if (radius == 0)
            radius = 5;
        RoundedCorners roundedCorners = new RoundedCorners(AutoSizeUtils.dp2px(context, radius));
        //通过RequestOptions扩展功能
        RequestOptions options = new RequestOptions().placeholder(holdImg).error(errorImg)
                .transform(new CenterCrop(), roundedCorners);

        Glide.with(context).load(image)
                .apply(options)
                .into(imageView);
    }

    /**
     * 获取缓存文件,使用 Glide 4.X版本
     */
    public static File getCacheFileTo4x(Context context, String url) {
        // get() waits until the file is fetched or found in cache, and Glide rejects it on the
        // main thread. Any failure is printed and gives null; an interruption keeps the thread's flag.
        try {
            FutureTarget<File> target = Glide.with(context)
                    .downloadOnly()
                    .load(url)
                    .submit();
            return target.get();
        } catch (Exception ex) {
            if (ex instanceof InterruptedException) {
                Thread.currentThread().interrupt();
            }
            ex.printStackTrace();
        }
        return null;
    }

    /**
     * 获取缓存文件,使用 Glide 3.X版本
     */
    public static File getCacheFileTo3x(Context context, String url) {
        try {
            // This uses the older form of downloadOnly, which takes a width and a height;
            // SIZE_ORIGINAL requests the file at its source size. get() blocks just as in the 4.x
            // method.
            FutureTarget<File> target = Glide.with(context)
                    .load(url)
                    .downloadOnly(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL);
            return target.get();
        } catch (Exception ex) {
            if (ex instanceof InterruptedException) {
                Thread.currentThread().interrupt();
            }
            ex.printStackTrace();
        }
        return null;
    }
}
