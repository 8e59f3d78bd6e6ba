/*
 * Keeps the filter panel's confirm button showing the result count for the current selection.
 * setView stores the view weakly and calls requestCount. requestCount builds the selected map from
 * the SearchFilterManager and reuses the last count when that map is unchanged. Otherwise it sends
 * a FilterStockRequest tagged with the current time, and the callbacks compare that tag with
 * requestTag so only the newest request updates the button. setFilterManager must be called before
 * setView, because requestCount reads filterManager whenever the view is still alive.
 */
package com.ralsavex.search;

import com.dortefen.ralsavex.vo.search.FilterItemCountVo;
import com.ralsavex.netcontroller.entity.RequestBuilder;
import com.ralsavex.netcontroller.error.ReqError;
import com.ralsavex.netcontroller.interfaces.Cancellable;
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;
import com.ralsavex.search.request.FilterStockRequest;

import java.lang.ref.WeakReference;
import java.util.Map;
import app.net.callback2.RequestTask;
import app.http.HttpResponse2;

public class FilterCountPresenter {
    private final Cancellable requestOwner;
    // A stock of "-1" means no count is shown on the confirm button
    private String unselectedStock = "-1";
    /**
     * Created lazily by getRequestId and kept until updateRequestId replaces it, so consecutive
     * count requests share one id.
     */
    private String requestId;
    /**
     * Tag of the newest count request; any callback whose request carries a different tag is
     * ignored.
     */
    private Long requestTag;
    private String mKeyword;
    private WeakReference<FilterCountView> viewRef;
    private SearchFilterManager filterManager;
    /**
     * Selection and result of the last request. lastCountVo stays null until a non-null result
     * arrives, so after a failure the next call sends again.
     */
    private Map<String, SearchFilterHashSet> lastFilterMap;
    private FilterItemCountVo lastCountVo;

    FilterCountPresenter(Cancellable requestOwner) {
        this.requestOwner = requestOwner;
    }

    public void updateRequestId() {
        requestId = String.valueOf(System.currentTimeMillis());
    }

    public void setKeyword(String keyword) {
        mKeyword = keyword;
    }

    public void setView(FilterCountView view) {
        viewRef = new WeakReference<>(view);
        requestCount();
    }

    public void setFilterManager(SearchFilterManager filterManager) {
        this.filterManager = filterManager;
    }

    private void requestCount() {
        final FilterCountView view = viewRef.get();
        if (view != null) {
            Map<String, SearchFilterHashSet> map = filterManager.buildSelectedMap();
            // A cache hit needs a stored result and an equal map, compared key by key and set by
            // set; selecting the same items again skips the network.
            if (lastCountVo != null && map.equals(lastFilterMap)) {
                if (unselectedStock.equals(lastCountVo.stock)) {
                    view.setConfirmButton("确定", true);
                } else {
                    // Stock "0" still shows the text in parentheses but disables the button; any
                    // other stock enables it.
                    view.setConfirmButton("确定（" + lastCountVo.showText + "）", !"0".equals(lastCountVo.stock));
                }
            } else {
                view.showLoading();
                lastFilterMap = map;
                // Cleared before sending, so a second call with the same map while this request is
                // pending sends again instead of reading an old count.
                lastCountVo = null;
                // The tag is stored before sending, so a response is never compared against an
                // older tag.
                final Long newTag = requestTag = System.currentTimeMillis();
                RequestBuilder.newInstance().setTag(newTag).create(FilterStockRequest.class)
                        .setFilterParams(mKeyword, map, getRequestId())
                        .send(requestOwner, new IReqWithEntityCaller<FilterItemCountVo>() {
                    @Override
                    public void onSuccess(FilterItemCountVo entity, RequestTask request) {
                        onCountResult(entity, request);
                    }

                    public void onCountResult(FilterItemCountVo countVo, RequestTask request) {
                        // Only the latest request may update the button
                        if (FilterCountPresenter.this.requestTag.equals(request.getTag())) {
                            FilterCountView view = viewRef.get();
                            if (view != null) {
                                // A null result leaves lastCountVo null and falls back to the
                                // plain enabled label.
                                if (countVo == null) {
                                    view.setConfirmButton("确定", true);
                                } else {
                                    lastCountVo = countVo;
                                    if (unselectedStock.equals(countVo.stock)) {
                                        view.setConfirmButton("确定", true);
                                    } else {
                                        view.setConfirmButton("确定（" + countVo.showText + "）", !"0".equals(countVo.stock));
                                    }
                                }
                            }
                        }
                    }

                    @Override
                    public void onFail(HttpResponse2 failure, RequestTask request) {
                        // A failure or error of the current request restores the plain enabled
                        // label, replacing the loading state shown before sending.
                        FilterCountView v = viewRef.get();
                        if (v != null && FilterCountPresenter.this.requestTag.equals(request.getTag())) {
                            v.setConfirmButton("确定", true);
                        }
                    }

                    @Override
                    public void onError(ReqError error, RequestTask request) {
                        FilterCountView v = viewRef.get();
                        if (v != null && FilterCountPresenter.this.requestTag.equals(request.getTag())) {
                            v.setConfirmButton("确定", true);
                        }
                    }
                });
            }
        }
    }

    /**
     * Creates the id on first use only.
     */
    private String getRequestId() {
        if (requestId == null) {
            updateRequestId();
        }
        return requestId;
    }

    public interface FilterCountView {
        void setConfirmButton(String text, boolean enable);

        void showLoading();
    }

}
