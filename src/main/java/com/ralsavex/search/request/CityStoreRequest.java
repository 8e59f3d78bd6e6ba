package com.ralsavex.search.request;

import com.dortefen.ralsavex.AppConfig;
import com.ralsavex.netcontroller.error.ReqError;
import com.ralsavex.netcontroller.interfaces.BaseSender;
import com.ralsavex.netcontroller.interfaces.Cancellable;
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;
import com.ralsavex.search.entity.SearchCityStoreVo;
import com.ralsavex.util.interf.IResult;

import app.http.HttpResponse2;
import app.net.callback2.RequestTask;

/**
 * Asks for the city store (or phone store) shown with the search results of a city and category.
 * The reply is a SearchCityStoreVo; a failure gives null.
 */
public class CityStoreRequest extends BaseSender {

    @Override
    public String getApiPath() {
        return AppConfig.serverUrl + "getsearchcitystore";
    }

    public CityStoreRequest setCityId(String cityId) {
        if (executor != null && cityId != null) {
            executor.addParam("cityId", cityId);
        }
        return this;
    }

    public CityStoreRequest setCateId(String cateId) {
        if (executor != null && cateId != null) {
            executor.addParam("cateId", cateId);
        }
        return this;
    }

    public CityStoreRequest setSearchFrom(String searchFrom) {
        if (executor != null && searchFrom != null) {
            executor.addParam("searchFrom", searchFrom);
        }
        return this;
    }

    /** Sends the request; callback gets the store data, or null when the request fails. */
    public void send(Cancellable cancellableContainer, final IResult<SearchCityStoreVo> callback) {
        send(cancellableContainer, new IReqWithEntityCaller<SearchCityStoreVo>() {
            @Override
            public void onSuccess(SearchCityStoreVo respData, RequestTask reqEntity) {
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
