/*
 * WebView client that keeps http and https pages inside the WebView and hands every other scheme
 * to the system. On a page load error it logs the error and posts an ActivityCloseTask to the
 * shared executor. The two onReceivedError overloads are gated on API 23 in opposite directions,
 * so on any one device only one of them ever reports.
 */
package app.webview;

import android.net.Uri;
import android.content.Intent;
import android.os.Build;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import com.miui.zeus.mimo.sdk.view.WebViewActivity;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSWebViewClient;

import app.ads.util.AdLogger;
import app.ads.util.TaskExecutor;

@NBSInstrumented
public class ActivityWebViewClient extends NBSWebViewClient {

    public final WebViewActivity activity;

    public ActivityWebViewClient(WebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        AdLogger.logWithValue("WebViewActivity", "shouldOverrideUrlLoading : url ", url);

        if (!url.startsWith("http:")
                && !url.startsWith("https:")
        ) {
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                activity.startActivity(intent);
            } catch (Exception e) {
                AdLogger.logException("WebViewActivity", "shouldOverrideUrlLoading e : ", e);
            }
            // True is returned even when the launch fails, so the WebView never tries to load a
            // non-http URL itself.
            return true;
        }
        return false;
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        super.onReceivedError(view, errorCode, description, failingUrl);
        // Below API 23 this older overload reports every error it receives, with no main-frame
        // filter.
        if (Build.VERSION.SDK_INT < 23) {
            AdLogger.logError("WebViewActivity", String.format("onReceivedError failingUrl : %s, errorCode : %s", failingUrl, errorCode));
            TaskExecutor.executor.execute(new ActivityCloseTask(activity));
        }
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        super.onReceivedError(view, request, error);
        if (Build.VERSION.SDK_INT >= 23) {
            // Failures of subresources such as images are skipped, and only a failed main page
            // load is reported.
            if (request.isForMainFrame()) { //是否载入页面
                String failingUrl = request.getUrl().toString();
                AdLogger.logError("WebViewActivity", String.format("onReceivedError failingUrl : %s, errorCode : %s", failingUrl, error.getErrorCode()));
                TaskExecutor.executor.execute(new ActivityCloseTask(activity));
            }
        }
    }
}
