package app.lib.community.module.common.adapter.delegate;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.SparseArrayCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Collections;
import java.util.List;

/**
 * Holds the delegates of one adapter, keyed by view type, and routes each adapter call to the
 * delegate of the position's (or holder's) view type. Positions that no delegate claims go to the
 * fallback delegate; without one they are an error.
 *
 * @param <T> the adapter's data source
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public class DelegatesManager<T> {

    /** View type used for the fallback delegate. */
    public static final int FALLBACK_DELEGATE_VIEW_TYPE = Integer.MAX_VALUE - 1;

    private static final List<Object> PAYLOADS_EMPTY_LIST = Collections.emptyList();

    /** The registered delegates, keyed by view type. */
    public SparseArrayCompat<AdapterDelegate<T>> delegates = new SparseArrayCompat<>();

    /** Handles positions that no registered delegate claims; may be null. */
    public AdapterDelegate fallbackDelegate;

    public DelegatesManager() {
    }

    public DelegatesManager(@NonNull AdapterDelegate<T>... delegates) {
        for (AdapterDelegate<T> delegate : delegates) {
            addDelegate(delegate);
        }
    }

    public SparseArrayCompat<AdapterDelegate<T>> getDelegates() {
        return delegates;
    }

    /**
     * Adds a delegate under the first free view type, counting up from the number of delegates.
     */
    public DelegatesManager<T> addDelegate(@NonNull AdapterDelegate delegate) {
        int viewType = delegates.size();
        while (delegates.get(viewType) != null) {
            viewType++;
            if (viewType == FALLBACK_DELEGATE_VIEW_TYPE) {
                throw new IllegalArgumentException("No free view type left for " + delegate);
            }
        }
        return addDelegate(viewType, false, delegate);
    }

    public DelegatesManager<T> addDelegate(int viewType, @NonNull AdapterDelegate delegate) {
        return addDelegate(viewType, false, delegate);
    }

    public DelegatesManager<T> addDelegate(int viewType, boolean allowReplacingDelegate, @NonNull AdapterDelegate delegate) {
        if (delegate == null) {
            throw new NullPointerException("AdapterDelegate is null");
        }
        if (viewType == FALLBACK_DELEGATE_VIEW_TYPE) {
            throw new IllegalArgumentException("View type " + viewType + " is reserved for the fallback delegate");
        }
        if (!allowReplacingDelegate && delegates.get(viewType) != null) {
            throw new IllegalArgumentException("An AdapterDelegate is already registered for view type " + viewType
                    + ": " + delegates.get(viewType));
        }
        delegates.put(viewType, (AdapterDelegate<T>) delegate);
        return this;
    }

    public DelegatesManager<T> removeDelegate(@NonNull AdapterDelegate delegate) {
        int index = delegates.indexOfValue((AdapterDelegate<T>) delegate);
        if (index >= 0) {
            delegates.removeAt(index);
        }
        return this;
    }

    public DelegatesManager<T> removeDelegate(int viewType) {
        delegates.remove(viewType);
        return this;
    }

    public DelegatesManager<T> setFallbackDelegate(@Nullable AdapterDelegate fallbackDelegate) {
        this.fallbackDelegate = fallbackDelegate;
        return this;
    }

    @Nullable
    public AdapterDelegate getFallbackDelegate() {
        return fallbackDelegate;
    }

    /**
     * The view type of the first delegate that claims position, else the fallback's.
     */
    public int getItemViewType(@NonNull T items, int position) {
        if (items == null) {
            throw new NullPointerException("Items datasource is null");
        }
        int size = delegates.size();
        for (int i = 0; i < size; i++) {
            AdapterDelegate<T> delegate = delegates.valueAt(i);
            if (delegate.isForViewType(items, position)) {
                return delegates.keyAt(i);
            }
        }
        if (fallbackDelegate != null) {
            return FALLBACK_DELEGATE_VIEW_TYPE;
        }
        throw new IllegalStateException("No AdapterDelegate added that matches position=" + position + " in data source");
    }

    /**
     * The delegate that handles position, the fallback when none claims it, or null.
     */
    @Nullable
    public AdapterDelegate<T> getDelegateForPosition(@NonNull T items, int position) {
        if (items == null) {
            return null;
        }
        int size = delegates.size();
        for (int i = 0; i < size; i++) {
            AdapterDelegate<T> delegate = delegates.valueAt(i);
            if (delegate.isForViewType(items, position)) {
                return delegate;
            }
        }
        return (AdapterDelegate<T>) fallbackDelegate;
    }

    /** Same as {@link #getDelegateForPosition}. */
    @Nullable
    public AdapterDelegate<T> findDelegate(@NonNull T items, int position) {
        return getDelegateForPosition(items, position);
    }

    @Nullable
    public AdapterDelegate<T> getDelegateForViewType(int viewType) {
        AdapterDelegate<T> delegate = delegates.get(viewType);
        return delegate != null ? delegate : (AdapterDelegate<T>) fallbackDelegate;
    }

    public int getViewType(@NonNull AdapterDelegate delegate) {
        int index = delegates.indexOfValue((AdapterDelegate<T>) delegate);
        return index == -1 ? -1 : delegates.keyAt(index);
    }

    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        AdapterDelegate<T> delegate = requireDelegate(viewType);
        RecyclerView.ViewHolder holder = delegate.onCreateViewHolder(parent);
        if (holder == null) {
            throw new NullPointerException("ViewHolder returned from AdapterDelegate " + delegate + " for ViewType ="
                    + viewType + " is null!");
        }
        return holder;
    }

    public void onBindViewHolder(@NonNull T items, int position, @NonNull RecyclerView.ViewHolder holder,
                                 @Nullable List payloads) {
        AdapterDelegate<T> delegate = requireDelegate(holder.getItemViewType());
        delegate.onBindViewHolder(items, position, holder, payloads != null ? payloads : PAYLOADS_EMPTY_LIST);
    }

    public void onBindViewHolder(@NonNull T items, int position, @NonNull RecyclerView.ViewHolder holder) {
        onBindViewHolder(items, position, holder, PAYLOADS_EMPTY_LIST);
    }

    public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
        requireDelegate(holder.getItemViewType()).onViewRecycled(holder);
    }

    public boolean onFailedToRecycleView(@NonNull RecyclerView.ViewHolder holder) {
        return requireDelegate(holder.getItemViewType()).onFailedToRecycleView(holder);
    }

    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        requireDelegate(holder.getItemViewType()).onViewAttachedToWindow(holder);
    }

    public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        requireDelegate(holder.getItemViewType()).onViewDetachedFromWindow(holder);
    }

    private AdapterDelegate<T> requireDelegate(int viewType) {
        AdapterDelegate<T> delegate = getDelegateForViewType(viewType);
        if (delegate == null) {
            throw new NullPointerException("No AdapterDelegate added for ViewType " + viewType);
        }
        return delegate;
    }
}
