package app.live.barrage.send;

import com.meituan.robust.PatchProxy;
import com.ralsavex.module.livekit.live.room.widget.barrage.BarrageStreamView;

/**
 * Runnable that calls streamView.notifyContentTopOffsetChanged when run, so the refresh can be scheduled instead of done
 * inline.
 */
public final class StreamRefreshRunnable implements Runnable {
    public final BarrageStreamView streamView;

    public StreamRefreshRunnable(BarrageStreamView view) {
        this.streamView = view;
    }

    @Override
    public final void run() {
        if (!PatchProxy.proxy(new Object[]{streamView}, null, BarrageStreamView.changeQuickRedirect, true, 65266,
                new Class[]{BarrageStreamView.class}, Void.TYPE).isSupported) {
            streamView.notifyContentTopOffsetChanged();
        }
    }
}
