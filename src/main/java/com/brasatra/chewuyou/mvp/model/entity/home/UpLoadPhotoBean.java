/*
 * Holds a single file URL string, null until setFileurl is called.
 */
package com.brasatra.chewuyou.mvp.model.entity.home;

public class UpLoadPhotoBean {

    private String fileurl;

    public String getFileurl() {
        return fileurl;
    }

    public void setFileurl(String fileurl) {
        this.fileurl = fileurl;
    }
}
