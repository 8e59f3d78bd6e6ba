package app.ui.list.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.lib.community.module.common.adapter.delegate.AdapterDelegate;

import java.util.List;

/**
 * Adapter delegate for one kind of item in a list-backed delegation adapter. Subclasses decide per
 * item (isForViewType(item, items, position)), create their holder (onCreateViewHolder or
 * createViewHolder) and bind one item (bindViewHolder or onBindViewHolder).
 *
 * @param <T>  the item type
 * @param <VH> the view holder type
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public abstract class BaseListAdapter<T, VH extends RecyclerView.ViewHolder> extends AdapterDelegate<List<T>> {

    /** Whether this delegate handles item, found at position of items. */
    public abstract boolean isForViewType(T item, List items, int position);

    @Override
    protected final boolean isForViewType(@NonNull List<T> items, int position) {
        if (items == null || position < 0 || position >= items.size()) {
            return false;
        }
        return isForViewType(items.get(position), items, position);
    }

    /** Creates the holder; by default through createViewHolder. */
    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent) {
        return createViewHolder(parent);
    }

    /** Subclasses override this or onCreateViewHolder. */
    @NonNull
    public VH createViewHolder(@NonNull ViewGroup parent) {
        throw new UnsupportedOperationException(getClass().getName() + " creates no view holder");
    }

    @Override
    protected final void onBindViewHolder(@NonNull List<T> items, int position, @NonNull RecyclerView.ViewHolder holder,
                                          @NonNull List<Object> payloads) {
        onBindItem(items.get(position), holder, payloads, position);
    }

    /** Binds the item at position; by default through bindViewHolder. */
    public void onBindItem(Object item, @NonNull RecyclerView.ViewHolder holder, @NonNull List payloads, int position) {
        bindViewHolder((T) item, (VH) holder, payloads, position);
    }

    /** Binds one item; by default through onBindViewHolder(item, holder, payloads, position). */
    public void bindViewHolder(T item, VH holder, List payloads, int position) {
        onBindViewHolder(item, holder, payloads, position);
    }

    /** Subclasses override this or bindViewHolder. */
    public void onBindViewHolder(T item, VH holder, List payloads, int position) {
    }

    /** Whether the item spans every column of a staggered grid. */
    public boolean isFullSpan() {
        return false;
    }
}
