/*
 * Shows a routed web page in a ZZWebView beneath an overlay that switches between a loading state,
 * an error state and hidden. onCreateView runs init, which checks the url and background color
 * route params and calls initWebView before bindViews, and then showLoadingState, which needs the
 * views both of those set. The page loads on the web view's first global layout. The overlay is
 * hidden by closeLoadingDialog, called from onPageFinished only when autoCloseLoading is "1",
 * while a 15-second Timer switches to the error state unless closeLoadingDialog or showErrorState
 * cancels it first. After an error the left button retries and the close button finishes the
 * activity.
 */
package com.dortefen.ralsavex.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.net.http.SslError;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieAnimationView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSWebChromeClient;
import com.networkbench.agent.impl.instrumentation.NBSWebViewClient;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.components.ZZWebView;
import com.dortefen.ralsavex.utils.DimenUtils;
import com.dortefen.ralsavex.utils.LoginManager;
import com.dortefen.ralsavex.utils.ResourceUtils;
import com.dortefen.ralsavex.utils.StringUtils;
import com.dortefen.ralsavex.vo.webview.WebViewNotifyResult;
import com.dortefen.ralsavex.webview.DomainWhitelist;
import com.dortefen.ralsavex.webview.IWebviewFramgent;
import com.dortefen.ralsavex.webview.JSUtils;
import com.dortefen.ralsavex.webview.JSCall;
import com.dortefen.ralsavex.webview.WebviewAPI;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.zpm.ZPMManager;
import com.ralsavex.zzrouter.annotation.RouteParam;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 彩蛋，url 拉取webview 的页面
 */

@RouteParam
@NBSInstrumented
public class ColorEggFragment extends IWebviewFramgent implements View.OnClickListener {

    /**
     * Null unless assigned from outside; each method hands it to PatchProxy.proxy and returns the
     * proxied result when the call is reported as supported.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /** webView */
    ZZWebView webView;
    /** loadingView */

    TextView loadingText;
    TextView leftBtn;
    TextView closeBtn;
    LottieAnimationView loadingAnimation;

    /** error View*/
    TextView errorText;
    ImageView errorIcon;

    /** overlayView */
    View overlayView;
    /** loaded url */
    @RouteParam(name = "url")
    protected String url;
    @RouteParam(name = "bgColor")
    protected String backgroundColor = "#66000000";
    @RouteParam(name = "autoCloseLoading")
    private String autoCloseLoading = "0";
    /**
     * Parsed form of backgroundColor, applied to both the overlay and the web view background.
     */
    int bgColor;
    /**
     * True from showErrorState until showLoadingState resets it; it stops onPageFinished from
     * hiding the error overlay and lets onBackPressed finish the activity.
     */
    boolean loadFailed;
    /**
     * Created anew on each showLoadingState call; cancelled by showErrorState, closeLoadingDialog
     * and onDestroy.
     */
    Timer timer;
    ViewGroup webContainer;

