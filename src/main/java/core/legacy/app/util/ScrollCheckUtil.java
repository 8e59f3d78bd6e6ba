package core.legacy.app.util;

import android.view.View;
import android.view.ViewGroup;

/**
 * Tells whether a touch lands on a view that can still scroll horizontally, so a sideways drag
 * there belongs to that view (a banner, a horizontal list) and not to the page's pull-to-refresh.
 */
public final class ScrollCheckUtil {

    private ScrollCheckUtil() {
    }

    /**
     * @param root      the view the touch went into (for example the page's list)
     * @param direction as View.canScrollHorizontally: negative = towards the start, positive =
     *                  towards the end
     * @param x         the touch position in the coordinates of root's parent
     * @param y         the touch position in the coordinates of root's parent
     * @return true when root or a view under the touch inside it can scroll that way
     */
    public static boolean canScroll(View root, int direction, float x, float y) {
        if (root == null || root.getVisibility() != View.VISIBLE) {
            return false;
        }
        float localX = x - root.getLeft() - root.getTranslationX();
        float localY = y - root.getTop() - root.getTranslationY();
        if (localX < 0 || localY < 0 || localX >= root.getWidth() || localY >= root.getHeight()) {
            return false;
        }
        if (root.canScrollHorizontally(direction)) {
            return true;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            // Children are given in the group's scrolled coordinates; the top-most child is last.
            float childX = localX + group.getScrollX();
            float childY = localY + group.getScrollY();
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                if (canScroll(group.getChildAt(i), direction, childX, childY)) {
                    return true;
                }
            }
        }
        return false;
    }
}
