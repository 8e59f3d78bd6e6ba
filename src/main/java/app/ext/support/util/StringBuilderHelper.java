package app.ext.support.util;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Small shared steps of the live sticker panel.
 */
public final class StringBuilderHelper {

    private StringBuilderHelper() {
    }

    /**
     * The adapter position that lies offset places before the end of parent's adapter (1 gives the
     * last item); -1 - offset when parent has no adapter.
     */
    public static int positionFromEnd(RecyclerView parent, int offset) {
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        int count = adapter == null ? 0 : adapter.getItemCount();
        return count - offset;
    }
}
