/*
 * Asks the barrage stream view to recompute its content top offset whenever the view this listener
 * is attached to changes layout.
 */
package app.live.barrage.send;

import android.view.View;

import com.meituan.robust.PatchProxy;
import com.ralsavex.module.livekit.live.room.widget.barrage.BarrageStreamView;

public final class StreamLayoutListener implements View.OnLayoutChangeListener {
    public final BarrageStreamView streamView;

    public StreamLayoutListener(BarrageStreamView view) {
        this.streamView = view;
    }

    @Override
    public final void onLayoutChange(View v, int left, int top, int right, int bottom,
                                     int oldLeft, int oldTop, int oldRight, int oldBottom) {
        Object[] args = {streamView, v, new Integer(left), new Integer(top), new Integer(right), new Integer(bottom),
                new Integer(oldLeft), new Integer(oldTop), new Integer(oldRight), new Integer(oldBottom)};
        Class[] types = {BarrageStreamView.class, View.class, int.class, int.class, int.class, int.class,
                int.class, int.class, int.class, int.class};
        // The eight coordinates are only boxed for the patch proxy; the refresh runs on every
        // layout change, even one where the bounds did not move, unless a Robust patch handles it.
        if (!PatchProxy.proxy(args, null, BarrageStreamView.changeQuickRedirect, true, 65263, types, Void.TYPE).isSupported) {
            streamView.notifyContentTopOffsetChanged();
        }
    }
}
