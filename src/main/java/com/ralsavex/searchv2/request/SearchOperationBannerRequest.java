/*
 * Builds a banner request to the getbannerurl path under AppConfig.BASE_URL and turns its array
 * reply into a list callback. Each setter adds one parameter to the inherited entity and returns
 * the request for chaining. send wraps the caller's CompleteCallback so that success, failure and
 * error each end in one onComplete call, with null meaning no banners.
 */
package com.ralsavex.searchv2.request;

import android.support.annotation.Keep;

import com.dortefen.ralsavex.AppConfig;
import com.dortefen.ralsavex.vo.BannerVo;
import com.ralsavex.netcontroller.error.ReqError;
import com.ralsavex.netcontroller.interfaces.BaseRequest;
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;
import app.net.callback2.RequestNode;
import com.ralsavex.util.interf.CompleteCallback;
import app.init.annotation.MainThread2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import app.net.callback2.RequestTask;
import app.http.HttpResponse2;

@Keep
public class SearchOperationBannerRequest extends BaseRequest {

    @Override
    public String url() {
        return AppConfig.BASE_URL + "getbannerurl";
    }

    /**
     * @param pushCode 推动编码
     */
    public SearchOperationBannerRequest pushcode(String pushCode) {
        // With no entity the parameter is dropped and the chain still continues; null values are
        // passed on as given.
        if (entity != null) {
            entity.addParam("pushcode", pushCode);
        }
        return this;
    }

    /**
    * @param keyword 搜索关键字
    */ 
    public SearchOperationBannerRequest keyword(String keyword) {
        if (entity != null)
            entity.addParam("keyword", keyword);
        return this;
    }

    /**
    * @param cateId 分类ID
    */ 
    public SearchOperationBannerRequest cateId(String cateId) {
        if (entity != null)
            entity.addParam("cateId", cateId);
        return this;
    }

    /**
    * @param feedWord 暗投关键词
    */ 
    public SearchOperationBannerRequest feedWord(String feedWord) {
        if (entity != null)
            entity.addParam("feedWord", feedWord);
        return this;
    }

    public void send(RequestNode owner, CompleteCallback<List<BannerVo>> callback) {
        this.send(owner, new IReqWithEntityCaller<BannerVo[]>() {
            @MainThread2(isMainThread = true)
            @Override
            public void onSuccess(BannerVo[] banners, RequestTask requestInfo) {
                if (callback != null) {
                    List<BannerVo> bannerList = null;
                    // A null or empty array yields null rather than an empty list, so zero banners
                    // gives onComplete(null).
                    if (banners != null && banners.length != 0) {
                        // Copied into an ArrayList because Arrays.asList is fixed-size, so
                        // receivers can add or remove banners.
                        bannerList = new ArrayList<>(Arrays.asList(banners));
                    }
                    callback.onComplete(bannerList);
                }
            }

            @MainThread2(isMainThread = true)
            @Override
            public void onFail(HttpResponse2 requestEntity, RequestTask requestInfo) {
                // Failure and error report null just like an empty reply, so the callback cannot
                // tell them apart.
                if (callback != null)
                    callback.onComplete(null);
            }

            @MainThread2(isMainThread = true)
            @Override
            public void onError(ReqError error, RequestTask requestInfo) {
                if (callback != null)
                    callback.onComplete(null);
            }
        });
    }


}
