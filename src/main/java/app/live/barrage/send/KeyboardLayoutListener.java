/*
 * Watches layout changes of the barrage send view to close it when the soft keyboard goes away. It
 * keeps the last screen state on the send view, so a layout pass that follows a screen state
 * change only records the new state and never dismisses.
 */
package app.live.barrage.send;

import android.view.View;

import com.meituan.robust.PatchProxy;
import com.tencent.qcloud.tuicore.util.ScreenUtil;
import com.ralsavex.module.livekit.live.room.widget.barrage.BarrageSendView;

public final class KeyboardLayoutListener implements View.OnLayoutChangeListener {
    public final BarrageSendView sendView;

    public KeyboardLayoutListener(BarrageSendView view) {
        this.sendView = view;
    }

    @Override
    public final void onLayoutChange(View v, int left, int top, int right, int bottom,
                                     int oldLeft, int oldTop, int oldRight, int oldBottom) {
        Object[] args = {sendView, v, new Integer(left), new Integer(top), new Integer(right), new Integer(bottom),
                new Integer(oldLeft), new Integer(oldTop), new Integer(oldRight), new Integer(oldBottom)};
        Class[] types = {BarrageSendView.class, View.class, int.class, int.class, int.class, int.class,
                int.class, int.class, int.class, int.class};
        if (!PatchProxy.proxy(args, null, BarrageSendView.changeQuickRedirect, true, 65216, types, Void.TYPE).isSupported) {
            int screenHeight = ScreenUtil.getScreenHeight(sendView.getContext());
            int screenState = sendView.computeScreenState(sendView.getContext());
            if (sendView.lastScreenState != screenState) {
                sendView.lastScreenState = screenState;
            } else {
                // The view grew by more than a third of the screen: the keyboard was closed
                int threshold = screenHeight / 3;
                // Zero bottoms mean there was no earlier layout, so they are ignored; e.g. a 2400
                // px screen gives a threshold of 800, and a bottom moving from 1400 to 2300 grows
                // by 900 and dismisses, while any shrink never does.
                if (oldBottom != 0 && bottom != 0 && bottom - oldBottom > threshold) {
                    sendView.dismiss();
                }
            }
        }
    }
}
