package app.live.barrage.send;

import com.meituan.robust.PatchProxy;
import com.ralsavex.module.livekit.live.room.widget.barrage.BarrageStreamView;

import java.util.List;

/**
 * Runnable that passes items to streamView.updateMessages when run. It keeps the list reference, so
 * changes made to the list before it runs are included.
 */
public final class StreamAddRunnable implements Runnable {
    public final BarrageStreamView streamView;
    public final List items;

    public StreamAddRunnable(BarrageStreamView view, List items) {
        this.streamView = view;
        this.items = items;
    }

    @Override
    public final void run() {
        if (!PatchProxy.proxy(new Object[]{streamView, items}, null, BarrageStreamView.changeQuickRedirect, true, 65265,
                new Class[]{BarrageStreamView.class, List.class}, Void.TYPE).isSupported) {
            streamView.updateMessages(items);
        }
    }
}
