package com.ralsavex.search.request;

import com.dortefen.ralsavex.AppConfig;
import com.dortefen.ralsavex.vo.BannerVo;
import com.ralsavex.netcontroller.error.ReqError;
import com.ralsavex.netcontroller.interfaces.BaseSender;
import com.ralsavex.netcontroller.interfaces.Cancellable;
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;
import com.ralsavex.util.interf.IResult;

import java.util.List;

import app.http.HttpResponse2;
import app.net.callback2.RequestTask;

/**
 * Asks for the banners shown at the top of the search result list, for the category, search type,
 * keyword and source of the search and the user's location. The reply is the banner list; a
 * failure gives null.
 */
public class BannerRequest extends BaseSender {

    @Override
    public String getApiPath() {
        return AppConfig.serverUrl + "getsearchbanners";
    }

    public BannerRequest setLocation(double lng, double lat) {
        if (executor != null) {
            executor.addParam("lon", String.valueOf(lng));
            executor.addParam("lat", String.valueOf(lat));
        }
        return this;
    }

    public BannerRequest setSearchFrom(String searchFrom) {
        if (executor != null && searchFrom != null) {
            executor.addParam("searchFrom", searchFrom);
        }
        return this;
    }

    /** Null values are left out. */
    public BannerRequest setParams(String cateId, int type, String keyword, String sourceFrom) {
        if (executor != null) {
            if (cateId != null) {
                executor.addParam("cateId", cateId);
            }
            executor.addParam("type", String.valueOf(type));
            if (keyword != null) {
                executor.addParam("keyword", keyword);
            }
            if (sourceFrom != null) {
                executor.addParam("sourceFrom", sourceFrom);
            }
        }
        return this;
    }

    /** Sends the request; callback gets the banners, or null when the request fails. */
    public void send(Cancellable cancellableContainer, final IResult<List<BannerVo>> callback) {
        send(cancellableContainer, new IReqWithEntityCaller<List<BannerVo>>() {
            @Override
            public void onSuccess(List<BannerVo> respData, RequestTask reqEntity) {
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
