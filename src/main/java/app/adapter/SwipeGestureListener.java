/*
 * Gesture callbacks that record on the shared SwipeMenuLayout whether the current gesture was a
 * leftward fling. onDown clears flungToOpen at the start of each gesture, and onFling sets it when
 * the distance and velocity checks pass. The flag is left for code holding the layout to read.
 */
package app.adapter;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.uilib.swipemenu.SwipeMenuLayout;

/**
 * Describe: 手势识别
 */
public class SwipeGestureListener extends GestureDetector.SimpleOnGestureListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    public final SwipeMenuLayout menuLayout;

    public SwipeGestureListener(SwipeMenuLayout menuLayout) {
        this.menuLayout = menuLayout;
    }

    @Override public boolean onDown(MotionEvent e) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{e}, this, changeQuickRedirect, false, 92597,
                new Class[]{MotionEvent.class}, boolean.class);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // Resetting at each down keeps a fling from an earlier gesture from carrying over into
        // this one.
        menuLayout.flungToOpen = false;
        // Returning true makes the detector report the down event as consumed, so a touch listener
        // that forwards that value keeps receiving the rest of the gesture.
        return true;
    }

    @Override public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        Object[] args = {e1, e2, new Float(velocityX), new Float(velocityY)};
        Class[] types = {MotionEvent.class, MotionEvent.class, float.class, float.class};
        PatchProxyResult result = PatchProxy.proxy(args, this, changeQuickRedirect, false, 92598, types,
                boolean.class);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // 横向滑动距离与速度都满足阈值时标记为快速滑动
        if (e1.getX() - e2.getX() > menuLayout.minFlingDistance && velocityX < menuLayout.minFlingVelocity) {
            menuLayout.flungToOpen = true;
        }
        // SimpleOnGestureListener.onFling returns false, so the fling is not reported as consumed.
        return super.onFling(e1, e2, velocityX, velocityY);
    }
}
