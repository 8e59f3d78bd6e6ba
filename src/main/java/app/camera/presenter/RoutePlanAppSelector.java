/*
 * Handles the choice of a navigation app for a route. Code 0 toggles the presenter's own route
 * plan. Any other code is reported, and codes 1 to 4 open Baidu, Amap, Tencent or Google maps with
 * the origin and destination carried in the result data. Each opener builds an app-specific URI,
 * pins the intent to that app's package and starts it from the application context, logging any
 * exception instead of throwing it.
 */
package app.camera.presenter;

import android.content.Intent;
import android.net.Uri;

import com.rich.oauth.R;
import com.dortefen.ralsavex.presentation.presenter.RoutePlanPresenter;
import com.dortefen.ralsavex.view.dialog.module.RoutePlanModule;

import app.dialog.builder.DialogCallback;
import app.dialog.event.DialogResult;
import app.log.ZLog;
import app.util.AppHelper;

/**
 * 选择第三方导航软件
 **/
public class RoutePlanAppSelector extends DialogCallback {

    public final RoutePlanPresenter presenter;

    public RoutePlanAppSelector(RoutePlanPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void callback(DialogResult result) {
        super.callback(result);
        if (result == null) {
            return;
        }
        // Code 0 is reported without a value, while every other code is reported with the code as
        // its "app" value before launching.
        if (result.code == 0) {
            presenter.toggleRoutePlan();
            presenter.reportEvent("selectCustomRoute");
        } else {
            presenter.reportEventWithValue("selectAppRoutePlan", "app", String.valueOf(result.code));
            // result.data is cast to ExtraVo; null data passes the cast, and launchNavigation then
            // returns without opening anything.
            launchNavigation(
                    result.code,
                    (RoutePlanModule.ExtraVo) result.data
            );
        }
    }

    // 1: Baidu, 2: Amap, 3: Tencent, 4: Google
    private void launchNavigation(int code, RoutePlanModule.ExtraVo extraVo) {
        if (extraVo == null) {
            return;
        }
        // Codes outside 1 to 4 fall through every branch, so they are reported by the caller but
        // launch nothing.
        if (code == 1) {
            openBaiduMap(extraVo.getsLat(), extraVo.getsLon(), extraVo.getsName(),
                    extraVo.getdLat(), extraVo.getdLon(), extraVo.getdName());
        } else if (code == 2) {
            openGaodeMap(extraVo.getsLat(), extraVo.getsLon(), extraVo.getsName(),
                    extraVo.getdLat(), extraVo.getdLon(), extraVo.getdName());
        } else if (code == 3) {
            openTencentMap(extraVo.getsLat(), extraVo.getsLon(), extraVo.getsName(),
                    extraVo.getdLat(), extraVo.getdLon(), extraVo.getdName());
        } else if (code == 4) {
            openGoogleMap(extraVo.getsLat(), extraVo.getsLon(), extraVo.getsName(),
                    extraVo.getdLat(), extraVo.getdLon(), extraVo.getdName());
        }
    }

    private void openBaiduMap(String sLat, String sLon, String sName, String dLat, String dLon, String dName) {
        try {
            // Names are URI-encoded but coordinates are concatenated as given, so they must
            // already be plain decimal strings; coord_type declares them as GCJ-02.
            String url = "baidumap://map/direction?origin=name:" + Uri.encode(sName) + "|latlng:" + sLat + "," + sLon
                    + "&destination=latlng:" + dLat + "," + dLon + "|name:" + Uri.encode(dName)
                    + "&mode=driving&sy=5&index=0&coord_type=gcj02";
            Intent intent = new Intent();
            intent.setData(Uri.parse(url));
            // Pinning the package means no other app can handle the intent; if this map app is
            // absent, startActivity throws and the catch below logs it.
            intent.setPackage("com.baidu.BaiduMap");
            // The application context is not an activity, so the new-task flag is required for
            // startActivity to succeed.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            AppHelper.appContext.startActivity(intent);
        } catch (Exception e) {
            ZLog.infoError("openBaiduMap", e);
        }
    }

    private void openGaodeMap(String sLat, String sLon, String sName, String dLat, String dLon, String dName) {
        // As in openBaiduMap, any failure here, including a missing app, is logged.
        try {
            String url = "amapuri://route/plan/?slat=" + sLat + "&slon=" + sLon + "&sname=" + Uri.encode(sName)
                    + "&dlat=" + dLat + "&dlon=" + dLon + "&dname=" + Uri.encode(dName) + "&dev=0&t=0";
            Intent intent = new Intent();
            intent.setData(Uri.parse(url));
            intent.setPackage("com.autonavi.minimap");
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            AppHelper.appContext.startActivity(intent);
        } catch (Exception e) {
            ZLog.infoError("openGaodeMap", e);
        }
    }

    private void openTencentMap(String sLat, String sLon, String sName, String dLat, String dLon, String dName) {
        try {
            // The referer is the app's name from resources, appended without encoding.
            String url = "qqmap://map/routeplan?type=drive&from=" + Uri.encode(sName) + "&fromcoord=" + sLat
                    + "," + sLon + "&to=" + Uri.encode(dName) + "&tocoord=" + dLat + "," + dLon
                    + "&policy=0&referer=" + AppHelper.getString(R.string.app_name);
            Intent intent = new Intent();
            intent.setData(Uri.parse(url));
            intent.setPackage("com.tencent.map");
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            AppHelper.appContext.startActivity(intent);
        } catch (Exception e) {
            ZLog.infoError("openTencentMap", e);
        }
    }

    private void openGoogleMap(String sLat, String sLon, String sName, String dLat, String dLon, String dName) {
        try {
            // Only the coordinates reach this URL; sName and dName are not used.
            String url = "http://ditu.google.cn/maps?f=d&source=s_d&saddr=" + sLat + ","
                    + sLon + "&daddr=" + dLat + "," + dLon + "&hl=zh";
            // Unlike the other openers, this intent carries ACTION_VIEW with an http URI,
            // restricted to the Google Maps package.
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            intent.setData(Uri.parse(url));
            intent.setPackage("com.google.android.apps.maps");
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            AppHelper.appContext.startActivity(intent);
        } catch (Exception e) {
            ZLog.infoError("openGoogleMap", e);
        }
    }
}
