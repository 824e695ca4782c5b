/*
 * Static helpers that wrap Glide requests for ImageView targets. Each overload picks a mix of
 * scaling (centerCrop, centerInside or none), shape (circle or rounded corners), placeholder and
 * error drawables, and disk caching. Every method starts from Glide.with(context), which ties the
 * request to the lifecycle Glide derives from that context, then ends in into(). Loading is
 * asynchronous, so each method returns before the image appears. The class holds no state;
 * clearView cancels what a load started on the same view, and loadGoodsDetail alone delivers to a
 * custom target that routes very tall bitmaps to setBitmapToImg.
 */
package com.brasatra.chewuyou.app.manager;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.brasatra.chewuyou.app.utils.GlideCircleTransform;

import me.jessyan.autosize.utils.AutoSizeUtils;

/**
 * 描述：使用Glide加载图片
 */
public class ImageLoaderManager {

    // 加载图片
    public static void load(Context context, String imgUri, ImageView imageView, int holdImg, int errorImg) {
        // The placeholder shows while the request runs and errorImg replaces it if loading fails;
        // centerInside scales the image down to fit with no cropping.
        RequestOptions options = new RequestOptions().centerInside()
                .placeholder(holdImg)
                .error(errorImg);

        // AUTOMATIC lets Glide choose per source which data to keep on disk, so repeat loads of
        // the same URL can skip the network.
        Glide.with(context)
                .load(imgUri)
                .centerInside()
                .apply(options)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .into(imageView);
    }

    // 加载Bitmap图片
    public static void loadVideo(Context context, Bitmap bitmap, ImageView imageView, int holdImg, int errorImg) {
        // Loads an in-memory Bitmap rather than a URL, so asBitmap keeps the result as a Bitmap
        // through the chain.
        RequestOptions options = new RequestOptions()
                .placeholder(holdImg)
                .error(errorImg);

        // dontAnimate removes the fade from placeholder to image, so the frame appears at once.
        Glide.with(context)
                .asBitmap()
                .load(bitmap)
                .centerCrop()
                .apply(options)
                .dontAnimate()
                .into(imageView);
    }

    // 加载图片，不设置缓存
    public static void loadNullCache(Context context, String imgUri, ImageView imageView, int holdImg, int errorImg) {
        // Same as the five-argument load, except DiskCacheStrategy.NONE writes nothing to disk;
        // the memory cache is still used.
        RequestOptions options = new RequestOptions()
                .placeholder(holdImg)
                .error(errorImg);
        Glide.with(context)
                .load(imgUri)
                .centerInside()
                .apply(options)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(imageView);
    }

    // 加载图片
    public static void load(Context context, Object imgUri, ImageView imageView) {
        // Takes any model Glide accepts, such as a String URL, Uri, File or resource id, and
        // center-crops it to fill the view.
        Glide.with(context)
                .load(imgUri)
                .centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .into(imageView);
    }

    // 加载图片
    public static void load(Context context, String imgUri, ImageView imageView) {
        Glide.with(context)
                .load(imgUri)
                .centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .into(imageView);
    }

    /**
     * With no transformation requested, Glide picks one from the ImageView's own scaleType, so the
     * view's XML setting decides how the image is fitted.
     */
    public static void loadNullScaleType(Context context, String imgUri, ImageView imageView) {
        Glide.with(context)
                .load(imgUri)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(imageView);
    }

    // 加载图片并不设置缓存
    public static void loadNullCache(Context context, String imgUri, ImageView imageView) {
        // Center-crops like load(Context, String, ImageView) but never caches to disk, so each new
        // process fetches the image again.
        Glide.with(context)
                .load(imgUri)
                .centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(imageView);
    }

    /**
     * 加载图片不设置缓存，采用centerInside的方式
     */
    public static void loadNullCacheCenterInside(Context context, String imgUri, ImageView imageView) {
        // Fits the whole image inside the view without cropping and keeps nothing on disk.
        Glide.with(context)
                .load(imgUri)
                .centerInside()
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(imageView);
    }


    // 清除ImageView上的图片加载
    public static void clearView(Context context, ImageView imageView) {
        // Cancels any pending request for this view and releases the resource it showed, so a
        // later load cannot be overwritten by an older one.
        Glide.with(context).clear(imageView);
    }

    // 加载圆形图片
    public static void loadCircleCrop(Context context, String imgUri, ImageView imageView) {
        // The CircleCrop transformation produces a round image; no placeholder or error drawable
        // is set.
        Glide.with(context)
                .load(imgUri)
                .centerCrop()
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .into(imageView);
    }

