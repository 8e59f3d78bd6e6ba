/*
 * Wraps the platform WebView so that every page load first passes a domain whitelist, and sets up
 * the web settings and user agent once at construction. Each constructor stores the context and
 * then calls init, which enables JavaScript and DOM storage, turns off file access, removes three
 * named JavaScript interfaces, appends app tags to the user agent and finally sets up the shared
 * web environment. All five load entry points first ask DomainWhitelist.getInstance().isAllowed.
 * An allowed URL goes to the superclass and is logged as loadUrl, while a rejected one is logged
 * as loadUrlForbidden and passed to showDomainForbiddenPrompt. Every method except
 * checkAddLegoDevModel begins with a PatchProxy.proxy check that skips the rest of the body when
 * it reports the call as supported.
 */
package com.dortefen.ralsavex.components;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.accessibility.AccessibilityManager;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.fragment.app.FragmentActivity;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.AppConfig2;
import app.chat.url.UrlUtils;
import com.dortefen.ralsavex.log.Logger;
import com.dortefen.ralsavex.utils.ActionLogUtils;
import com.dortefen.ralsavex.utils.ResourceUtils;
import com.dortefen.ralsavex.webview.WebViewUtils;
import com.dortefen.ralsavex.webview.DomainWhitelist;
import com.ralsavex.uilib.toast.ToastBuilder;
import com.ralsavex.uilib.toast.ToastStyle;
import com.ralsavex.uilib.dialog.config.DialogConfig;
import com.ralsavex.uilib.dialog.config.DialogItemsConfig;
import com.ralsavex.uilib.dialog.model.DialogItem;
import com.ralsavex.uilib.dialog.builder.DialogCallback;
import com.ralsavex.uilib.dialog.builder.DialogManager;
import com.ralsavex.util.common.AppUtils;

import java.lang.reflect.Method;
import java.util.Map;

/**
 * ZZWebView控件
 */
public class ZZWebView extends WebView {
    /**
     * Shared by all instances and passed to every PatchProxy.proxy call in this class; each call
     * site adds its own distinct integer constant and its argument types.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Kept from the constructor argument because init reads it for the app cache directory, and
     * the forbidden-domain prompt chooses between a dialog, a toast and finishing by its runtime
     * type.
     */
    private Context mContext;

