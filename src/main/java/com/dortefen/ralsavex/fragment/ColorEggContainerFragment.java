/*
 * Hosts a web page inside a full-screen overlay that first shows a loading animation and, on
 * timeout or a main-page error, shows an error image with retry and close buttons. onCreateView
 * wraps the inherited web container and an inflated loading layout in one frame, then init parses
 * the route-supplied background colour and onLoadStart starts a 15-second timer. Client callbacks
 * registered in onCreate count pending page loads, so a finished load can close the overlay and an
 * error on the current URL can show the failure state. isLoadingFailed, set by onLoadFailed and
 * cleared by onLoadStart, decides whether back or the close button finishes the activity.
 */
package com.dortefen.ralsavex.fragment;

import android.graphics.Color;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.SslErrorHandler;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.airbnb.lottie.LottieAnimationView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSWebChromeClient;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.utils.LoginInfo;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.module.webview.container.buz.whitelist.WhiteListManager;
import com.ralsavex.module.webview.container.widget.WebContainerLayout;
import com.ralsavex.module.webview.init.delegate.ZZWebChromeClientDelegate;
import com.ralsavex.module.webview.page.WebContainerFragment;
import com.ralsavex.module.webview.page.data.WebViewClientViewModel;
import com.ralsavex.module.webview.page.data.WebViewRouterViewModel;
import com.ralsavex.zzrouter.annotation.RouteParam;

import app.util.AppHelper;
import app.util.DisplayUtils;
import app.util.impl.UtilRegistry;
import app.webview.delegate2.WebViewClientDelegate;

import java.util.Timer;
import java.util.TimerTask;

@RouteParam
@NBSInstrumented
public class ColorEggContainerFragment extends WebContainerFragment implements View.OnClickListener {

    private View loadingView;
    private TextView leftBtn;
    private TextView rightBtn;
    private TextView errorTip;
    private WebContainerLayout webContainerLayout;
    private LottieAnimationView loadingImageView;
    private ImageView errorImage;
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Colour parsed from backgroundColor in init and applied to the loading overlay and, when the
     * container is attached to a host, to the WebView; it is 0 (fully transparent) when parsing
     * fails.
     */
    private int bgColor;

    /**
     * Route parameter with or without a leading '#'; the default is black with alpha 0x66, a
     * translucent dim behind the page.
     */
    @RouteParam(name = "bgColor")
    public String backgroundColor = "#66000000";

    //是否自动关闭弹窗，0不自动关闭，1自动关闭
    @RouteParam(name = "autoCloseLoading")
    private String autoCloseLoading = "0";

    //是否用标题栏的返回按钮先退出页面，0不退出，1退出
    @RouteParam(name = "allowNativeBack")
    private String allowNativeBack = "0";

    /**
     * True only between onLoadFailed and the next onLoadStart; it stops a late onPageFinished from
     * hiding the error view and lets back or the close button finish the activity.
     */
    private boolean isLoadingFailed;

    /**
     * Runs once from onCreateView after the loading layout is inflated; bgColor has to be resolved
     * first because both initWebview and initLoadingView read it.
     */
    private void init(WebContainerLayout webContainerLayout, View rootView) {
        if (PatchProxy.proxy(new Object[]{webContainerLayout, rootView}, this, changeQuickRedirect, false, 12871, new Class[]{WebContainerLayout.class, View.class}, Void.TYPE).isSupported) {
            return;
        }
        // Color.parseColor needs the '#' prefix, so "66000000" becomes "#66000000"; a value
        // already starting with '#' is left as is.
        if(!backgroundColor.startsWith("#")){
            backgroundColor = "#" + backgroundColor;
        }
        try{
            bgColor = Color.parseColor(backgroundColor);
        }catch(Exception e){
            // Color.parseColor throws on an unknown or malformed colour, and the overlay then
            // falls back to transparent instead of failing to open.
            bgColor = 0;
        }
        initWebview(webContainerLayout, rootView);
        initLoadingView(rootView);
    }

    /**
     * 初始化loading弹窗以及错误信息
     * @param rootView
     */
    private void initLoadingView(View rootView){
        if(PatchProxy.proxy(new Object[]{rootView}, this, changeQuickRedirect, false, 12872, new Class[]{View.class}, Void.TYPE).isSupported){
            return;
        }
        loadingView = rootView.findViewById(R.id.loading_view);
        leftBtn = rootView.findViewById(R.id.left_btn);
        rightBtn = rootView.findViewById(R.id.right_btn);
        loadingImageView = rootView.findViewById(R.id.loading_image);
        errorImage = rootView.findViewById(R.id.error_image);
        errorTip = rootView.findViewById(R.id.error_tip);

        // The overlay takes the route colour, so the dimmed backdrop shows both while loading and
        // in the error state.
        loadingView.setBackgroundColor(bgColor);
        leftBtn.setOnClickListener(this);
        rightBtn.setOnClickListener(this);
    }

