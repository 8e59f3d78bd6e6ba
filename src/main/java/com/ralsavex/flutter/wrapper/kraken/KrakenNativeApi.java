/*
 * Exposes two methods of the kraken business group to the Flutter side through the native API
 * extension mechanism. invokeNative looks up the page container by uniqueId in StackManager and,
 * when it is a KrakenFragment, hands the call name and parameter to its onNativeMethodCall.
 * isAllowedToBrowse answers whether a URL may be opened, based on the global web switch and the
 * domain whitelist. Both report failures with negative codes through the result callback.
 */
package com.ralsavex.flutter.wrapper.kraken;

import android.net.Uri;
import android.text.TextUtils;

import com.idlefish.flutterboost.containers.FlutterViewContainer;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ralsavex.flutter.wrapper.nativeapi.INativeApiExtension;
import com.ralsavex.flutter.wrapper.nativeapi.MethodWrapper;
import com.ralsavex.module.webview.container.WebContainer;
import com.dortefen.ralsavex.webview.DomainWhitelist;

import app.hybrid.page.container.StackManager;
import app.flutter.annotation.MethodTag;
import app.flutter.annotation.TypeTag;

import java.util.HashMap;

@TypeTag(buz = "kraken")
public class KrakenNativeApi implements INativeApiExtension {
    public static ChangeQuickRedirect changeQuickRedirect;

    @MethodTag
    public void invokeNative(MethodWrapper.Arguments2 arguments, MethodWrapper.IResult result) {
        if (PatchProxy.proxy(new Object[]{arguments, result}, this, changeQuickRedirect, false, 40011, new Class[]{MethodWrapper.Arguments2.class, MethodWrapper.IResult.class}, Void.TYPE).isSupported) {
            return;
        }
        // Checks run in order and stop at the first failure: null arguments give -1, an empty
        // uniqueId gives -2, no KrakenFragment under that id gives -3, and an empty invokeName
        // gives -3.
        if (arguments == null) {
            result.error(-1, "参数为空");
            return;
        }
        String uniqueId = (String) arguments.get("uniqueId");
        if (TextUtils.isEmpty(uniqueId)) {
            result.error(-2, "缺少uniqueId");
            return;
        }
        FlutterViewContainer container = StackManager.Holder.INSTANCE.findContainer(uniqueId);
        // instanceof also rejects null, so an unknown id and a container of another kind both give
        // -3.
        if (!(container instanceof KrakenFragment)) {
            result.error(-3, "未找到Kraken页面容器, uniqueId=" + uniqueId);
            return;
        }
        String invokeName = (String) arguments.get("invokeName");
        if (TextUtils.isEmpty(invokeName)) {
            result.error(-3, "缺少invokeName");
            return;
        }
        // invokeParam may be absent; a null value is passed on to the fragment as null.
        String invokeParam = (String) arguments.get("invokeParam");
        ((KrakenFragment) container).onNativeMethodCall(invokeName, invokeParam);
        result.success();
    }

    @MethodTag
    public void isAllowedToBrowse(MethodWrapper.Arguments2 arguments, MethodWrapper.IResult result) {
        if (PatchProxy.proxy(new Object[]{arguments, result}, this, changeQuickRedirect, false, 40012, new Class[]{MethodWrapper.Arguments2.class, MethodWrapper.IResult.class}, Void.TYPE).isSupported) {
            return;
        }
        if (arguments == null) {
            result.error(-1, "参数为空");
            return;
        }
        String url = (String) arguments.get("url");
        if (TextUtils.isEmpty(url)) {
            result.error(-2, "缺少url");
            return;
        }
        HashMap<String, Object> data = new HashMap<>();
        // A URL is refused only when web browsing is disabled and its domain is not whitelisted;
        // for example, with web disabled and a whitelisted url the reply is allowed=1.
        if (!WebContainer.INSTANCE.isWebEnabled() && !DomainWhitelist.getInstance().isAllowed(url)) {
            data.put("allowed", 0);
        } else {
            data.put("allowed", 1);
        }
        result.success(data);
    }
}
