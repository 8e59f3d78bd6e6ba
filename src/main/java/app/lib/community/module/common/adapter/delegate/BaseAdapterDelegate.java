package app.lib.community.module.common.adapter.delegate;

import androidx.annotation.NonNull;

/**
 * An AdapterDelegate that claims no position by itself: it serves as a manager's fallback, or as a
 * base whose subclasses override isForViewType.
 */
public abstract class BaseAdapterDelegate<T> extends AdapterDelegate<T> {

    @Override
    protected boolean isForViewType(@NonNull T items, int position) {
        return false;
    }
}
