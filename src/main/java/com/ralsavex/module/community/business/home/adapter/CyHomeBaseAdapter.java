/*
 * Fans two string settings out to the delegates of the home recommend list. setPageType and
 * setTabId each walk the delegate map held by the delegates manager. Each writes its value into
 * every delegate that is a BaseHomeListAdapter and leaves the others untouched. Both return the
 * adapter itself so the calls can be chained. Both reach only the delegates that are registered at
 * the moment they run.
 */
package com.ralsavex.module.community.business.home.adapter;

import androidx.collection.SparseArrayCompat;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.module.community.business.home.vo.CyHomeRecommendItemVo;
import com.ralsavex.module.community.common.adatperdelegates.CyListParentDelegationAdapter;

import app.community.home.listener.BaseHomeListAdapter;
import app.lib.community.module.common.adapter.delegate.AdapterDelegate;

import java.util.List;

/**
 * 首页推荐适配器基类
 */
public class CyHomeBaseAdapter<T extends List<?>> extends CyListParentDelegationAdapter<List<CyHomeRecommendItemVo>> {
    /**
     * Passed to every PatchProxy.proxy call below; when that call reports isSupported, the method
     * returns the proxied result and skips its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * 页面名称
     */
    public CyHomeBaseAdapter setPageType(String pageType) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{pageType}, this, changeQuickRedirect, false, 52977, new Class[]{String.class}, CyHomeBaseAdapter.class);
        if (proxyResult.isSupported) {
            return (CyHomeBaseAdapter) proxyResult.result;
        }
        final SparseArrayCompat<AdapterDelegate<List<CyHomeRecommendItemVo>>> delegates = this.getDelegatesManager().delegates;
        // A null or empty delegate map means there is nothing to update, and the adapter is still
        // returned. Delegates are read by index with valueAt, so the keys they were registered
        // under do not matter here.
        if (delegates != null && delegates.size() != 0) {
            for (int i = 0; i < delegates.size(); ++i) {
                AdapterDelegate<List<CyHomeRecommendItemVo>> delegate = delegates.valueAt(i);
                if (delegate instanceof BaseHomeListAdapter) {
                    ((BaseHomeListAdapter) delegate).pageType = pageType;
                }
            }
        }
        return this;
    }

    /**
     * 切换Tab
     */
    public CyHomeBaseAdapter setTabId(String tabId) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{tabId}, this, changeQuickRedirect, false, 52976, new Class[]{String.class}, CyHomeBaseAdapter.class);
        if (proxyResult.isSupported) {
            return (CyHomeBaseAdapter) proxyResult.result;
        }
        final SparseArrayCompat<AdapterDelegate<List<CyHomeRecommendItemVo>>> delegates = this.getDelegatesManager().delegates;
        // Same walk as setPageType, but it writes tabId; delegates that are not
        // BaseHomeListAdapter keep their previous value.
        if (delegates != null && delegates.size() != 0) {
            for (int i = 0; i < delegates.size(); ++i) {
                final AdapterDelegate<List<CyHomeRecommendItemVo>> delegate = delegates.valueAt(i);
                if (delegate instanceof BaseHomeListAdapter) {
                    ((BaseHomeListAdapter) delegate).tabId = tabId;
                }
            }
        }
        return this;
    }
}
