/*
 * Wraps a WebView in a FrameLayout that adds a progress bar, a skeleton placeholder and file,
 * camera and geolocation handling. Construction inflates the layout, creates the ZZWebView and
 * installs the internal ZZWebChromeClient and ZZWebViewClient; these pass callbacks on to whatever
 * outer clients the host stores through the two setters. Each load method runs presetWebView
 * first, so the skeleton check, resource preparation, URL recording and query flags are applied
 * before loading. File and camera requests park the WebView's callback in mUploadMessage or
 * uploadMessage until closeFileChooser receives the matching request code. Geolocation answers are
 * kept per origin in AppInfoDao. After destroy the webView field is null, and most public methods
 * check for that.
 */
package com.dortefen.ralsavex.components;

import android.Manifest;
import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.provider.MediaStore;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ConsoleMessage;
import android.webkit.DownloadListener;
import android.webkit.GeolocationPermissions;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import androidx.annotation.RequiresApi;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSWebChromeClient;
import com.networkbench.agent.impl.instrumentation.NBSWebViewClient;
import com.tencent.bugly.crashreport.BuglyLog;
import com.tencent.bugly.crashreport.CrashReport;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.framework.view.TempBaseActivity;
import com.dortefen.ralsavex.log.core.LogManager;
import com.dortefen.ralsavex.utils.ActionLogUtils;
import com.dortefen.ralsavex.utils.ErrorReporter;
import com.dortefen.ralsavex.utils.ResourceUtils;
import com.dortefen.ralsavex.utils.WebViewUtils;
import com.dortefen.ralsavex.utils.dao.AppInfoDao;
import com.dortefen.ralsavex.vo.dialog.BottomSelectItem;
import com.dortefen.ralsavex.webview.ActivityResultDispatcher;
import com.dortefen.ralsavex.webview.DomainWhitelist;
import com.ralsavex.base.abtest.AbTestManager;
import com.ralsavex.base.page.BaseActivity;
import com.ralsavex.base.permission.PermissionManager;
import com.ralsavex.base.permission.PermissionValue;
import com.ralsavex.global.app.runtime.AppRuntime;
import com.ralsavex.module.zzwebresource.WebResourceManager;
import com.ralsavex.module.zzwebresource.ability.skeleton.widget.SkeletonView;
import com.ralsavex.module.zzwebresource.common.a.ResultCallback;
import com.ralsavex.provider.FileProvider;
import com.ralsavex.request.WebRequestHelper;
import com.ralsavex.storagelibrary.dao.AppInfo;
import com.ralsavex.uilib.common.ZZProgressBar;
import com.ralsavex.uilib.common.ZZRelativeLayout;
import com.ralsavex.uilib.dialog.config.DialogConfig;
import com.ralsavex.uilib.dialog.config.DialogItemsConfig;
import com.ralsavex.uilib.dialog.entity.DialogItem;
import com.ralsavex.uilib.dialog.framework.DialogCallback;
import com.ralsavex.uilib.dialog.framework.DialogManager;
import com.ralsavex.uilib.dialog.page.DialogFragmentV2;
import com.ralsavex.uilib.dialog.page.CloseableDialog;
import com.ralsavex.uilib.toast.ToastBuilder;
import com.ralsavex.uilib.toast.ToastStyle;
import com.ralsavex.util.common.AppUtils;

import java.io.File;
import java.util.Map;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;

public class ZZProgressWebView extends FrameLayout {

    /**
     * Tag under which errors caught inside the chrome and view client callbacks are reported.
     */
    public static final String TAG = "Webview_JNI_Error";
    /**
     * Request code for the gallery picker opened through the single-Uri openFileChooser path;
     * closeFileChooser answers it through mUploadMessage on the pre-Lollipop branch.
     */
    private static final int FILECHOOSER_RESULTCODE = 2;
    /**
     * Passed to each PatchProxy.proxy call in this class; whenever the returned result reports
     * isSupported, the method returns at once (with the proxied result where it has one) and skips
     * its body. Each anonymous and nested class declares its own field of this name for the same
     * check.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Request code for the system picker built from FileChooserParams; its result is decoded with
     * FileChooserParams.parseResult.
     */
    public static final int REQUEST_SELECT_FILE = 100;
    /**
     * Photo capture request code; the image is not read from the result intent but from
     * mCameraUri, which openCamera set before launching.
     */
    public static final int REQUEST_CAMERA_TAKE_PHOTO = 4;
    public static final int VIDEO_REQUEST = 3;
    /**
     * Prefix joined with the page origin to build one AppInfoDao key per origin, so each site's
     * geolocation answer is stored separately.
     */
    private static final String KEY_GEOLOCATION_PERMISSIONS_SHOW = "key_geolocation_permissions_show";
    public static final int SELECTED_MAP_LOCATION_REQUEST_CODE = 6;
    /**
     * Video capture request code; the recorded clip's Uri comes from the result intent's data.
     */
    public static final int REQUEST_CAMERA_RECORD_VIDEO = 5;
    private LayoutInflater mInflater;
    private ZZProgressBar progressBar;
    private SkeletonView mSkeletonView;
    /**
     * Stays null if constructing it threw during initView, and is set back to null by destroy,
     * which is why public methods test it before use.
     */
    private ZZWebView webView;
    /**
     * Optional outer client; ZZWebViewClient reads it on each callback and passes the events on,
     * so it can be set before or after loading starts.
     */
    private WebViewClient webViewClient;
    /**
     * Optional outer chrome client, read on each callback by ZZWebChromeClient in the same way.
     */
    private WebChromeClient webChromeClient;
    private ZZRelativeLayout webViewContainer;
    /**
     * Pending single-Uri callback from the openFileChooser variants; it gets one value, possibly
     * null, and is then cleared so it is not answered twice.
     */
    private ValueCallback<Uri> mUploadMessage;
    /**
     * Pending Uri-array callback from onShowFileChooser; the WebView waits until it receives a
     * value, so every path that abandons a chooser passes null and clears it.
     */
    public ValueCallback<Uri[]> uploadMessage;
    private Context mContext;

    /**
     * FileProvider Uri of the file the camera was told to write to; closeFileChooser returns it
     * for a successful photo capture.
     */
    private Uri mCameraUri;
    /**
     * Bottom dialog shown on the single-Uri path, kept so closeFileChooser can close it once a
     * result arrives.
     */
    private CloseableDialog chooseCameraDialogWayBelowL;
    /**
     * Bottom dialog shown on the onShowFileChooser path, kept for the same closing step in
     * closeFileChooser.
     */
    private CloseableDialog chooseCameraDialogWayAboveL;
    /**
     * Static, so the user-agent trace in initView is sent once per process, not once per view.
     */
    private static boolean isFirstInit = true;
    /**
     * Last URL starting with "http" that went through a load method, with its time in the next
     * timestamp fields; other URLs, null included, go to the "Other" pair.
     */
    public static String sLoadUrlHttp;
    public static String sLoadUrlOther;
    public static long sLoadUrlHttpTimestamp;
    public static long sLoadUrlOtherTimestamp;
    /**
     * Set from the A/B value "androidBuglyJsV2" in initView and read in onProgressChanged to
     * decide whether JavaScript crash monitoring is enabled.
     */
    private boolean buglyJsEnable = false;
    /**
     * Wall-clock time taken just before ZZWebView is constructed, returned by
     * getWebViewInitializeStartTime.
     */
    private long webViewInitializeStartTime;
    /**
     * Gate for the progress bar: setProgressShow makes it visible only when both this flag and its
     * argument are true.
     */
    private boolean mProgressBarEnable = true;

