/*
 * Backs the same-city tab of the short-video staggered grid. Its tab id is fixed to "sameCity",
 * and its list requests carry only a paging offset. The inherited offset is reset on page 0 and
 * replaced from each successful response. Show, exposure and click events go through ShortVideoLog
 * under the "videoShortHome" page.
 */
package com.ralsavex.shortvideo.home.fragment;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ralsavex.netcontroller.entity.ReqMethod;
import com.ralsavex.netcontroller.error.ReqError;
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;
import com.ralsavex.shortvideo.home.bean.ShortVideoVo;

import app.net.callback2.RequestTask;
import app.http.HttpRequestBuilder;
import app.http.HttpResponse2;
import app.shortvideo.log.ShortVideoLog;
import app.shortvideo.request.LocalListRequest;
import app.init.annotation.MainThread2;

/**
 * sameCity 同城 页面
 */
public class ShortVideoSameCityFragment extends ShortVideoStaggeredGridFragment {

    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public String getEnterDetailPageUrl() {
        return "getshortvideolocallist";
    }

    @Override
    public String getEnterDetailPageTabId() {
        // An empty string is returned rather than null, so the detail page gets a blank tab id.
        return "";
    }

    @Override
    public String getEnterDetailPageFromKey() {
        // The detail page is entered with the fixed source key "3".
        return "3";
    }

    @Override
    public String getTabId() {
        return "sameCity";
    }

    @Override
    public String getStayTimeLegoPageType() {
        return "stateTimeCity";
    }

    /**
     * 请求数据的接口
     */
    @Override
    public void postRequestData(final int page, int type) {
        if (PatchProxy.proxy(new Object[]{page, type}, this, changeQuickRedirect, false, 88061, new Class[]{int.class, int.class}, Void.TYPE).isSupported) {
            return;
        }
        // page == 0 代表首页或者刷新列表
        if (page == 0) {
            // A refresh restarts paging at offset "0" and logs the tab show event before the
            // request is sent.
            offset = "0";
            uploadLegoShow();
        }
        HttpRequestBuilder builder = HttpRequestBuilder.create();
        builder.method = ReqMethod.GET;
        // Only the offset is set on LocalListRequest; no page size, category or filter parameter
        // is added here.
        builder.createDefiner(LocalListRequest.class).setOffset(String.valueOf(offset)).send(getCancellable(), new IReqWithEntityCaller<ShortVideoVo>() {

            ChangeQuickRedirect changeQuickRedirect;

            @Override
            @MainThread2(isMainThread = true)
            public void onSuccess(ShortVideoVo controllerEntity, RequestTask requestTask) {
                if (PatchProxy.proxy(new Object[]{controllerEntity, requestTask}, this, changeQuickRedirect, false, 88065, new Class[]{ShortVideoVo.class, RequestTask.class}, Void.TYPE).isSupported) {
                    return;
                }
                if (controllerEntity != null) {
                    // The offset in the response is kept so that the next page continues where
                    // this one ended.
                    offset = controllerEntity.getOffset();
                    handleData(controllerEntity.shortVideoList, page, false);
                    // 如果当前页数据太少，首页一般为5行时，调用预加载
                    if (hasMoreData && mData.size() > 0 && mData.size() < 5) {
                        requestData(2);
                    }
                }
            }

            @Override
            @MainThread2(isMainThread = true)
            public void onError(ReqError reqError, RequestTask requestTask) {
                if (PatchProxy.proxy(new Object[]{reqError, requestTask}, this, changeQuickRedirect, false, 88067, new Class[]{ReqError.class, RequestTask.class}, Void.TYPE).isSupported) {
                    return;
                }
                // onError and onFail both hand handleData a null list for the requested page.
                handleData(null, page, false);
            }

            @Override
            @MainThread2(isMainThread = true)
            public void onFail(HttpResponse2 httpResponse2, RequestTask requestTask) {
                if (PatchProxy.proxy(new Object[]{httpResponse2, requestTask}, this, changeQuickRedirect, false, 88066, new Class[]{HttpResponse2.class, RequestTask.class}, Void.TYPE).isSupported) {
                    return;
                }
                handleData(null, page, false);
            }

        });
    }

    @Override
    public void uploadLegoExposure(String snapId) {
        if (PatchProxy.proxy(new Object[]{snapId}, this, changeQuickRedirect, false, 88062, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        // The snap id is logged as the exposure "count" parameter.
        ShortVideoLog.logEventWithParams("videoShortHome", "homeCityListExposure", "count", snapId);
    }

    @Override
    public void uploadLegoShow() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 88063, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The show event carries no parameters, since this tab has no category to report.
        ShortVideoLog.logEvent("videoShortHome", "homeCityShow");
    }

    @Override
    public void uploadLegoItemClick(String params) {
        if (PatchProxy.proxy(new Object[]{params}, this, changeQuickRedirect, false, 88064, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        // The click parameter is logged under "type".
        ShortVideoLog.logEventWithParams("videoShortHome", "homeCityItemClick", "type", params);
    }

}
