package common.helper.view.util;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * View helpers of the search lists: inflating an item layout with the context of a given view, and
 * positions counted from the end of a list.
 */
public final class InterpolationMath {

    private InterpolationMath() {
    }

    /** Inflates the layout with the context of contextView into root. */
    public static View inflate(View contextView, int layoutId, ViewGroup root, boolean attachToRoot) {
        return LayoutInflater.from(contextView.getContext()).inflate(layoutId, root, attachToRoot);
    }

    /** The list's item count less minus; -minus when the list has no adapter. */
    public static int itemCountMinus(RecyclerView recyclerView, int minus) {
        RecyclerView.Adapter<?> adapter = recyclerView.getAdapter();
        int count = adapter == null ? 0 : adapter.getItemCount();
        return count - minus;
    }
}
