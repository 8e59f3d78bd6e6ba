/*
 * Turns a route URL into a call to a live server endpoint. The route parameters give the URL, a
 * JSON string of request parameters, and the tips that LiveRequestCaller shows on the outcome.
 * onInvoked builds a LiveServerRequest, sets its URL and parameters, applies the shared request
 * option from CountFormatter, and sends it scoped to the presenter view's cancellable.
 */
package com.ralsavex.module.live.liveroom;

import android.content.Context;

import androidx.annotation.NonNull;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.zzrouter.annotation.RouteParam;
import com.ralsavex.zzrouter.vo.RouteBus;

import lib.module.live.core.room.request.LiveBaseRequest;
import lib.module.live.core.room.request.LiveServerRequest;
import lib.module.live.core.room.util.CountFormatter;
import lib.module.net.entity.RequestEntity;
import com.ralsavex.zzrouter.vo.RouteAction;
import app.util.AppHelper;

import java.util.HashMap;
import java.util.Map;

/**
 * 直播相关请求路由处理
 */
public class LiveRequestRoute extends RouteAction {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * The presenter's view provides the cancellable that the request is bound to.
     */
    public final ProfitableLivePresenter presenter;

    @RouteParam
    private String serverUrl;
    // 0 不提示 1 提示
    @RouteParam
    private String needFailTip = "1";
    @RouteParam
    private String params;
    @RouteParam
    private String successTip = null;

    public LiveRequestRoute(ProfitableLivePresenter presenter, String module, String action) {
        super(module, action);
        this.presenter = presenter;
    }

    // 请求提交成功内容
    public static String getSuccessTip(LiveRequestRoute route) {
        return route.successTip;
    }

    // 请求失败是否提示
    public static String getNeedFailTip(LiveRequestRoute route) {
        return route.needFailTip;
    }

    @Override
    public void onInvoked(@NonNull Context context, @NonNull RouteBus routeBus) {
        if (PatchProxy.proxy(new Object[]{context, routeBus}, this, changeQuickRedirect, false, 59361, new Class[]{Context.class, RouteBus.class}, Void.TYPE).isSupported) {
            return;
        }
        LiveBaseRequest request = (LiveServerRequest) RequestEntity.instance().create(LiveServerRequest.class);
        String serverUrl = this.serverUrl;
        // Each setter step is guarded by its own redirect on the request. When a redirect is
        // taken, its returned request replaces the local one; otherwise the URL is written
        // straight into the request entity, and that write is skipped when the entity is null.
        PatchProxyResult urlResult = PatchProxy.proxy(new Object[]{serverUrl}, request, LiveServerRequest.changeQuickRedirect, false, 59797, new Class[]{String.class}, LiveServerRequest.class);
        if (urlResult.isSupported) {
            request = (LiveServerRequest) urlResult.result;
        } else {
            RequestEntity entity = request.entity;
            if (entity != null) {
                entity.url = serverUrl;
            }
        }
        String params = this.params;
        PatchProxyResult paramsResult = PatchProxy.proxy(new Object[]{params}, request, LiveServerRequest.changeQuickRedirect, false, 59798, new Class[]{String.class}, LiveBaseRequest.class);
        if (paramsResult.isSupported) {
            request = (LiveBaseRequest) paramsResult.result;
        } else if (request.entity != null && params != null) {
            // params 为 JSON 字符串，转成键值对后作为请求参数
            Map map = AppHelper.jsonUtil().fromJsonToMap(params, String.class, String.class);
            // Only a HashMap result is added, so a null params string, a null result or a map of
            // another type leaves the request without these parameters.
            if (map instanceof HashMap) {
                request.entity.putParams((HashMap) map);
            }
        }
        // The caller keeps this route so it can read successTip and needFailTip when the response
        // arrives.
        request.apply(CountFormatter.requestOption()).send(presenter.view.getCancellable(), new LiveRequestCaller(this));
    }
}
