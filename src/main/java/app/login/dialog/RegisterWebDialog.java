/*
 * Shows a registration dialog with a title, a web page and three controls, and reports which
 * control was tapped as a result code. initView creates a WebView inside the container and wires
 * the buttons. initData then reads the title and URL from the dialog params, installs a client
 * that sends app-scheme links to the router and loads other links in place, and loads the page.
 * Any click reports a code and closes the dialog, and end releases the WebView. A failed WebView
 * setup can leave webView null, so later steps check it before use.
 */
package app.login.dialog;

import android.net.http.SslError;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSWebLoadInstrument;
import com.networkbench.agent.impl.instrumentation.NBSWebViewClient;
import com.dortefen.lego.clientlog.LegoClientLog;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZImageView;

import app.login.LayoutIds;
import app.login.ResourceIds;
import app.router.RouteHelper;
import app.init.plugins.ResId;
import app.dialog.builder.BaseDialog;
import app.dialog.support.WebViewCompat2;
import app.toast.ToastStyle;
import app.toast.Toaster;
import app.util.impl.UtilRegistry;

@NBSInstrumented
public class RegisterWebDialog extends BaseDialog<String> implements View.OnClickListener {

    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * 加载实际内容的webview
     */
    public WebView webView;
    /**
     * Parent layout that receives the WebView built in initView, sized to fill it in both
     * directions.
     */
    public LinearLayout webContainer;

    public ZZTextView titleView;
    public ZZTextView operateOneButton;
    public ZZTextView operateTwoButton;
    public ZZImageView closeButton;

    /**
     * Copied from the dialog params in initData. It stays null when there are no params.
     */
    public String url;

    @Override
    public int getLayoutId() {
        return LayoutIds.layout_register_platform_dialog;
    }

    @Override
    public void initView(BaseDialog baseDialog, @NonNull View view) {
        if (PatchProxy.proxy(new Object[]{baseDialog, view}, this, changeQuickRedirect, false, 50256, new Class[]{BaseDialog.class, View.class}, Void.TYPE).isSupported) {
            return;
        }
        webContainer = (LinearLayout) view.findViewById(ResourceIds.common_dialog_content_webview_container);

        // WebView construction can throw, for example when the system WebView is missing or
        // outdated. The failure is reported under its own tag and a toast is shown. Button wiring
        // below still runs, so the dialog stays usable. If the constructor itself threw, webView
        // remains null.
        try {
            webView = new WebView(getContext());
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            webContainer.addView(webView, params);
            if (webView.getSettings() != null) {
                // JavaScript is off, so pages shown here run no scripts.
                webView.getSettings().setJavaScriptEnabled(false);
            }

            // Sets a static flag before enableSoftwareLayer is applied to this view. Because the
            // flag is static, it affects every user of WebViewCompat2, not only this dialog.
            WebViewCompat2.enabled = false;
            WebViewCompat2.enableSoftwareLayer(webView);

            webView.getSettings().setMixedContentMode(0);
        } catch (Exception e) {
            UtilRegistry.getAndroidUtil().postCatchException("RegisterWebViewError", e);
            Toaster.makeWithStyle("WebView初始化失败，请升级系统webview后重试", ToastStyle.DEFAULT).isShowing();
        }

        titleView = (ZZTextView) view.findViewById(ResId.common_dialog_title_text);
        operateOneButton = (ZZTextView) view.findViewById(ResId.common_dialog_operate_one_btn);
        // All three controls share this dialog as their listener; onClick tells them apart by view
        // id.
        operateOneButton.setOnClickListener(this);
        operateTwoButton = (ZZTextView) view.findViewById(ResId.common_dialog_operate_two_btn);
        operateTwoButton.setOnClickListener(this);
        closeButton = (ZZImageView) view.findViewById(ResId.common_dialog_close_btn);
        closeButton.setOnClickListener(this);
    }

