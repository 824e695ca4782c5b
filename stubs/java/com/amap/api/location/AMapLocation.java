// Stand-in for AMap's AMapLocation: the AMap SDK reaches public hosts, so locations come from Android itself.
package com.amap.api.location;

/**
 * One result of {@link AMapLocationClient#startLocation()}: error code 0 with a position, or a
 * non-zero code with its error info.
 */
public class AMapLocation {

    private final int mErrorCode;
    private final String mErrorInfo;
    private final double mLatitude;
    private final double mLongitude;
    private final String mAddress;

    AMapLocation(int errorCode, String errorInfo, double latitude, double longitude, String address) {
        this.mErrorCode = errorCode;
        this.mErrorInfo = errorInfo;
        this.mLatitude = latitude;
        this.mLongitude = longitude;
        this.mAddress = address;
    }

    public int getErrorCode() {
        return mErrorCode;
    }

    public String getErrorInfo() {
        return mErrorInfo;
    }

    public double getLatitude() {
        return mLatitude;
    }

    public double getLongitude() {
        return mLongitude;
    }

    public String getAddress() {
        return mAddress;
    }
}
