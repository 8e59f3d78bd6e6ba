/*
 * Answers whether a horizontal drag at a screen point would land on something that can scroll that
 * way. It hit-tests the given view against the point, asks the view itself, and otherwise searches
 * its children depth-first. The static tempRect is reused by every hit test rather than allocated
 * per call.
 */
package market.home.anim;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public class ViewScrollUtil {
    public static ChangeQuickRedirect changeQuickRedirect;
    public static final Rect tempRect = new Rect();

    /**
     * Whether the visible view under the given screen point, or one of its descendants,
     * can scroll horizontally in the given direction.
     */
    public static boolean canScrollAtPoint(final View v, int direction, final float x,
                                           final float y) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{v, direction, new Float(x), new Float(y)}, null, changeQuickRedirect, true, 65583, new Class[]{View.class, Integer.TYPE, Float.TYPE, Float.TYPE}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // A miss, including a null or non-visible view, rules out the whole subtree, since
        // children are never visited.
        if (!hitTest(v, x, y)) {
            return false;
        }

        // Following View.canScrollHorizontally, a negative direction asks about scrolling left and
        // a positive one about scrolling right.
        if (v.canScrollHorizontally(direction)) {
            return true;
        }

        if (!(v instanceof ViewGroup)) {
            return false;
        }

        final ViewGroup viewGroup = (ViewGroup) v;
        // Children are checked from the highest index down, so those drawn on top are tried first;
        // the first one that can scroll ends the search with true.
        for (int i = viewGroup.getChildCount() - 1; i >= 0; i--) {
            if (canScrollAtPoint(viewGroup.getChildAt(i), direction, x, y)) {
                return true;
            }
        }
        return false;
    }

    private static boolean hitTest(View v, float x, float y) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{v, new Float(x), new Float(y)}, null, ViewScrollUtil.changeQuickRedirect, true, 65584, new Class[]{View.class, Float.TYPE, Float.TYPE}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // Views that are INVISIBLE or GONE never count as hit, whatever their bounds.
        if (v == null || v.getVisibility() != View.VISIBLE) {
            return false;
        }

        PatchProxyResult rectResult = PatchProxy.proxy(new Object[]{v, new Float(x), new Float(y)}, null, ViewScrollUtil.changeQuickRedirect, true, 65585, new Class[]{View.class, Float.TYPE, Float.TYPE}, Boolean.TYPE);
        if (rectResult.isSupported) {
            return (Boolean) rectResult.result;
        }
        // The shared rect is cleared because it still holds the bounds from the previous call.
        tempRect.setEmpty();
        // Coordinates are truncated to int, so x = 10.9 tests pixel column 10; a false result from
        // getGlobalVisibleRect means nothing of the view is on screen and counts as a miss.
        if (v.getGlobalVisibleRect(tempRect) && tempRect.contains((int) x, (int) y)) {
            return true;
        }
        return false;
    }
}
