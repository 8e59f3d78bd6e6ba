/*
 * Sends WebView downloads to a browser. It logs the URL, then starts an explicit ACTION_VIEW
 * intent aimed at either the component that WebViewActivity.a returns or a fixed default browser
 * activity.
 */
package app.webview;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.webkit.DownloadListener;

import com.miui.zeus.mimo.sdk.view.WebViewActivity;

import app.ads.util.AdLogger;

public class ActivityDownloadListener implements DownloadListener {

    public final WebViewActivity activity;

    public ActivityDownloadListener(WebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
        AdLogger.logWithValue("WebViewActivity", "download find! url is ", url);
        try {
            // When this lookup returns null, the defaults below stay in place, so the intent
            // targets com.android.browser/com.android.browser.BrowserActivity.
            ActivityInfo info = WebViewActivity.a(activity, activity);
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            String packageName = "com.android.browser";
            String name = "com.android.browser.BrowserActivity";
            if (info != null) {
                packageName = info.packageName;
                name = info.name;
            }
            // setClassName makes the intent explicit, so if the chosen component is missing,
            // startActivity throws and the download is only logged below.
            intent.setClassName(packageName, name);
            // NEW_TASK is added rather than set, so any existing flags are kept.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.startActivity(intent);
        } catch (Exception e) {
            AdLogger.logException("WebViewActivity", "onDownloadStart e : ", e);
        }
    }
}
