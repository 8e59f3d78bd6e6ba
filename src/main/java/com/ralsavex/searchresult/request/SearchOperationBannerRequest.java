/*
 * Describes a request for a search operation slot. Chained setters each add one named string
 * parameter to the inherited entity when it is non-null and return this, and url() gives the fixed
 * endpoint. send() dispatches the request and reduces its three network outcomes to one IResult
 * callback. None of the setters filters its value, so a null argument is handed to addParam as
 * given.
 */
package com.ralsavex.searchresult.request;

import androidx.annotation.Keep;

import com.dortefen.ralsavex.vo.search.SearchOperationRespVo;
import com.ralsavex.netcontroller.error.ReqError;
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;
import com.ralsavex.util.interf.IResult;

import app.http.HttpResponse2;
import app.init.annotation.MainThread2;
import app.net.callback2.RequestDefiner;
import app.net.callback2.RequestNode;
import app.net.callback2.RequestTask;
import app.util.text.StringUtils2;

/**
 * Desc:获取运营位
 */
@Keep
public class SearchOperationBannerRequest extends RequestDefiner {

    @Override
    public String url() {
        return StringUtils2.appendTwoStringsBuild(new StringBuilder(), "https://api.shop.example/zz/v2/"
                , "zzlogic/getbannerurlv2");
    }

    /**
     * Unlike SearchJumpUrlRequest.keyword there is no null check, so a null keyword reaches
     * addParam whenever entity is set.
     */
    public SearchOperationBannerRequest keyword(String keyword) {
        if (entity != null) {
            entity.addParam("keyword", keyword);
        }
        return this;
    }

    public SearchOperationBannerRequest pushcode(String pushcode) {
        if (entity != null) {
            entity.addParam("pushcode", pushcode);
        }
        return this;
    }

    /**
     * 是否使用页面透传参数
     */
    public SearchOperationBannerRequest usePgParam(String value) {
        if (entity != null) {
            entity.addParam("usePgParam", value);
        }
        return this;
    }

    public SearchOperationBannerRequest pgCate(String pgCate) {
        if (entity != null) {
            entity.addParam("pgCate", pgCate);
        }
        return this;
    }

    /**
     * 搜索词
     */
    public SearchOperationBannerRequest feedWord(String feedWord) {
        if (entity != null) {
            entity.addParam("feedWord", feedWord);
        }
        return this;
    }


    /**
     * Adapts the caller's IResult to the IReqWithEntityCaller that the inherited send expects.
     * Success forwards the SearchOperationRespVo, while failure and error both complete with null,
     * so the result alone cannot tell a caller which of the two happened.
     */
    public void send(RequestNode node, final IResult<SearchOperationRespVo> callback) {
        send(node, new IReqWithEntityCaller<SearchOperationRespVo>() {
            @Override
            @MainThread2(isMainThread = true)
            public void onSuccess(SearchOperationRespVo respVo, RequestTask task) {
                // A null callback is allowed, and the outcome is then dropped.
                if (callback != null) {
                    callback.onComplete(respVo);
                }
            }

            @Override
            @MainThread2(isMainThread = true)
            public void onFail(HttpResponse2 response, RequestTask task) {
                // The HttpResponse2 given to onFail is ignored, and the callback gets the same
                // null as onError.
                if (callback != null) {
                    callback.onComplete(null);
                }
            }

            @MainThread2(isMainThread = true)
            @Override
            public void onError(ReqError error, RequestTask task) {
                if (callback != null) {
                    callback.onComplete(null);
                }
            }
        });
    }
}
