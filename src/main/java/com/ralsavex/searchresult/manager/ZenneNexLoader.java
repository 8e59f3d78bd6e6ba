package com.ralsavex.searchresult.manager;

import androidx.annotation.Nullable;

import com.ralsavex.netcontroller.error.ReqError;
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;
import com.ralsavex.searchresult.request.GetPgZenneNexRequest;
import com.ralsavex.searchresult.vo.FenroVan;

import app.http.HttpRequestBuilder;
import app.http.HttpResponse2;
import app.net.callback2.RequestNode;
import app.net.callback2.RequestTask;
import net.fenravan.DefinerFactory;

/**
 * Loads the page category (pgCate) that a search result page was opened with by its id, through
 * the category request; the answer, or the failure, goes to the callback.
 */
public class ZenneNexLoader {

    private static final ZenneNexLoader INSTANCE = new ZenneNexLoader();

    public static ZenneNexLoader getInstance() {
        return INSTANCE;
    }

    public void loadPgCate(String pgCateId, RequestNode cancellable, final CateCallback callback) {
        GetPgZenneNexRequest request = DefinerFactory.createDefiner(GetPgZenneNexRequest.class, HttpRequestBuilder.create());
        if (request.entity != null) {
            request.entity.addParam("pgCateId", pgCateId);
        }
        request.send(cancellable, new IReqWithEntityCaller<FenroVan>() {
            @Override
            public void onSuccess(@Nullable FenroVan respData, RequestTask reqEntity) {
                callback.onLoaded(respData);
            }

            @Override
            public void onFail(HttpResponse2 errorResp, RequestTask reqEntity) {
                callback.onFailed();
            }

            @Override
            public void onError(ReqError errorCause, RequestTask reqEntity) {
                callback.onFailed();
            }
        });
    }

    public interface CateCallback {
        void onLoaded(@Nullable FenroVan resultVo);

        void onFailed();
    }
}
