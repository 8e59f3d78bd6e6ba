/*
 * Hands every WebView download to the system by firing an ACTION_VIEW intent for the download URL,
 * so another app decides how to open it.
 */
package app.pay.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;

import com.alipay.sdk.m.a0.e_2;

public class DownloadIntentListener implements DownloadListener {
    public final Context context;

    public DownloadIntentListener(e_2 entity, Context context) {
        this.context = context;
    }

    @Override
    public void onDownloadStart(String url, String userAgent, String contentDisposition,
                                String mimetype, long contentLength) {
        // Any failure, such as no app being able to open the URL, is swallowed, and the download
        // then does nothing.
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            // NEW_TASK is needed because the stored context may not be an Activity. setFlags also
            // replaces any other flags on the intent.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            Context localContext = context;
            localContext.startActivity(intent);
        } catch (Throwable th) {
            // ignore
        }
    }
}