    /**
     * All three constructors assign mContext before calling init, because init dereferences it at
     * setAppCachePath; swapping the two lines would throw a NullPointerException there.
     */
    public ZZWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        init();
    }

    public ZZWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init();
    }

    public ZZWebView(Context context) {
        super(context);
        mContext = context;
        init();
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void init() {
        // When PatchProxy reports the call as supported, none of the settings below are applied.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3754, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Remote debugging of page contents is switched on only for debug builds on API 19 or
        // later.
        if (AppConfig2.DEBUG && Build.VERSION.SDK_INT >= 19) {
            WebView.setWebContentsDebuggingEnabled(true);
        }
        // Runs before the settings null check, so the accessibility change still happens when init
        // returns early on the next lines.
        disableAccessibility(getContext());
        // A null settings object ends init here, which also skips the user agent change and
        // initWebEnvironment at the end.
        if (getSettings() == null) {
            return;
        }
        getSettings().setJavaScriptEnabled(true);
        getSettings().setMediaPlaybackRequiresUserGesture(false);
        getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        getSettings().setDomStorageEnabled(true);
        getSettings().setAppCacheEnabled(true);
        // 5 * 1024 * 1024 is 5,242,880 bytes, a 5 MB cap for the application cache kept in the
        // private "cache" directory set on the next line.
        getSettings().setAppCacheMaxSize(5 * 1024 * 1024);
        getSettings().setAppCachePath(mContext.getApplicationContext().getDir("cache", Context.MODE_PRIVATE).getPath());
        getSettings().setUseWideViewPort(true);
        getSettings().setLoadWithOverviewMode(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Compatibility mode lets an HTTPS page load some HTTP subresources instead of
            // blocking all of them; this is only set on API 21 and later.
            getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        // These three calls stop pages from reading local files through file URLs, both directly
        // and from other file-origin pages.
        getSettings().setAllowFileAccess(false);
        getSettings().setAllowFileAccessFromFileURLs(false);
        getSettings().setAllowUniversalAccessFromFileURLs(false);
        getSettings().setSavePassword(false);
        // The interfaces are removed only on API 11 or later; a NoSuchMethodError is printed and
        // init continues with the user agent setup.
        try {
            if (Build.VERSION.SDK_INT >= 11) {
                removeJavascriptInterface("searchBoxJavaBridge_");
                removeJavascriptInterface("accessibility");
                removeJavascriptInterface("accessibilityTraversal");
            }
        } catch (NoSuchMethodError e) {
            e.printStackTrace();
        }
        // Example: "<default UA><suffix> zzVersion/<app version> zzT/15 58RalsaVex".
        String userAgent = getSettings().getUserAgentString() + WebViewUtils.getUserAgentSuffix() + " zzVersion/" + ResourceUtils.getAppVersion() + " zzT/15 58RalsaVex";
        getSettings().setUserAgentString(userAgent);
        Logger.d("asdf", "userAgent:" + getSettings().getUserAgentString());

        // Uses the application context from AppUtils rather than mContext, so this step does not
        // depend on which Activity created the view.
        WebViewUtils.initWebEnvironment(AppUtils.getAppContext().getApplicationContext());
    }

    /**
     * 显示不支持域名的弹窗或toast
     */
    private void showDomainForbiddenPrompt(String url) {
        // Inside a FragmentActivity the user gets a dialog that cannot be cancelled by back or by
        // touching outside, and its single close button finishes the Activity. Any other context
        // gets an alert toast, after which the Activity is finished or, if the context is not an
        // Activity, this view is hidden with GONE.
        if (PatchProxy.proxy(new Object[]{url}, this, changeQuickRedirect, false, 3755, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        if (mContext instanceof FragmentActivity) {
            DialogManager
                    .getInstance()
                    .setDialogType("titleContentLeftGravityLeftAndRightTwoBtnTypeNoHigh")
                    .setParams(new DialogItemsConfig()
                            .setTitle("暂不支持打开 " + url)
                            .setButtons(new String[]{"关闭页面"}))
                    .setConfig(new DialogConfig().setCancelable(false).setCancelableOnTouchOutside(false).setPosition(0))
                    .setCallback(new DialogCallback() {
                        // The anonymous callback keeps its own redirect field, separate from the
                        // outer class one.
                        public static ChangeQuickRedirect changeQuickRedirect;
                        @Override
                        public void callback(DialogItem item) {
                            if (PatchProxy.proxy(new Object[]{item}, this, changeQuickRedirect, false, 3763, new Class[]{DialogItem.class}, Void.TYPE).isSupported) {
                                return;
                            }
                            if (mContext instanceof Activity) {
                                ((Activity) mContext).finish();
                            }
                        }
                    })
                    .show(((FragmentActivity) mContext).getSupportFragmentManager());
        } else {
            ToastBuilder.make(mContext, "暂不支持打开 " + url, ToastStyle.ALERT).show();
            if (mContext instanceof Activity) {
                ((Activity) mContext).finish();
            } else {
                setVisibility(GONE);
            }
        }
    }

    @Override
    public void loadUrl(String url) {
        if (PatchProxy.proxy(new Object[]{url}, this, changeQuickRedirect, false, 3756, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        //加载网页拦截，没有通过判断的返回提示框
        if (DomainWhitelist.getInstance().isAllowed(url)) {
            // The whitelist check uses the raw url. Only this overload passes the result through
            // UrlUtils.normalizeUrl before loading, while the action log records the un-normalized
            // legoUrl. The final log argument, "0" here and "1" to "4" in the other load methods,
            // records which entry point handled the request.
            String legoUrl = checkAddLegoDevModel(url);
            super.loadUrl(UrlUtils.normalizeUrl(legoUrl));
            ActionLogUtils.logAction("web", "loadUrl", "url", legoUrl, "method", "0");
            Logger.d("asdf", "ZZWebView.加载url替换旧的域名，并且转换http为https: " + UrlUtils.normalizeUrl(legoUrl));
        } else {
            ActionLogUtils.logAction("web", "loadUrlForbidden", "url", url, "method", "0");
            showDomainForbiddenPrompt(url);
        }
    }

    /**
     * Uses the same whitelist gate as loadUrl, but the URL reaches the superclass without
     * normalizeUrl, so it loads exactly as given; it is logged with method code 1.
     */
    public void loadUrlNoChangeUrl(String url) {
        if (PatchProxy.proxy(new Object[]{url}, this, changeQuickRedirect, false, 3757, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        if (DomainWhitelist.getInstance().isAllowed(url)) {
            String rulUrl = checkAddLegoDevModel(url);
            super.loadUrl(rulUrl);
            ActionLogUtils.logAction("web", "loadUrl", "url", rulUrl, "method", "1");
        } else {
            ActionLogUtils.logAction("web", "loadUrlForbidden", "url", url, "method", "1");
            showDomainForbiddenPrompt(url);
        }
    }

    /**
     * 加载网页,不替换url
     */
    public void loadUrlNoChangeUrl(String url, Map<String, String> additionalHttpHeaders) {
        // Header-carrying form of loadUrlNoChangeUrl: the headers map goes to the superclass as
        // given and plays no part in the whitelist check.
        if (PatchProxy.proxy(new Object[]{url, additionalHttpHeaders}, this, changeQuickRedirect, false, 3758, new Class[]{String.class, Map.class}, Void.TYPE).isSupported) {
            return;
        }
        if (DomainWhitelist.getInstance().isAllowed(url)) {
            String incoUrl = checkAddLegoDevModel(url);
            super.loadUrl(incoUrl, additionalHttpHeaders);
            ActionLogUtils.logAction("web", "loadUrl", "url", incoUrl, "method", "2");
        } else {
            ActionLogUtils.logAction("web", "loadUrlForbidden", "url", url, "method", "2");
            showDomainForbiddenPrompt(url);
        }
    }

    @Override
    public void loadDataWithBaseURL(String baseUrl, String data, String mimeType, String encoding, String historyUrl) {
        if (PatchProxy.proxy(new Object[]{baseUrl, data, mimeType, encoding, historyUrl}, this, changeQuickRedirect, false, 3759, new Class[]{String.class, String.class, String.class, String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        // The whitelist decision rests only on baseUrl; data, mimeType, encoding and historyUrl
        // are passed through as given, and the log records baseUrl with method code 3.
        if (DomainWhitelist.getInstance().isAllowed(baseUrl)) {
            super.loadDataWithBaseURL(baseUrl, data, mimeType, encoding, historyUrl);
            ActionLogUtils.logAction("web", "loadUrl", "url", baseUrl, "method", "3");
        } else {
            ActionLogUtils.logAction("web", "loadUrlForbidden", "url", baseUrl, "method", "3");
            showDomainForbiddenPrompt(baseUrl);
        }
    }

    @Override
    public void loadUrl(String url, Map<String, String> additionalHttpHeaders) {
        if (PatchProxy.proxy(new Object[]{url, additionalHttpHeaders}, this, changeQuickRedirect, false, 3760, new Class[]{String.class, Map.class}, Void.TYPE).isSupported) {
            return;
        }
        // Unlike the header form of loadUrlNoChangeUrl, this override skips checkAddLegoDevModel
        // and sends the url straight to the superclass.
        if (DomainWhitelist.getInstance().isAllowed(url)) {
            super.loadUrl(url, additionalHttpHeaders);
            ActionLogUtils.logAction("web", "loadUrl", "url", url, "method", "4");
        } else {
            ActionLogUtils.logAction("web", "loadUrlForbidden", "url", url, "method", "4");
            showDomainForbiddenPrompt(url);
        }
    }

    @Override
    public void goBack() {
        // Adds nothing but the PatchProxy check before delegating to the platform back navigation.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3761, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.goBack();
    }

    private void disableAccessibility(Context context) {
        if (PatchProxy.proxy(new Object[]{context}, this, changeQuickRedirect, false, 3762, new Class[]{Context.class}, Void.TYPE).isSupported) {
            return;
        }
        // 先判断系统的版本是不是4.2.2（level 17），在判断AccessibilityManager 是否启用，如果启用，则利用反射方法，禁止服务。
        if (android.os.Build.VERSION.SDK_INT == android.os.Build.VERSION_CODES.JELLY_BEAN_MR1 && context != null) {
            try {
                AccessibilityManager am = (AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE);
                // A disabled manager needs no change, so the reflective call is skipped.
                if (!am.isEnabled()) {
                    return;
                }
                // Looks up the hidden setState(int) through reflection and calls it with 0. Any
                // failure, including a missing method, is caught by the Exception or Error handler
                // and only printed, so construction continues.
                Method set = am.getClass().getDeclaredMethod("setState", int.class);
                set.setAccessible(true);
                set.invoke(am, 0);
            } catch (Exception e) {
                e.printStackTrace();
            } catch (Error error) {
                error.printStackTrace();
            }
        }
    }

    /**
     * Returns its argument unchanged, so every caller loads and logs the same url it checked
     * against the whitelist.
     */
    private String checkAddLegoDevModel(String url) {
        return url;
    }

}
