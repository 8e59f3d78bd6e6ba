/*
 * Hosts a payment H5 page that may launch WX. onCreate reads appId, url, callbackId and optional
 * navigation styling from the intent; if appId or url is missing, it opens the main activity and
 * closes. Otherwise it registers with WX, exposes a WxJsBridge to page scripts and loads the page.
 * The debug url gets a bundled test page, and devices below API 23 get a bundled upgrade page.
 * callJsMethod calls back into the page, and onPayComplete hands the result to the MSEPayCallback
 * stored under callbackId and then closes. onPause and onResume dispatch a pagevisibilitychange
 * DOM event to the page.
 */
package com.tencent.msepay.sdk.activity;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSWebLoadInstrument;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.msepay.sdk.R;
import com.tencent.msepay.sdk.bridge.WxJsBridge;
import com.tencent.msepay.sdk.util.ActivityLauncher;
import com.tencent.msepay.sdk.util.ConsoleWebChromeClient;
import com.tencent.msepay.sdk.util.Logger2;
import com.tencent.msepay.sdk.util.PageWebViewClient;
import com.tencent.msepay.sdk.openapi.MSEPayAPIImpl;
import com.tencent.msepay.sdk.openapi.MSEPayCallback;
import com.ralsavex.autotrack.sdk.AutoTrackClick;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * 承载 H5 页面的 WebView 页，页面中可能需要拉起微信
 *
 */
@NBSInstrumented
public class WebViewActivity extends BaseActivity2 implements View.OnClickListener {

    private static final String TAG = WebViewActivity.class.getSimpleName();

    private IWXAPI wxApi;

    private BroadcastReceiver receiver;

    private WebView webView;

    private FrameLayout navigationBar;

    private ImageButton backButton;

    private String appId;

    private String url;

    /**
     * Key passed to MSEPayAPIImpl.getCallback in onPayComplete; it is not validated at startup, so
     * a missing key only shows up as a null callback there.
     */
    private String callbackId;

    /**
     * Bitmap carried in the intent; when present it replaces the back button's image.
     */
    private Bitmap navigationIcon;

    /**
     * Color string such as "#FFFFFF", applied to both the back button and the bar. A value
     * Color.parseColor cannot read throws IllegalArgumentException out of onCreate.
     */
    private String navigationBackground;

    /**
     * Returns "" if the asset cannot be opened, but null if reading fails, because readStream
     * catches its own IOException.
     */
    private String getHtmlData(String name) {
        String htmlData = "";
        try {
            InputStream inputStream = getAssets().open(name);
            htmlData = readStream(inputStream);
            inputStream.close();
        } catch (Exception e) {
            Logger2.logException(TAG, e, "getHtmlData");
        }
        return htmlData;
    }

    private String readStream(InputStream inputStream) {
        try {
            ByteArrayOutputStream data = new ByteArrayOutputStream();
            // Bytes are gathered in 1 KB chunks and decoded only once, after the whole stream is
            // read.
            byte[] buf = new byte[1024];
            int len;
            //noinspection NestedAssignment
            while ((len = inputStream.read(buf)) != -1) {
                data.write(buf, 0, len);
            }
            // 整体解码，避免多字节字符被缓冲区边界截断
            return data.toString("UTF-8");
        } catch (IOException e) {
            Logger2.logException(TAG, e, "readFromStream");
            // This null reaches getHtmlData's caller and is passed on to loadData.
            return null;
        }
    }

    /**
     * Has side effects: when appId or url is null it starts the main activity and finishes this
     * one, so callers must stop on false. callbackId is not checked here.
     */
    private boolean isParamsValid() {
        if (appId == null || url == null) {
            ActivityLauncher.startMainActivity(this);
            finish();
            return false;
        }
        return true;
    }

