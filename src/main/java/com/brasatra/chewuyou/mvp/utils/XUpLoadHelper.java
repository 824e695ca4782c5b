/*
 * Converts files, strings and selected LocalMedia into OkHttp request bodies and multipart parts
 * for uploads. filesToMultipartBodyParts sends each picked image either as a text field holding
 * its URL or as a file part built through fileToRequestBody. It returns only the parts, so the
 * caller decides how they are sent.
 */
package com.brasatra.chewuyou.mvp.utils;

import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 多功能的上传文件帮助类
 */
public class XUpLoadHelper {



    /**
     * File转RequestBody
     *
     * @param file
     * @return
     */
    public static RequestBody fileToRequestBody(File file) {
        return RequestBody.create(MediaType.parse("multipart/form-data"), file);
    }


    /**
     * String转RequestBody
     *
     * @param data
     * @return
     */
    public static RequestBody convertToRequestBody(String data) {
        return RequestBody.create(MediaType.parse("text/plain"), data);
    }


    /**
     * 图片集合转多个MultipartBody的Part
     *
     * @param mListPhoto 本地图片集合
     * @param key        上传文件对应的key
     * @param isSort     是否在key后追加从1开始的序号
     * @return MultipartBody的Part
     */
    public static List<MultipartBody.Part> filesToMultipartBodyParts(List<LocalMedia> mListPhoto, String key, boolean isSort) {

        //网络地址按字符串提交，本地图片通过路径转File提交
        List<MultipartBody.Part> parts = new ArrayList<>();
        MultipartBody.Builder builder = new MultipartBody.Builder();

        for (int i = 0; i < mListPhoto.size(); i++) {
            String latestPhotoUrl;
            // Prefers the compressed path, then the cropped one, then the original. The chosen
            // path must not be null, because startsWith is called on it.
            if (mListPhoto.get(i).isCompressed()) {

                latestPhotoUrl = mListPhoto.get(i).getCompressPath();
            } else if (mListPhoto.get(i).isCut()) {
                latestPhotoUrl = mListPhoto.get(i).getCutPath();
            } else {
                latestPhotoUrl = mListPhoto.get(i).getPath();
            }

            // Paths starting with http go as text fields; anything else is read as a local file
            // and sent under its own file name.
            if(latestPhotoUrl.startsWith("http")){
                if(isSort){
                    // With isSort, the key gets the 1-based list position, so key img with three
                    // photos gives img1, img2 and img3. Without isSort, every part repeats the
                    // same key.
                    builder.addFormDataPart(key + (i + 1), latestPhotoUrl);
                }else {
                    builder.addFormDataPart(key , latestPhotoUrl);
                }

            }else {
                File file = new File(latestPhotoUrl);
                if(isSort){
                    builder.addFormDataPart(key + (i + 1), file.getName(), fileToRequestBody(file));
                }else {
                    builder.addFormDataPart(key, file.getName(), fileToRequestBody(file));
                }

            }


        }
        // An empty photo list leaves the builder with no parts, and OkHttp's build throws
        // IllegalStateException in that case.
        parts.addAll(builder.build().parts());

        return parts;

    }
}