    /**
     * Only stores the client; the WebView keeps the internal ZZWebViewClient, which passes its
     * events on to this one.
     */
    public void setWebViewClient(WebViewClient wvc) {
        webViewClient = wvc;
    }

    /**
     * Only stores the client; the internal ZZWebChromeClient stays installed and passes events on
     * to it.
     */
    public void setWebChromeClient(WebChromeClient wcc) {
        webChromeClient = wcc;
    }

    /**
     * Returns the inner WebView, which is null after destroy or when creating it failed.
     */
    public WebView getOrignalWebView() {
        return webView;
    }

    /**
     * Chains to the three-argument constructor, where initView does all the setup.
     */
    public ZZProgressWebView(Context context) {
        this(context, null);
    }

    public ZZProgressWebView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * initView runs after the FrameLayout constructor, so the layout is inflated into an already
     * created parent.
     */
    public ZZProgressWebView(Context context, AttributeSet attrs,
                             int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    private void initView(Context context, AttributeSet attrs) {
        // When the proxy result reports isSupported, initView returns here and none of the views
        // or the WebView are created.
        if (PatchProxy.proxy(new Object[]{context, attrs}, this, changeQuickRedirect, false, 3676, new Class[]{Context.class, AttributeSet.class}, Void.TYPE).isSupported) {
            return;
        }
        mContext = context;

        mInflater = LayoutInflater.from(context);

        // Inflating with this view as root attaches the layout directly, so the progress bar,
        // skeleton and container can be found on this view right away.
        mInflater.inflate(R.layout.aij, this);
        progressBar = (ZZProgressBar) this.findViewById(R.id.e5u);
        mSkeletonView = (SkeletonView) this.findViewById(R.id.cvf);
        webViewContainer = (ZZRelativeLayout) this.findViewById(R.id.e3n);
        // Any Throwable from constructing the WebView is caught, so the host can still create the
        // wrapper; webView then stays null.
        try {
            webViewInitializeStartTime = System.currentTimeMillis();
            webView = new ZZWebView(mContext);
        } catch (Throwable e) {
            ErrorReporter.report("Webview", e);
            // The error dialog is only offered when the context is a TempBaseActivity; with any
            // other context the failure is only reported.
            if (context instanceof TempBaseActivity) {
                AppRuntime.getInstance().runOnUiThread(new Runnable() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void run() {
                        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3710, new Class[0], Void.TYPE).isSupported) {
                            return;
                        }
                        if (mContext != null) {
                            // Two-button dialog whose content asks the user to upgrade the system
                            // WebView and try again; the title and button labels come from string
                            // resources.
                            DialogManager.getInstance().setDialogType("titleContentLeftAndRightTwoBtnType").setParams(new DialogItemsConfig().setTitle(ResourceUtils.getString(R.string.azj)).setContent("打开失败，请升级系统webview后重试").setButtons(new String[]{ResourceUtils.getString(R.string.gl), ResourceUtils.getString(R.string.kw)})).setConfig(new DialogConfig().setGravity(0)).setCallback(new DialogCallback() {
                                public static ChangeQuickRedirect changeQuickRedirect;

                                @Override
                                public void callback(DialogItem item) {
                                    if (PatchProxy.proxy(new Object[]{item}, this, changeQuickRedirect, false, 3711, new Class[]{DialogItem.class}, Void.TYPE).isSupported) {
                                        return;
                                    }
                                    // Positions 1000 and 1001 only finish the activity; 1002 first
                                    // tries to open the store page for the system WebView package
                                    // and then finishes as well.
                                    switch (item.getPosition()) {
                                        case 1000:
                                        case 1001:
                                            ((BaseActivity) mContext).finish();
                                            break;
                                        case 1002:
                                            Uri uri = Uri.parse("market://details?id=com.google.android.webview");
                                            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                                            // NEW_TASK is added so the store page opens in its own
                                            // task.
                                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                            try {
                                                mContext.startActivity(intent);
                                            } catch (ActivityNotFoundException e) {
                                                // If no store app can handle the intent the error is
                                                // reported, and the activity is still finished on
                                                // the next line.
                                                ErrorReporter.report("Webview", e);
                                            }
                                            ((BaseActivity) mContext).finish();
                                            break;
                                    }
                                }
                            }).show(((BaseActivity) mContext).getSupportFragmentManager());
                        }
                    }
                });
            }
            // Leaving here skips all WebView setup, so the container stays empty and webView stays
            // null.
            return;
        }

        // addView gives the WebView default layout params from the container, so getLayoutParams
        // is non-null here and can be resized to fill the container.
        webViewContainer.addView(webView);
        ViewGroup.LayoutParams linearParams = webView.getLayoutParams();
        linearParams.height = LayoutParams.MATCH_PARENT;
        linearParams.width = LayoutParams.MATCH_PARENT;
        webView.setLayoutParams(linearParams);

        // The internal clients are installed once; outer clients are reached through the fields
        // these classes read.
        webView.setWebChromeClient(new ZZWebChromeClient());
        webView.setWebViewClient(new ZZWebViewClient());

        // Downloads are not handled in the view: the URL is given to an ACTION_VIEW intent, and if
        // no activity takes it the exception is only printed.
        webView.setDownloadListener(new DownloadListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype,
                                        long contentLength) {
                if (PatchProxy.proxy(new Object[]{url, userAgent, contentDisposition, mimetype, new Long(contentLength)}, this, changeQuickRedirect, false, 3712, new Class[]{String.class, String.class, String.class, String.class, long.class}, Void.TYPE).isSupported) {
                    return;
                }
                Uri uri = Uri.parse(url);
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                try {
                    mContext.startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        // Marks the shared WebView state as live again; destroy sets it back to released.
        WebViewUtils.webViewReleased = false;
        WebViewUtils.initWebView(webView);
        // On Android O and above, when the A/B value is "1", automatic image loading starts off;
        // onPageStarted for an image URL and onPageFinished switch it back on.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && "1".equals(AbTestManager.getInstance().getValue("androidWebviewImage"))) {
            webView.getSettings().setLoadsImagesAutomatically(false);
        } else {
            webView.getSettings().setLoadsImagesAutomatically(true);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Compatibility mode lets an HTTPS page load some insecure subresources, such as
            // images, instead of blocking all of them.
            webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        // A fixed 100 percent text zoom keeps page text from scaling with the system font size
        // setting.
        webView.getSettings().setTextZoom(100);
        String userAgent = webView.getSettings().getUserAgentString();
        BuglyLog.d("ZZProgressWebView", "UA=" + userAgent);
        LogManager.AppLogger.d("asdf userAgent=%s", userAgent);
        if (isFirstInit) {
            isFirstInit = false;
            ActionLogUtils.trace("ZHUANZHUANM", "userAgent", "ua", userAgent);
        }
        // Only the exact string "1" enables it; a missing or other value leaves it false.
        buglyJsEnable = "1".equals(AbTestManager.getInstance().getValue("androidBuglyJsV2"));
        LogManager.AppLogger.d("asdf buglyJsEnable=" + buglyJsEnable);
    }

    /**
     * 按参数控制图片加载：1 自动加载，2 自动加载但阻止网络图片，0 不自动加载
     */
    public void disableLazyLoadImage(String lazyLoadStr) {
        if (PatchProxy.proxy(new Object[]{lazyLoadStr}, this, changeQuickRedirect, false, 3677, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        // Modes 0 and 2 last only for the current page: onPageFinished turns automatic image
        // loading back on and clears network image blocking. Any other value, null included,
        // changes nothing.
        if ("1".equals(lazyLoadStr)) {
            webView.getSettings().setLoadsImagesAutomatically(true);
            webView.getSettings().setBlockNetworkImage(false);
        } else if ("2".equals(lazyLoadStr)) {
            webView.getSettings().setLoadsImagesAutomatically(true);
            webView.getSettings().setBlockNetworkImage(true);
        } else if ("0".equals(lazyLoadStr)) {
            webView.getSettings().setLoadsImagesAutomatically(false);
        }
    }

    /**
     * Records the URL for crash context first, then applies the flags read from its query string.
     */
    private void loadUrlBefore(String url) {
        if (PatchProxy.proxy(new Object[]{url}, this, changeQuickRedirect, false, 3678, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        catchUrlForBulgy(url);
        checkQueryParams(url);
    }

    /**
     * 扫描参数并处理。
     */
    private void checkQueryParams(String url) {
        if (PatchProxy.proxy(new Object[]{url}, this, changeQuickRedirect, false, 3679, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        try {
            Uri uri = Uri.parse(url);
            // Enabling only allows the bar to appear; it becomes visible on the next
            // onPageStarted.
            enableProgressBar(!"1".equals(uri.getQueryParameter("hiddenProgress")));
        } catch (Exception e) {
            LogManager.AppLogger.error("asdf loadUrl queryParams error", e);
        }
    }

    /**
     * The "http" prefix test also matches "https" URLs; URLs with other schemes, and null, go to
     * the "Other" pair.
     */
    private void catchUrlForBulgy(String url) {
        if (PatchProxy.proxy(new Object[]{url}, this, changeQuickRedirect, false, 3680, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        if (url != null && url.startsWith("http")) {
            sLoadUrlHttp = url;
            sLoadUrlHttpTimestamp = System.currentTimeMillis();
        } else {
            sLoadUrlOther = url;
            sLoadUrlOtherTimestamp = System.currentTimeMillis();
        }
    }

    /**
     * presetWebView runs before the load so the skeleton, resource preparation and progress flag
     * are in place when the first page callbacks arrive.
     */
    public void loadUrl(String url) {
        if (PatchProxy.proxy(new Object[]{url}, this, changeQuickRedirect, false, 3681, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        if (webView != null) {
            presetWebView(url);
            webView.loadUrl(url);
        }
    }

    /**
     * Same preparation as loadUrl, then the ZZWebView method of this name does the load.
     */
    public void loadUrlNoChangeUrl(String url) {
        if (PatchProxy.proxy(new Object[]{url}, this, changeQuickRedirect, false, 3682, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        if (webView != null) {
            presetWebView(url);
            webView.loadUrlNoChangeUrl(url);
        }
    }

    public void loadUrlNoChangeUrl(String url, Map<String, String> additionalHttpHeaders) {
        if (PatchProxy.proxy(new Object[]{url, additionalHttpHeaders}, this, changeQuickRedirect, false, 3683, new Class[]{String.class, Map.class}, Void.TYPE).isSupported) {
            return;
        }
        if (webView != null) {
            presetWebView(url);
            webView.loadUrlNoChangeUrl(url, additionalHttpHeaders);
        }
    }

    /**
     * The base URL stands in for the page URL during preparation, so the skeleton and query flags
     * follow the base URL.
     */
    public void loadDataWithBaseURL(String baseUrl, String data,
                                    String mimeType, String encoding, String historyUrl) {
        if (PatchProxy.proxy(new Object[]{baseUrl, data, mimeType, encoding, historyUrl}, this, changeQuickRedirect, false, 3684, new Class[]{String.class, String.class, String.class, String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        if (webView != null) {
            presetWebView(baseUrl);
            webView.loadDataWithBaseURL(baseUrl, data, mimeType, encoding,
                    historyUrl);
        }
    }

    public void loadUrl(String url, Map<String, String> additionalHttpHeaders) {
        if (PatchProxy.proxy(new Object[]{url, additionalHttpHeaders}, this, changeQuickRedirect, false, 3685, new Class[]{String.class, Map.class}, Void.TYPE).isSupported) {
            return;
        }
        if (webView != null) {
            presetWebView(url);
            webView.loadUrl(url, additionalHttpHeaders);
        }
    }

    /**
     * The order matters for the progress gate. checkSkeleton only posts its work, so loadUrlBefore
     * sets the flag from the query first, and the skeleton result can later override it with
     * enableProgressBar(!isShow).
     */
    private void presetWebView(String url) {
        if (PatchProxy.proxy(new Object[]{url}, this, changeQuickRedirect, false, 3686, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        checkSkeleton(url);
        WebResourceManager.getInstance().prepare(url);
        loadUrlBefore(url);
        WebViewUtils.prepareForUrl(webView, url);
    }

    /**
     * Reload skips presetWebView, so the skeleton, query flags and recorded URL stay as the last
     * load left them.
     */
    public void reload() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3687, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (webView != null) {
            webView.reload();
        }
    }

    /**
     * Hiding always succeeds, but showing needs mProgressBarEnable; for example,
     * setProgressShow(true) with the gate off still sets the bar to GONE.
     */
    private void setProgressShow(boolean isShow) {
        if (PatchProxy.proxy(new Object[]{new Byte(isShow ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 3688, new Class[]{boolean.class}, Void.TYPE).isSupported) {
            return;
        }
        if (progressBar != null) {
            if (isShow && mProgressBarEnable) {
                progressBar.setVisibility(View.VISIBLE);
            } else {
                progressBar.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Turning the gate off also hides a visible bar at once; turning it on does not show the bar.
     */
    public void enableProgressBar(boolean isShow) {
        if (PatchProxy.proxy(new Object[]{new Byte(isShow ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 3689, new Class[]{boolean.class}, Void.TYPE).isSupported) {
            return;
        }
        mProgressBarEnable = isShow;
        if (!isShow) {
            setProgressShow(false);
        }
    }

    /**
     * The check is posted to the skeleton view's message queue, so it runs after the current call
     * returns. A null result counts as false, and the progress bar is disabled exactly when the
     * skeleton is shown, so both never appear together.
     */
    private void checkSkeleton(final String url) {
        if (PatchProxy.proxy(new Object[]{url}, this, changeQuickRedirect, false, 3690, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        mSkeletonView.post(new Runnable() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void run() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3713, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                mSkeletonView.showIfNeeded(url, new ResultCallback<Boolean>() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    public void onResult(Boolean isShow) {
                        if (PatchProxy.proxy(new Object[]{isShow}, this, changeQuickRedirect, false, 3714, new Class[]{Boolean.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        if (isShow == null) {
                            isShow = false;
                        }
                        if (isShow) {
                            ActionLogUtils.trace("mOfflineSkeleton", "showOfflineSkeleton", "url", url);
                        }
                        enableProgressBar(!isShow);
                    }
                });
            }
        });
    }

    /**
     * Builds the choice items from the first accept type only; item 0 opens the system picker
     * built by FileChooserParams and item 1 opens the camera, and the answer goes back through
     * uploadMessage.
     */
    @RequiresApi(api = 21)
    private void showCameraSelectDialogAboveL(final WebChromeClient.FileChooserParams fileChooserParams) {
        if (PatchProxy.proxy(new Object[]{fileChooserParams}, this, changeQuickRedirect, false, 3691, new Class[]{WebChromeClient.FileChooserParams.class}, Void.TYPE).isSupported) {
            return;
        }
        final BottomSelectItem[] bottomSelectItems = getBottomSelectItems(fileChooserParams.getAcceptTypes()[0]);

        chooseCameraDialogWayAboveL = DialogManager.getInstance().setDialogType("BottomSelectedDialog").setConfig(new DialogConfig().setGravity(1).setCancelable(true))
                .setParams(new DialogItemsConfig().setItems(bottomSelectItems)).setCallback(new DialogCallback() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void callback(DialogItem item) {
                        if (PatchProxy.proxy(new Object[]{item}, this, changeQuickRedirect, false, 3716, new Class[]{DialogItem.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        // The base callback is called before handling the chosen position.
                        super.callback(item);
                        switch (item.position) {
                            case 0:
                                Intent intent = fileChooserParams.createIntent();
                                if (intent != null) {
                                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                }
                                try {
                                    ((TempBaseActivity) mContext).startActivityForResult(intent, REQUEST_SELECT_FILE);
                                } catch (ActivityNotFoundException e) {
                                    // If the picker cannot be launched, the pending callback
                                    // receives null so the page's file input is released, and the
                                    // user sees a toast saying the file chooser failed to open.
                                    if (uploadMessage != null) {
                                        uploadMessage.onReceiveValue(null);
                                    }
                                    uploadMessage = null;
                                    ToastBuilder.make(mContext, "打开文件选择器失败", ToastStyle.FAIL).show();
                                }
                                break;
                            case 1:
                                // A false return means the camera could not be started, so the
                                // callback is answered with null here; while the permission
                                // request is pending it returns true and the callback stays open.
                                if (!openCameraTakePhotoOrRecordVideo(fileChooserParams.getAcceptTypes()[0]) && uploadMessage != null) {
                                    uploadMessage.onReceiveValue(null);
                                    uploadMessage = null;
                                }
                                break;

                        }
                    }
                }).show(((BaseActivity) mContext).getSupportFragmentManager());
        // A close listener can only be attached to a DialogFragmentV2; closing the dialog answers
        // a still pending callback with null.
        if (chooseCameraDialogWayAboveL instanceof DialogFragmentV2) {
            ((DialogFragmentV2) chooseCameraDialogWayAboveL).setCloseListener(new DialogFragmentV2.CloseListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void close() {
                    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3717, new Class[0], Void.TYPE).isSupported) {
                        return;
                    }
                    if (uploadMessage != null) {
                        uploadMessage.onReceiveValue(null);
                        uploadMessage = null;
                    }

                }
            });
        }

    }

    /**
     * Single-Uri version of the choice dialog; its answers go through mUploadMessage, and the
     * dialog is only shown when getBottomSelectItems gives a non-empty array.
     */
    private void showCameraSelectDialogBelowL(final String acceptType) {
        if (PatchProxy.proxy(new Object[]{acceptType}, this, changeQuickRedirect, false, 3692, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        final BottomSelectItem[] bottomSelectItems = getBottomSelectItems(acceptType);

        if (!AppUtils.getArrayUtil().isEmpty(bottomSelectItems)) {
            chooseCameraDialogWayBelowL = DialogManager.getInstance().setDialogType("BottomSelectedDialog").setConfig(new DialogConfig().setGravity(1).setCancelable(true))
                    .setParams(new DialogItemsConfig().setItems(bottomSelectItems)).setCallback(new DialogCallback() {
                        public static ChangeQuickRedirect changeQuickRedirect;

                        @Override
                        public void callback(DialogItem item) {
                            if (PatchProxy.proxy(new Object[]{item}, this, changeQuickRedirect, false, 3718, new Class[]{DialogItem.class}, Void.TYPE).isSupported) {
                                return;
                            }
                            // Position 0 opens a GET_CONTENT chooser limited to images or videos
                            // according to the accept type; position 1 opens the camera, ignoring
                            // whether it started.
                            switch (item.position) {
                                case 0:
                                    Intent i = new Intent(Intent.ACTION_GET_CONTENT);
                                    i.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                    i.addCategory(Intent.CATEGORY_OPENABLE);
                                    if (acceptType.contains("image")) {
                                        i.setType("image/*");
                                    } else if (acceptType.contains("video")) {
                                        i.setType("video/*");
                                    }
                                    try {
                                        ((TempBaseActivity) mContext).startActivityForResult(
                                                Intent.createChooser(i, "File Browser"), FILECHOOSER_RESULTCODE);
                                    } catch (Exception e) {
                                        ErrorReporter.report("ZZProgressWebView", e);
                                    }
                                    break;
                                case 1:
                                    openCameraTakePhotoOrRecordVideo(acceptType);
                                    break;
                            }
                        }
                    }).show(((BaseActivity) mContext).getSupportFragmentManager());
            if (chooseCameraDialogWayBelowL instanceof DialogFragmentV2) {
                ((DialogFragmentV2) chooseCameraDialogWayBelowL).setCloseListener(new DialogFragmentV2.CloseListener() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void close() {
                        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3719, new Class[0], Void.TYPE).isSupported) {
                            return;
                        }
                        if (mUploadMessage != null) {
                            mUploadMessage.onReceiveValue(null);
                            mUploadMessage = null;
                        }

                    }
                });
            }
        }

    }

    /**
     * Passes an activity result to whichever pending callback matches the request code. On
     * Lollipop and above uploadMessage is used, below it mUploadMessage. For example, code 4 with
     * RESULT_OK and mCameraUri set delivers a one-element array holding mCameraUri, while a cancel
     * delivers null; the callback is cleared in both cases.
     */
    public void closeFileChooser(int requestCode, int resultCode, Intent data) {
        if (PatchProxy.proxy(new Object[]{new Integer(requestCode), new Integer(resultCode), data}, this, changeQuickRedirect, false, 3693, new Class[]{int.class, int.class, Intent.class}, Void.TYPE).isSupported) {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            if (requestCode == REQUEST_SELECT_FILE) {

                // With no pending callback the method returns here, before the dialog closing at
                // the end.
                if (null == uploadMessage) return;
                // The read grant is added to the result intent before it is parsed into Uris.
                if (data != null) {
                    data.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                }
                try {
                    // parseResult turns a cancelled or empty result into null. A Throwable from it
                    // is reported, and the callback is still cleared below.
                    uploadMessage.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(resultCode, data));
                } catch (Throwable e) {
                    ErrorReporter.report("ZZProgressWebView", e);
                }
                uploadMessage = null;
            } else if (requestCode == REQUEST_CAMERA_RECORD_VIDEO) {
                if (null == uploadMessage) return;
                // A non-OK result or a missing intent gives null, which is delivered to the page
                // as a cancelled choice.
                Uri result = data == null || resultCode != Activity.RESULT_OK ? null : data.getData();
                if (result == null) {
                    uploadMessage.onReceiveValue(null);
                } else {
                    uploadMessage.onReceiveValue(new Uri[]{result});
                }
                uploadMessage = null;
            } else if (requestCode == REQUEST_CAMERA_TAKE_PHOTO) {
                if (null == uploadMessage) return;
                if (mCameraUri != null && resultCode == Activity.RESULT_OK) {
                    uploadMessage.onReceiveValue(new Uri[]{mCameraUri});
                } else {
                    uploadMessage.onReceiveValue(null);
                }
                uploadMessage = null;
            }
        } else {
            // Gallery and video results both take the Uri from the intent data; photo results use
            // mCameraUri instead, since the camera wrote to that file.
            if (requestCode == FILECHOOSER_RESULTCODE || requestCode == REQUEST_CAMERA_RECORD_VIDEO) {
                if (null == mUploadMessage) return;
                Uri result = data == null || resultCode != Activity.RESULT_OK ? null : data.getData();
                mUploadMessage.onReceiveValue(result);
                mUploadMessage = null;
            } else if (requestCode == REQUEST_CAMERA_TAKE_PHOTO) {
                if (null == mUploadMessage) return;
                mUploadMessage.onReceiveValue(resultCode != Activity.RESULT_OK ? null : mCameraUri);
                mUploadMessage = null;
            }
        }
        // Once the result is delivered, any choice dialog still attached is closed; isAdded keeps
        // close from running on a dialog that is already gone.
        if (chooseCameraDialogWayAboveL instanceof DialogFragmentV2 && ((DialogFragmentV2) chooseCameraDialogWayAboveL).isAdded()) {
            chooseCameraDialogWayAboveL.close();
        }
        if (chooseCameraDialogWayBelowL instanceof DialogFragmentV2 && ((DialogFragmentV2) chooseCameraDialogWayBelowL).isAdded()) {
            chooseCameraDialogWayBelowL.close();
        }
    }

    /**
     * Returns null after destroy or when the WebView could not be created, so callers must check
     * the result.
     */
    public WebSettings getSettings() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3694, new Class[0], WebSettings.class);
        if (result.isSupported) {
            return (WebSettings) result.result;
        }
        if (null != webView) {
            return webView.getSettings();
        } else {
            return null;
        }
    }

    /**
     * Passes the host's pause to the inner WebView; after destroy this does nothing.
     */
    public void onPause() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3695, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (null != webView) {
            webView.onPause();
        }
    }

    public void onResume() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3696, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (null != webView) {
            webView.onResume();
        }
    }

    /**
     * Called on page finish and when progress reaches 100, as well as by the host.
     */
    public void hideSkeleton() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3697, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (mSkeletonView != null) {
            mSkeletonView.hide();
        }
    }

    /**
     * Stops loading and switches to a blank page before pausing and destroying, so the old page is
     * unloaded first. Afterwards webView is null and the other methods skip their WebView work.
     */
    public void destroy() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3698, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (null != webView) {
            String url = webView.getUrl();
            webView.stopLoading();
            webView.loadUrl("about:blank");
            webView.onPause();
            webView.destroyDrawingCache();
            // For one URL prefix on API level 22 devices of one brand, the destroy call is
            // skipped; the reference is still cleared below.
            if (url != null && url.startsWith("https://m.shop.example/mobile/customerservice") && android.os.Build.VERSION.SDK_INT == 22 && android.os.Build.BRAND.equalsIgnoreCase("vivo")) {
            } else {
                webView.destroy();
            }
            webView = null;
        }
        // The progress bar is removed from its parent and dropped; setProgressShow and
        // onProgressChanged check for null afterwards.
        if (progressBar != null) {
            ((ViewGroup) progressBar.getParent()).removeView(progressBar);
            progressBar = null;
        }
        WebViewUtils.webViewReleased = true;
    }

    private void filtreImgUrl(String url) {
        if (PatchProxy.proxy(new Object[]{url}, this, changeQuickRedirect, false, 3699, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        if (AppUtils.getStringUtil().isEmpty(url, false)) {
            return;
        }
        if (url.contains(".jpg") || url.contains(".png")) {
            if (webView != null && !webView.getSettings().getLoadsImagesAutomatically()) {
                webView.getSettings().setLoadsImagesAutomatically(true);
            }
        }
    }

    /**
     * Chrome client installed on the inner WebView. Where an outer chrome client is set, it gets
     * the event; base-class calls are wrapped so a Throwable is reported rather than thrown.
     */
    public class ZZWebChromeClient extends WebChromeClient {
        public static ChangeQuickRedirect changeQuickRedirect;

        /**
         * The outer client's loading view is used when one is set, else the default.
         */
        @Override
        public View getVideoLoadingProgressView() {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3722, new Class[0], View.class);
            if (result.isSupported) {
                return (View) result.result;
            }
            if (webChromeClient != null) {
                return webChromeClient.getVideoLoadingProgressView();
            }
            return super.getVideoLoadingProgressView();
        }

        /**
         * Both the outer client and the base class receive the custom view, in that order.
         */
        @Override
        public void onShowCustomView(View view, CustomViewCallback callback) {
            if (PatchProxy.proxy(new Object[]{view, callback}, this, changeQuickRedirect, false, 3723, new Class[]{View.class, CustomViewCallback.class}, Void.TYPE).isSupported) {
                return;
            }
            if (webChromeClient != null) {
                webChromeClient.onShowCustomView(view, callback);
            }
            super.onShowCustomView(view, callback);
        }

        @Override
        public void onHideCustomView() {
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3724, new Class[0], Void.TYPE).isSupported) {
                return;
            }
            if (webChromeClient != null) {
                webChromeClient.onHideCustomView();
            }
            super.onHideCustomView();
        }

        /**
         * On each progress step this may enable JavaScript crash monitoring for pages under one
         * HTTPS host prefix, starts the JS monitor, moves the progress bar and hides it at 100,
         * and then passes the event on. Hiding the skeleton sits outside the try, so it happens at
         * 100 even if an earlier step threw.
         */
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            if (PatchProxy.proxy(new Object[]{view, new Integer(newProgress)}, this, changeQuickRedirect, false, 3725, new Class[]{WebView.class, int.class}, Void.TYPE).isSupported) {
                return;
            }
            if (buglyJsEnable && view != null && view.getUrl() != null && view.getUrl().startsWith("https://m.shop.example")) {
                LogManager.AppLogger.d("asdf buglyJsEnable onProgress=true, url=%s", view.getUrl());
                CrashReport.setJavascriptMonitor(view, true);
            } else {
                LogManager.AppLogger.d("asdf buglyJsEnable onProgress=false");
            }
            // Called on every step with the current progress value.
            NBSWebChromeClient.initJSMonitor(view, newProgress);
            try {
                super.onProgressChanged(view, newProgress);
                if (progressBar != null) {
                    progressBar.setProgress(newProgress);
                    // The bar is hidden at 100 without going through the gate, since
                    // setProgressShow(false) hides it in any case.
                    if (newProgress >= 100) {
                        setProgressShow(false);
                    }
                }
                if (webChromeClient != null) {
                    webChromeClient.onProgressChanged(view, newProgress);
                }
            } catch (Throwable e) {
                ErrorReporter.report(TAG, e);
            }
            if (newProgress >= 100) {
                hideSkeleton();
            }
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            if (PatchProxy.proxy(new Object[]{view, title}, this, changeQuickRedirect, false, 3726, new Class[]{WebView.class, String.class}, Void.TYPE).isSupported) {
                return;
            }
            // Only the base behaviour runs; the outer chrome client does not get title events
            // through this class.
            try {
                super.onReceivedTitle(view, title);
            } catch (Throwable e) {
                ErrorReporter.report(TAG, e);
            }
        }

        @Override
        public void onReceivedIcon(WebView view, Bitmap icon) {
            if (PatchProxy.proxy(new Object[]{view, icon}, this, changeQuickRedirect, false, 3727, new Class[]{WebView.class, Bitmap.class}, Void.TYPE).isSupported) {
                return;
            }
            // Icon events stay in the base class; any Throwable is reported instead of propagating
            // to the WebView.
            try {
                super.onReceivedIcon(view, icon);
            } catch (Throwable e) {
                ErrorReporter.report(TAG, e);
            }
        }

        @Override
        public void onReceivedTouchIconUrl(WebView view, String url,
                                           boolean precomposed) {
            if (PatchProxy.proxy(new Object[]{view, url, new Byte(precomposed ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 3728, new Class[]{WebView.class, String.class, boolean.class}, Void.TYPE).isSupported) {
                return;
            }
            // Touch icon events are likewise handled only by the base class, inside the same error
            // guard.
            try {
                super.onReceivedTouchIconUrl(view, url, precomposed);
            } catch (Throwable e) {
                ErrorReporter.report(TAG, e);
            }
        }

        /**
         * The outer client's result decides whether the console message counts as handled; if it
         * throws, the base-class result is returned.
         */
        @Override
        public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
            boolean onConsoleMessage;
            PatchProxyResult result = PatchProxy.proxy(new Object[]{consoleMessage}, this, changeQuickRedirect, false, 3729, new Class[]{ConsoleMessage.class}, Boolean.TYPE);
            if (result.isSupported) {
                return (Boolean) result.result;
            }
            try {
                if (webChromeClient != null) {
                    onConsoleMessage = webChromeClient.onConsoleMessage(consoleMessage);
                } else {
                    onConsoleMessage = super.onConsoleMessage(consoleMessage);
                }
                return onConsoleMessage;
            } catch (Throwable e) {
                ErrorReporter.report(TAG, e);
                return super.onConsoleMessage(consoleMessage);
            }

        }

        /**
         * The stored answer for the origin is read on an IO thread. "allow" grants access without
         * asking; otherwise a dialog asks on the main thread. Denial (position 1001) is not
         * stored, so the user is asked again next time; granting (1002) is stored. The final false
         * argument of invoke means WebView does not retain the answer itself.
         */
        @Override
        public void onGeolocationPermissionsShowPrompt(final String origin, final GeolocationPermissions.Callback callback) {
            if (PatchProxy.proxy(new Object[]{origin, callback}, this, changeQuickRedirect, false, 3730, new Class[]{String.class, GeolocationPermissions.Callback.class}, Void.TYPE).isSupported) {
                return;
            }
            try {
                Observable.just(origin)
                        .observeOn(rx.schedulers.Schedulers.io())
                        .map(new Func1<String, Boolean>() {
                            public static ChangeQuickRedirect changeQuickRedirect;

                            @Override
                            public Boolean call(String s) {
                                PatchProxyResult result = PatchProxy.proxy(new Object[]{s}, this, changeQuickRedirect, false, 3742, new Class[]{String.class}, Boolean.class);
                                if (result.isSupported) {
                                    return (Boolean) result.result;
                                }
                                AppInfo appInfo = AppInfoDao.getInstance().queryUnique(KEY_GEOLOCATION_PERMISSIONS_SHOW + origin);
                                // A missing record, or one whose key differs from the requested
                                // key, counts as not yet granted.
                                if (appInfo == null || !(KEY_GEOLOCATION_PERMISSIONS_SHOW + origin).equals(appInfo.getKey())) { // 未授权
                                    return false;
                                } else {
                                    return "allow".equals(appInfo.getValue()); // true为授权，false为拒绝
                                }
                            }
                        })
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Action1<Boolean>() {
                            public static ChangeQuickRedirect changeQuickRedirect;

                            @Override
                            public void call(Boolean allow) {
                                if (PatchProxy.proxy(new Object[]{allow}, this, changeQuickRedirect, false, 3735, new Class[]{Boolean.class}, Void.TYPE).isSupported) {
                                    return;
                                }
                                // Reached only for a stored "allow", so the grant passes the true
                                // value straight through.
                                if (allow) {
                                    callback.invoke(origin, allow, false);
                                } else {
                                    // The dialog is titled geolocation authorization, asks whether
                                    // the origin may access the current location, and offers Deny
                                    // and Allow buttons.
                                    DialogManager.getInstance().setDialogType("titleContentLeftAndRightTwoBtnType")
                                            .setParams(new DialogItemsConfig().setTitle("地理位置授权").setContent("允许" + origin + "访问您当前的地理位置信息？").setButtons(new String[]{"拒绝", "允许"}))
                                            .setConfig(new DialogConfig().setCancelable(false).setBackCancelable(true).setGravity(0))
                                            .setCallback(new DialogCallback() {
                                                public static ChangeQuickRedirect changeQuickRedirect;

                                                @Override
                                                public void callback(DialogItem item) {
                                                    if (PatchProxy.proxy(new Object[]{item}, this, changeQuickRedirect, false, 3737, new Class[]{DialogItem.class}, Void.TYPE).isSupported) {
                                                        return;
                                                    }
                                                    switch (item.getPosition()) {
                                                        case 1001:
                                                            callback.invoke(origin, false, false);
                                                            break;
                                                        case 1002:
                                                            callback.invoke(origin, true, false);
                                                            // The grant is saved on an IO thread; nothing is
                                                            // observed from the save and the prompt result is
                                                            // not waited on.
                                                            Observable.create(new Observable.OnSubscribe<Object>() {
                                                                public static ChangeQuickRedirect changeQuickRedirect;

                                                                @Override
                                                                public void call(Subscriber<? super Object> subscriber) {
                                                                    if (PatchProxy.proxy(new Object[]{subscriber}, this, changeQuickRedirect, false, 3738, new Class[]{Subscriber.class}, Void.TYPE).isSupported) {
                                                                        return;
                                                                    }
                                                                    AppInfoDao.getInstance().insertOrReplace(new AppInfo(KEY_GEOLOCATION_PERMISSIONS_SHOW + origin, "allow"));
                                                                }
                                                            }).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe();
                                                            break;
                                                    }
                                                }
                                            })
                                            .show(((BaseActivity) mContext).getSupportFragmentManager());
                                }
                            }
                        }, new Action1<Throwable>() {
                            public static ChangeQuickRedirect changeQuickRedirect;

                            @Override
                            public void call(Throwable throwable) {
                                if (PatchProxy.proxy(new Object[]{throwable}, this, changeQuickRedirect, false, 3740, new Class[]{Throwable.class}, Void.TYPE).isSupported) {
                                    return;
                                }
                                // A failed lookup is only logged.
                                LogManager.AppLogger.w(throwable.getMessage());
                            }
                        });
            } catch (Throwable e) {
                ErrorReporter.report(TAG, e);
            }
        }

        /**
         * Not an override: this and the next two signatures match the chooser methods that older
         * WebView versions call by name. A handler in ActivityResultDispatcher gets the first
         * chance; otherwise the callback is stored, and a URL missing from DomainWhitelist goes
         * straight to the camera while a listed one gets the choice dialog.
         */
        @SuppressWarnings("unused")
        public void openFileChooser(ValueCallback callback,
                                    String acceptType) {
            if (PatchProxy.proxy(new Object[]{callback, acceptType}, this, changeQuickRedirect, false, 3731, new Class[]{ValueCallback.class, String.class}, Void.TYPE).isSupported) {
                return;
            }
            try {
                // The trace records which of the four chooser entry points ran, tagged a to d.
                ActionLogUtils.traceWithParams("ZHUANZHUANM", "openFileChooser", "type", "a", "url", webView.getUrl());
                if (ActivityResultDispatcher.getInstance().handleOpenFileChooser(webView, callback, acceptType, (Activity) mContext)) {
                    return;
                }
                mUploadMessage = callback;
                if (!DomainWhitelist.getInstance().contains(webView.getUrl())) {
                    openCameraTakePhotoOrRecordVideo(acceptType);
                } else {
                    showCameraSelectDialogBelowL(acceptType);
                }
            } catch (Throwable e) {
                ErrorReporter.report(TAG, e);
            }
        }

        /**
         * Same flow as the two-argument variant; the capture argument is not used.
         */
        public void openFileChooser(ValueCallback<Uri> callback,
                                    String acceptType, String capture) {
            if (PatchProxy.proxy(new Object[]{callback, acceptType, capture}, this, changeQuickRedirect, false, 3732, new Class[]{ValueCallback.class, String.class, String.class}, Void.TYPE).isSupported) {
                return;
            }
            try {
                ActionLogUtils.traceWithParams("ZHUANZHUANM", "openFileChooser", "type", "b", "url", webView.getUrl());
                if (ActivityResultDispatcher.getInstance().handleOpenFileChooser(webView, callback, acceptType, (Activity) mContext)) {
                    return;
                }
                mUploadMessage = callback;
                if (!DomainWhitelist.getInstance().contains(webView.getUrl())) {
                    openCameraTakePhotoOrRecordVideo(acceptType);
                } else {
                    showCameraSelectDialogBelowL(acceptType);
                }
            } catch (Throwable e) {
                ErrorReporter.report(TAG, e);
            }
        }

        /**
         * Oldest variant: no accept type is given, so it opens an image-only gallery chooser with
         * no dispatcher or whitelist step.
         */
        public void openFileChooser(ValueCallback<Uri> callback) {
            if (PatchProxy.proxy(new Object[]{callback}, this, changeQuickRedirect, false, 3733, new Class[]{ValueCallback.class}, Void.TYPE).isSupported) {
                return;
            }
            try {
                ActionLogUtils.traceWithParams("ZHUANZHUANM", "openFileChooser", "type", "c", "url", webView.getUrl());
                mUploadMessage = callback;
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent.addCategory(Intent.CATEGORY_OPENABLE);
                intent.setType("image/*");
                ((TempBaseActivity) mContext).startActivityForResult(Intent.createChooser(intent, "File Chooser"),
                        FILECHOOSER_RESULTCODE);
            } catch (Throwable e) {
                ErrorReporter.report(TAG, e);
            }

        }

        /**
         * Entry point on Lollipop and above. Returning true means this class will answer
         * filePathCallback later; each path that returns false first clears uploadMessage so the
         * callback is not used again. Not-whitelisted pages need an accept type and go straight to
         * the camera; whitelisted pages get the choice dialog, or the system picker when no accept
         * types are given.
         */
        @Override
        @TargetApi(Build.VERSION_CODES.LOLLIPOP)
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback,
                                         final WebChromeClient.FileChooserParams fileChooserParams) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{webView, filePathCallback, fileChooserParams}, this, changeQuickRedirect, false, 3734, new Class[]{WebView.class, ValueCallback.class, WebChromeClient.FileChooserParams.class}, Boolean.TYPE);
            if (result.isSupported) {
                return (Boolean) result.result;
            }
            try {
                // The outer class's webView is used here because the parameter named webView hides
                // that field.
                ActionLogUtils.traceWithParams("ZHUANZHUANM", "openFileChooser", "type", "d", "url", ZZProgressWebView.this.webView.getUrl());
                if (ActivityResultDispatcher.getInstance().handleShowFileChooser(webView, filePathCallback, (Activity) mContext)) {
                    return true;
                }
                // A chooser still waiting is answered with null before being replaced, because
                // each callback must get a value and only one is kept.
                if (uploadMessage != null) {
                    uploadMessage.onReceiveValue(null);
                    uploadMessage = null;
                }
                uploadMessage = filePathCallback;
                if (!DomainWhitelist.getInstance().contains(webView.getUrl())) {
                    if (fileChooserParams == null || AppUtils.getArrayUtil().isEmpty(fileChooserParams.getAcceptTypes())) {
                        uploadMessage = null;
                        return false;
                    }
                    // The first accept type picks photo or video capture; if openCamera cannot
                    // start an activity, false is returned and the callback is dropped.
                    if (!openCameraTakePhotoOrRecordVideo(fileChooserParams.getAcceptTypes()[0])) {
                        uploadMessage = null;
                        return false;
                    }
                } else {
                    if (fileChooserParams == null || fileChooserParams.getAcceptTypes() == null || fileChooserParams.getAcceptTypes().length <= 0) {
                        Intent intent = fileChooserParams.createIntent();
                        if (intent != null) {
                            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        }
                        try {
                            ((TempBaseActivity) mContext).startActivityForResult(intent, REQUEST_SELECT_FILE);
                        } catch (ActivityNotFoundException e) {
                            uploadMessage = null;
                            ToastBuilder.make(mContext, "打开文件选择器失败", ToastStyle.FAIL).show();
                            return false;
                        }
                    } else {
                        // With accept types present the user chooses between picking a file and
                        // using the camera.
                        showCameraSelectDialogAboveL(fileChooserParams);
                    }

                }
                return true;
            } catch (Throwable e) {
                ErrorReporter.report(TAG, e);
                // The field is only cleared if it still holds this call's callback, so a newer one
                // set elsewhere is kept.
                if (uploadMessage == filePathCallback) {
                    uploadMessage = null;
                }
                return false;
            }
        }

    }

    /**
     * View client installed on the inner WebView. It extends the monitoring library's client so
     * page events are instrumented, and passes most events on to the outer client.
     */
    @NBSInstrumented
    public class ZZWebViewClient extends NBSWebViewClient {
        public static ChangeQuickRedirect changeQuickRedirect;

        /* (non-Javadoc)
         * @see android.webkit.WebViewClient#shouldOverrideUrlLoading(android.webkit.WebView, java.lang.String)
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{view, url}, this, changeQuickRedirect, false, 3744, new Class[]{WebView.class, String.class}, Boolean.TYPE);
            if (result.isSupported) {
                return (Boolean) result.result;
            }
            try {
                LogManager.AppLogger.v("webLog should override url:" + url);
                if (webViewClient != null) {
                    return webViewClient.shouldOverrideUrlLoading(view, url);
                }
            } catch (Throwable e) {
                ErrorReporter.report(TAG, e);
            }
            return true;
        }

        /* (non-Javadoc)
         * @see android.webkit.WebViewClient#onReceivedSslError(android.webkit.WebView, android.webkit.SslErrorHandler, android.net.http.SslError)
         */
        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler,
                                       SslError error) {
            if (PatchProxy.proxy(new Object[]{view, handler, error}, this, changeQuickRedirect, false, 3745, new Class[]{WebView.class, SslErrorHandler.class, SslError.class}, Void.TYPE).isSupported) {
                return;
            }
            try {
                if (webViewClient != null) {
                    webViewClient.onReceivedSslError(view, handler, error);
                }
            } catch (Throwable e) {
                ErrorReporter.report(TAG, e);
            }
        }

        @Override
        @SuppressLint("NewApi")
        public WebResourceResponse shouldInterceptRequest(final WebView view, final WebResourceRequest request) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{view, request}, this, changeQuickRedirect, false, 3746, new Class[]{WebView.class, WebResourceRequest.class}, WebResourceResponse.class);
            if (result.isSupported) {
                return (WebResourceResponse) result.result;
            }
            try {
                WebRequestHelper.trackRequest(request);
                return WebResourceManager.getInstance().getInterceptor().shouldInterceptRequest(view, request);
            } catch (Throwable e) {
                ErrorReporter.report(TAG, e);
                return null;
            }
        }

        @Override
        public WebResourceResponse shouldInterceptRequest(final WebView view, final String url) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{view, url}, this, changeQuickRedirect, false, 3747, new Class[]{WebView.class, String.class}, WebResourceResponse.class);
            if (result.isSupported) {
                return (WebResourceResponse) result.result;
            }
            try {
                return WebResourceManager.getInstance().getInterceptor().shouldInterceptRequest(view, url);
            } catch (Throwable e) {
                ErrorReporter.report(TAG, e);
                return null;
            }
        }

        /**
         * Starts the progress bar through the gate, so a load with hiddenProgress=1 or a shown
         * skeleton keeps it hidden. The base call sits outside the try so the monitoring
         * superclass sees the event even if an earlier step threw.
         */
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            if (PatchProxy.proxy(new Object[]{view, url, favicon}, this, changeQuickRedirect, false, 3748, new Class[]{WebView.class, String.class, Bitmap.class}, Void.TYPE).isSupported) {
                return;
            }
            try {
                LogManager.AppLogger.v("webLog on page started:" + url);
                filtreImgUrl(url);
                setProgressShow(true);
                if (webViewClient != null) {
                    webViewClient.onPageStarted(view, url, favicon);
                }
            } catch (Throwable e) {
                ErrorReporter.report(TAG, e);
            }
            super.onPageStarted(view, url, favicon);
        }

        /**
         * Ends the page-level state: the skeleton and progress bar are hidden, and both image
         * settings set by lazy loading are reset before the outer client hears of the finish.
         */
        @Override
        public void onPageFinished(WebView view, String url) {
            if (PatchProxy.proxy(new Object[]{view, url}, this, changeQuickRedirect, false, 3749, new Class[]{WebView.class, String.class}, Void.TYPE).isSupported) {
                return;
            }
            try {
                LogManager.AppLogger.v("webLog on page finished:" + url);
                hideSkeleton();
                setProgressShow(false);
                if (webView != null && !webView.getSettings().getLoadsImagesAutomatically()) {
                    webView.getSettings().setLoadsImagesAutomatically(true);
                }
                if (webView != null && webView.getSettings().getBlockNetworkImage()) {
                    webView.getSettings().setBlockNetworkImage(false);
                }
                if (webViewClient != null) {
                    webViewClient.onPageFinished(view, url);
                }
                ZZWebView currentWebView = webView;
            } catch (Throwable e) {
                ErrorReporter.report(TAG, e);
            }
            super.onPageFinished(view, url);
        }

        /**
         * Error details go only to the outer client; the base class is not called here.
         */
        @Override
        public void onReceivedError(WebView view, int errorCode,
                                    String description, String failingUrl) {
            if (PatchProxy.proxy(new Object[]{view, new Integer(errorCode), description, failingUrl}, this, changeQuickRedirect, false, 3750, new Class[]{WebView.class, Integer.TYPE, String.class, String.class}, Void.TYPE).isSupported) {
                return;
            }
            try {
                if (webViewClient != null) {
                    webViewClient.onReceivedError(view, errorCode, description, failingUrl);
                }
            } catch (Throwable e) {
                ErrorReporter.report(TAG, e);
            }
        }

    }

    private boolean isDirectOpenCamera() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3700, new Class[0], Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        return !AbTestManager.getInstance().isValue("userselectchooseimageorvideoway", "1");
    }

    /**
     * Returns false for an empty type. When the camera and storage permissions are already granted
     * it returns openCamera's result. When a request is pending it returns true, and the callbacks
     * decide later: doNext opens the camera, onCancel answers both pending callbacks with null.
     */
    private boolean openCameraTakePhotoOrRecordVideo(final String acceptType) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{acceptType}, this, changeQuickRedirect, false, 3701, new Class[]{String.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        if (AppUtils.getStringUtil().isEmpty(acceptType, false)) {
            return false;
        }
        if (PermissionManager.getInstance().checkPermissions((TempBaseActivity) mContext, new PermissionManager.PermissionCallback() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void doNext() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3720, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                openCamera(acceptType);
            }

            @Override
            public void onCancel() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3721, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                if (uploadMessage != null) {
                    uploadMessage.onReceiveValue(null);
                    uploadMessage = null;
                }
                if (mUploadMessage != null) {
                    mUploadMessage.onReceiveValue(null);
                    mUploadMessage = null;
                }
            }

        }, false, new PermissionValue(Manifest.permission.CAMERA, true), new PermissionValue(Manifest.permission.WRITE_EXTERNAL_STORAGE, true))) {
            return openCamera(acceptType);
        }
        //授权请求中，返回true，处理uploadMessage=null工作
        return true;
    }

    private boolean openCamera(String acceptType) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{acceptType}, this, changeQuickRedirect, false, 3702, new Class[]{String.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        if (acceptType.contains("image")) {
            File imageFile = new File(ResourceUtils.getPhotoDir(), System.currentTimeMillis() + ".jpg");
            Intent intent = new Intent();
            // The write grant lets the camera app write into the provider Uri passed as output.
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            intent.setAction(MediaStore.ACTION_IMAGE_CAPTURE);//用于接收拍照请求
            mCameraUri = FileProvider.getUriForFile(ResourceUtils.getContext(), "com.dortefen.ralsavex.file-provider", imageFile);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, mCameraUri);
            try {
                ((TempBaseActivity) mContext).startActivityForResult(intent, REQUEST_CAMERA_TAKE_PHOTO);
                return true;
            } catch (ActivityNotFoundException e) {
                ToastBuilder.make(mContext, "打开相机失败", ToastStyle.FAIL).show();
                return false;
            }
        } else if (acceptType.contains("video")) {
            // No output location is given for video, so closeFileChooser reads the clip's Uri from
            // the result intent.
            Intent intent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
            try {
                ((TempBaseActivity) mContext).startActivityForResult(intent, REQUEST_CAMERA_RECORD_VIDEO);
                return true;
            } catch (ActivityNotFoundException e) {
                // A failed launch shows a toast saying the camera failed to open and returns false
                // so the caller can release the pending callback.
                ToastBuilder.make(mContext, "打开相机失败", ToastStyle.FAIL).show();
                return false;
            }
        } else {
            return false;
        }

    }

    /**
     * Returns null for an empty type; otherwise a two-slot array whose indices match dialog
     * positions 0 (pick from storage) and 1 (capture). Image types give choose photo and take
     * photo, video types give choose video and record video, and image is tested first.
     */
    private BottomSelectItem[] getBottomSelectItems(String acceptType) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{acceptType}, this, changeQuickRedirect, false, 3703, new Class[]{String.class}, BottomSelectItem[].class);
        if (result.isSupported) {
            return (BottomSelectItem[]) result.result;
        }
        BottomSelectItem[] bottomSelectItems = new BottomSelectItem[2];
        if (AppUtils.getStringUtil().isEmpty(acceptType, false)) {
            return null;
        }
        if (acceptType.contains("image")) {
            BottomSelectItem item = new BottomSelectItem();
            item.setText("选择照片");
            bottomSelectItems[0] = item;
            BottomSelectItem item1 = new BottomSelectItem();
            item1.setText("拍照");
            bottomSelectItems[1] = item1;
        } else if (acceptType.contains("video")) {
            BottomSelectItem item = new BottomSelectItem();
            item.setText("选择视频");
            bottomSelectItems[0] = item;
            BottomSelectItem item1 = new BottomSelectItem();
            item1.setText("录像");
            bottomSelectItems[1] = item1;
        }
        return bottomSelectItems;
    }

    /**
     * Returns the start time recorded in initView, so the host can measure how long WebView
     * creation took.
     */
    public long getWebViewInitializeStartTime() {
        return webViewInitializeStartTime;
    }
}
