/*
 * Turns a pull-to-refresh view's over-scroll report into a header or footer offset and a state
 * change. Both public overloads funnel into the private applyOverScroll. The first passes a fuzzy
 * threshold of 0 and a scale of 1.0. The second also passes a max over-scroll distance of 0. The
 * private method picks the axis from the view's scroll direction. It acts only when over-scroll is
 * enabled, the view is not refreshing, and the mode permits pulling. A touch event ends an
 * OVERSCROLLING state by resetting it.
 */
package app.pulltorefresh.ui;

import android.annotation.TargetApi;
import android.os.Build;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ralsavex.uilib.pulltorefresh.PullToRefreshBase;
import com.ralsavex.uilib.pulltorefresh.PullToRefreshBase.Mode;
import com.ralsavex.uilib.pulltorefresh.PullToRefreshBase.State;

@TargetApi(Build.VERSION_CODES.GINGERBREAD)
public final class OverScrollHelper {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * This overload keeps the caller's max distance but fixes fuzzyThreshold at 0 and scaleFactor
     * at 1.0, so offsets pass through unscaled.
     */
    public static void applyOverScroll(final PullToRefreshBase<?> base, final int deltaX, final int scrollX,
                                      final int deltaY, final int scrollY, final int maxOverScrollDistance, final boolean isTouchEvent) {
        if (PatchProxy.proxy(new Object[]{base, new Integer(deltaX), new Integer(scrollX), new Integer(deltaY), new Integer(scrollY), new Integer(maxOverScrollDistance), new Byte(isTouchEvent ? (byte)1 : (byte)0)}, null, changeQuickRedirect, true, 92299, new Class[]{PullToRefreshBase.class, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Boolean.TYPE}, Void.TYPE).isSupported) return;
        applyOverScroll(base, deltaX, scrollX, deltaY, scrollY, maxOverScrollDistance, 0, 1.0F, isTouchEvent);
    }

    /**
     * This overload passes maxOverScrollDistance 0, so any positive new scroll counts as past the
     * end.
     */
    public static void applyOverScrollDelta(final PullToRefreshBase<?> base, final int deltaX, final int scrollX,
                                           final int deltaY, final int scrollY, final boolean isTouchEvent) {
        if (PatchProxy.proxy(new Object[]{base, new Integer(deltaX), new Integer(scrollX), new Integer(deltaY), new Integer(scrollY), new Byte(isTouchEvent ? (byte)1 : (byte)0)}, null, changeQuickRedirect, true, 92298, new Class[]{PullToRefreshBase.class, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Boolean.TYPE}, Void.TYPE).isSupported) return;
        applyOverScroll(base, deltaX, scrollX, deltaY, scrollY, 0, isTouchEvent);
    }

    private final static void applyOverScroll(final PullToRefreshBase<?> base, final int deltaX, final int scrollX,
                                              final int deltaY, final int scrollY, final int maxOverScrollDistance,
                                              final int fuzzyThreshold, final float scaleFactor, final boolean isTouchEvent) {
        if (PatchProxy.proxy(new Object[]{base, new Integer(deltaX), new Integer(scrollX), new Integer(deltaY), new Integer(scrollY), new Integer(maxOverScrollDistance), new Integer(fuzzyThreshold), new Float(scaleFactor), new Byte(isTouchEvent ? (byte)1 : (byte)0)}, null, changeQuickRedirect, true, 92300, new Class[]{PullToRefreshBase.class, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Float.TYPE, Boolean.TYPE}, Void.TYPE).isSupported) return;
        final int newScrollValue;
        final int delta;
        final int oldScrollValue;
        // Any direction other than HORIZONTAL, including an unlisted one, falls to the vertical
        // branch and reads the Y values.
        switch (base.getPullToRefreshScrollDirection()) {
            case HORIZONTAL:
                oldScrollValue = base.getScrollX();
                newScrollValue = scrollX;
                delta = deltaX;

                break;
            case VERTICAL:
            default:
                oldScrollValue = base.getScrollY();
                newScrollValue = scrollY;
                delta = deltaY;
                break;
        }
        if (base.isPullToRefreshOverScrollEnabled() && !base.isRefreshing()) {
            final Mode mode = base.getMode();
            // Only non-touch over-scroll with a nonzero delta moves the header or footer. A touch
            // event is handled only by the else-if branch below.
            if (mode.permitsPullToRefresh() && !isTouchEvent && delta != 0) {
                // Example, vertical with max 100 and threshold 0: scrollY 0 with deltaY -30 gives
                // -30, which takes the header branch. scrollY 100 with deltaY 20 gives 120, which
                // is past 100 and takes the footer branch.
                final int newScroll = (newScrollValue + delta);
                if (newScroll < 0) {
                    if (mode.showHeaderLoadingLayout()) {
                        // The state switches to OVERSCROLLING only when the view was still at rest
                        // (old scroll 0). Later calls just move the offset.
                        if (oldScrollValue == 0) {
                            base.setState(State.OVERSCROLLING);
                        }
                        // Continuing the example with old scroll 0 and scale 1.0: the header
                        // scroll becomes -30. The int cast truncates toward zero, so a scale of
                        // 0.5 on -31 gives -15.
                        base.setHeaderScroll((int) (scaleFactor * (oldScrollValue + newScroll)));
                    }
                } else if (newScroll > (maxOverScrollDistance + fuzzyThreshold)) {
                    if (mode.showFooterLoadingLayout()) {
                        if (oldScrollValue == 0) {
                            base.setState(State.OVERSCROLLING);
                        }
                        // The footer also goes through setHeaderScroll, but with a positive
                        // offset. In the example, 0 + 120 - 100 gives 20.
                        base.setHeaderScroll((int) (scaleFactor * (oldScrollValue + newScroll - maxOverScrollDistance)));
                    }
                } else if (Math.abs(newScroll) > fuzzyThreshold &&
                        Math.abs(newScroll - maxOverScrollDistance) > fuzzyThreshold) {

                } else {
                    // The reset is reached only when the new scroll lies within fuzzyThreshold of
                    // 0 or of the max. With threshold 0, that means exactly 0 or exactly the max,
                    // for example 100 when the max is 100.
                    base.setState(State.RESET);
                }
            } else if (isTouchEvent && State.OVERSCROLLING == base.getState()) {
                base.setState(State.RESET);
            }
        }
    }

}
