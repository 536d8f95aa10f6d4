/*
 * Launches driving directions in an installed map app and converts coordinates with the Baidu map
 * SDK. showDialog is the entry point. It shows a bottom sheet with two rows. Each row checks with
 * checkMapAppsIsExist that its package is installed, then either builds a route URI from the
 * string constants and starts it, or shows a toast and opens the store page through TostShow. The
 * GAODE row first rewrites both points in place through BD09ToGCJ02, which relies on
 * convertBaiduToGPS. isLocated and getGeoPointBystr are standalone helpers for location results
 * and name lookup.
 */
package com.zalvetro.crm.util;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.location.Address;
import android.location.Geocoder;
import android.net.Uri;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.baidu.location.BDLocation;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.inner.GeoPoint;
import com.baidu.mapapi.utils.CoordinateConverter;
import com.zalvetro.crm.R;
import com.zalvetro.crm.http.model.MapModel;
import com.zalvetro.crm.view.SelectDialog;

import java.io.IOException;
import java.math.BigDecimal;
import java.util.List;
import java.util.Locale;

public class MapUtil {
    public static final String TX_HEAD = "qqmap://map/routeplan?type=drive";
    public static final String TX_FROM = "&from=";
    public static final String TX_TO = "&to=";
    public static final String TX_FROMCOORD = "&fromcoord=";
    public static final String TX_TOCOORD = "&tocoord=";
    public static final String TX_END = "&policy=1&referer=YOUR_TENCENT_MAP_KEY";
    public static final String TX_PKG = "com.tencent.map";

    // ------------------------------高德地图---------------------------------------
    public static final String GAODE_HEAD = "androidamap://route?sourceApplication=DemoCRM";
    /**
     * Appended after GAODE_HEAD; each ends in '=' so the value is concatenated directly after it.
     */
    public static final String GAODE_SLAT = "&slat=";//起点纬度
    public static final String GAODE_SLON = "&slon=";//起点经度
    public static final String GAODE_SNAME = "&sname=";//显示名称
    public static final String GAODE_DLAT = "&dlat=";//终点纬度
    public static final String GAODE_DLON = "&dlon=";//终点经度
    public static final String GAODE_DNAME = "&dname=";//显示名称
    public static final String GAODE_MODE = "&dev=0&t=2";
    public static final String GAODE_PKG = "com.autonavi.minimap";

    // ------------------------------百度地图---------------------------------------
    public static final String BAIDU_HEAD = "baidumap://map/direction?region=0";
    /**
     * BAIDU_HEAD already holds the first query parameter, so every piece appended after it starts
     * with '&'.
     */
    public static final String BAIDU_ORIGIN = "&origin=";
    public static final String BAIDU_DESTINATION = "&destination=";
    public static final String BAIDU_MODE = "&mode=driving";
    public static final String BAIDU_PKG = "com.baidu.BaiduMap";

    /** Whether the location SDK located the fix (GPS, network or offline); a failed fix holds no place. */
    public static boolean isLocated(BDLocation location) {
        // location must be non-null; any type code other than these three returns false.
        int type = location.getLocType();
        return type == BDLocation.TypeGpsLocation || type == BDLocation.TypeNetWorkLocation
                || type == BDLocation.TypeOffLineLocation;
    }

    /**
     * 检查手机上是否安装了指定的软件
     * @param context
     *
     * @param packagename：应用包名
     */
    public static boolean checkMapAppsIsExist(Context context, String packagename) {
        PackageInfo packageInfo;
        try {
            // getPackageInfo throws when the package is not installed; the catch turns that into
            // null and so a false result.
            packageInfo = context.getPackageManager().getPackageInfo(packagename, 0);
        } catch (Exception e) {
            packageInfo = null;
            e.printStackTrace();
        }
        return packageInfo == null ? false : true;
    }


    /**
     * Both models are changed in place, so the caller's MapModel objects keep the converted values
     * afterwards.
     */
    public static void BD09ToGCJ02(MapModel mStart, MapModel mEnd) {

        LatLng newStart = convertBaiduToGPS(new LatLng(mStart.getLatitude(), mStart.getLongitude()));
        LatLng newEnd = convertBaiduToGPS(new LatLng(mEnd.getLatitude(), mEnd.getLongitude()));

        mStart.setLatitude(newStart.latitude);
        mStart.setLongitude(newStart.longitude);
        mEnd.setLatitude(newEnd.latitude);
        mEnd.setLongitude(newEnd.longitude);

    }

    /**
     * Approximates the inverse of the SDK's GPS-to-Baidu conversion by measuring the offset the
     * forward conversion adds at this point and subtracting it instead.
     */
    public static LatLng convertBaiduToGPS(LatLng sourceLatLng) {
        // 将GPS坐标转换成百度坐标
        CoordinateConverter converter = new CoordinateConverter();
        converter.from(CoordinateConverter.CoordType.GPS);
        // sourceLatLng待转换坐标
        converter.coord(sourceLatLng);
        LatLng desLatLng = converter.convert();

        // 2*src - dest is src minus the forward offset: a source latitude of 39.915000 converted
        // forward to 39.921000 gives 2*39.915 - 39.921 = 39.909000.
        double latitude = 2 * sourceLatLng.latitude - desLatLng.latitude;
        double longitude = 2 * sourceLatLng.longitude - desLatLng.longitude;

        // HALF_UP at 6 decimals, so 39.90900049 becomes 39.909000 and 39.90900051 becomes
        // 39.909001.
        BigDecimal bdLatitude = new BigDecimal(latitude).setScale(6, BigDecimal.ROUND_HALF_UP);
        BigDecimal bdLongitude = new BigDecimal(longitude).setScale(6, BigDecimal.ROUND_HALF_UP);

        return new LatLng(bdLatitude.doubleValue(), bdLongitude.doubleValue());

    }


