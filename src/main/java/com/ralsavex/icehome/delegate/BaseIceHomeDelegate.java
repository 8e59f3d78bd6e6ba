package com.ralsavex.icehome.delegate;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralsavex.icehome.HomeDelegateHost;
import com.ralsavex.icehome.adapter.IceHomeCommonAdapter;
import com.ralsavex.icehome.fragment.IceHomeCommonFeedFragment;
import com.ralsavex.icehome.vo.IceHomeItemVo;

import java.util.List;

import app.lib.community.module.common.adapter.delegate.AdapterDelegate;

/**
 * Base of the ice home feed's card delegates. It works on one item of the list at a time: the
 * subclass says whether it takes the item at a position, creates its holder and binds the item.
 * The adapter hands every delegate the tab id, the page type, the feed fragment and itself.
 *
 * @param <I>  the item type
 * @param <L>  the list of the adapter
 * @param <VH> the view holder this delegate creates
 */
public abstract class BaseIceHomeDelegate<I, L extends List<I>, VH extends RecyclerView.ViewHolder>
        extends AdapterDelegate<L> {

    /** The page showing the feed; may be null for cards that need nothing of it. */
    protected final HomeDelegateHost host;
    private String tabId;
    private String pageType;
    private IceHomeCommonFeedFragment feedFragment;
    private IceHomeCommonAdapter commonAdapter;

    protected BaseIceHomeDelegate(HomeDelegateHost host) {
        this.host = host;
    }

    /** Whether this delegate shows item, found at position of items. */
    protected abstract boolean isForViewType(@NonNull I item, @NonNull L items, int position);

    @NonNull
    @Override
    protected abstract VH onCreateViewHolder(@NonNull ViewGroup parent);

    /** Binds item, found at position, to holder. */
    protected abstract void onBindViewHolder(@NonNull I item, @NonNull VH holder, @NonNull List<Object> payloads, int position);

    @Override
    protected final boolean isForViewType(@NonNull L items, int position) {
        return isForViewType(items.get(position), items, position);
    }

    @SuppressWarnings("unchecked")
    @Override
    protected final void onBindViewHolder(@NonNull L items, int position, @NonNull RecyclerView.ViewHolder holder,
                                          @NonNull List<Object> payloads) {
        onBindViewHolder(items.get(position), (VH) holder, payloads, position);
    }

    /** Whether item is there and of the given feed type (IceHomeItemVo.getType()). */
    protected boolean isItemType(IceHomeItemVo item, String type) {
        return item != null && type != null && type.equals(item.getType());
    }

    public HomeDelegateHost getHost() {
        return host;
    }

    public String getTabId() {
        return tabId;
    }

    public void setTabId(String tabId) {
        this.tabId = tabId;
    }

    public String getPageType() {
        return pageType;
    }

    public void setPageType(String pageType) {
        this.pageType = pageType;
    }

    public IceHomeCommonFeedFragment getFeedFragment() {
        return feedFragment;
    }

    public void setFeedFragment(IceHomeCommonFeedFragment feedFragment) {
        this.feedFragment = feedFragment;
    }

    public IceHomeCommonAdapter getAdapter() {
        return commonAdapter;
    }

    public void setCommonAdapter(IceHomeCommonAdapter commonAdapter) {
        this.commonAdapter = commonAdapter;
    }
}