    @Override
    public void initData() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 50257, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Relies on initView having run, since titleView is set there. Without params, nothing is
        // set: url stays null and no page loads.
        if (getParams() != null) {
            titleView.setText(getParams().title);
            url = getParams().url;

            // Skipped when WebView setup failed or the URL is null or empty; the title is still
            // shown.
            if (webView != null && !TextUtils.isEmpty(url)) {
                NBSWebViewClient jsInterface = new NBSWebViewClient() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                        if (PatchProxy.proxy(new Object[]{view, handler, error}, this, changeQuickRedirect, false, 50264, new Class[]{WebView.class, SslErrorHandler.class, SslError.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        // 证书校验失败时不继续加载
                        handler.cancel();
                        super.onReceivedSslError(view, handler, error);
                    }

                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, String puurl) {
                        PatchProxyResult result = PatchProxy.proxy(new Object[]{view, puurl}, this, changeQuickRedirect, false, 50263, new Class[]{WebView.class, String.class}, Boolean.TYPE);
                        if (result.isSupported) {
                            return (Boolean) result.result;
                        }
                        // Unless patched, returns true for every URL, so the WebView never
                        // navigates on its own. A link starting with the app-scheme prefix opens
                        // through the router and is logged, and the current page stays. Any other
                        // link, such as an https address, is loaded into the same view through the
                        // instrumented loader. Exceptions from routing or loading are printed and
                        // swallowed, and true is still returned.
                        try {
                            if (isAppScheme(puurl)) {
                                RouteHelper.parseRouteBusFromString(puurl).jump(getContext());
                                // 埋点，记录注册弹窗中跳转的链接
                                LegoClientLog.log(UtilRegistry.getAppUtil().getApplicationContext(), "PAGELOGIN", "registerDialogUrlClick",
                                        "jumpUrl", puurl);
                            } else {
                                NBSWebLoadInstrument.loadUrl(view, puurl);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        return true;
                    }
                };
                // The client is installed before the first load, so links on the initial page
                // already pass through it.
                NBSWebLoadInstrument.setWebViewClient(webView, jsInterface);
                loadUrl(url);
            }
        }
    }

    public void loadUrl(String url) {
        if (PatchProxy.proxy(new Object[]{url}, this, changeQuickRedirect, false, 50258, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        // Does nothing when webView is null, so callers need not check. The URL is passed as
        // given, with no empty check here.
        if (webView != null) {
            NBSWebLoadInstrument.loadUrl(webView, url);
        }
    }

    @Override
    public void onClick(final View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 50259, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSActionInstrumentation.onClickEventEnter(v);
        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
        // Result codes: the first operate button reports 1001, close reports 1000 and the second
        // operate button reports 1002. A click on any other view reports nothing.
        if (v.getId() == ResourceIds.common_dialog_operate_one_btn) {
            callBack(1001);
        } else if (v.getId() == ResourceIds.common_dialog_close_btn) {
            callBack(1000);
        } else if (v.getId() == ResourceIds.common_dialog_operate_two_btn) {
            callBack(1002);
        }
        // Runs for every click after the callback, so the receiver learns the choice before the
        // dialog is dismissed.
        closeDialog();
        NBSActionInstrumentation.onClickEventExit();
    }

    /**
     * 判断是否为app的schema
     *
     * @param url scheme
     * @return 判断
     */
    public boolean isAppScheme(String url) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{url}, this, changeQuickRedirect, false, 50260, new Class[]{String.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // Returns true only for non-null strings that begin with the exact lowercase prefix.
        // startsWith is case-sensitive, so an uppercase scheme or a leading space gives false, and
        // the URL is then loaded in the WebView instead.
        if (url == null) {
            return false;
        }
        if (url.startsWith("ralsavex://")) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void end(int dialogState) {
        if (PatchProxy.proxy(new Object[]{dialogState}, this, changeQuickRedirect, false, 50261, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // super.end runs first. A second patch point with its own id then guards only the WebView
        // release, so a patch can keep the base ending but replace the cleanup.
        super.end(dialogState);
        /*
         * 释放WebView
         */
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 50262, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Release order: stop any load, switch to a blank page so the old content is dropped,
        // pause, clear the drawing cache, then destroy. Nothing happens if setup never created the
        // view.
        if (webView != null) {
            webView.stopLoading();
            NBSWebLoadInstrument.loadUrl(webView, "about:blank");
            webView.onPause();
            webView.destroyDrawingCache();
            webView.destroy();
        }
    }
}