    /**
     * Store pages that TostShow opens when the matching map app is missing.
     */
    public static final String BaiAPK = "market://details?id=com.baidu.BaiduMap";
    public static final String GaoAPK = "market://details?id=com.autonavi.minimap";
    public static final String TengAPK = "market://details?id=com.tencent.map";

    /**
     * The intent argument is not read; a new ACTION_VIEW intent for url takes its place.
     */
    public static void TostShow(Context context, Intent intent,String msg, String url){

        Toast.makeText(context, msg, Toast.LENGTH_LONG).show();

        Uri uri = Uri.parse(url);
        intent = new Intent(Intent.ACTION_VIEW, uri);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }


    }

    /**
     * 显示地图选择对话框
     */
    public static void showDialog(final Context context, final MapModel mEnd) {
        View weightView = LayoutInflater.from(context).inflate(R.layout.activity_map_select, null);
        TextView gao = (TextView) weightView.findViewById(R.id.tv_map_gaode);
        TextView bai = (TextView) weightView.findViewById(R.id.tv_map_baidu);
        Button btn_cancel = (Button) weightView.findViewById(R.id.btn_map_cancel);
        // context must be an Activity, or this cast throws ClassCastException.
        final SelectDialog selectDialog = new SelectDialog((Activity) context, weightView, Gravity.BOTTOM);
        // The sheet closes only after a successful launch or through the cancel button.
        selectDialog.setCanceledOnTouchOutside(false);
        selectDialog.show();

        // One start model per dialog, shared by both row listeners.
        final MapModel mStart = new MapModel("我的地址");

        gao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                // The check runs on every tap, so an app installed while the sheet is open is
                // found on the next tap.
                if (checkMapAppsIsExist(context, GAODE_PKG)) {
                    // Runs before the URI is built and mutates the caller's mEnd as well.
                    BD09ToGCJ02(mStart, mEnd);
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.setPackage("com.autonavi.minimap");
                    intent.addCategory(Intent.CATEGORY_DEFAULT);
                    //高德
                    StringBuilder sb = new StringBuilder();
                    sb.append(GAODE_HEAD);
                    sb.append(GAODE_SNAME).append("");
                    // Uri.encode keeps spaces or '&' in the destination name from splitting the
                    // query.
                    sb.append(GAODE_DNAME).append(Uri.encode(mEnd.getName()));
                    sb.append(GAODE_MODE);
                    intent.setData(Uri.parse(sb.toString()));
                    // setPackage limits the VIEW intent to that app; dismiss runs only if
                    // startActivity returns without throwing.
                    context.startActivity(intent);
                    selectDialog.dismiss();
                } else {
                    // The sheet stays open so the user can pick another app.
                    TostShow(context, intent, context.getString(R.string.map_gao_not), GaoAPK);
                }
            }
        });
        bai.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                if (checkMapAppsIsExist(context, BAIDU_PKG)) {
                    //百度
                    StringBuilder sb = new StringBuilder();
                    sb.append(BAIDU_HEAD);
                    sb.append(BAIDU_ORIGIN).append(mStart.getName());
                    // This branch sends names only and converts no coordinates.
                    sb.append(BAIDU_DESTINATION).append(Uri.encode(mEnd.getName()));
                    sb.append(BAIDU_MODE);

                    intent.setData(Uri.parse(sb.toString()));
                    context.startActivity(intent);
                    selectDialog.dismiss();
                } else {
                    TostShow(context, intent, context.getString(R.string.map_bai_not), BaiAPK);
                }
            }
        });
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectDialog.cancel();
            }
        });


    }

    /**
     * 根据地点 获取坐标
     * */
    public static GeoPoint getGeoPointBystr(Context context, String str) {
        Log.e("---", "--1--1");
        GeoPoint gpGeoPoint = null;
        if (str != null) {
            Log.e("---", "--1--2");

            // At most one match is requested, with addresses in the Locale.CHINA language.
            Geocoder gc = new Geocoder(context, Locale.CHINA);
            List<Address> list = null;
            try {
                Log.e("---", "--1--23");
                // getFromLocationName blocks until the lookup answers; a null or empty list leads
                // to a null result.
                list = gc.getFromLocationName(str, 1);

                for (int i = 0; list != null && i < list.size(); i++) {
                    Log.e("--", "getLongitude-=-=-"+list.get(i).getLongitude());
                    Log.e("--", "getLatitude-=-=-"+list.get(i).getLatitude());
                }

                if (list != null && !list.isEmpty()) {
                    Log.e("---", "----4");
                    Address address_temp = list.get(0);
                    // Degrees are scaled by 1E6 for GeoPoint's int arguments; the cast truncates,
                    // so 31.2304165 becomes 31230416.
                    double Latitude = address_temp.getLatitude() * 1E6;
                    double Longitude = address_temp.getLongitude() * 1E6;
                    Log.e("--", "经度：" + Latitude);
                    Log.e("--", "纬度：" + Longitude);
                    gpGeoPoint = new GeoPoint((int) Latitude, (int) Longitude);

                } else {
                    Log.e("---", "----2");
                }

            } catch (IOException e) {
                e.printStackTrace();
            }

        }
        // null when str is null, nothing matches, or the lookup throws IOException.
        return gpGeoPoint;
    }
}
