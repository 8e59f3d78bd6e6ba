/*
 * Loads the show-order feed page by page. loadMore sends an OrderFeedRequest for the current
 * mPageNum, and the callbacks update the pull-to-refresh footer, the cache and the displayed feed.
 * isLoading is shared with the base class and blocks overlapping requests: it is set before
 * sending and cleared in each success, fail and error callback. Page 1 starts fresh by clearing
 * browse records and exposure state, and on success its response is saved to FeedCache under the
 * tab id.
 */
package com.ralsavex.jethome.fragment;

import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ralsavex.jethome.request.FeedCache;
import com.ralsavex.jethome.data.OrderFeedRequest;
import com.ralsavex.jethome.vo.JetHomeFeedVo;
import publish.callback.PublishErrorMessages;
import com.ralsavex.netcontroller.entity.RequestBuilder;
import com.ralsavex.netcontroller.error.ReqError;
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;
import com.ralsavex.uilib.toast.ToastBuilder;
import com.ralsavex.uilib.toast.ToastStyle;
import com.ralsavex.util.common.AppUtils;
import com.ralsavex.zpm.ExposureTracker;
import app.net.callback2.RequestTask;
import app.http.HttpResponse2;
import com.ralsavex.netcontroller.entity.ReqFailure;
import com.ralsavex.netcontroller.interfaces.RequestInfo;

public class JetHomeShowOrderFeedFragment extends JetHomeCommonFeedFragment {

    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public void loadMore() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 33393, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Calls made while a request is in flight return without sending anything.
        if (isLoading) {
            return;
        }
        isLoading = true;

        // Page 1 discards the previous session's browse records and exposure state and restarts
        // the timing baseline held in mLastTime.
        if (mPageNum == 1) {
            browseRecords = null;
            if (exposeTracker != null) {
                exposeTracker.reset();
            }
            mLastTime = System.currentTimeMillis();
        }
        // The loading footer appears only while more data is expected, and the no-more footer
        // stays hidden until a response says the list ended.
        if (pullToRefreshHelper != null) {
            if (hasMoreData) {
                pullToRefreshHelper.showLoadingMore(true);
            } else {
                pullToRefreshHelper.showLoadingMore(false);
            }
            pullToRefreshHelper.showNoMore(false);
        }
        // The request carries the page number, a literal "0" and the exposure tracker's page id
        // for the current activity, with flag "1", and is sent with this fragment's cancellable.
        RequestBuilder.obtain().newRequest(OrderFeedRequest.class).setParams(mPageNum, "0", ExposureTracker.instance.getPageId(getActivity())).setFlag("1").sendWithType(getCancellable(), new IReqWithEntityCaller<JetHomeFeedVo>() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onSuccess(@Nullable JetHomeFeedVo vo, RequestTask requestInfo) {
                if (PatchProxy.proxy(new Object[]{vo, requestInfo}, this, changeQuickRedirect, false, 33398, new Class[]{Object.class, RequestInfo.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Delegates to handleSuccess, which has its own redirect entry.
                handleSuccess(vo, requestInfo);
            }

            public void handleSuccess(@Nullable JetHomeFeedVo vo, RequestTask requestInfo) {
                if (PatchProxy.proxy(new Object[]{vo, requestInfo}, this, changeQuickRedirect, false, 33395,
                        new Class[]{JetHomeFeedVo.class, RequestInfo.class}, Void.TYPE).isSupported) {
                    return;
                }
                if (pullToRefreshHelper != null) {
                    pullToRefreshHelper.showLoadingMore(false);
                    // Only a later page can end the list. On page 1, or when vo is null,
                    // hasMoreData resets to true. Example: page 3 returning empty infoData shows
                    // the no-more footer and sets hasMoreData false.
                    if (mPageNum > 1 && vo != null) {
                        if (AppUtils.getUtil().isEmpty(vo.getInfoData())) {
                            pullToRefreshHelper.showNoMore(true);
                            hasMoreData = false;
                        } else {
                            pullToRefreshHelper.showNoMore(false);
                            hasMoreData = true;
                        }
                    } else {
                        pullToRefreshHelper.showNoMore(false);
                        hasMoreData = true;
                    }
                }
                // A successful first page replaces the tab's cache and is marked as live data, not
                // cached data.
                if (mPageNum == 1 && vo != null) {
                    FeedCache.saveCache(vo, getTabId());
                    vo.setCache(false);
                    firstPageTime = System.currentTimeMillis();
                }
                // A null vo keeps the previous browseRecords; showFeed still receives it.
                if (vo != null) {
                    browseRecords = vo.getBrowseRecords();
                }
                showFeed(vo, mPageNum);
                isLoading = false;
            }

            @Override
            public void onFail(HttpResponse2 e, RequestTask requestInfo) {
                if (PatchProxy.proxy(new Object[]{e, requestInfo}, this, changeQuickRedirect, false, 33396,
                        new Class[]{ReqFailure.class, RequestInfo.class}, Void.TYPE).isSupported) {
                    return;
                }
                // isLoading is cleared before the failure handling so that a retry can send again.
                isLoading = false;
                handleLoadFailure();
                ToastBuilder.make(PublishErrorMessages.getFailMessage(e), ToastStyle.FAIL).show();
            }

            @Override
            public void onError(ReqError error, RequestTask requestInfo) {
                if (PatchProxy.proxy(new Object[]{error, requestInfo}, this, changeQuickRedirect, false, 33397,
                        new Class[]{ReqError.class, RequestInfo.class}, Void.TYPE).isSupported) {
                    return;
                }
                isLoading = false;
                handleLoadFailure();
                ToastBuilder.make(PublishErrorMessages.getNetErrorMessage(error), ToastStyle.ERROR).show();
            }
        });


    }

    @Override
    public void showEmptyView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 33394, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Shown instead of the feed when there is nothing to list.
        showMessagePlaceHolder("暂时没有数据，先逛逛别的吧~");
    }
}
