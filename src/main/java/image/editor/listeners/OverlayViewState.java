package image.editor.listeners;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;

import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

/**
 * The views added over the photo editor's source image, in the order added, and the removed ones
 * that a redo can bring back (last removed first).
 */
public class OverlayViewState {
    public static ChangeQuickRedirect changeQuickRedirect;

    public final List<View> addedViews = new ArrayList<>();
    public final Stack<View> redoViews = new Stack<>();

    public boolean containsAddedView(View view) {
        return addedViews.contains(view);
    }

    public int getAddedViewsCount() {
        return addedViews.size();
    }

    /** Keeps a view just taken off the editor for a later redo. */
    public void onViewRemoved(View view) {
        redoViews.push(view);
    }
}
