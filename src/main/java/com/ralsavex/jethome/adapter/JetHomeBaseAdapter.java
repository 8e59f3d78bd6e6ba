/*
 * Base list adapter for the home feed that passes configuration on to its card delegates. Each
 * setter walks the delegates registered at the moment of the call and forwards the value to every
 * one that is a JetHomeBaseDelegate. Because of this, the setters must run after the delegates are
 * added; a delegate registered later receives nothing. The setters return the adapter so calls can
 * be chained. itemOffset records how far data indexes sit from adapter positions, and subclasses
 * use it when they notify by position.
 */
package com.ralsavex.jethome.adapter;

import androidx.collection.SparseArrayCompat;

import com.ralsavex.jethome.delegate.JetHomeBaseDelegate;
import com.ralsavex.jethome.fragment.JetHomeBaseFeedFragment;
import com.ralsavex.jethome.fragment.JetHomeCommonFeedFragment;
import com.ralsavex.jethome.vo.JetHomeItemVo;
import com.ralsavex.module.community.common.adatperdelegates.CyListParentDelegationAdapter;
import app.lib.community.module.common.adapter.delegate.AdapterDelegate;

import java.util.List;

public abstract class JetHomeBaseAdapter<T extends List<?>> extends CyListParentDelegationAdapter<List<JetHomeItemVo>> {
    private String tabId;
    private JetHomeCommonFeedFragment feedFragment;
    /**
     * Added to a data index to get the matching adapter position. It grows only through
     * incrementItemOffset and is never lowered here.
     */
    protected int itemOffset = 0;

    public String getTabId() {
        return tabId;
    }

    /**
     * Stores tabId so getTabId can return it. By contrast, setPageType and setCommonAdapter only
     * pass their value on to the delegates and keep no copy.
     */
    public JetHomeBaseAdapter setTabId(String tabId) {
        this.tabId = tabId;
        SparseArrayCompat<AdapterDelegate<List<JetHomeItemVo>>> mDelegates = getDelegatesManager().getDelegates();
        if (mDelegates != null && mDelegates.size() != 0) {
            for (int i = 0; i < mDelegates.size(); i++) {
                AdapterDelegate<List<JetHomeItemVo>> delegate = mDelegates.valueAt(i);
                if (delegate instanceof JetHomeBaseDelegate) {
                    ((JetHomeBaseDelegate) delegate).setTabId(tabId);
                }
            }
        }
        return this;
    }

    public JetHomeBaseAdapter setPageType(String pageType) {
        SparseArrayCompat<AdapterDelegate<List<JetHomeItemVo>>> mDelegates = getDelegatesManager().getDelegates();
        if (mDelegates != null && mDelegates.size() != 0) {
            for (int i = 0; i < mDelegates.size(); i++) {
                AdapterDelegate<List<JetHomeItemVo>> delegate = mDelegates.valueAt(i);
                if (delegate instanceof JetHomeBaseDelegate) {
                    ((JetHomeBaseDelegate) delegate).setPageType(pageType);
                }
            }
        }
        return this;
    }

    public JetHomeBaseAdapter setFeedFragment(JetHomeCommonFeedFragment feedFragment) {
        this.feedFragment = feedFragment;
        SparseArrayCompat<AdapterDelegate<List<JetHomeItemVo>>> mDelegates = getDelegatesManager().getDelegates();
        if (mDelegates != null && mDelegates.size() != 0) {
            for (int i = 0; i < mDelegates.size(); i++) {
                AdapterDelegate<List<JetHomeItemVo>> delegate = mDelegates.valueAt(i);
                if (delegate instanceof JetHomeBaseDelegate) {
                    ((JetHomeBaseDelegate) delegate).setFeedFragment(this.feedFragment);
                }
            }
        }
        return this;
    }

    public JetHomeBaseAdapter setCommonAdapter(JetHomeCommonAdapter commonAdapter) {
        SparseArrayCompat<AdapterDelegate<List<JetHomeItemVo>>> mDelegates = getDelegatesManager().getDelegates();
        if (mDelegates != null && mDelegates.size() != 0) {
            for (int i = 0; i < mDelegates.size(); i++) {
                AdapterDelegate<List<JetHomeItemVo>> delegate = mDelegates.valueAt(i);
                if (delegate instanceof JetHomeBaseDelegate) {
                    ((JetHomeBaseDelegate) delegate).setCommonAdapter(commonAdapter);
                }
            }
        }
        return this;
    }

    /**
     * Calls the parent class's setItems directly, so a subclass that overrides setItems and calls
     * setData does not re-enter its own override.
     */
    public void setData(List<JetHomeItemVo> data) {
        super.setItems(data);
    }

    public void bindFragment(JetHomeBaseFeedFragment feedFragment) {

    }

    /**
     * Each call raises by one the offset added to data indexes when item removals are notified.
     */
    public void incrementItemOffset(){
        itemOffset += 1;
    }

    public int getItemOffset() {
        return itemOffset;
    }
}
