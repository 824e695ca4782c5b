// Stand-in for AMap's AMapLocationListener: the AMap SDK reaches public hosts, so locations come from Android itself.
package com.amap.api.location;

public interface AMapLocationListener {

    void onLocationChanged(AMapLocation location);
}
