package com.dortefen.ralsavex.push.flyme;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.dortefen.ralsavex.push.core.PushConstants;
import com.dortefen.ralsavex.push.core.PushLogger;

/**
 * Flyme push keys of the host app.
 */
public class FlymePushClient {

    private FlymePushClient() {
    }

    /**
     * Reads {appId, appKey} from the AndroidManifest meta-data FLYME_APP_ID (an integer) and
     * FLYME_APP_KEY. Values that cannot be read come back as "".
     */
    public static String[] getAppIdAndKey(Context context) {
        String appId = "";
        String appKey = "";
        try {
            ApplicationInfo appInfo = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            if (appInfo.metaData != null) {
                appId = appInfo.metaData.containsKey("FLYME_APP_ID")
                        ? String.valueOf(appInfo.metaData.getInt("FLYME_APP_ID")) : "";
                String key = appInfo.metaData.getString("FLYME_APP_KEY");
                appKey = key == null ? "" : key;
            }
        } catch (Exception e) {
            PushLogger.d(PushConstants.TAG, "flyme meta-data not readable: " + e);
        }
        return new String[]{appId, appKey};
    }
}
