/*
 * Exposes one JavaScript entry point, executeCmd, which sends each call from page script through
 * the DomainWhitelist check. Unless that check fails, it wraps the method name and the JSON
 * argument string in a JSCommand2 bound to the stored WebviewAPI and hands it to
 * JSUtils.checkAndExecute. Both collaborators are fixed at construction and shared by every call.
 */
package com.dortefen.ralsavex.webview;

import android.webkit.JavascriptInterface;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.log.Logger;

/**
 * @description 给JS提供的方法
 */
public class JSCall {

    public static ChangeQuickRedirect changeQuickRedirect;

    private JSUtils mJSUtils;
    private WebviewAPI mAPI;

    public JSCall(WebviewAPI api,JSUtils mJSUtils){
        this.mAPI = api;
        this.mJSUtils = mJSUtils;
    }

    /**
     * Because it carries JavascriptInterface, this is invoked by the WebView on its JavaScript
     * bridge thread, not the main thread, and both arguments arrive exactly as the page sent them;
     * neither is checked for null here.
     */
    @JavascriptInterface
    public void executeCmd(final String nativeMethod, final String argsJsonStr) {
        if (PatchProxy.proxy(new Object[]{nativeMethod, argsJsonStr}, this, changeQuickRedirect, false, 24348,
                new Class[]{String.class, String.class}, void.class).isSupported) {
            return;
        }
        Logger.d("asdf","开放给JS的唯一调用入口 nativeMethod:"+nativeMethod+" argsJsonStr:"+argsJsonStr);
        // A new callback is registered for each call and captures both arguments, so the command
        // runs only when DomainWhitelist invokes one of the outcomes below.
        DomainWhitelist.getInstance()
                .register(new DomainWhitelist.ThrottleCallback() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    //这里不进行频控，除域名校验未通过外每种回调都直接执行
                    @Override
                    public void onSuccess() {
                        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24351, new Class[0], void.class).isSupported) {
                            return;
                        }
                        execute(nativeMethod, argsJsonStr);
                    }

                    // The only outcome that drops the call: it is logged and nothing is executed.
                    @Override
                    public void onFailed() {
                        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24352, new Class[0], void.class).isSupported) {
                            return;
                        }
                        Logger.d("asdf","域名校验未通过 nativeMethod:"+nativeMethod);
                    }

                    // An error in the check itself does not block the call; it runs just as on
                    // success.
                    @Override
                    public void onError() {
                        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24353, new Class[0], void.class).isSupported) {
                            return;
                        }
                        execute(nativeMethod, argsJsonStr);
                    }

                    @Override
                    public void onFrequently() {
                        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24354, new Class[0], void.class).isSupported) {
                            return;
                        }
                        execute(nativeMethod, argsJsonStr);
                    }
                });
    }

    /**
     * Each call gets its own JSCommand2, so separate commands never share a request object; any
     * further checks are left to JSUtils.checkAndExecute.
     */
    private void execute(final String nativeMethod, final String argsJsonStr){
        if (PatchProxy.proxy(new Object[]{nativeMethod, argsJsonStr}, this, changeQuickRedirect, false, 24349,
                new Class[]{String.class, String.class}, void.class).isSupported) {
            return;
        }
        JSCommand2 jsCallRequest = new JSCommand2();
        jsCallRequest.setNativeMethod(nativeMethod);
        jsCallRequest.setArgsJsonStr(argsJsonStr);
        jsCallRequest.setApi(mAPI);
        mJSUtils.checkAndExecute(jsCallRequest);
    }

}
