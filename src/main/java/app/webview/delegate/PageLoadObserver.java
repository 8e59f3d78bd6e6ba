package app.webview.delegate;

import android.graphics.Bitmap;
import android.webkit.WebView;

/**
 * Observer of a web container's page loads. ContainerWebViewClient calls every registered
 * observer after its own handling of the same WebViewClient callback. Every method is a no-op,
 * so subclasses override only what they watch.
 */
public abstract class PageLoadObserver {

    public void onPageStarted(WebView view, String url, Bitmap favicon) {
    }

    public void onPageFinished(WebView view, String url) {
    }

    public void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
    }
}