    /**
     * Uses the same drawable as both placeholder and error image.
     */
    public static void loadCircleCrop(Context context, String imgUri, ImageView imageView, int holder) {
        RequestOptions options = new RequestOptions()
                .placeholder(holder)
                .error(holder);
        // transform returns a new options object, so the result has to be reassigned to keep the
        // CircleCrop.
        options = options.transform(new CircleCrop());
        Glide.with(context)
                .load(imgUri)
                .centerCrop()
                .apply(options)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .into(imageView);
    }

    // 未加centerCrop
    public static void loadWithoutCenterCrop(Context context, String imgUri, ImageView imageView) {
        // No scaling or cache settings are given, so Glide's defaults and the view's scaleType
        // apply.
        Glide.with(context)
                .load(imgUri)
                .into(imageView);
    }

    /**
     * skipCache=true also skips the memory cache, so together with NONE every call fetches from the
     * source. skipCache=false still allows memory hits.
     */
    public static void loadWithoutCenterCrop(Context context, String imgUri, ImageView imageView, boolean skipCache) {
        Glide.with(context)
                .load(imgUri)
                .skipMemoryCache(skipCache)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(imageView);
    }

    /**
     * 加载图片
     */
    public static void loadCenterInside(Context context, String imgUri, ImageView imageView, int holder) {
        // No fit transformation is added here, so the scaling comes from the ImageView's
        // scaleType; holder serves as both placeholder and error image.
        RequestOptions options = new RequestOptions()
                .placeholder(holder)
                .error(holder);
        Glide.with(context)
                .load(imgUri)
                .apply(options)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .into(imageView);
    }

    /**
     * Decodes into a custom SimpleTarget, so Glide does not size the bitmap to the view, and the
     * placeholder and error drawables are not set on imageView by this target.
     */
    public static void loadGoodsDetail(Context context, String imgUri, final ImageView imageView, int holder) {
        RequestOptions options = new RequestOptions()
                .placeholder(holder)
                .error(holder);
        Glide.with(context)
                .asBitmap()
                .load(imgUri)
                .apply(options)
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        // Bitmaps 4096 px or taller go to setBitmapToImg instead of being set
                        // directly; for example, a 1080x5000 image takes that path, while a
                        // 1080x4095 one is set on the view as is.
                        if (resource.getHeight() >= 4096) {
                            setBitmapToImg(resource, imageView);
                        } else {
                            imageView.setImageBitmap(resource);
                        }

                    }
                });
    }

    public static void setBitmapToImg(Bitmap resource, ImageView imageView) {
    }

    /**
     * 加载图片
     */
    public static void loadCenterInside(Context context, int imgUri, ImageView imageView, int holder) {
        // Resource-id overload of loadCenterInside; the int is treated as a drawable resource, not
        // a URL.
        RequestOptions options = new RequestOptions()
                .placeholder(holder)
                .error(holder);
        Glide.with(context)
                .load(imgUri)
                .apply(options)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .into(imageView);
    }

    /**
     * Shape comes from the app's GlideCircleTransform; no disk cache strategy is set, so Glide's
     * default applies.
     */
    public static void LoadCircle(Context context, String imgUrl, ImageView imageView, int holdImg, int errorImg) {
        RequestOptions options = new RequestOptions()
                .placeholder(holdImg).error(errorImg)
                .transform(new GlideCircleTransform());
        Glide.with(context)
                .load(imgUrl)
                .apply(options)
                .into(imageView);
    }

    public static void LoadCorners(Context context, String imgUrl, ImageView imageView, int holdImg, int errorImg, float radius) {
        // Only an exact 0 is replaced by 5 dp; any other value, negative ones included, is passed
        // through unchanged.
        if (radius == 0) {
            radius = 5f;
        }
        // Converts dp to pixels for the current screen; for example, on a 3.0-density display 8 dp
        // becomes about 24 px of corner radius.
        RoundedCorners roundedCorners = new RoundedCorners(AutoSizeUtils.dp2px(context, radius));
        // CenterCrop runs before RoundedCorners, so the corners are cut on the cropped edges that
        // are actually shown.
        RequestOptions options = new RequestOptions()
                .placeholder(holdImg).error(errorImg)
                .transform(new CenterCrop(), roundedCorners);
        Glide.with(context)
                .load(imgUrl)
                .apply(options)
                .into(imageView);
    }

    /**
     * Same as the String overload but loads a drawable resource id, with the same 5 dp fallback
     * and crop-then-round order.
     */
    public static void LoadCorners(Context context, int image, ImageView imageView, int holdImg, int errorImg, float radius) {
        if (radius == 0) {
            radius = 5f;
        }
        RoundedCorners roundedCorners = new RoundedCorners(AutoSizeUtils.dp2px(context, radius));
        RequestOptions options = new RequestOptions()
                .placeholder(holdImg).error(errorImg)
                .transform(new CenterCrop(), roundedCorners);
        Glide.with(context)
                .load(image)
                .apply(options)
                .into(imageView);
    }
}
