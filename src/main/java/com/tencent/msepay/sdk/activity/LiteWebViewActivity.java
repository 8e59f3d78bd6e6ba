package com.tencent.msepay.sdk.activity;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.TextView;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSWebLoadInstrument;
import com.tencent.msepay.sdk.R;
import com.tencent.msepay.sdk.bridge.JsBridge;
import com.tencent.msepay.sdk.model.CallResult;
import com.tencent.msepay.sdk.util.ActivityLauncher;
import com.tencent.msepay.sdk.util.ConsoleWebChromeClient;
import com.tencent.msepay.sdk.util.Logger2;
import com.tencent.msepay.sdk.util.PageWebViewClient;
import com.ralsavex.autotrack.sdk.AutoTrackClick;

/**
 * 轻量化的 WebView 页
 *
 */
@NBSInstrumented
public class LiteWebViewActivity extends BaseActivity2 implements View.OnClickListener {

    private static final String TAG = LiteWebViewActivity.class.getSimpleName();

    private WebView webView;

    private ImageButton backButton;

    private TextView titleView;

    private String url;

    /**
     * Overwritten in onCreate from the "isFinish" extra, which also defaults to true, so an intent
     * without that extra keeps the close-after-external-launch behaviour.
     */
    private boolean isFinish = true;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        NBSAppInstrumentation.activityCreateBeginIns(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.msepay_lite_webview);
        // Read only here, so a later intent delivered through onNewIntent does not change the page
        // that is shown.
        url = getIntent().getStringExtra("url");
        isFinish = getIntent().getBooleanExtra("isFinish", true);
        webView = findViewById(R.id.msepay_lite_webview);
        titleView = findViewById(R.id.msepay_lite_title);
        backButton = findViewById(R.id.msepay_lite_back);
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        // Pins text zoom at 100 percent so the page's text is not scaled away from its own layout.
        webSettings.setTextZoom(100);
        // Page scripts reach the bridge through the global name ReactNativeWebView; renaming it
        // breaks any page that calls that object.
        webView.addJavascriptInterface(new JsBridge(this), "ReactNativeWebView");
        webView.setWebChromeClient(new ConsoleWebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // Empty or null titles are ignored, so the title bar keeps its previous text
                // instead of going blank.
                if (!TextUtils.isEmpty(title)) {
                    titleView.setText(title);
                }
            }
        });
        NBSWebLoadInstrument.setWebViewClient(webView, new PageWebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Matching URLs are left to PageWebViewClient; every other scheme falls through to
                // the external launch below.
                if (url.startsWith("http") || url.startsWith("https") || url.startsWith("jsbridge")
                        || url.startsWith("intent://")) {
                    return super.shouldOverrideUrlLoading(view, url);
                }
                // 其他协议的链接交给外部应用打开
                try {
                    // For example, a tel: link is not matched above, becomes an ACTION_VIEW intent
                    // here and is resolved by whichever installed app handles that scheme.
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    CallResult result = ActivityLauncher.startActivity(LiteWebViewActivity.this, intent);
                    // 如果跳转到第三方成功，则自己的 H5 要被关闭掉
                    if (isFinish && result.getCode() == CallResult.ResultCode.success) {
                        LiteWebViewActivity.this.finish();
                    }
                    Logger2.info(TAG, "shouldOverrideUrlLoading, url = " + url);
                } catch (Exception e) {
                    Logger2.logException(TAG, e, "shouldOverrideUrlLoading exception, url = " + url);
                }
                // Returned on success, failure and exception alike, so the WebView never tries to
                // load a non-web scheme itself.
                return true;
            }
        });
        // The light status bar flag needs API 23 (M); older devices keep the default status bar
        // styling.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(Color.WHITE);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        backButton.setOnClickListener(this);
        // Runs after the clients are installed, so the first navigation already goes through the
        // overrides above.
        NBSWebLoadInstrument.loadUrl(webView, url);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
    }

    @Override
    public void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(this);
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onStart() {
        NBSAppInstrumentation.activityStartBeginIns(this);
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public void onStop() {
        NBSAppInstrumentation.activityStop(this);
        super.onStop();
    }

    @Override
    public void onClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v);
        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
        // The back button is the only view wired to this listener; any other id just passes
        // through the instrumentation calls.
        if (v.getId() == R.id.msepay_lite_back) {
            finish();
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        NBSGestureInstrument.dispatchTouchEvent(event);
        return super.dispatchTouchEvent(event);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        NBSActionInstrumentation.onKeyDownAction(keyCode);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onDestroy() {
        // The WebView is detached from its parent before destroy(), as the platform requires.
        // Loading is stopped, scripting disabled and a blank page loaded first, and the field is
        // nulled so onResume skips it afterwards.
        if (webView != null) {
            ViewParent parent = webView.getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeView(webView);
            }
            webView.stopLoading();
            webView.getSettings().setJavaScriptEnabled(false);
            webView.clearHistory();
            NBSWebLoadInstrument.loadUrl(webView, "about:blank");
            webView.onPause();
            webView.removeAllViews();
            webView.destroyDrawingCache();
            webView.destroy();
            webView = null;
        }
        super.onDestroy();
    }

    @Override
    public void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this);
        super.onResume();
        if (webView != null) {
            // resumeTimers affects JavaScript timers of every WebView in the process, not only
            // this one.
            webView.resumeTimers();
            webView.onResume();
        }
        NBSAppInstrumentation.activityResumeEndIns();
    }
}
