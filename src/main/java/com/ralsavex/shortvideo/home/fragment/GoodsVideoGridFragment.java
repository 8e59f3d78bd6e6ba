/*
 * Drives one goods-video tab of the staggered short-video grid, loading pages of items through a
 * GET request keyed by the tab id and an optional filter map. postRequestData resets the inherited
 * offset on page 0, sends offset, page size, category and filter parameters, and hands each
 * response to handleData. The offset from each successful response is kept for the next page.
 * filterParam is set from outside and read by both the list request and
 * getEnterDetailPageRequestParam, so a filter set before a refresh applies to both. Statistics
 * events carry the tab id as "cateId".
 */
package com.ralsavex.shortvideo.home.fragment;

import android.os.Bundle;
import android.text.TextUtils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.netcontroller.entity.ReqMethod;
import com.ralsavex.netcontroller.error.ReqError;
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;
import com.ralsavex.shortvideo.home.bean.ShortVideoTabItem;
import com.ralsavex.shortvideo.home.bean.ShortVideoVo;

import app.net.callback2.RequestTask;
import app.http.HttpRequestBuilder;
import app.http.HttpResponse2;
import app.shortvideo.request.VideoGoodInfoRequest;
import app.init.annotation.MainThread2;
import app.util.impl.UtilRegistry;
import app.util.text.StringUtils2;

import java.util.HashMap;

public class GoodsVideoGridFragment extends ShortVideoStaggeredGridFragment {

    /**
     * Every method here that consults PatchProxy hands its call to PatchProxy with this field
     * first; when the result reports isSupported, that result is returned and the method body is
     * skipped.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    public Object fragmentTag;
    /**
     * Null means no extra filter; when set, its entries are sent with every list request and
     * merged into the detail page parameters.
     */
    private HashMap<String, String> filterParam;

