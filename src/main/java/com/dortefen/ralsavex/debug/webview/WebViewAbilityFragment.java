/*
 * Supplies the WebView bridge's ability records to the shared browsing screen, and jump opens that
 * screen. getData tries its sources in order: a patch for this method, then patches for
 * WebJsBridgeHost's static and Companion entries, and finally the Companion's ability registry,
 * which is asked for methods carrying the AbilityMethod or AbilityAction annotation. The first
 * source that answers decides the list.
 */
package com.dortefen.ralsavex.debug.webview;

import android.content.Context;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.activity.JumpingEntrancePublicActivity;

import app.webcontainer.dialog.api.AbilityAction;
import app.webcontainer.dialog.api.AbilityDebugInfo;
import app.webcontainer.dialog.api.AbilityMethod;
import app.webcontainer.dialog.api.WebJsBridgeHost;

import java.util.List;

import kotlin.collections.CollectionsKt;

public class WebViewAbilityFragment extends JsAbilityFragment {

    public static ChangeQuickRedirect changeQuickRedirect;

    public static void jump(Context context) {
        if (PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 12017, new Class[]{Context.class}, Void.TYPE).isSupported) {
            return;
        }
        new JumpingEntrancePublicActivity.Builder()
                .create(context, WebViewAbilityFragment.class)
                .withIgnoreLogin(true)
                .withTitle("WebView Ability 信息")
                .start();
    }

    @Override
    public List<AbilityDebugInfo> getData() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12018, new Class[0], List.class);
        if (proxy.isSupported) {
            return (List<AbilityDebugInfo>) proxy.result;
        }
        // PatchProxy is asked first for WebJsBridgeHost's static entry, then for its Companion
        // (WebJsBridgeHost has no redirect field, so both ask with none).
        // The bridge manager is read only when neither is supported.
        PatchProxyResult hostProxy = PatchProxy.proxy(new Object[0], null, null, true, 74231, new Class[0], List.class);
        List<AbilityDebugInfo> registerInfo;
        if (hostProxy.isSupported) {
            registerInfo = (List<AbilityDebugInfo>) hostProxy.result;
        } else {
            WebJsBridgeHost.Companion companion = WebJsBridgeHost.Companion;
            // Reached only when the static entry reports unsupported, and the companion object is
            // passed as the instance.
            PatchProxyResult companionProxy = PatchProxy.proxy(new Object[0], companion, null, false, 74234, new Class[0], List.class);
            if (companionProxy.isSupported) {
                registerInfo = (List<AbilityDebugInfo>) companionProxy.result;
            } else {
                // The registry is asked once with both annotation types in a single list.
                List<Class<? extends java.lang.annotation.Annotation>> classes = CollectionsKt.listOf(AbilityMethod.class, AbilityAction.class);
                registerInfo = companion.getAbilityRegistry().collectAnnotatedMethods(classes);
            }
        }
        // Whichever source answered, initData sorts this list in place next, so it must be
        // mutable.
        return registerInfo;
    }
}
