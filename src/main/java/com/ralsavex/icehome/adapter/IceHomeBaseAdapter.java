/*
 * Makes up the shared base of the feed list adapters, which pass page settings on to their item
 * delegates. Each setter reads the delegates that are registered at that moment and calls the
 * matching setter on every one that is a BaseIceHomeDelegate. A delegate added afterwards gets
 * none of these values, so the setters only reach delegates that a subclass has already
 * registered. Only the tab id and the feed fragment are also kept in fields. The setters return
 * the adapter so calls can be chained.
 */
package com.ralsavex.icehome.adapter;

import androidx.collection.SparseArrayCompat;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.icehome.delegate.BaseIceHomeDelegate;
import com.ralsavex.icehome.fragment.IceHomeBaseFeedFragment;
import com.ralsavex.icehome.fragment.IceHomeCommonFeedFragment;
import com.ralsavex.icehome.vo.IceHomeItemVo;
import com.ralsavex.module.community.common.adatperdelegates.CyListParentDelegationAdapter;
import app.lib.community.module.common.adapter.delegate.AdapterDelegate;

import java.util.List;

/**
 * Description : 冰块首页Adapter基类
 */
public abstract class IceHomeBaseAdapter<T extends List<?>> extends CyListParentDelegationAdapter<List<IceHomeItemVo>> {

    /**
     * Read by each PatchProxy.proxy call below; when that call reports isSupported, the method
     * returns the proxied result and skips its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private String tabId;
    private IceHomeCommonFeedFragment feedFragment;

    public String getTabId() {
        return tabId;
    }

    /**
     * Keeps the tab id, which subclasses read through getTabId, and then hands it to every
     * registered BaseIceHomeDelegate. With a null or empty delegate set, the id is still stored
     * and the method returns early. Delegates of other types are skipped.
     */
    public IceHomeBaseAdapter setTabId2(String tabId) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{tabId}, this, changeQuickRedirect, false, 29661, new Class[]{String.class}, IceHomeBaseAdapter.class);
        if (result.isSupported) {
            return (IceHomeBaseAdapter) result.result;
        }
        this.tabId = tabId;
        SparseArrayCompat<AdapterDelegate<List<IceHomeItemVo>>> delegates = getDelegatesManager().getDelegates();
        if (delegates == null || delegates.size() == 0) {
            return this;
        }
        for (int i = 0; i < delegates.size(); i++) {
            AdapterDelegate<List<IceHomeItemVo>> delegate = delegates.valueAt(i);
            if (delegate instanceof BaseIceHomeDelegate) {
                ((BaseIceHomeDelegate) delegate).setTabId(tabId);
            }
        }
        return this;
    }

    /**
     * Unlike the tab id, the page type is not kept by the adapter; it lives only in the delegates
     * that exist when this runs.
     */
    public IceHomeBaseAdapter setPageType2(String pageType) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{pageType}, this, changeQuickRedirect, false, 29662, new Class[]{String.class}, IceHomeBaseAdapter.class);
        if (result.isSupported) {
            return (IceHomeBaseAdapter) result.result;
        }
        SparseArrayCompat<AdapterDelegate<List<IceHomeItemVo>>> delegates = getDelegatesManager().getDelegates();
        if (delegates == null || delegates.size() == 0) {
            return this;
        }
        for (int i = 0; i < delegates.size(); i++) {
            AdapterDelegate<List<IceHomeItemVo>> delegate = delegates.valueAt(i);
            if (delegate instanceof BaseIceHomeDelegate) {
                ((BaseIceHomeDelegate)delegate).setPageType(pageType);
            }
        }
        return this;
    }

    /**
     * Stores the fragment first, so every delegate receives the same reference that the adapter
     * holds.
     */
    public IceHomeBaseAdapter setFeedFragment(IceHomeCommonFeedFragment feedFragment) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{feedFragment}, this, changeQuickRedirect, false, 29663, new Class[]{IceHomeCommonFeedFragment.class}, IceHomeBaseAdapter.class);
        if (result.isSupported) {
            return (IceHomeBaseAdapter) result.result;
        }
        this.feedFragment = feedFragment;
        SparseArrayCompat<AdapterDelegate<List<IceHomeItemVo>>> delegates = getDelegatesManager().getDelegates();
        if (delegates == null || delegates.size() == 0) {
            return this;
        }
        for (int i = 0; i < delegates.size(); i++) {
            AdapterDelegate<List<IceHomeItemVo>> delegate = delegates.valueAt(i);
            if (delegate instanceof BaseIceHomeDelegate) {
                ((BaseIceHomeDelegate) delegate).setFeedFragment(this.feedFragment);
            }
        }
        return this;
    }

    /**
     * Only the delegates keep the reference; the adapter does not store it.
     */
    public IceHomeBaseAdapter setCommonAdapter(IceHomeCommonAdapter commonAdapter) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{commonAdapter}, this, changeQuickRedirect, false, 29664, new Class[]{IceHomeCommonAdapter.class}, IceHomeBaseAdapter.class);
        if (result.isSupported) {
            return (IceHomeBaseAdapter) result.result;
        }
        SparseArrayCompat<AdapterDelegate<List<IceHomeItemVo>>> delegates = getDelegatesManager().getDelegates();
        if (delegates == null || delegates.size() == 0) {
            return this;
        }
        for (int i = 0; i < delegates.size(); i++) {
            AdapterDelegate<List<IceHomeItemVo>> delegate = delegates.valueAt(i);
            if (delegate instanceof BaseIceHomeDelegate) {
                ((BaseIceHomeDelegate) delegate).setCommonAdapter(commonAdapter);
            }
        }
        return this;
    }

    /**
     * Replaces the item list without notifying the RecyclerView; callers such as updateData in the
     * subclass send the refresh themselves.
     */
    public void setData(List<IceHomeItemVo> data) {
        if (PatchProxy.proxy(new Object[]{data}, this, changeQuickRedirect, false, 29665, new Class[]{List.class}, Void.TYPE).isSupported) {
            return;
        }
        setItems(data);
    }

    public void attachFragment(IceHomeBaseFeedFragment feedFragment) {
    }
}
