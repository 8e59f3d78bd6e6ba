// Stand-in for the Xiaomi Mimo ad SDK (com.miui.zeus.mimo.sdk, not served by any registry).
// The SDK's landing-page activity; h is the ad the page belongs to and l the page's url
// (obfuscated names). No ad is ever loaded here, so nothing opens this page.
package com.miui.zeus.mimo.sdk.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;

public class WebViewActivity extends Activity {

    public Object h;
    public String l;

    /** The browser activity that handles web links on this device, or null when none is found. */
    public static ActivityInfo a(Context context, Activity activity) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://"));
            ResolveInfo info = context.getPackageManager().resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY);
            if (info == null || info.activityInfo == null || "android".equals(info.activityInfo.packageName)) {
                return null;
            }
            return info.activityInfo;
        } catch (Exception e) {
            return null;
        }
    }
}
