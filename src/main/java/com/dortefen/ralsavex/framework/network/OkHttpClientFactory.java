/*
 * Hands out the shared OkHttpClient from HttpClientHolder and wraps it as a Volley HttpStack, so
 * Volley requests run over that same client. Each method first lets PatchProxy supply a patched
 * result.
 */
package com.dortefen.ralsavex.framework.network;

import com.android.volley.toolbox.HttpStack;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.framework.network.volley.OkHttpClientStack;

import app.lib.module.network.okhttp.HttpClientHolder;

import okhttp3.OkHttpClient;

/**
 * 与okhttp相关的类
 */
public class OkHttpClientFactory {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * 获取OkHttpClient
     */
    public static OkHttpClient getOkHttpClient() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 21857, new Class[0], OkHttpClient.class);
        if (result.isSupported) {
            return (OkHttpClient)result.result;
        } else {
            return HttpClientHolder.getClient();
        }
    }

    /**
     * 获取HttpStack
     */
    public static HttpStack getOkHttpStack() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 21858, new Class[0], HttpStack.class);
        if (result.isSupported) {
            return (HttpStack)result.result;
        } else {
            // A new OkHttpClientStack is built on each call, but each one wraps the client
            // returned by getOkHttpClient.
            return new OkHttpClientStack(getOkHttpClient());
        }
    }

}
