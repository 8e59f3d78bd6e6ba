/*
 * A JS bridge ability that lets a web page open the publish web container. It reads h5Url from the
 * call and takes the publishChainId query parameter from that url. It then routes to the publish,
 * publishWeb, jump page, which is the route of PublishParamWebContainerActivity. The url goes in
 * with the chain id added through addUrlParams, and the id is also passed as its own parameter.
 * The JS call is completed after navigation starts, and the jump is traced to the log.
 */
package com.ralsavex.publish.zilean.web;

import android.net.Uri;

import androidx.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.module.webview.container.buz.bridge.InvokeParam;

import app.log.ZLog;
import app.publish.meta.PublishPatchHolder;
import app.rn.bridge.BridgeBinding;
import app.router.RouteHelper;
import app.webcontainer.ability.AbilityBase;
import app.webcontainer.ability.JsInvokeResponder;
import app.webcontainer.dialog.api.AbilityMethod;
import app.webcontainer.dialog.api.BridgeAnnotation;
import app.webcontainer.dialog.api.FieldMarker;

/**
 * h5调用jsbrige跳转发布
 */
@BridgeAnnotation
@BridgeBinding
public class ZileanPublishJumpAbility extends AbilityBase {
    public static ChangeQuickRedirect changeQuickRedirect;

    @AbilityMethod(param = PublishJumpParam.class)
    public void publishJump(final JsInvokeResponder<PublishJumpParam> responder) {
        if (PatchProxy.proxy(new Object[]{responder}, this, changeQuickRedirect, false, 83910,
                new Class[]{JsInvokeResponder.class}, void.class).isSupported) {
            return;
        }
        PublishJumpParam jumpParam = responder.invokeParam;
        String h5Url = jumpParam.h5Url;
        // 从h5Url中读取publishChainId，解析失败时为null
        PatchProxyResult result = PatchProxy.proxy(new Object[]{h5Url, "publishChainId"}, null,
                PublishPatchHolder.changeQuickRedirect, true, 83909, new Class[]{String.class, String.class}, String.class);
        String publishChainId;
        if (result.isSupported) {
            publishChainId = (String) result.result;
        } else {
            try {
                publishChainId = Uri.parse(h5Url).getQueryParameter("publishChainId");
            } catch (Exception e) {
                e.printStackTrace();
                publishChainId = null;
            }
        }
        // Trade line, page type and action must match the Route annotation on
        // PublishParamWebContainerActivity for the jump to reach it.
        RouteHelper.newJumpRouteBus()
                .setTradeLine("publish")
                .setPageType("publishWeb")
                .setAction("jump")
                .putParam("url", UtilExport.URI.addUrlParams(jumpParam.h5Url, "publishChainId", publishChainId))
                .putParam("publishChainId", publishChainId)
                .navigate(getHostFragment());
        // complete is called without data right after navigate, so it does not wait for the page
        // to open.
        responder.complete();
        ZLog.traceFormat("ZileanPublishLog --> publishJump = %s , publishChainId = %s", jumpParam.h5Url ,publishChainId);
    }

    @Keep
    public static class PublishJumpParam extends InvokeParam {
        @FieldMarker
        public String h5Url;

        private PublishJumpParam() {}
    }
}
