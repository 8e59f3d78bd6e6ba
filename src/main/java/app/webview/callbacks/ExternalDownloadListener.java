/*
 * Hands WebView downloads to the system. Each download request opens an ACTION_VIEW intent for the
 * URL through the WebView's context, so another app handles it. The user agent, content
 * disposition, MIME type and length reach only the patch check.
 */
package app.webview.callbacks;

import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;
import android.webkit.WebView;

import com.meituan.robust.PatchProxy;

public final class ExternalDownloadListener implements DownloadListener {
    public final WebView webView;

    public ExternalDownloadListener(WebView webView) {
        this.webView = webView;
    }

    @Override
    public final void onDownloadStart(String url, String userAgent, String contentDisposition, String mimeType, long contentLength) {
        WebView webView = this.webView;
        // contentLength is boxed so it can travel in the patch argument array.
        if (PatchProxy.proxy(new Object[]{webView, url, userAgent, contentDisposition, mimeType, new Long(contentLength)}, (Object)null, ApiConfig.changeQuickRedirect, true, 74838, new Class[]{WebView.class, String.class, String.class, String.class, String.class, Long.TYPE}, Void.TYPE).isSupported) {
            return;

        }
        // Any failure, such as no activity able to open the URL, is printed and swallowed, so this
        // callback never throws.
        try {
            webView.getContext().startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }
}
