package com.ralsavex.module.live.liveroom;

import android.content.Context;
import android.text.TextUtils;

import com.ralsavex.netcontroller.error.ReqError;
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;
import com.ralsavex.util.impl.ServiceRegistry;
import com.ralsavex.zzrouter.annotation.RouteParam;
import com.ralsavex.zzrouter.vo.RouteBus;

import app.core.router.handler.RouteHandler;
import app.http.HttpRequestBuilder;
import app.http.HttpResponse2;
import app.net.callback2.RequestTask;
import base.app.live.room.logic.request.LiveRequest;

import java.util.HashMap;
import java.util.Map;

/**
 * Handler of the live/sendCustomRequest action that ProfitableLivePresenter.transferInfoByWebDialog adds: sends
 * the page's request (url, params, headers) and hands the answer back to the page under its callback name.
 */
public class SendCustomRequestHandler extends RouteHandler {

    private final ProfitableLivePresenter presenter;

    @RouteParam
    public String url;
    @RouteParam
    public String params;
    @RouteParam
    public String headers;
    @RouteParam
    public String callback;

    public SendCustomRequestHandler(ProfitableLivePresenter presenter, String tradeLine, String pageType) {
        super(tradeLine, pageType);
        this.presenter = presenter;
    }

    @Override
    public void onInvoked(Context context, RouteBus bus) {
        if (TextUtils.isEmpty(url) || presenter.view == null) {
            return;
        }
        CustomRequest request = HttpRequestBuilder.getInstance().create(CustomRequest.class);
        HttpRequestBuilder entity = request.entity;
        if (entity == null) {
            return;
        }
        entity.url = url;
        HashMap<String, String> paramMap = toMap(params);
        if (!paramMap.isEmpty()) {
            entity.addParams(paramMap);
        }
        HashMap<String, String> headerMap = toMap(headers);
        if (!headerMap.isEmpty()) {
            entity.withHeaders(headerMap);
        }
        request.send(presenter.view.getCancellable(), new IReqWithEntityCaller<Object>() {
            @Override
            public void onSuccess(Object data, RequestTask requestMeta) {
                answer(data);
            }

            @Override
            public void onFail(HttpResponse2 error, RequestTask requestMeta) {
                answer(error == null ? null : error.respMsg);
            }

            @Override
            public void onError(ReqError error, RequestTask requestMeta) {
                answer(error == null ? null : error.getErrMsg());
            }
        });
    }

    private void answer(Object data) {
        if (!TextUtils.isEmpty(callback)) {
            presenter.transferInfoToWebDialog(callback, data);
        }
    }

    private static HashMap<String, String> toMap(String json) {
        HashMap<String, String> map = new HashMap<>();
        if (!TextUtils.isEmpty(json)) {
            Map<String, String> parsed = ServiceRegistry.getJsonUtils().fromJsonToMap(json, String.class, String.class);
            if (parsed != null) {
                map.putAll(parsed);
            }
        }
        return map;
    }

    /**
     * The page's request; its url is set on the entity after creation.
     */
    public static class CustomRequest extends LiveRequest {
        @Override
        public String url() {
            return entity == null ? null : entity.url;
        }
    }
}