    private void initWebview(WebContainerLayout webContainerLayout, View rootView){
        if(PatchProxy.proxy(new Object[]{webContainerLayout, rootView}, this, changeQuickRedirect, false, 12873, new Class[]{WebContainerLayout.class, View.class}, Void.TYPE).isSupported){
            return;
        }
        // The WebView gets the overlay colour only when the container reports an attached host, so
        // a translucent colour can show through the page area too.
        if(webContainerLayout.getAttachedHost()){
            webContainerLayout.getWebView().setBackgroundColor(bgColor);
        }
        // The container starts hidden; it becomes visible only when closeLoadingDialog runs after
        // a finished load.
        webContainerLayout.setVisibility(View.GONE);
        //不显示标题栏
        webContainerLayout.getTitleBar().setVisibility(View.GONE);
    }

    /**
     * Timer for the 15 s load timeout. A new one is created on each onLoadStart, and it is
     * cancelled by closeLoadingDialog, onLoadFailed and onDestroyView.
     */
    private Timer timer;

    /**
     * 显示错误提示和重新加载按钮
     */
    private void onLoadFailed(){
        if(PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12875, new Class[0], Void.TYPE).isSupported){
            return;
        }
        // Returns silently if the views are not yet bound, for example when the timer fires before
        // onCreateView finished.
        if(loadingView == null || leftBtn == null || rightBtn == null || webContainerLayout == null || loadingImageView == null){
            return;
        }
        // Cancelling here stops the timeout from calling this method a second time after a WebView
        // error already did.
        if(timer != null) {
            timer.cancel();
        }
        isLoadingFailed = true;
        webContainerLayout.setVisibility(View.GONE);
        // Swaps the spinner for the error state: error text and image, retry (left) and close
        // (right) buttons become visible and the animation is paused.
        loadingView.setVisibility(View.VISIBLE);

        errorTip.setText("呃~ 网络不给力！");
        errorTip.setVisibility(View.VISIBLE);
        errorImage.setVisibility(View.VISIBLE);
        leftBtn.setVisibility(View.VISIBLE);
        rightBtn.setVisibility(View.VISIBLE);

