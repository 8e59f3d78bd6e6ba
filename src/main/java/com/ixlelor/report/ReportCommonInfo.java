/*
 * Builds one shared JSON object of device, app and user fields that is attached to every report.
 * The first call fills every key. Later calls rewrite only the fields that can change: clue id,
 * user ids, network type, SSID and the empty placeholders. Callers get the same cached instance
 * each time, so a later call changes objects returned earlier. The method is synchronized so fills
 * and refreshes do not interleave.
 */
package com.ixlelor.report;

import android.content.Context;
import android.os.Build;

import com.ixlelor.base.DeviceIdManager;
import com.ixlelor.base.UserManager;
import com.ixlelor.core.FqlPaySDK;
import com.ixlelor.monitor.ErrorMonitor;
import com.ixlelor.net.NetworkUtils;
import com.ixlelor.tools.DeviceStatusUtils;
import com.ixlelor.tools.SystemUtils;

import org.json.JSONObject;

public class ReportCommonInfo {

    private static JSONObject cachedInfo = null;

    public synchronized static JSONObject getCommonInfo() {
        // This is recorded before the try block so the catch can tell a failed first fill from a
        // failed refresh.
        boolean firstFill = cachedInfo == null;
        try {
            Context context = FqlPaySDK.getContext();

            if (cachedInfo == null) {
                cachedInfo = new JSONObject();
                // Stored as 1 when rooted and 0 otherwise.
                cachedInfo.put("device_root", SystemUtils.isRooted() ? 1 : 0);
                cachedInfo.put("device_system", "Android");
                cachedInfo.put("clue_id", DeviceStatusUtils.getClueId());
                cachedInfo.put("device_system_version", Build.VERSION.RELEASE);
                cachedInfo.put("device_model", Build.MODEL);
                cachedInfo.put("device_brand", Build.BRAND);

                cachedInfo.put("app_id", context.getPackageName());
                // app_id and platform both hold the package name, just as user_id and uid both
                // hold the same user id.
                cachedInfo.put("platform", context.getPackageName());
                cachedInfo.put("user_id", UserManager.getInstance().getUserId());
                cachedInfo.put("uid", UserManager.getInstance().getUserId());
                cachedInfo.put("app_version", FqlPaySDK.getAppVersion());
                cachedInfo.put("app_channel", FqlPaySDK.getAppChannel());
                // Location and fs_channel are always empty strings here, but they are present so
                // the key set stays fixed.
                cachedInfo.put("longitude", "");
                cachedInfo.put("latitude", "");
                cachedInfo.put("fs_channel", "");
                cachedInfo.put("sdk_version", FqlPaySDK.getSdkVersion());

                cachedInfo.put("mac_id", SystemUtils.getMacAddress(context));
                cachedInfo.put("imei", DeviceIdManager.getInstance().getImei());
                cachedInfo.put("local_tel", DeviceStatusUtils.getPhoneNumber(context));
                cachedInfo.put("carrier_name", NetworkUtils.getCarrierName(context));
                int[] screenSize = DeviceStatusUtils.getScreenSize(context);
                // The first two array entries are joined with "*", for example 1080 and 2340
                // become "1080*2340".
                cachedInfo.put("screen_size", screenSize[0] + "*" + screenSize[1]);
                String netType = NetworkUtils.getNetType(context);
                cachedInfo.put("net_type", netType);
                // The SSID is read only when the network type equals "wifi", ignoring case.
                // Otherwise it is set to an empty string so the key is never missing.
                if ("wifi".equalsIgnoreCase(netType)) {
                    cachedInfo.put("wifi_ssid", NetworkUtils.getWifiSsid(context));
                } else {
                    cachedInfo.put("wifi_ssid", "");
                }
            } else {
                //更新内容
                cachedInfo.put("clue_id", DeviceStatusUtils.getClueId());
                cachedInfo.put("fs_channel", "");
                cachedInfo.put("longitude", "");
                cachedInfo.put("latitude", "");

                // The user id is refreshed on each call so reports follow a login or logout made
                // after the first fill.
                cachedInfo.put("user_id", UserManager.getInstance().getUserId());
                cachedInfo.put("uid", UserManager.getInstance().getUserId());

                String netType = NetworkUtils.getNetType(context);
                cachedInfo.put("net_type", netType);
                if ("wifi".equalsIgnoreCase(netType)) {
                    cachedInfo.put("wifi_ssid", NetworkUtils.getWifiSsid(context));
                } else {
                    cachedInfo.put("wifi_ssid", "");
                }
            }
        } catch (Exception e) {
            // An exception stops the fill at the key that failed. A failed refresh keeps the
            // cached object with whatever updates were applied before the error.
            ErrorMonitor.report(90170001, e, 17);
            if (firstFill) {
                // A partial first fill is returned but not kept, so the next call fills it again.
                JSONObject partial = cachedInfo;
                cachedInfo = null;
                return partial;
            }
        }

        return cachedInfo;
    }
}
