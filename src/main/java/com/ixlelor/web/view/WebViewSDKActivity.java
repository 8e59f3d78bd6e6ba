/*
 * Hosts a full-screen web view that opens the URL passed in the "url" intent extra and relays
 * Android events to the page. A client listener hands app and payment scheme links to the system,
 * mirrors titles and progress, and records the current URL. Back presses first run a page-supplied
 * JavaScript function set through setPendingJs, then close the screen on the login page, then walk
 * web history. buildPageStatus prepares a JSON status that onResume and onStop pass to optional
 * page callbacks, and onDestroy releases the view so later callbacks skip it.
 */
package com.ixlelor.web.view;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;

import com.ixlelor.base.BaseActivity;
import com.ixlelor.report.PageTracker;
import com.ixlelor.core.FqlPaySDK;
import com.ixlelor.web.base.AbstractWebView;
import com.dortefen.ralsavex.utils.ErrorReporter;
import com.ixlelor.web.base.PageLifecycleListener;
import com.ixlelor.web.base.WebViewListener;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSJSONObjectInstrumentation;
import com.ralsavex.autotrack.sdk.AutoTrackClick;

import org.json.JSONException;
import org.json.JSONObject;

@NBSInstrumented
public class WebViewSDKActivity extends BaseActivity implements WebViewListener {

    public static final String popSchemaUrl = "http://m.mall.shop.example/schema/pop/";
    public static final String loginUrl = "http://mall.m.shop.example/login.html";
    public static final String URL_KEY = "url";

    /**
     * Created in onCreate and nulled in onDestroy; callbacks that can arrive after destruction
     * check it for null first.
     */
    public FQLSDKWebView webView;
    public String url;
    /**
     * currentUrl drives the login-page test in onKeyDown, pendingJs is the name of a page function
     * called with no arguments, and pageStatusJson is filled by buildPageStatus.
     */
    private String currentUrl, pendingJs, pageStatusJson;
    /**
     * jsPending gates runPendingJs and is cleared by real navigation; firstResume suppresses the
     * resume callback for the resume that follows onCreate.
     */
    private boolean jsPending = false, firstResume = true;
    private PageLifecycleListener pageListener;

    /**
     * Loads url, which does nothing if the view is gone, then builds a status such as
     * {"url":"...","retmsg":"success","retcode":"0"}. A JSON failure is reported and the partial
     * object is still serialized. Until this runs, pageStatusJson is null and the page callbacks
     * receive the text null as their argument.
     */
    @Override
    public void buildPageStatus() {

        loadUrl(url);
        JSONObject pageStatus = new JSONObject();
        try {
            pageStatus.put("url", url);
            pageStatus.put("retmsg", "success");
            pageStatus.put("retcode", "0");
        } catch (JSONException e) {
            ErrorReporter.report(90040000, e, 4);
        }
        pageStatusJson = NBSJSONObjectInstrumentation.toString(pageStatus);
    }