    /**
     * The item must be non-null, since its tip fields are read directly; a null tip is left out of
     * the bundle rather than stored as null.
     */
    public static GoodsVideoGridFragment newInstance(ShortVideoTabItem item) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{item}, null, changeQuickRedirect, true, 87901, new Class[]{ShortVideoTabItem.class}, GoodsVideoGridFragment.class);
        if (proxy.isSupported) {
            return (GoodsVideoGridFragment) proxy.result;
        }
        GoodsVideoGridFragment fragment = new GoodsVideoGridFragment();
        Bundle bundle = new Bundle();
        if (item.noDataTip != null) {
            bundle.putString("noDataTip", item.noDataTip);
        }
        if (item.noMoreDataTip != null) {
            bundle.putString("noMoreDataTip", item.noMoreDataTip);
        }
        // The whole tab item goes into the arguments under "tabItem", so ShortVideoTabItem must be
        // Parcelable.
        bundle.putParcelable("tabItem", item);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public String getEnterDetailPageUrl() {
        return "getvideogoodinfolist";
    }

    @Override
    public String getEnterDetailPageTabId() {
        // Goods tabs give no tab id for the detail page, unlike the same-city tab, which gives an
        // empty string.
        return null;
    }

    @Override
    public String getEnterDetailPageFromKey() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 87903, new Class[0], String.class);
        if (proxy.isSupported) {
            return (String) proxy.result;
        }
        // An explicit detail source wins; otherwise the key is built from the tab id, e.g. tab id
        // "12" gives "home_tab_cate_12".
        if (!TextUtils.isEmpty(getTabDetailFrom())) {
            return getTabDetailFrom();
        }
        return StringUtils2.newBuilderWithString("home_tab_cate_").append(getTabId()).toString();
    }

    @Override
    public String[] getStayTimeLegoParam() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 87904, new Class[0], String[].class);
        if (proxy.isSupported) {
            return (String[]) proxy.result;
        }
        // Key and value alternate, so the array is one pair: the tab id under "cateId".
        return new String[]{"cateId", getTabId()};
    }

    @Override
    public String getLegoPageType() {
        return "shortGoodsVideo";
    }

    @Override
    public String getStayTimeLegoPageType() {
        return "stateGoodsVideo";
    }

    @Override
    public void uploadLegoExposure(String snapId) {
        if (PatchProxy.proxy(new Object[]{snapId}, this, changeQuickRedirect, false, 87905, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        // The tab id is appended to an empty builder so that the value handed to trace is a
        // String; the snap id is reported as "count".
        trace(getLegoPageType(), "homeGoodsVideoListExposure", "count", snapId, "cateId", StringUtils2.newBuilderWithString("").append(getTabId()).toString());
    }

    @Override
    public void uploadLegoShow() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 87906, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        trace(getLegoPageType(), "homeGoodsVideoTabShow", "cateId", StringUtils2.newBuilderWithString("").append(getTabId()).toString());
    }

    @Override
    public void uploadLegoItemClick(String params) {
        if (PatchProxy.proxy(new Object[]{params}, this, changeQuickRedirect, false, 87907, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        trace(getLegoPageType(), "homeGoodsVideoItemClick", "type", params, "cateId", StringUtils2.newBuilderWithString("").append(getTabId()).toString());
    }

    @Override
    public String getEnterDetailPageRequestParam() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 87908, new Class[0], String.class);
        if (proxy.isSupported) {
            return (String) proxy.result;
        }
        // The tab id goes in first and the filter entries after it, so a filter key "cateid"
        // overrides the tab id; e.g. tab "7" with filter {sort=new} gives JSON holding cateid 7
        // and sort new.
        HashMap<String, String> map = new HashMap<>();
        if (getTabId() != null) {
            map.put("cateid", getTabId());
        }
        if (filterParam != null) {
            map.putAll(filterParam);
        }
        // With no tab id and no filter the map is empty, and the superclass value is used instead
        // of an empty JSON object.
        if (map.size() > 0) {
            return UtilRegistry.getGsonUtil().toJson(map);
        } else {
            return super.getEnterDetailPageRequestParam();
        }
    }

    /**
     * 请求数据的接口
     */
    @Override
    public void postRequestData(final int page, int type) {
        if (PatchProxy.proxy(new Object[]{page, type}, this, changeQuickRedirect, false, 87902, new Class[]{int.class, int.class}, Void.TYPE).isSupported) {
            return;
        }
        // page == 0 代表首页或者刷新列表
        if (page == 0) {
            // Restarting from offset "0" makes a refresh begin at the first page; the show event
            // is reported once per refresh, before the request goes out.
            offset = "0";
            uploadLegoShow();
        }
        HttpRequestBuilder builder = HttpRequestBuilder.create();
        builder.method = ReqMethod.GET;
        VideoGoodInfoRequest request = builder.createDefiner(VideoGoodInfoRequest.class);

        // offset and page size
        String offsetParam = String.valueOf(offset);
        // Each of the three parameter steps first offers the request to PatchProxy and takes its
        // returned request when supported; otherwise it writes to request.entity directly, and a
        // null entity means the step adds nothing.
        PatchProxyResult offsetResult = PatchProxy.proxy(new Object[]{offsetParam}, request, VideoGoodInfoRequest.changeQuickRedirect, false, 88108, new Class[]{String.class}, VideoGoodInfoRequest.class);
        if (offsetResult.isSupported) {
            request = (VideoGoodInfoRequest) offsetResult.result;
        } else {
            HttpRequestBuilder entity = request.entity;
            if (entity != null) {
                entity.addParam("offset", offsetParam);
                // The page size is fixed at 20 and added only alongside the offset in this branch.
                request.entity.addParam("pagesize", "20");
            }
        }

        // category id
        String tabId = getTabId();
        PatchProxyResult cateResult = PatchProxy.proxy(new Object[]{tabId}, request, VideoGoodInfoRequest.changeQuickRedirect, false, 88109, new Class[]{String.class}, VideoGoodInfoRequest.class);
        if (cateResult.isSupported) {
            request = (VideoGoodInfoRequest) cateResult.result;
        } else {
            HttpRequestBuilder entity = request.entity;
            if (entity != null) {
                // getTabId may return null here, and that value is passed on to addParam
                // unchanged.
                entity.addParam("cateid", tabId);
            }
        }

        // filter params
        HashMap<String, String> filterParam = this.filterParam;
        PatchProxyResult filterResult = PatchProxy.proxy(new Object[]{filterParam}, request, VideoGoodInfoRequest.changeQuickRedirect, false, 88110, new Class[]{HashMap.class}, VideoGoodInfoRequest.class);
        if (filterResult.isSupported) {
            request = (VideoGoodInfoRequest) filterResult.result;
        } else {
            HttpRequestBuilder entity = request.entity;
            if (entity != null && filterParam != null) {
                entity.addParams(filterParam);
            }
        }

        // The three callbacks run on the main thread, per the annotation, and all funnel into
        // handleData with the page this request was made for.
        request.send(getCancellable(), new IReqWithEntityCaller<ShortVideoVo>() {

            ChangeQuickRedirect changeQuickRedirect;

            @Override
            @MainThread2(isMainThread = true)
            public void onSuccess(ShortVideoVo controllerEntity, RequestTask requestTask) {
                if (PatchProxy.proxy(new Object[]{controllerEntity, requestTask}, this, changeQuickRedirect, false, 87909, new Class[]{ShortVideoVo.class, RequestTask.class}, Void.TYPE).isSupported) {
                    return;
                }
                if (controllerEntity != null) {
                    // The server-supplied offset replaces the local one and becomes the starting
                    // point of the next page request.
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
                if (PatchProxy.proxy(new Object[]{reqError, requestTask}, this, changeQuickRedirect, false, 87911, new Class[]{ReqError.class, RequestTask.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Errors and failed responses both pass a null list, leaving the empty or failed
                // state to handleData for this page.
                handleData(null, page, false);
            }

            @Override
            @MainThread2(isMainThread = true)
            public void onFail(HttpResponse2 httpResponse2, RequestTask requestTask) {
                if (PatchProxy.proxy(new Object[]{httpResponse2, requestTask}, this, changeQuickRedirect, false, 87910, new Class[]{HttpResponse2.class, RequestTask.class}, Void.TYPE).isSupported) {
                    return;
                }
                handleData(null, page, false);
            }

        });
    }

    public Object getFragmentTag() {
        return fragmentTag;
    }

    public void setFragmentTag(Object fragmentTag) {
        this.fragmentTag = fragmentTag;
    }

    /**
     * The stored map itself is returned, so changes made through it reach later requests.
     */
    public HashMap<String, String> getFilterParam() {
        return filterParam;
    }

    public void setFilterParam(HashMap<String, String> filterParam) {
        this.filterParam = filterParam;
    }

    @Override
    public String getVideoPageType() {
        // Goods tabs report video page type "1".
        return "1";
    }
}
