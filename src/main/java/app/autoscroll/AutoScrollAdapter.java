/*
 * Supplies default answers for an auto-scroll listener and draws a horizontal slide between two
 * items. Most callbacks are empty or return fixed values that a subclass can override. The
 * two-argument onScrollEnd forwards to the one-argument form, and beforeDrawView shifts or hides
 * each item's canvas according to animation progress.
 */
package app.autoscroll;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ralsavex.uilib.autoscroll.IZZAutoScrollListener;

public class AutoScrollAdapter implements IZZAutoScrollListener, ValueAnimator.AnimatorUpdateListener {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public boolean isDealTouchEvent() {
        return true;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {

    }

    @Override
    public void onScroll(float dx, float dy) {

    }

    @Override
    public long onScrollStart(int currentIndex) {
        return 0;
    }

    @Override
    public void onScrollEnd(int currentIndex) {

    }

    @Override
    public void onScrollEnd(int currentIndex, boolean isEffect) {
        // If a patch registered in changeQuickRedirect handles the call, it replaces the
        // forwarding below.
        if (PatchProxy.proxy(new Object[]{currentIndex, Byte.valueOf(isEffect ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 90183, new Class[]{int.class, boolean.class}, Void.TYPE).isSupported) {
            return;
        }

        // isEffect is dropped here, so a subclass overriding only the one-argument onScrollEnd
        // sees both kinds of end.
        onScrollEnd(currentIndex);
    }

    @Override
    public int getStartIndex(boolean isUp, int currentIndex) {
        return -1;
    }

    @Override
    public void beforeDrawView(Canvas canvas, View view, int direction, float animationProgress, int index, int count, boolean isDrawingNext) {
        if (PatchProxy.proxy(new Object[]{canvas, view, Integer.valueOf(direction), Float.valueOf(animationProgress), Integer.valueOf(index), Integer.valueOf(count), Byte.valueOf(isDrawingNext ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 90184, new Class[]{Canvas.class, View.class, Integer.TYPE, Float.TYPE, Integer.TYPE, Integer.TYPE, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }

        if (view == null) {
            return;
        }

        // The item whose index equals direction slides left out of view: with width 300 and
        // progress 0.25 it is shifted by -75 pixels.
        if (direction == index) {
            canvas.translate(-(view.getMeasuredWidth() * animationProgress), 0);
        } else if ((direction + 1) % count == index) {
            canvas.translate((1 - animationProgress) * view.getMeasuredWidth(), 0);
        } else {
            // Every other item gets an empty clip, so nothing of it is drawn.
            canvas.clipRect(0, 0, 0, 0);
        }
    }
}
