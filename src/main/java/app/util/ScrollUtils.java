/*
 * Decides whether a touch point lands on a view, or any of its descendants, that can scroll
 * horizontally in the given direction. It hit-tests the view's global visible rectangle and
 * recurses into children from the top of the z-order down. All calls share one static Rect.
 */
package app.util;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

/**
 * 判断触点处的view是否能水平滚动
 */
public class ScrollUtils {

    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Scratch rectangle reused for each hit test and cleared before use. Calls on several threads
     * would share it.
     */
    public static final Rect tempRect = new Rect(); // 4个整型的结构体


    /**
     * 判断可transform的view是否能响应 水平滑动
     *
     * @param direction 方向，同 View.canScrollHorizontally
     */
    public static boolean canScrollAtPoint(View v, int direction, float x, float y) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{v, direction, x, y}, null, changeQuickRedirect, true, 28924, new Class[]{View.class, int.class, float.class, float.class}, boolean.class);
        if (proxy.isSupported) return (boolean) proxy.result;
        // 若touch为一个用户不可见的view,则点不可能在其上
        PatchProxyResult booleans = PatchProxy.proxy(new Object[]{v, new Float(x), new Float(y)}, null, changeQuickRedirect, true, 28925, new Class[]{View.class, float.class, float.class}, boolean.class);
        final boolean hit;
        if (booleans.isSupported) {
            hit = (boolean) booleans.result;
        } else if (v == null || v.getVisibility() != View.VISIBLE) {
            hit = false;
        } else {
            PatchProxyResult booleans1 = PatchProxy.proxy(new Object[]{v, new Float(x), new Float(y)}, null, changeQuickRedirect, true, 28926, new Class[]{View.class, float.class, float.class}, boolean.class);
            if (booleans1.isSupported) {
                hit = (boolean) booleans1.result;
            } else {
                Rect globalRect = tempRect;
                globalRect.setEmpty();
                // x and y are compared with the global visible rectangle, so they are screen
                // coordinates. They are truncated to int, so 10.9 is tested as 10.
                hit = v.getGlobalVisibleRect(globalRect)
                        && globalRect.contains((int) x, (int) y);
            }
        }
        // A null or non-visible view, or a point outside the view, returns false without checking
        // any children.
        if (!hit)
            return hit;

        // A hit view that can scroll itself wins before its children are checked.
        if (v.canScrollHorizontally(direction))
            return true;
        if (v instanceof ViewGroup) {
            final ViewGroup group = (ViewGroup) v;
            final int count = group.getChildCount();
            // Children drawn later sit on top, so they are checked first, and the first true ends
            // the search.
            for (int i = count - 1; i >= 0; i--) {// z轴上序号大则绘制晚更高
                final View child = group.getChildAt(i);
                if (canScrollAtPoint(child, direction, x, y))
                    return true;
            }
        }

        return false;
    }
}