    private void bindClientListener() {
        webView.setClientListener(new AbstractWebView.WebViewClientListener() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Any navigation cancels a pending back-press script, since that script belonged
                // to the page being left.
                jsPending = false;
                currentUrl = url;
                // App and payment schemes are handed to the system instead of the web view.
                if (!TextUtils.isEmpty(url) && (url.startsWith("payapp://") || url.startsWith("weixin://"))) {
                    // The intent starts from a posted runnable rather than inside the callback; if
                    // no app can handle the link, startActivity throws and the catch reports it
                    // instead of crashing.
                    view.post(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                Intent intent = new Intent();
                                intent.setAction(Intent.ACTION_VIEW);
                                intent.setData(Uri.parse(url));
                                startActivity(intent);
                            } catch (Throwable e) {
                                ErrorReporter.report(90040000, e, 4);
                            }
                        }
                    });
                    // True stops the web view from loading the link itself; false lets every other
                    // URL load normally.
                    return true;
                } else {
                    return false;
                }
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                WebViewSDKActivity.this.setTitleText(title);
            }

            @Override
            public void onPageFinished(WebView view, String url) {

            }

            @Override
            public void onProgressChanged(WebView view, int progress) {
                // The field is copied to a local so the null check and the call use the same
                // reference.
                AbstractWebView webView = WebViewSDKActivity.this.webView;
                if (webView != null) {
                    webView.setProgress(progress);
                }
            }

        });
    }

    /**
     * For pendingJs "onBack" this loads "javascript:onBack()". Returning true makes both back
     * handlers stop there. jsPending is not cleared here, so each back press reruns the function
     * until navigation or setPendingJs(false, ...) clears it.
     */
    private boolean runPendingJs() {
        if (jsPending && !TextUtils.isEmpty(pendingJs)) {
            webView.loadPage(new StringBuilder("javascript:")
                    .append(pendingJs)
                    .append("()").toString());
            return true;
        }
        return false;
    }

    /**
     * javascript: URLs run script in the current page without navigating, so they keep a pending
     * back script, while any other URL clears it. currentUrl is then set from the url field, not
     * from the argument.
     */
    public void loadUrl(String url) {
        if (webView == null) {
            return;
        }
        if (!url.startsWith("javascript:")) {
            jsPending = false;
        }
        webView.loadPage(url);
        currentUrl = this.url;
    }

    /**
     * Must run after webView is constructed, since it dereferences it. The title-bar back button
     * takes only the pending-script step and otherwise finishes, skipping the login and history
     * steps used for hardware keys.
     */
    public void initView() {
        setTitleText("...");
        url = getExtra(URL_KEY, "");
        bindClientListener();
        webView.setListener(this);
        webView.setLoadingType(AbstractWebView.LoadingType.PROGRESS_BAR);
        setOnBackClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                NBSActionInstrumentation.onClickEventEnter(v,this);
                AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                if (runPendingJs()) {
                    NBSActionInstrumentation.onClickEventExit();
                    return;
                }
                finish();
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    private void loadInitialUrl() {
        // The view is prepared before the first page load.
        webView.prepare();
        webView.loadPage(url);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        AbstractWebView webView = this.webView;
        if (webView != null) {
            webView.handleActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view must exist before initView, and loadInitialUrl must follow initView because
        // initView reads url from the intent.
        webView = new FQLSDKWebView(this);
        getWindow().clearFlags(512);
        setRequestedOrientation(1);
        setContentView(webView);
        initView();
        loadInitialUrl();
        if (FqlPaySDK.getInstance() == null) {
            onSdkNotReady();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        AbstractWebView webView = this.webView;
        if (webView != null) {
            webView.release();
            // Nulling the field makes later activity-result, permission and key callbacks skip the
            // released view.
            this.webView = null;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // For key code 4 the steps run in order: pending script, login-page close, web history;
        // the first that applies consumes the event, otherwise the base class handles it.
        if (keyCode == 4) {
            if (runPendingJs()) {
                return true;
            }
            // Back on the login page closes the screen instead of going back in history.
            if (!TextUtils.isEmpty(currentUrl) && !TextUtils.isEmpty(loginUrl)
                    && (currentUrl.startsWith(loginUrl) || loginUrl.startsWith(currentUrl))) {
                finish();
                return true;
            }
            AbstractWebView webView = this.webView;
            if (webView != null && webView.canNavigateBack()) {
                webView.navigateBack();
                webView.refreshAfterBack();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPause() {
        super.onPause();
        PageLifecycleListener lifecycleListener = pageListener;
        if (lifecycleListener != null) {
            lifecycleListener.onPagePause();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        AbstractWebView webView = this.webView;
        if (webView != null) {
            webView.handlePermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The tracker gets the URL from the intent, not the page currently shown.
        PageTracker.setUrl(url);
        PageLifecycleListener lifecycleListener = pageListener;
        if (lifecycleListener != null) {
            lifecycleListener.onPageResume();
        }
        // Later resumes call window.FQL_JSBridge_Cb_PageStatus_OnResume only if the page defined
        // it, passing the status JSON as its single argument.
        if (!firstResume) {
            webView.loadPage(new StringBuilder("javascript:window.FQL_JSBridge_Cb_PageStatus_OnResume&&FQL_JSBridge_Cb_PageStatus_OnResume(")
                    .append(pageStatusJson)
                    .append(");").toString());
        }
        firstResume = false;
    }

    @Override
    public void onStop() {
        super.onStop();
        // Every stop, including the first, sends the same status to the page's stop callback under
        // the same existence guard.
        webView.loadPage(new StringBuilder("javascript:window.FQL_JSBridge_Cb_PageStatus_OnStop&&FQL_JSBridge_Cb_PageStatus_OnStop(")
                .append(pageStatusJson)
                .append(");").toString());
    }

    public void setPageListener(PageLifecycleListener pageListener) {
        this.pageListener = pageListener;
    }

    /**
     * js is a function name without parentheses, because runPendingJs appends "()"; passing false
     * disables the back-press hook.
     */
    public void setPendingJs(boolean jsPending, String js) {
        this.jsPending = jsPending;
        pendingJs = js;
    }


    @Override
    public String getExtra(String key, String defaultString) {
        return (getIntent().getExtras() == null || getIntent().getExtras().getString(key) == null)
                ? defaultString
                : getIntent().getExtras().getString(key);
    }

}
