/*
 * Abstract feed adapter for FeedItemVo lists, built on a delegation adapter. The setters for
 * parent adapter, parent fragment and tab id walk the registered delegates and copy the value into
 * each FeedCommonBaseAdapter delegate, so they reach only delegates registered before the call,
 * and they return this so calls can be chained. It also keeps a head counter that this class only
 * increments.
 */
package com.ralsavex.myself.adapter;

import androidx.collection.SparseArrayCompat;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.home.bean.myselffeed.FeedItemVo;
import com.ralsavex.module.community.common.adatperdelegates.CyListParentDelegationAdapter;
import com.ralsavex.myself.fragment.MyselfBaseFeedFragment;
import com.ralsavex.myself.fragment.MyselfCommonFeedFragment;

import app.lib.community.module.common.adapter.delegate.AdapterDelegate;
import home.feed.dislike.FeedCommonBaseAdapter;

import java.util.List;
import java.util.Objects;

public abstract class MyselfFeedBaseAdapter<T extends List<?>> extends CyListParentDelegationAdapter<List<FeedItemVo>> {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Set by setParentFragment, which also copies it into the delegates; null until then.
     */
    private MyselfCommonFeedFragment mParentFragment;

    /**
     * Public and starting at 0; this class only increments it through addHeadNum and never resets
     * it.
     */
    public int mHeadNum = 0;
    private String tabId;

    public void addHeadNum() {
        this.mHeadNum++;
    }

    public MyselfCommonFeedFragment getParentFragment() {
        return mParentFragment;
    }

    public String getTabId() {
        return tabId;
    }

    public int getmHeadNum() {
        return mHeadNum;
    }

    /**
     * Does nothing in this class, and the fragment passed in is not stored.
     */
    public void setOnItemClickCallback(MyselfBaseFeedFragment fragment) {}

    public void setData(List<FeedItemVo> data) {
        if (PatchProxy.proxy(new Object[]{data}, this, changeQuickRedirect, false, 76902, new Class[]{List.class}, Void.TYPE).isSupported) {
            return;
        }
        // Hands the list straight to the delegation adapter's setItems.
        setItems(data);
    }

    public MyselfFeedBaseAdapter setPageType(String pageType) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{pageType}, this, changeQuickRedirect, false, 76899, new Class[]{String.class}, MyselfFeedBaseAdapter.class);
        if (result.isSupported) {
            return (MyselfFeedBaseAdapter) result.result;
        }
        // Delegates sit in a SparseArrayCompat keyed by view type; valueAt walks them by index
        // from 0 to size minus 1, whatever the key values are.
        SparseArrayCompat<AdapterDelegate<List<FeedItemVo>>> manager = getDelegatesManager().delegates;
        // A null or empty delegate array leaves nothing to update, and the adapter is still
        // returned.
        if (manager != null && manager.size() != 0) {
            for (int i = 0; i < manager.size(); i++) {
                AdapterDelegate<List<FeedItemVo>> delegate = manager.valueAt(i);
                if (delegate instanceof FeedCommonBaseAdapter) {
                    Objects.requireNonNull((FeedCommonBaseAdapter) delegate);
                }
            }
        }
        return this;
    }

    /**
     * The parent adapter is written only into the delegates and not kept on this adapter, so
     * delegates added after this call never receive it.
     */
    public MyselfFeedBaseAdapter setParentAdapter(MyselfFeedCommonAdapter parentAdapter) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{parentAdapter}, this, changeQuickRedirect, false, 76901, new Class[]{MyselfFeedCommonAdapter.class}, MyselfFeedBaseAdapter.class);
        if (result.isSupported) {
            return (MyselfFeedBaseAdapter) result.result;
        }
        SparseArrayCompat<AdapterDelegate<List<FeedItemVo>>> manager = getDelegatesManager().delegates;
        if (manager != null && manager.size() != 0) {
            for (int i = 0; i < manager.size(); i++) {
                AdapterDelegate<List<FeedItemVo>> delegate = manager.valueAt(i);
                if (delegate instanceof FeedCommonBaseAdapter) {
                    ((FeedCommonBaseAdapter) delegate).adapter = parentAdapter;
                }
            }
        }
        return this;
    }

    public MyselfFeedBaseAdapter setParentFragment(MyselfCommonFeedFragment parentFragment) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{parentFragment}, this, changeQuickRedirect, false, 76900, new Class[]{MyselfCommonFeedFragment.class}, MyselfFeedBaseAdapter.class);
        if (result.isSupported) {
            return (MyselfFeedBaseAdapter) result.result;
        }
        // Stored first so getParentFragment answers even when no delegate is registered.
        this.mParentFragment = parentFragment;
        SparseArrayCompat<AdapterDelegate<List<FeedItemVo>>> manager = getDelegatesManager().delegates;
        if (manager != null && manager.size() != 0) {
            for (int i = 0; i < manager.size(); i++) {
                AdapterDelegate<List<FeedItemVo>> delegate = manager.valueAt(i);
                if (delegate instanceof FeedCommonBaseAdapter) {
                    ((FeedCommonBaseAdapter) delegate).fragment = this.mParentFragment;
                }
            }
        }
        return this;
    }

    public MyselfFeedBaseAdapter setTabId(String tabId) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{tabId}, this, changeQuickRedirect, false, 76898, new Class[]{String.class}, MyselfFeedBaseAdapter.class);
        if (result.isSupported) {
            return (MyselfFeedBaseAdapter) result.result;
        }
        // Same order as setParentFragment: kept for getTabId, then pushed into each
        // FeedCommonBaseAdapter delegate.
        this.tabId = tabId;
        SparseArrayCompat<AdapterDelegate<List<FeedItemVo>>> manager = getDelegatesManager().delegates;
        if (manager != null && manager.size() != 0) {
            for (int i = 0; i < manager.size(); i++) {
                AdapterDelegate<List<FeedItemVo>> delegate = manager.valueAt(i);
                if (delegate instanceof FeedCommonBaseAdapter) {
                    ((FeedCommonBaseAdapter) delegate).tabId = tabId;
                }
            }
        }
        return this;
    }
}