    private void registerWx() {
        Logger2.debug(TAG, "regToWx, appId = " + appId);
        wxApi = WXAPIFactory.createWXAPI(this, appId, false);
        wxApi.registerApp(appId);
        // Calls registerApp again with the same appId whenever the refresh broadcast arrives; the
        // receiver is kept so onDestroy can unregister it.
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                wxApi.registerApp(appId);
            }
        };
        registerReceiver(receiver, new IntentFilter(ConstantsAPI.ACTION_REFRESH_WXAPP));
    }

    /**
     * Builds "javascript:" + methodName + "(" + params + ");", so params must already be valid
     * JavaScript source. For example, methodName onResult with params {"code":0} runs
     * onResult({"code":0}). The post moves execution onto the WebView's thread, so any thread can
     * call this. It does nothing before the WebView exists or after onDestroy.
     */
    public void callJsMethod(final String methodName, final String params) {
        Logger2.info(TAG, "callJSMethod, method = " + methodName + ", params = " + params);
        if (webView != null) {
            webView.post(new Runnable() {
                public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

                @Override
                public void run() {
                    NBSRunnableInstrumentation.preRunMethod(this);
                    webView.evaluateJavascript("javascript:" + methodName + "(" + params + ");",
                            null);
                    NBSRunnableInstrumentation.sufRunMethod(this);
                }
            });
        }
    }

    /**
     * Missing order_no or pay_status keys become "", and the result code is always RESULT_OK. A
     * null data throws inside the try, so the callback gets nothing and the error is logged. The
     * page closes whether or not a callback was found.
     */
    public void onPayComplete(JSONObject data) {
        Logger2.info(TAG, "onPayComplete, data = " + data);
        MSEPayCallback callback = MSEPayAPIImpl.getCallback(callbackId);
        if (callback != null) {
            try {
                Map<String, Object> map = new HashMap<>();
                //noinspection ConstantConditions
                map.put("order_no", data.optString("order_no", ""));
                //noinspection ConstantConditions
                map.put("pay_status", data.optString("pay_status", ""));
                callback.onReceiveResult(Activity.RESULT_OK, map);
            } catch (Exception e) {
                Logger2.logException(TAG, e, "onPayComplete");
            }
        } else {
            Logger2.error(TAG, "onPayComplete callback is null");
        }
        finish();

    }

    /**
     * Relies on url being non-null, which isParamsValid guarantees before this runs from onCreate.
     */
    public void loadPage() {
        Logger2.info(TAG, "loadUrl, url = " + url);
        if (url.equals("debug")) {
            // Turns on remote debugging for every WebView in the app, not just this one.
            WebView.setWebContentsDebuggingEnabled(true);
            webView.loadData(getHtmlData("mse-test.html"), "text/html; charset=UTF-8", null);
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                NBSWebLoadInstrument.loadUrl(webView, url);
            } else {
                // Below API 23 the requested url is never loaded; the bundled upgrade page is
                // shown instead.
                webView.loadData(getHtmlData("mse-upgrade.html"), "text/html; charset=UTF-8", null);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        NBSAppInstrumentation.activityCreateBeginIns(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.msepay_webview);
        appId = getIntent().getStringExtra("appId");
        url = getIntent().getStringExtra("url");
        callbackId = getIntent().getStringExtra("callbackId");
        navigationIcon = getIntent().getParcelableExtra("navigationIcon");
        navigationBackground = getIntent().getStringExtra("navigationBackground");
        // On the early-exit path the create instrumentation is still closed, and wxApi and
        // receiver stay null, so onDestroy skips them.
        if (!isParamsValid()) {
            NBSAppInstrumentation.activityCreateEndIns();
            return;
        }
        // Must run before the bridge is built, because WxJsBridge receives the wxApi created here.
        registerWx();
        webView = findViewById(R.id.webview);
        backButton = findViewById(R.id.back);
        navigationBar = findViewById(R.id.navigation_bar);
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setTextZoom(100);
        webView.addJavascriptInterface(new WxJsBridge(this, wxApi), "ReactNativeWebView");
        webView.setWebChromeClient(new ConsoleWebChromeClient());
        NBSWebLoadInstrument.setWebViewClient(webView, new PageWebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // Clears the document's onpagevisibilitychange handler property after each load;
                // listeners added with addEventListener still receive the events sent in onPause
                // and onResume.
                webView.evaluateJavascript(
                        "document.on" + VisibilityEvent.pagevisibilitychange + " = null;", null);
                super.onPageFinished(view, url);
            }
        });
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(Color.WHITE);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        if (navigationIcon != null) {
            backButton.setImageBitmap(navigationIcon);
        }
        if (navigationBackground != null) {
            backButton.setBackgroundColor(Color.parseColor(navigationBackground));
            navigationBar.setBackgroundColor(Color.parseColor(navigationBackground));
        }
        backButton.setOnClickListener(this);
        loadPage();
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
    }

    @Override
    public void onPause() {
        if (webView != null) {
            // Tells the page it is hidden before the activity pauses.
            webView.evaluateJavascript(
                    "var event=new Event('" + VisibilityEvent.pagevisibilitychange + "');"
                            + "event.hidden=true;"
                            + "document.dispatchEvent(event);", null);
        }
        super.onPause();
    }

    @Override
    public void onClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v);
        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
        if (v.getId() == R.id.back) {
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
        if (webView != null) {
            // Same teardown order as the lite page. The WX registration and the broadcast receiver
            // are released afterwards, and each only if it was created.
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
        if (wxApi != null) {
            wxApi.unregisterApp();
        }
        if (receiver != null) {
            unregisterReceiver(receiver);
        }
        super.onDestroy();
    }

    @Override
    public void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this);
        super.onResume();
        if (webView != null) {
            webView.resumeTimers();
            webView.onResume();
            // Sent after the WebView and its timers resume, so page handlers for hidden=false can
            // run straight away.
            webView.evaluateJavascript(
                    "var event=new Event('" + VisibilityEvent.pagevisibilitychange + "');"
                            + "event.hidden=false;"
                            + "document.dispatchEvent(event);", null);
        }
        NBSAppInstrumentation.activityResumeEndIns();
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

    /**
     * The constant's name is concatenated into the scripts as the DOM event type, so renaming it
     * changes the event name the page has to listen for.
     */
    public enum VisibilityEvent {
        pagevisibilitychange
    }
}
