package app.community.base.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.lib.community.module.common.adapter.delegate.AdapterDelegate;

import java.util.List;

/**
 * A delegate for a list adapter whose items are of type T, handling the items of subtype I. It
 * answers for one position from the item there, then creates and binds its view holder VH.
 * Subclasses override either onCreateViewHolder or createViewHolder, and either onBindViewHolder or
 * bindViewHolder (item, holder, payloads, position).
 */
public abstract class BaseListAdapter<I extends T, T, VH extends RecyclerView.ViewHolder> extends AdapterDelegate<List<T>> {

    /**
     * The page these items are shown on, for logs.
     */
    public String pageType;

    public String getPageType() {
        return pageType;
    }

    /**
     * Whether this delegate handles item, found at position of items.
     */
    public abstract boolean isForViewType(@NonNull T item, @NonNull List<T> items, int position);

    @Override
    protected final boolean isForViewType(@NonNull List<T> items, int position) {
        return isForViewType(items.get(position), items, position);
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent) {
        return createViewHolder(parent);
    }

    /**
     * Creates the view holder; a subclass overrides this or onCreateViewHolder.
     */
    public VH createViewHolder(@NonNull ViewGroup parent) {
        throw new UnsupportedOperationException(getClass().getName() + " creates no view holder");
    }

    @Override
    @SuppressWarnings("unchecked")
    protected final void onBindViewHolder(@NonNull List<T> items, int position, @NonNull RecyclerView.ViewHolder holder,
                                          @NonNull List<Object> payloads) {
        onBindViewHolder((I) items.get(position), (VH) holder, payloads, position);
    }

    public void onBindViewHolder(@NonNull I item, @NonNull VH holder, @NonNull List<Object> payloads, int position) {
        bindViewHolder(item, holder, payloads, position);
    }

    /**
     * Binds item to holder; a subclass overrides this or onBindViewHolder(item, holder, payloads, position).
     */
    public void bindViewHolder(@NonNull I item, @NonNull VH holder, @NonNull List<Object> payloads, int position) {
    }
}
