/*
 * Fetches suggestion text for the current keyword and selected filters and shows it on a weakly
 * held view. Each requestSuggest call sends a FilterItemsRequest tagged with the current time, and
 * only the reply whose tag matches the latest one reaches the view. setFilterManager must be
 * called before requestSuggest.
 */
package com.ralsavex.search;

import com.ralsavex.netcontroller.entity.RequestBuilder;
import com.ralsavex.netcontroller.error.ReqError;
import com.ralsavex.netcontroller.interfaces.Cancellable;
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;
import com.ralsavex.search.request.FilterItemsRequest;

import java.lang.ref.WeakReference;
import app.net.callback2.RequestTask;
import app.http.HttpResponse2;

public class SearchSuggestPresenter {
    private SearchFilterManager filterManager;
    private final Cancellable requestOwner;
    /**
     * Created on the first request and reused until updateRequestId replaces it.
     */
    private String requestId;
    private Long requestTag;
    private String mKeyword;
    private WeakReference<SuggestView> viewRef;

    SearchSuggestPresenter(Cancellable requestOwner, SuggestView view) {
        this.requestOwner = requestOwner;
        viewRef = new WeakReference<>(view);
    }

    public void updateRequestId() {
        requestId = String.valueOf(System.currentTimeMillis());
    }

    private String getRequestId() {
        if (requestId == null) {
            updateRequestId();
        }
        return requestId;
    }

    public void setKeyword(String mKeyword) {
        this.mKeyword = mKeyword;
    }

    public void setFilterManager(SearchFilterManager filterManager) {
        this.filterManager = filterManager;
    }

    public void requestSuggest() {
        // Overwriting the tag makes replies to every earlier request stale.
        requestTag = System.currentTimeMillis();
        RequestBuilder.newInstance().setTag(requestTag).create(FilterItemsRequest.class)
                .setFilterParams(mKeyword, filterManager.buildSelectedMap(), getRequestId())
                .send(requestOwner, new IReqWithEntityCaller<String>() {
                    @Override
                    public void onSuccess(String result, RequestTask request) {
                        onSuggestResult(result, request);
                    }

                    public void onSuggestResult(String suggest, RequestTask request) {
                        // Ignore answers to outdated requests
                        if (SearchSuggestPresenter.this.requestTag.equals(request.getTag()) && suggest != null) {
                            SuggestView view = viewRef.get();
                            if (view != null) {
                                view.showSuggest(suggest);
                            }
                        }

                    }

                    @Override
                    public void onFail(HttpResponse2 failure, RequestTask request) {

                    }

                    @Override
                    public void onError(ReqError error, RequestTask request) {

                    }
                });
    }

    public interface SuggestView {

        void showSuggest(String suggest);
    }
}
