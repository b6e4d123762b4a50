/*
 * Opens navigation to a stored destination in whichever supported map app is installed, falling
 * back to a web navigation URL. Coordinates come from setGcjLocation/setBdLocation or from
 * MapNavigatorBuilder. Installation is probed by package name, and each navigate method builds an
 * app-specific URI that startMapUri launches as an ACTION_VIEW intent through the weakly held
 * Context. The static openMapLocation instead sends a plain geo: URI through the Context it is
 * given.
 */
package com.dorriza.base.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;

import java.lang.ref.WeakReference;

public class MapNavigator {
    /**
     * Scale factor used inside the sin and cos correction terms of gcj02ToBd09.
     */
    public static double xPi = 52.35987755982988;
    private WeakReference<Context> contextRef;

    private boolean isAppInstalled(Context context, String packageName) {
        // A null or empty package name counts as not installed, as does one the PackageManager
        // reports as NameNotFoundException.
        if (packageName == null || packageName.isEmpty()) return false;
        PackageInfo packageInfo = null;
        try {
            packageInfo = context.getPackageManager().getPackageInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return packageInfo != null;
    }

    private double[] gcj02ToBd09(double lat, double lng) {
        double x = lng;
        double y = lat;
        // Works in polar form: the radius and angle of (lng, lat) each get a small periodic
        // correction, then the point is shifted by 0.0065 in longitude and 0.006 in latitude. For
        // lat 0 and lng 0, z is 0 and theta is 0.000003, giving {0.006, 0.0065}; the array is
        // latitude first.
        double z = Math.sqrt(x * x + y * y) + 0.00002 * Math.sin(y * xPi);
        double theta = Math.atan2(y, x) + 0.000003 * Math.cos(x * xPi);
        double gg_lng = z * Math.cos(theta) + 0.0065;
        double gg_lat = z * Math.sin(theta) + 0.006;
        return new double[]{gg_lat, gg_lng};
    }

    public static void openMapLocation(Context context, double lat, double lng) {
        Uri mUri = Uri.parse("geo:" + lat + "," + lng);

        Intent mIntent = new Intent(Intent.ACTION_VIEW, mUri);

        context.startActivity(mIntent);
    }

    private void startMapUri(String url) {
        Uri parse = Uri.parse(url);

        Intent intent = new Intent();

        intent.setAction(Intent.ACTION_VIEW);

        intent.addCategory(Intent.CATEGORY_DEFAULT);

        intent.setData(parse);

        // The weak reference lets the Context be collected, so it must still be alive when a
        // navigate method runs.
        Context context = contextRef.get();

        context.startActivity(intent);
    }

    public MapNavigator(Context context) {
        contextRef = new WeakReference<>(context);
    }

    public boolean isBaiduMapInstalled() {
        Context context = contextRef.get();

        return isAppInstalled(context, "com.baidu.BaiduMap");
    }

    public boolean isAmapInstalled() {
        Context context = contextRef.get();

        return isAppInstalled(context, "com.autonavi.minimap");
    }

    public boolean isTencentMapInstalled() {
        Context context = contextRef.get();

        return isAppInstalled(context, "com.tencent.map");
    }

    public void navigateBaidu(String locationName) {
        // Converts from the gcj fields, not bdLat/bdLng. setGcjLocation must have been called
        // first, or unboxing the null Double throws.
        double[] bdCoords = gcj02ToBd09(gcjLat, gcjLng);

        String url = "baidumap://map/direction?destination=name:" + locationName + "|latlng:" + bdCoords[0] + "," + bdCoords[1] + "&sy=3&index=0&target=1";

        startMapUri(url);
    }

    public void navigateGaode(String locationName) {
        StringBuilder builder = new StringBuilder();

        String appName = "mypage";

        // This URL puts longitude before latitude.
        builder.append("http://uri.amap.com/navigation?");

        builder.append("to=");

        builder.append(gcjLng);

        builder.append(",");

        builder.append(gcjLat);

        builder.append(",");

        builder.append(locationName);

        builder.append("&mode=car&policy=1&src=").append(appName);

        builder.append("&coordinate=gaode&callnative=0");

        startMapUri(builder.toString());
    }

    public void routeAmap(String locationName) {
        StringBuilder builder = new StringBuilder();

        Double bdLat = this.bdLat;

        Double bdLng = this.bdLng;

        builder.append("androidamap://route?");

        builder.append("sourceApplication=amap");

        builder.append("&dlat=").append(gcjLat);

        builder.append("&dlon=").append(gcjLng);

        builder.append("&dname=").append(locationName);

        builder.append("&dev=0&t=1");

        startMapUri(builder.toString());
    }

    public void navigate(String locationName) {
        // The preference order follows these checks: isBaiduMapInstalled, then
        // isTencentMapInstalled, then isAmapInstalled. When none is installed, navigateGaode's web
        // URL is used, handled by whatever app accepts it.
        if (isBaiduMapInstalled()) {
            navigateBaidu(locationName);
        } else if (isTencentMapInstalled()) {
            navigateTencent(locationName);
        } else if (isAmapInstalled()) {
            routeAmap(locationName);
        } else {
            navigateGaode(locationName);
        }
    }

    public void navigateTencent(String locationName) {
        StringBuilder builder = new StringBuilder();

        builder.append("qqmap://map/routeplan?type=drive&to=").append(locationName);

        // tocoord takes latitude, then longitude.
        builder.append("&tocoord=").append(gcjLat).append(",").append(gcjLng);

        builder.append("&policy=2&referer=myapp");

        startMapUri(builder.toString());
    }

    private Double gcjLat;
    private Double gcjLng;
    private Double bdLat;
    private Double bdLng;

    public void setGcjLocation(double lat, double lng) {
        gcjLat = lat;

        gcjLng = lng;
    }

    public void setBdLocation(double lat, double lng) {
        bdLat = lat;
        bdLng = lng;
    }


    /**
     * Builder fields default to 0.0, so an unset pair reaches the navigator as 0,0 rather than
     * null; build always sets both pairs.
     */
    public static class MapNavigatorBuilder {
        private double gcjLat;
        private double gcjLng;
        private double bdLat;
        private double bdLng;

        public MapNavigator build(Context context) {
            MapNavigator navigator = new MapNavigator(context);
            navigator.setBdLocation(bdLat, bdLng);
            navigator.setGcjLocation(gcjLat, gcjLng);

            return navigator;
        }

        public MapNavigatorBuilder setGcjLocation(double lat, double lng) {
            gcjLat = lat;
            gcjLng = lng;
            return this;
        }

        public MapNavigatorBuilder setBdLocation(double lat, double lng) {
            bdLat = lat;
            bdLng = lng;
            return this;
        }
    }
}
