/*
 * Lets JavaScript in a JDPayAuthorWebView hand a payment result to the hosting BrowserActivity,
 * ask it to close, and turn screen-capture protection on or off. Each @JavascriptInterface method
 * is called on a WebView background thread, so it only posts a Runnable with runOnUiThread, and
 * all Activity work happens there between NBSRunnableInstrumentation's pre and suf calls. The
 * Activity comes from the WebView's context in the constructor, and the pay-result and close
 * runnables cast it to BrowserActivity, so the WebView must be created with a BrowserActivity
 * context or that posted code throws ClassCastException on the UI thread.
 */
package quanotor;

import android.app.Activity;
import android.os.Build;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;

import com.quanotor.author.browser.BrowserActivity;
import com.quanotor.author.browser.JDPayAuthorWebView;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.ralsavex.video.init.ShortVideoConfig;

import java.io.Serializable;

import app.tracking.ApiResponse;

public class PayJsBridge implements Serializable {
    private static final long serialVersionUID = 1L;
    private JDPayAuthorWebView mWebView = null;
    private Activity mActivity = null;

    public PayJsBridge(JDPayAuthorWebView mWebView) {
        super();
        this.mWebView = mWebView;
        // Throws ClassCastException at construction if the WebView's context is not an Activity
        // itself, such as a wrapped context.
        mActivity = (Activity) mWebView.getContext();
    }

    @JavascriptInterface
    public void sendPayResult(final String code, final String message, final String data) {
        mActivity.runOnUiThread(new Runnable() {
            public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

            @Override
            public void run() {
                NBSRunnableInstrumentation.preRunMethod(this);
                BrowserActivity activity = (BrowserActivity) mActivity;
                // The three strings from JavaScript are stored as given, with no checks, and the
                // whole ApiResponse is handed to the activity through h.
                ApiResponse result = new ApiResponse();
                result.setCode(code);
                result.setData(data);
                result.setMessage(message);
                activity.h.setPayResultData(result);
                NBSRunnableInstrumentation.sufRunMethod(this);
            }
        });
    }


    /**
     * 关闭页面事件
     */
    @JavascriptInterface
    public void close(String url) {
        // The url from JavaScript is passed unchanged to the activity's b method.
        mActivity.runOnUiThread(new Runnable() {
            public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

            @Override
            public void run() {
                NBSRunnableInstrumentation.preRunMethod(this);
                // 关闭当前页面
                ((BrowserActivity) mActivity).b(url);
                NBSRunnableInstrumentation.sufRunMethod(this);
            }
        });
    }

    /**
     * 禁止或允许截屏和录屏
     *
     * @param flag true 禁止截屏和录屏
     */
    @JavascriptInterface
    public void screenCaptureOff(final boolean flag) {
        mActivity.runOnUiThread(new Runnable() {
            public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

            @Override
            public void run() {
                NBSRunnableInstrumentation.preRunMethod(this);
                // 禁止截屏和录屏
                if (flag) {
                    if (mActivity != null) {
                        try {
                            // Below API 23 the flag is set with setFlags and the decor view is
                            // then detached and attached again with the updated attributes; from
                            // 23 on, addFlags alone is used.
                            if (Build.VERSION.SDK_INT < 23) {
                                mActivity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                                        WindowManager.LayoutParams.FLAG_SECURE);
                                // re-add the decor view so the secure flag takes effect
                                Window window = mActivity.getWindow();
                                WindowManager windowManager = mActivity.getWindowManager();
                                windowManager.removeViewImmediate(window.getDecorView());
                                windowManager.addView(window.getDecorView(), window.getAttributes());

                            } else {
                                final Window window = mActivity.getWindow();
                                if (window != null) {
                                    window.addFlags(WindowManager.LayoutParams.FLAG_SECURE);
                                }
                            }
                        } catch (Exception e) {
                            // Failures in either branch are printed and swallowed, so JavaScript
                            // gets no sign that the flag was not applied.
                            e.printStackTrace();
                        }
                    }
                } else {
                    // When flag is false, handling is left to ShortVideoConfig.clearSecureFlag. This method
                    // itself never clears FLAG_SECURE.
                    ShortVideoConfig.clearSecureFlag(mActivity);
                }
                NBSRunnableInstrumentation.sufRunMethod(this);
            }
        });
    }

}
