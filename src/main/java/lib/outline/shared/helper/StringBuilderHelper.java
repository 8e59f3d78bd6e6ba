package lib.outline.shared.helper;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * View helpers shared by the list adapters.
 */
public class StringBuilderHelper {

    /**
     * Inflates layout id with the LayoutInflater of the context of contextView, into root
     * (attached only when attachToRoot is true).
     */
    public static View inflate(View contextView, int id, ViewGroup root, boolean attachToRoot) {
        return LayoutInflater.from(contextView.getContext()).inflate(id, root, attachToRoot);
    }
}