    private WebviewAPI mAPI;
    JSUtils mJSUtils;
    /**
     * Root of the inflated layout, kept so onDestroy can remove the web view from it.
     */
    View mView;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup animateContainer, @Nullable Bundle savedInstanceState) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, animateContainer, savedInstanceState}, this, changeQuickRedirect, false, 5643, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }
        NBSFragmentSession.fragmentOnCreateViewBegin(this.getClass().getName(), "com.dortefen.ralsavex.fragment.ColorEggFragment", animateContainer);
        // 加载view
        View layout = inflater.inflate(R.layout.sp,animateContainer,false);
        // If init returns early, the view fields stay null and showLoadingState's null guard makes
        // it return without changing anything.
        init(layout);
        showLoadingState();
        NBSFragmentSession.fragmentOnCreateViewEnd(this.getClass().getName(), "com.dortefen.ralsavex.fragment.ColorEggFragment");
        return layout;
    }

    public void init(View view){
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 5644, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        mView = view;
        // An empty url finishes the host activity and returns before the web view or any other
        // view is bound.
        if (StringUtils.isEmpty(url)) {
            getActivity().finish();
            return;
        }
        // For example a route value of 66000000 becomes #66000000, which Color.parseColor reads as
        // #AARRGGBB.
        if (!backgroundColor.startsWith("#")) {
            backgroundColor = "#" + backgroundColor;
        }

        // Color.parseColor throws on a format it does not know, such as the five-digit #12345; any
        // exception falls back to a transparent background.
        try {
            bgColor = Color.parseColor(backgroundColor);
        } catch (Exception e) {
            bgColor = Color.TRANSPARENT;
        }

        // Order matters: bindViews reads bgColor, and showLoadingState later needs webContainer
        // from initWebView as well as the views from bindViews.
        initWebView(view);
        bindViews(view);
    }

    public void bindViews(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 5645, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        this.overlayView = view.findViewById(R.id.bjl);
        this.loadingText = (TextView) view.findViewById(R.id.bjk);
        this.leftBtn = (TextView) view.findViewById(R.id.b9z);
        this.closeBtn = (TextView) view.findViewById(R.id.cc3);
        this.loadingAnimation = (LottieAnimationView) view.findViewById(R.id.bjh);

        errorIcon = (ImageView) view.findViewById(R.id.a60);
        errorText = (TextView) view.findViewById(R.id.a61);

        overlayView.setBackgroundColor(bgColor);
        leftBtn.setOnClickListener(this);
        closeBtn.setOnClickListener(this);
    }

    public void initWebView(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 5646, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        // The rewritten url is stored back, so the whitelist checks, the load and getLoadUrl all
        // see the form returned by insertZPMToUrl.
        url = ZPMManager.INSTANCE.insertZPMToUrl(getActivity(), url);
        try {
            // Any Throwable while constructing the web view finishes the activity; webView and
            // webContainer stay null, so showLoadingState later returns early even though init
            // still calls bindViews.
            webView = new ZZWebView(getActivity());
        } catch (Throwable throwable) {
            getActivity().finish();
            return;
        }

        webContainer = (ViewGroup) view.findViewById(R.id.e3x);

        mAPI = new WebviewAPI(this);
        mJSUtils = new JSUtils();
        mJSUtils.setWebView(webView);
        // Handler() binds to the looper of the calling thread, here the main thread that runs
        // onCreateView.
        mJSUtils.setHandler(new Handler());
        JSCall mJSCall = new JSCall(mAPI, mJSUtils);

        webView.setBackgroundColor(bgColor);
        // The JavaScript bridge object is exposed only when the url passes the whitelist at this
        // point; a page outside it gets no ralsavexMApplication object.
        if (DomainWhitelist.getInstance().isWhitelisted(url)) {
            webView.addJavascriptInterface(mJSCall, "ralsavexMApplication");
        }
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        webView.setLayoutParams(params);
        webContainer.addView(webView);
        // Kept out of layout until showLoadingState makes it INVISIBLE, which lets it be laid out
        // while still hidden behind the overlay.
        webContainer.setVisibility(View.GONE);

        webView.setWebViewClient(new NBSWebViewClient(){
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onPageFinished(WebView view, String url) {
                if (PatchProxy.proxy(new Object[]{view, url}, this, changeQuickRedirect, false, 5662, new Class[]{WebView.class, String.class}, Void.TYPE).isSupported) {
                    return;
                }
                super.onPageFinished(view, url);
                // The loadFailed check keeps a page that finishes after a main-frame error from
                // hiding the error overlay.
                if("1".equals(autoCloseLoading) && !loadFailed){
                    closeLoadingDialog();
                }
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                if (PatchProxy.proxy(new Object[]{view, request, error}, this, changeQuickRedirect, false, 5663, new Class[]{WebView.class, WebResourceRequest.class, WebResourceError.class}, Void.TYPE).isSupported) {
                    return;
                }
                super.onReceivedError(view, request, error);
                // Only main-frame failures switch to the error state; failing images or scripts
                // inside the page are ignored here.
                if (request != null && request.isForMainFrame()) {
                    showErrorState();
                }
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                if (PatchProxy.proxy(new Object[]{view, handler, error}, this, changeQuickRedirect, false, 5664, new Class[]{WebView.class, SslErrorHandler.class, SslError.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Cancelling refuses to continue past the certificate error; no state change
                // happens here, so the overlay stays until the 15-second timer shows the error
                // state unless something else closes it first.
                if (handler != null) {
                    handler.cancel();
                }
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                if (PatchProxy.proxy(new Object[]{view, new Integer(newProgress)}, this, changeQuickRedirect, false, 5665, new Class[]{WebView.class, Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                // Progress only goes to the NBS JavaScript monitor; it is not shown in the loading
                // overlay.
                NBSWebChromeClient.initJSMonitor(view, newProgress);
            }
        });

        // 按域名白名单分别处理 url
        if (DomainWhitelist.getInstance().isWhitelisted(url)) {
            // Runs before the load is triggered, choosing trusted or untrusted login preparation
            // by the same whitelist check that decided the bridge.
            LoginManager.prepareTrustedUrl(ResourceUtils.getContext(), url);
        } else {
            LoginManager.prepareUntrustedUrl(ResourceUtils.getContext(), url);
        }

        // Loading is deferred to the first global layout, after the web view is attached; the
        // listener removes itself so the url is loaded once.
        webView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onGlobalLayout() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5666, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                if (webView != null) {
                    webView.loadUrl(url);
                    webView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            }
        });

        // Called after every whitelist check in this method, so any change it makes only affects
        // later checks such as the retry in onClick.
        DomainWhitelist.getInstance().refresh();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 5647, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        // Tracing starts before super.onCreate and ends after it, so the NBS session spans the
        // whole creation.
        NBSTraceEngine.startTracingInFragment(this.getClass().getName());
        super.onCreate(savedInstanceState);
        NBSFragmentSession.fragmentOnCreateEnd(this.getClass().getName());
    }

    private void showLoadingState() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5648, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Returns quietly when views were never bound, which happens for an empty url or a failed
        // web view construction.
        if (overlayView == null || loadingText == null || leftBtn == null || closeBtn == null
                || webView == null || loadingAnimation == null) {
            return;
        }
        TimerTask task = new TimerTask() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void run() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5667, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                // TimerTask runs on the Timer's background thread, so the state change is posted
                // to the UI thread; a null activity means the fragment is detached and nothing is
                // shown.
                if (getActivity() != null) {
                    getActivity().runOnUiThread(new Runnable() {
                        public static ChangeQuickRedirect changeQuickRedirect;

                        @Override
                        public void run() {
                            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5668, new Class[0], Void.TYPE).isSupported) {
                                return;
                            }
                            showErrorState();
                        }
                    });
                }
            }
        };
        timer = new Timer();
        // Fires once after 15000 ms; unless closeLoadingDialog or showErrorState cancels it first,
        // the error state appears even while the page is still loading.
        timer.schedule(task, 15000);
        // Reset so onPageFinished may close the overlay again after a retry.
        loadFailed = false;
        webContainer.setVisibility(View.INVISIBLE);
        overlayView.setVisibility(View.VISIBLE);

        loadingText.setVisibility(View.VISIBLE);
        loadingText.setText("努力加载中...");
        leftBtn.setVisibility(View.GONE);
        closeBtn.setVisibility(View.GONE);

        errorText.setVisibility(View.GONE);
        errorIcon.setVisibility(View.GONE);

        loadingAnimation.setVisibility(View.VISIBLE);
        loadingAnimation.playAnimation();
        loadingAnimation.getLayoutParams().width = DimenUtils.dip2px(45.0F);
        loadingAnimation.getLayoutParams().height = DimenUtils.dip2px(45.0F);
    }

    /**
     * 显示错误页
     */
    private void showErrorState() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5649, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (overlayView == null || loadingText == null || leftBtn == null || closeBtn == null
                || webContainer == null || loadingAnimation == null) {
            return;
        }
        // Cancelling stops a pending timer task, so an early main-frame error is not followed by a
        // second switch from the timer.
        if(timer != null){
            timer.cancel();
        }
        // Marks the failure so onBackPressed and the close button finish the activity and
        // onPageFinished leaves the overlay in place.
        loadFailed = true;
        webContainer.setVisibility(View.GONE);
        overlayView.setVisibility(View.VISIBLE);
        loadingText.setVisibility(View.GONE);
        errorText.setText("呃~ 网络不给力！");
        errorText.setVisibility(View.VISIBLE);
        errorIcon.setVisibility(View.VISIBLE);
        leftBtn.setVisibility(View.VISIBLE);
        closeBtn.setVisibility(View.VISIBLE);
        loadingAnimation.setVisibility(View.GONE);
        loadingAnimation.pauseAnimation();
    }

    @Override
    public void onResume() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5650, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSFragmentSession.fragmentSessionResumeBegin(this.getClass().getName(), "com.dortefen.ralsavex.fragment.ColorEggFragment");
        super.onResume();
        // The web view is resumed and paused along with the fragment; the null checks cover an
        // empty url or a failed construction.
        if (null != webView) {
            webView.onResume();
        }
        NBSFragmentSession.fragmentSessionResumeEnd(this.getClass().getName(), "com.dortefen.ralsavex.fragment.ColorEggFragment");
    }

    @Override
    public void onPause() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5651, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSFragmentSession.getInstance().fragmentSessionPause(this.getClass().getName(), this.isVisible());
        super.onPause();
        if (null != webView) {
            webView.onPause();
        }
        // Only pausing happens here; onResume does not restart the animation, so it stays still
        // until showLoadingState plays it again.
        if(loadingAnimation!= null){
            loadingAnimation.pauseAnimation();
        }
    }

    @Override
    public void onDestroy() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5652, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onDestroy();
        // Cancelling the timer keeps its task from switching the UI to the error state after
        // destruction.
        if (timer != null) {
            timer.cancel();
        }
        // mAPI is released and cleared, so a repeated call skips it.
        if (mAPI != null) {
            mAPI.onDestroy();
            mAPI = null;
        }
        if (null != webView) {
            webView.destroy();
            ((ViewGroup)mView).removeView(webView);
        }
    }

    @Override
    public void callJS(String function, String params, String callback) {
        if (PatchProxy.proxy(new Object[]{function, params, callback}, this, changeQuickRedirect, false, 5653, new Class[]{String.class, String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        // Calls are dropped when the JS helper was never built or the fragment is no longer
        // attached to its activity.
        if (mJSUtils != null && isAdded()) {
            mJSUtils.callJS(function, params, callback);
        }
    }

    @Override
    public void disableSlideBack() {

    }

    @Override
    public void enableSlideBack() {

    }

    @Override
    public boolean isStatusBarSupportTransparent() {
        return false;
    }

    @Override
    public boolean onBackPressedDispatch() {
        return false;
    }

    @Override
    public String getLoadUrl() {
        // Returns the url as rewritten by insertZPMToUrl in initWebView, or the raw route value if
        // init returned before that.
        return url;
    }

    @Override
    public void closePage() {

        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5654, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // A null activity, as on a detached fragment, makes this a no-op.
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    @Override
    public void setActivityResult(@NonNull WebViewNotifyResult vo) {
        if (PatchProxy.proxy(new Object[]{vo}, this, changeQuickRedirect, false, 5655, new Class[]{WebViewNotifyResult.class}, Void.TYPE).isSupported) {
            return;
        }
        if (getActivity() != null) {
            Bundle bundle = new Bundle();
            // The result travels under the key resultVo with RESULT_OK and reaches the activity's
            // caller once the activity finishes.
            bundle.putParcelable("resultVo", vo);
            getActivity().setResult(Activity.RESULT_OK, new Intent().putExtras(bundle));
        }
    }

    @Override // 隐藏弹窗
    public void closeLoadingDialog() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5656, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The timer is cancelled before the view guard, so the 15-second error switch is stopped
        // even when views are missing.
        super.closeLoadingDialog();
        if (timer != null) {
            timer.cancel();
        }
        if (webContainer == null || overlayView == null || loadingAnimation==null) {
            return;
        }
        // Reveals the page and hides the whole overlay, including any loading or error content
        // inside it.
        webContainer.setVisibility(View.VISIBLE);
        overlayView.setVisibility(View.GONE);
        loadingAnimation.pauseAnimation();
    }

    public void onBackPressed() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5657, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (getActivity() != null) {
            // Back only finishes the activity after a failure; during loading or on a loaded page
            // this method does nothing.
            if(loadFailed) {
                getActivity().finish();
            }
        }
    }

    @Override
    public void onStart() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5660, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSFragmentSession.getInstance().fragmentSessionStarted(this.getClass().getName(), "com.dortefen.ralsavex.fragment.ColorEggFragment");
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(this.getClass().getName(), "com.dortefen.ralsavex.fragment.ColorEggFragment");
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // The boolean is boxed as a Byte of 1 or 0 for the proxy call.
        if (PatchProxy.proxy(new Object[]{new Byte(isVisibleToUser ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 5661, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, this.getClass().getName());
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 5658, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSActionInstrumentation.onClickEventEnter(v, this);
        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
        // Retry redoes the login preparation for the current url before reloading, in the same
        // order as initWebView.
        if (v == leftBtn) {
            if(webView != null){
                if (DomainWhitelist.getInstance().isWhitelisted(url)) {
                    LoginManager.prepareTrustedUrl(ResourceUtils.getContext(), url);
                } else {
                    LoginManager.prepareUntrustedUrl(ResourceUtils.getContext(), url);
                }
                webView.reload();
            }
            // Runs even when webView is null; showLoadingState's own guard then returns.
            showLoadingState();
        } else if (v == closeBtn) {
            // The close button is visible only in the error state, where loadFailed is true, so
            // onBackPressed finishes the activity.
            onBackPressed();
        }
        NBSActionInstrumentation.onClickEventExit();
    }
}
