/*
 * Touch listener that reports every event as handled, which keeps the view's own touch handling,
 * including click detection, from receiving it.
 */
package app.home.card;

import android.view.MotionEvent;
import android.view.View;

/** Swallows every touch event it receives. */
public final class ConsumeTouchListener implements View.OnTouchListener {
    /**
     * The listener holds no state, so this one shared instance can be set on any number of views.
     */
    public static final ConsumeTouchListener consumeTouch=new ConsumeTouchListener();
    public ConsumeTouchListener() {}
    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        return true;
    }
}
