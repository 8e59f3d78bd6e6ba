package app.ui.view.inflate;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;

/**
 * Inflates a layout with the inflater of a view's context.
 */
public final class LayoutInflateUtil {

    private LayoutInflateUtil() {
    }

    /**
     * Inflates layoutId with contextView's context; root gives the layout params, and the view is
     * added to root only when attachToRoot is true.
     */
    public static View inflate(View contextView, @LayoutRes int layoutId, ViewGroup root, boolean attachToRoot) {
        return LayoutInflater.from(contextView.getContext()).inflate(layoutId, root, attachToRoot);
    }
}
