/*
 * Connects a click to the barrage stream's scroll to its newest item, unless a Robust patch
 * handles the click, in which case no tracking runs either.
 */
package app.live.barrage.send;

import android.view.View;

import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.module.livekit.live.room.widget.barrage.BarrageStreamView;

/**
 * Click handler that forwards to streamView.scrollToLatest, placed between the instrumentation
 * enter and exit calls.
 */
public final class StreamViewClickListener implements View.OnClickListener {
    public final BarrageStreamView streamView;

    public StreamViewClickListener(BarrageStreamView view) {
        this.streamView = view;
    }

    @Override
    public final void onClick(View v) {
        if (!PatchProxy.proxy(new Object[]{streamView, v}, null, BarrageStreamView.changeQuickRedirect, true, 65264,
                new Class[]{BarrageStreamView.class, View.class}, Void.TYPE).isSupported) {
            NBSActionInstrumentation.onClickEventEnter(v);
            // Tracking runs before the scroll, and the exit call comes last to close the pair
            // opened by the enter call.
            AutoTrackClick.INSTANCE.autoTrackOnClick(v);
            streamView.scrollToLatest();
            NBSActionInstrumentation.onClickEventExit();
        }
    }
}
