package com.dortefen.ralsavex.utils.manager;

// Loads (and keeps) the search param groups and brands of param / brand ids; used by NativeSearchResultActivityV2 and FilterNavContentView.

import com.dortefen.ralsavex.vo.search.ZenneNexParams;
import com.ralsavex.netcontroller.entity.NetEntityManager;
import com.ralsavex.netcontroller.error.ReqError;
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;
import com.ralsavex.search.request.CateParamsRequest;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import app.http.HttpResponse2;
import app.net.callback2.RequestTask;
import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

public class SearchParamManager {

    private static final SearchParamManager INSTANCE = new SearchParamManager();

    private final Map<String, ZenneNexParams> cache = new ConcurrentHashMap<>();

    private SearchParamManager() {
    }

    public static SearchParamManager getInstance() {
        return INSTANCE;
    }

    /**
     * Emits the params of the ids once (null when the request fails) on the main thread. With
     * useCache, a reply already loaded for the same ids is emitted without a request.
     */
    public Observable<ZenneNexParams> loadParams(final String paramIds, final String brandIds, final boolean useCache) {
        final String key = paramIds + "/" + brandIds;
        return Observable.create(new Observable.OnSubscribe<ZenneNexParams>() {
            @Override
            public void call(final Subscriber<? super ZenneNexParams> subscriber) {
                ZenneNexParams cached = useCache ? cache.get(key) : null;
                if (cached != null) {
                    subscriber.onNext(cached);
                    subscriber.onCompleted();
                    return;
                }
                NetEntityManager.getInstance()
                        .create(CateParamsRequest.class)
                        .setParamIds(paramIds)
                        .setBrandIds(brandIds)
                        .send(null, new IReqWithEntityCaller<ZenneNexParams>() {
                            @Override
                            public void onSuccess(ZenneNexParams result, RequestTask resultInfo) {
                                if (result != null) {
                                    cache.put(key, result);
                                }
                                subscriber.onNext(result);
                                subscriber.onCompleted();
                            }

                            @Override
                            public void onFail(HttpResponse2 reqFailure, RequestTask resultInfo) {
                                subscriber.onNext(null);
                                subscriber.onCompleted();
                            }

                            @Override
                            public void onError(ReqError requestError, RequestTask resultInfo) {
                                subscriber.onNext(null);
                                subscriber.onCompleted();
                            }
                        });
            }
        }).observeOn(AndroidSchedulers.mainThread());
    }
}
