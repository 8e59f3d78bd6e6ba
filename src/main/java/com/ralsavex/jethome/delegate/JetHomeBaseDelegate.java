package com.ralsavex.jethome.delegate;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralsavex.jethome.JetHomeActionListener;
import com.ralsavex.jethome.adapter.JetHomeCommonAdapter;
import com.ralsavex.jethome.fragment.JetHomeCommonFeedFragment;
import com.ralsavex.jethome.vo.JetHomeItemVo;

import java.util.List;

import app.lib.community.module.common.adapter.delegate.AdapterDelegate;

/**
 * Base of the jet home feed's card delegates. It works on one item of the list at a time: the
 * subclass says whether it takes the item at a position, creates its holder and binds the item.
 * The adapter hands every delegate the tab id, the page type, the feed fragment and itself.
 *
 * @param <I>  the item type
 * @param <L>  the list of the adapter
 * @param <VH> the view holder this delegate creates
 */
public abstract class JetHomeBaseDelegate<I, L extends List<I>, VH extends RecyclerView.ViewHolder>
        extends AdapterDelegate<L> {

    /** The page showing the feed; may be null for cards that need nothing of it. */
    protected final JetHomeActionListener actionListener;
    private String tabId;
    private String pageType;
    private JetHomeCommonFeedFragment feedFragment;
    private JetHomeCommonAdapter commonAdapter;

    protected JetHomeBaseDelegate(JetHomeActionListener actionListener) {
        this.actionListener = actionListener;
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

    /** Whether item is there and of the given feed type (JetHomeItemVo.getType()). */
    protected boolean isItemType(JetHomeItemVo item, String type) {
        return item != null && type != null && type.equals(item.getType());
    }

    public JetHomeActionListener getActionListener() {
        return actionListener;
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

    public JetHomeCommonFeedFragment getFeedFragment() {
        return feedFragment;
    }

    public void setFeedFragment(JetHomeCommonFeedFragment feedFragment) {
        this.feedFragment = feedFragment;
    }

    public JetHomeCommonAdapter getCommonAdapter() {
        return commonAdapter;
    }

    public void setCommonAdapter(JetHomeCommonAdapter commonAdapter) {
        this.commonAdapter = commonAdapter;
    }
}