        loadingImageView.setVisibility(View.GONE);
        loadingImageView.pauseAnimation();
    }

    /**
     * 重新显示loading弹窗
     */
    private void onLoadStart(){
        if(PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12874, new Class[0], Void.TYPE).isSupported){
            return;
        }
        // A null guard for calls made before initLoadingView bound the views.
        if(loadingView == null || leftBtn == null || rightBtn == null || loadingImageView == null){
            return;
        }
        //开始15秒计时器，超时显示加载失败
        TimerTask task = new TimerTask() {
            @Override
            public void run() {
                if(PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12887, new Class[0], Void.TYPE).isSupported){
                    return;
                }
                if(getActivity() != null){
                    getActivity().runOnUiThread(new Runnable(){
                        public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

                        @Override
                        public void run() {
                            if(PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12888, new Class[0], Void.TYPE).isSupported){
                                return;
                            }
                            NBSRunnableInstrumentation.preRunMethod(this);
                            onLoadFailed();
                            NBSRunnableInstrumentation.sufRunMethod(this);
                        }
                    });
                }
            }
        };
        timer = new Timer();
        // 15000 ms: unless closeLoadingDialog or onLoadFailed cancels this timer first, the error
        // state appears 15 seconds after the load starts.
        timer.schedule(task, 15000);

        isLoadingFailed = false;
        // INVISIBLE instead of GONE keeps the container laid out while the page loads behind the
        // overlay.
        webContainerLayout.setVisibility(View.INVISIBLE);
        loadingView.setVisibility(View.VISIBLE);

        leftBtn.setVisibility(View.GONE);
        rightBtn.setVisibility(View.GONE);
        errorTip.setVisibility(View.GONE);
        errorImage.setVisibility(View.GONE);

        loadingImageView.setVisibility(View.VISIBLE);
        loadingImageView.playAnimation();
        // The spinner is sized to 45 dp in both dimensions through its existing layout params.
        loadingImageView.getLayoutParams().width = DisplayUtils.dpToPx(45.0f);
        loadingImageView.getLayoutParams().height = DisplayUtils.dpToPx(45.0f);
    }

    /**
     * Public, so it can be called from outside this class, and called by the page-load delegate
     * when autoCloseLoading is "1"; it cancels the timeout and reveals the page.
     */
    public void closeLoadingDialog(){
        if(PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12877, new Class[0], Void.TYPE).isSupported){
            return;
        }
        if(timer != null) {
            timer.cancel();
        }
        if(webContainerLayout != null && loadingView != null && loadingImageView != null){
            webContainerLayout.setVisibility(View.VISIBLE);
            loadingView.setVisibility(View.GONE);
            loadingImageView.pauseAnimation();
        }
    }

    @Override
    public boolean onBackPressedDispatch() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12878, new Class[0], Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        if(getActivity() == null){
            return false;
        }
        if(isLoadingFailed || "1".equals(allowNativeBack)){
            getActivity().finish();
        }
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if(PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 12869, new Class[]{Bundle.class}, Void.TYPE).isSupported){
            return;
        }

        // The ViewModels are scoped to the host fragment, so the delegates set here are the ones
        // the shared web container reads from that owner; they are registered before
        // super.onCreate runs.
        ViewModelProvider viewModelProvider = new ViewModelProvider(getHostFragment());
        viewModelProvider.get(WebViewClientViewModel.class).setZZWebViewClientDelegate(new WebViewClientDelegate(){
            // Counts loads still in progress, starting at 1 for the initial page. Example: initial
            // load finishes (1 to 0) and the overlay closes; a link then raises it to 1,
            // restarting the loader, and its finish returns it to 0.
            int pendingLoads = 1;

            @Override
            public void onPageFinished(@NonNull WebContainerLayout webContainerLayout, @Nullable String url) {
                if(PatchProxy.proxy(new Object[]{webContainerLayout, url}, this, changeQuickRedirect, false, 12883, new Class[]{WebContainerLayout.class, String.class}, Void.TYPE).isSupported){
                    return;
                }
                super.onPageFinished(webContainerLayout, url);
                // Clamping to 0 keeps extra finish callbacks from driving the count negative, so
                // the next navigation still lands exactly on 1.
                if (--pendingLoads <= 0){
                    pendingLoads = 0;
                    //页面加载完成
                    if("1".equals(autoCloseLoading) && !isLoadingFailed){
                        closeLoadingDialog();
                    }
                }
            }

            @Override
            public void onReceivedError(@NonNull WebContainerLayout webContainerLayout, int errorCode, @Nullable String description, @Nullable String failingUrl) {
                if(PatchProxy.proxy(new Object[]{webContainerLayout, errorCode, description, failingUrl}, this, changeQuickRedirect, false, 12884, new Class[]{WebContainerLayout.class, int.class, String.class, String.class}, Void.TYPE).isSupported){
                    return;
                }
                super.onReceivedError(webContainerLayout, errorCode, description, failingUrl);
                // Only an error for the URL the container is currently showing counts as a load
                // failure; errors for other URLs are ignored.
                if(!webContainerLayout.getUrl().equals(failingUrl)){
                    //非本次加载页面出错，忽略
                    return;
                }
                //加载失败，出现错误页面
                onLoadFailed();
            }

            @Override
            public void onReceivedSslError(@NonNull WebContainerLayout webContainerLayout, @Nullable SslErrorHandler handler, @Nullable SslError error) {
                if(PatchProxy.proxy(new Object[]{webContainerLayout, handler, error}, this, changeQuickRedirect, false, 12885, new Class[]{WebContainerLayout.class, SslErrorHandler.class, SslError.class}, Void.TYPE).isSupported){
                    return;
                }
                super.onReceivedSslError(webContainerLayout, handler, error);
                //证书错误时取消加载
                if (handler != null) {
                    // The load is cancelled instead of proceeding past a certificate error; no
                    // error view is shown from this path, so the 15-second timeout shows it
                    // instead.
                    handler.cancel();
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(@NonNull WebContainerLayout webContainerLayout, @Nullable String url) {
                PatchProxyResult result = PatchProxy.proxy(new Object[]{webContainerLayout, url}, this, changeQuickRedirect, false, 12882, new Class[]{WebContainerLayout.class, String.class}, Boolean.TYPE);
                if(result.isSupported){
                    return (Boolean) result.result;
                }
                // Only the transition from no pending load to one restarts the loading overlay,
                // and only in auto-close mode; nested redirects while a load is pending just raise
                // the count.
                if(++pendingLoads == 1 && "1".equals(autoCloseLoading)){
                    onLoadStart();
                }
                return super.shouldOverrideUrlLoading(webContainerLayout, url);
            }
        });

        viewModelProvider.get(WebViewClientViewModel.class).setZZWebChromeClientDelegate(new ZZWebChromeClientDelegate(){
            @Override
            public void onProgressChanged(@NonNull WebContainerLayout webContainerLayout, int newProgress) {
                if(PatchProxy.proxy(new Object[]{webContainerLayout, newProgress}, this, changeQuickRedirect, false, 12886, new Class[]{WebContainerLayout.class, int.class}, Void.TYPE).isSupported){
                    return;
                }
                super.onProgressChanged(webContainerLayout, newProgress);
                // Hooks the WebView into the monitoring agent's JavaScript monitor on every
                // progress update.
                NBSWebChromeClient.initJSMonitor(webContainerLayout.getWebView(), newProgress);
            }
        });

        super.onCreate(savedInstanceState);

        WebViewRouterViewModel webViewRouterViewModel = viewModelProvider.get(WebViewRouterViewModel.class);

        if(UtilRegistry.getStringUtil().isEmpty(webViewRouterViewModel.getUrl())){
            //非法参数，直接返回
            getActivity().finish();
        }
    }

    @Override
    public void onClick(View v) {
        if(PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 12879, new Class[]{View.class}, Void.TYPE).isSupported){
            return;
        }
        NBSActionInstrumentation.onClickEventEnter(v);
        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
        // Left button is retry: cookies for the original URL are synced when the whitelist accepts
        // it and cleared otherwise, the WebView reloads and the loading state with a fresh timer
        // is shown.
        if(v == leftBtn){
            if(webContainerLayout != null){
                String url = webContainerLayout.getOriginalUrl();
                // A null original URL is treated as an empty string so Uri.parse and the whitelist
                // check still get a value.
                if(url == null){
                    url = "";
                }
                android.net.Uri uri = Uri.parse(url);
                if(WhiteListManager.Companion.getInstance().validateSyncCookie(url, uri).isValid()){
                    LoginInfo.syncCookie(AppHelper.appContext, url);
                } else {
                    LoginInfo.clearCookie(AppHelper.appContext, url);
                }
                if (webContainerLayout.getWebView() != null)
                    webContainerLayout.getWebView().reload();
            }
            onLoadStart();
        } else if (v == rightBtn){
            // Right button is close; it is visible only in the failed state, where isLoadingFailed
            // makes onBackPressedDispatch finish the activity.
            onBackPressedDispatch();
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect, false, 12870, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class);
        if(result.isSupported){
            return (View) result.result;
        }
        NBSFragmentSession.fragmentOnCreateViewBegin(this, container);
        FrameLayout rootView = new FrameLayout(inflater.getContext());
        rootView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // The inherited web view goes in first and the loading layout is added after it, so the
        // overlay is drawn on top.
        rootView.addView(super.onCreateView(inflater, rootView, savedInstanceState));
        // The assignment inside the argument stores the container in the field; the container is
        // passed only to supply layout params, since attachToRoot is false.
        View loadingView = inflater.inflate(R.layout.color_egg_loading_layout, webContainerLayout = getWebContainerLayout(), false);
        rootView.addView(loadingView);

        init(webContainerLayout, loadingView);
        // Every new view starts in the loading state with the 15-second timeout running.
        onLoadStart();
        NBSFragmentSession.fragmentOnCreateViewEnd(this);
        return rootView;
    }

    @Override
    public void onResume() {
        if(PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12868, new Class[0], Void.TYPE).isSupported){
            return;
        }
        NBSFragmentSession.fragmentResumeBegin(this);
        super.onResume();
        // The animation resumes only when the spinner is actually showing, not when the error
        // state is on screen.
        if (loadingView != null && loadingImageView != null && loadingView.getVisibility() == View.VISIBLE && loadingImageView.getVisibility() == View.VISIBLE) {
            loadingImageView.resumeAnimation();
        }
        NBSFragmentSession.fragmentResumeEnd(this);
    }

    @Override
    public void onPause() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12876, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onPause();
        if (loadingImageView != null) {
            loadingImageView.pauseAnimation();
        }
    }

    @Override
    public void onDestroyView() {
        // Cancels a pending timeout so it cannot touch views of a destroyed hierarchy.
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroyView();
    }


    @Override
    public void onStart() {
        if(PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12867, new Class[0], Void.TYPE).isSupported){
            return;
        }
        NBSFragmentSession.fragmentStartBegin(this);
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(this);
    }
}
