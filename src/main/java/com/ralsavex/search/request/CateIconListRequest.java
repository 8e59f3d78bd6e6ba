package com.ralsavex.search.request;

import com.dortefen.ralsavex.AppConfig;
import com.ralsavex.netcontroller.error.ReqError;
import com.ralsavex.netcontroller.interfaces.BaseSender;
import com.ralsavex.netcontroller.interfaces.Cancellable;
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;
import com.ralsavex.search.entity.LevelIICate;
import com.ralsavex.util.interf.Callback2;

import java.util.Map;

import app.http.HttpResponse2;
import app.net.callback2.RequestTask;

/**
 * Asks for the level II category icons of a search (category, keyword, the page's extra
 * parameters and its push code). The reply is a LevelIICate; a failure gives null.
 */
public class CateIconListRequest extends BaseSender {

    @Override
    public String getApiPath() {
        return AppConfig.serverUrl + "getcateiconlist";
    }

    public CateIconListRequest setCateId(String cateId) {
        if (executor != null && cateId != null) {
            executor.addParam("cateId", cateId);
        }
        return this;
    }

    public CateIconListRequest setKeyword(String keyword) {
        if (executor != null && keyword != null) {
            executor.addParam("keyword", keyword);
        }
        return this;
    }

    /** Each entry is sent as its own parameter; null keys and values are left out. */
    public CateIconListRequest setExtraParams(Map<String, String> extraParams) {
        if (executor != null && extraParams != null) {
            for (Map.Entry<String, String> entry : extraParams.entrySet()) {
                if (entry.getKey() != null && entry.getValue() != null) {
                    executor.addParam(entry.getKey(), entry.getValue());
                }
            }
        }
        return this;
    }

    public CateIconListRequest setPushCode(String pushCode) {
        if (executor != null && pushCode != null) {
            executor.addParam("pushCode", pushCode);
        }
        return this;
    }

    /** Sends the request; callback gets the LevelIICate, or null when the request fails. */
    @SuppressWarnings("unchecked")
    public void requestCateIcons(Cancellable cancellableContainer, final Callback2 callback) {
        send(cancellableContainer, new IReqWithEntityCaller<LevelIICate>() {
            @Override
            public void onSuccess(LevelIICate respData, RequestTask reqEntity) {
                callback.onComplete(respData);
            }

            @Override
            public void onFail(HttpResponse2 errorResp, RequestTask reqEntity) {
                callback.onComplete(null);
            }

            @Override
            public void onError(ReqError errorCause, RequestTask reqEntity) {
                callback.onComplete(null);
            }
        });
    }
}
