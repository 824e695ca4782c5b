// Stand-in for AMap's AMapLocationClient: the AMap SDK reaches public hosts, so it hands on to Android's LocationManager.
package com.amap.api.location;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import androidx.core.content.ContextCompat;

import java.io.IOException;
import java.util.List;

public class AMapLocationClient {

    /** 缺少定位权限 */
    private static final int ERROR_NO_PERMISSION = 12;
    /** 没有可用的位置 */
    private static final int ERROR_NO_LOCATION = 13;

    private final Context mContext;
    private AMapLocationListener mListener;
    private AMapLocationClientOption mOption = new AMapLocationClientOption();

    /**
     * Nothing to record: this client sends no data anywhere.
     */
    public static void updatePrivacyShow(Context context, boolean isContains, boolean isShow) {
    }

    public static void updatePrivacyAgree(Context context, boolean isAgree) {
    }

    public AMapLocationClient(Context context) throws Exception {
        this.mContext = context.getApplicationContext();
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.mListener = listener;
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.mOption = option;
    }

    /**
     * Reports the newest last known position of any enabled provider to the listener on the main
     * thread, or an error when there is no location permission or no position.
     */
    public void startLocation() {
        AMapLocation location = locate();
        if (mListener != null) {
            new Handler(Looper.getMainLooper()).post(() -> {
                if (mListener != null) {
                    mListener.onLocationChanged(location);
                }
            });
        }
    }

    /**
     * Releases the client: a position not yet reported is no longer handed to the listener.
     */
    public void onDestroy() {
        mListener = null;
    }

    private AMapLocation locate() {
        if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return new AMapLocation(ERROR_NO_PERMISSION, "缺少定位权限", 0, 0, "");
        }
        LocationManager manager = (LocationManager) mContext.getSystemService(Context.LOCATION_SERVICE);
        Location newest = null;
        for (String provider : manager.getProviders(true)) {
            Location last = manager.getLastKnownLocation(provider);
            if (last != null && (newest == null || last.getTime() > newest.getTime())) {
                newest = last;
            }
        }
        if (newest == null) {
            return new AMapLocation(ERROR_NO_LOCATION, "定位失败，没有可用的位置", 0, 0, "");
        }
        String address = mOption.mNeedAddress ? address(newest) : "";
        return new AMapLocation(0, "success", newest.getLatitude(), newest.getLongitude(), address);
    }

    /**
     * The first address line that Android's Geocoder knows for the position, or "".
     */
    private String address(Location location) {
        try {
            List<Address> addresses = new Geocoder(mContext).getFromLocation(location.getLatitude(), location.getLongitude(), 1);
            if (addresses != null && !addresses.isEmpty() && addresses.get(0).getAddressLine(0) != null) {
                return addresses.get(0).getAddressLine(0);
            }
        } catch (IOException e) {
            // no geocoder service: the position is still reported
        }
        return "";
    }
}
