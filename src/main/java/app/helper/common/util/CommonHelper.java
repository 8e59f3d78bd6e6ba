package app.helper.common.util;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.log.ZLog;

/**
 * Small helpers of the nearby-goods pages: the last children of a list, log lines built in
 * several appends, and inflating a layout.
 */
public final class CommonHelper {

    private CommonHelper() {
    }

    /**
     * The child at offsetFromEnd from the end of the list's laid-out children (1 is the last one),
     * or null when there is no such child.
     */
    public static View findLastChild(RecyclerView recyclerView, int offsetFromEnd) {
        if (recyclerView == null) {
            return null;
        }
        int index = recyclerView.getChildCount() - offsetFromEnd;
        return index < 0 ? null : recyclerView.getChildAt(index);
    }

    /** A builder that already holds the given text (nothing for null). */
    public static StringBuilder newStringBuilder(String text) {
        return text == null ? new StringBuilder() : new StringBuilder(text);
    }

    /** Appends the value to the builder and writes the whole line to the trace log. */
    public static void appendAndLog(StringBuilder builder, Object value) {
        ZLog.traceMessage(builder.append(value).toString());
    }

    /** Inflates layout id with the LayoutInflater of the context of contextView into root. */
    public static View inflate(View contextView, int id, ViewGroup root, boolean attachToRoot) {
        return LayoutInflater.from(contextView.getContext()).inflate(id, root, attachToRoot);
    }
}
