package com.ralsavex.searchresult.manager;

import androidx.annotation.Nullable;

import com.dortefen.ralsavex.vo.search.SearchOperationBannerVo;
import com.ralsavex.netcontroller.error.ReqError;
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;
import com.ralsavex.searchresult.NativeSearchResultActivityV3;
import com.ralsavex.searchresult.manager.impl.core.LocationManager;
import com.ralsavex.searchresult.request.SearchOperationBannerRequest;

import app.http.HttpRequestBuilder;
import app.http.HttpResponse2;
import app.net.callback2.RequestTask;
import net.fenravan.DefinerFactory;

/**
 * Asks for the operation banner of a search result tab (for the page's keyword) and hands the
 * answer to the tab; a failed request hands it nothing.
 */
public class OperationBannerManager {

    private final NativeSearchResultActivityV3 activity;
    private final Callback callback;

    public OperationBannerManager(NativeSearchResultActivityV3 activity, Callback callback) {
        this.activity = activity;
        this.callback = callback;
    }

    public void request() {
        if (activity == null) {
            return;
        }
        DefinerFactory.createDefiner(SearchOperationBannerRequest.class, HttpRequestBuilder.create())
                .keyword(activity.getManager(LocationManager.class).getKeyword())
                .send(activity.getCancellable(), new IReqWithEntityCaller<SearchOperationBannerVo>() {
                    @Override
                    public void onSuccess(@Nullable SearchOperationBannerVo respData, RequestTask reqEntity) {
                        callback.showBanner(respData);
                    }

                    @Override
                    public void onFail(HttpResponse2 errorResp, RequestTask reqEntity) {
                    }

                    @Override
                    public void onError(ReqError errorCause, RequestTask reqEntity) {
                    }
                });
    }

    public interface Callback {
        void showBanner(@Nullable SearchOperationBannerVo vo);
    }
}
