/*
 * Base adapter for paged feed lists of InfoDataVo, built on a delegate-driven parent adapter.
 * setData hands a list straight to setItems. setParentFragment stores the owning fragment, which
 * getParentFragment returns later, and returns the adapter so calls can be chained. Each
 * non-trivial method first asks PatchProxy: when the result reports isSupported, the redirected
 * result is used and the method's own body is skipped.
 */
package com.ralsavex.bestchoice.adapter;

import androidx.collection.SparseArrayCompat;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.bestchoice.component.BestChoiceFeedsListFragment;
import com.ralsavex.bestchoice.vo.InfoDataVo;
import com.ralsavex.module.community.common.adatperdelegates.CyListParentDelegationAdapter;

import lib.base.bestchoice.delegate.BestChoiceBaseDelegate;
import app.lib.community.module.common.adapter.delegate.AdapterDelegate;

import java.util.List;

/**
 * 分页列表基础集合类
 */
public abstract class BestChoiceBaseAdapter<T extends List<?>> extends CyListParentDelegationAdapter<List<InfoDataVo>> {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Null until setParentFragment runs, so getParentFragment returns null before that.
     */
    private BestChoiceFeedsListFragment mParentFragment;

    public BestChoiceFeedsListFragment getParentFragment() {
        return mParentFragment;
    }

    public void setData(List<InfoDataVo> data) {
        if (PatchProxy.proxy(new Object[]{data}, this, changeQuickRedirect, false, 39049, new Class[]{List.class}, Void.TYPE).isSupported) {
            return;
        }
        setItems(data);
    }

    public BestChoiceBaseAdapter setParentFragment(BestChoiceFeedsListFragment parentFragment) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{parentFragment}, this, changeQuickRedirect, false, 39048, new Class[]{BestChoiceFeedsListFragment.class}, BestChoiceBaseAdapter.class);
        if (result.isSupported) {
            return (BestChoiceBaseAdapter) result.result;
        }
        mParentFragment = parentFragment;
        // Reads the delegates registered with the delegates manager; the null and size checks keep
        // the loop off an absent or empty collection.
        SparseArrayCompat<AdapterDelegate<List<InfoDataVo>>> delegates = getDelegatesManager().delegates;
        if (delegates != null && delegates.size() != 0) {
            for (int i = 0; i < delegates.size(); i++) {
                AdapterDelegate<List<InfoDataVo>> delegate = delegates.valueAt(i);
                if (delegate instanceof BestChoiceBaseDelegate) {
                }
            }
        }
        // Returning this lets the caller chain further setup calls on the adapter.
        return this;
    }

}
