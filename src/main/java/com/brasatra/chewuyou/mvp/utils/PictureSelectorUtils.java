/*
 * Launches the PictureSelector library either on the system camera or on the image gallery, with
 * the same settings for both: multi-select within the caller's min/max counts, Glide for loading,
 * compression at quality 60, no crop and no GIFs. Each method only starts the screen. The picked
 * LocalMedia list comes back later through the activity's onActivityResult under that method's
 * request code. Passing the previous selection back in lets the library show those images as
 * already chosen.
 */
package com.brasatra.chewuyou.mvp.utils;

import android.app.Activity;

import com.brasatra.chewuyou.R;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.SdkVersionUtils;

import java.util.List;

public class PictureSelectorUtils {
    private static PictureSelectorUtils pictureSelectorUtils;

    /**
     * Creates the instance on the first call and returns that same object afterwards; the class
     * holds no other state.
     */
    public static PictureSelectorUtils getInstance(){
        if (pictureSelectorUtils == null){
            pictureSelectorUtils = new PictureSelectorUtils();
        }
        return pictureSelectorUtils;
    }


    /**
     *  配置拍照的参数
     * @param activity
     * @param maxSelectNum 最多选择几张
     * @param minSelectNum 最小选择几张
     * @param selectList 已选择相册的LocalMedia
     */
    public void openCamera(Activity activity, int maxSelectNum, int minSelectNum, List<LocalMedia> selectList){
        // Opens the camera for images and returns to the activity with
        // PictureConfig.REQUEST_CAMERA. Compression is on, but images under 100 KB are left as
        // taken, so upload code that reads the LocalMedia must check isCompressed before it picks
        // a path. Preview, crop and shutter sound are switched off.
        PictureSelector.create(activity)
                .openCamera(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())// 主要是用于选择的时候加载图片用
                .maxSelectNum(maxSelectNum)// 拍照的时候最多拍多少个
                .isUseCustomCamera(false)// 不使用自定义相机，直接用系统的
                .minSelectNum(minSelectNum)
                .closeAndroidQChangeWH(true)
                .closeAndroidQChangeVideoWH(!SdkVersionUtils.checkedAndroid_Q())
                .selectionMode(PictureConfig.MULTIPLE)// 多选
                .loadCacheResourcesCallback(GlideCacheEngine.createCacheEngine())
                .isPreviewImage(false)
                .isPreviewVideo(false)
                .isEnablePreviewAudio(false)
                .isCamera(false)
                .isEnableCrop(false)//裁剪
                .isCompress(true)
                .compressQuality(60)//图片压缩后输出质量 0~ 100
                .glideOverride(160, 160)//glide加载分辨率
                .isGif(false) // 是否显示gif图片
                .freeStyleCropEnabled(false)// 裁剪框是否可拖拽
                .circleDimmedLayer(false)// 是否圆形裁剪
                .showCropFrame(false)
                .showCropGrid(false)
                .isOpenClickSound(false) // 关闭相机声音
                .selectionData(selectList)// 针对之前已经选过的照片，方便此次选择和之前比较后，把重复的去掉，已选的照片还是打勾的
                .cutOutQuality(90)//裁剪输出质量
                .minimumCompressSize(100)// 小于100kb的图片不压缩
                .forResult(PictureConfig.REQUEST_CAMERA);//结果回调onActivityResult code
    }


    /**
     *  配置选择相册的参数
     * @param activity
     * @param maxSelectNum 最多选择几张
     * @param minSelectNum 最小选择几张
     * @param selectList 已选择相册的LocalMedia
     */
    public void openPhoto(Activity activity, int maxSelectNum, int minSelectNum, List<LocalMedia> selectList){
        // Opens the gallery grid with four images per row, the picture_default_style theme and no
        // camera tile, and returns with PictureConfig.CHOOSE_REQUEST. Crop and compression are
        // each set through two builder methods, isEnableCrop/enableCrop and isCompress/compress,
        // with the same values; keep each pair in agreement when changing them. Glide loads
        // thumbnails at 200x200 here, against 160x160 for the camera.
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())// 主要是用于选择的时候加载图片用
                .theme(R.style.picture_default_style)
                .isCamera(false)
                .maxSelectNum(maxSelectNum)// 最多选择几张
                .minSelectNum(minSelectNum)
                .imageSpanCount(4)// 每行显示个数
                .isEnableCrop(false)//裁剪
                .isCompress(true)   //普通压缩
                .compressQuality(60)//图片压缩后输出质量 0~ 100
                .loadCacheResourcesCallback(GlideCacheEngine.createCacheEngine())
                .selectionMode(PictureConfig.MULTIPLE)// 多选
                .imageFormat(PictureMimeType.ofPNG())// 图片格式后缀
                .enableCrop(false)//裁剪
                .compress(true)//压缩
                .glideOverride(200, 200)//glide加载分辨率
                .isGif(false) // 是否显示gif图片
                .freeStyleCropEnabled(false)// 裁剪框是否可拖拽
                .circleDimmedLayer(false)// 是否圆形裁剪
                .selectionData(selectList)// 针对之前已经选过的照片，方便此次选择和之前比较后，把重复的去掉，已选的照片还是打勾的
                .previewEggs(false)// 预览图片时 是否增强左右滑动图片体验
                .cutOutQuality(90)//裁剪输出质量
                .minimumCompressSize(100)// 小于100kb的图片不压缩
                .forResult(PictureConfig.CHOOSE_REQUEST);//结果回调onActivityResult code

    }

}
