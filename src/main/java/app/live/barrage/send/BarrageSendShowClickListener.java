/*
 * Opens the barrage send view with show(true) on click when a user is logged in, and otherwise
 * asks the login callback to start a login. That argument is the only difference from the hide
 * listener; the login check and the paired instrumentation enter and exit calls are the same.
 */
package app.live.barrage.send;

import android.view.View;

import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.module.livekit.init.LiveKitInitializer;
import com.ralsavex.module.livekit.live.room.widget.barrage.BarrageInputView;
import com.ralsavex.module.livekit.live.room.widget.barrage.BarrageSendView;

public final class BarrageSendShowClickListener implements View.OnClickListener {
    public final BarrageInputView inputView;

    public BarrageSendShowClickListener(BarrageInputView view) {
        this.inputView = view;
    }

    @Override
    public final void onClick(View v) {
        // A Robust patch that handles the click makes isSupported true, so none of the body below
        // runs.
        if (!PatchProxy.proxy(new Object[]{inputView, v}, null, BarrageInputView.changeQuickRedirect, true, 65188,
                new Class[]{BarrageInputView.class, View.class}, Void.TYPE).isSupported) {
            NBSActionInstrumentation.onClickEventEnter(v);
            AutoTrackClick.INSTANCE.autoTrackOnClick(v);
            LiveKitInitializer.ILoginCallback callback = LiveKitInitializer.INSTANCE.getLoginCallback();
            if (callback == null || !callback.isLoggedIn()) {
                // Not logged in: ask for login instead of opening the input
                if (callback != null) {
                    callback.triggerLogin();
                }
                NBSActionInstrumentation.onClickEventExit();
            } else {
                BarrageSendView sendView = inputView.sendView;
                // A missing or already showing send view is left alone, so repeated clicks never
                // call show a second time.
                if (sendView != null && !sendView.isShowing()) {
                    sendView.show(true);
                }
                NBSActionInstrumentation.onClickEventExit();
            }
        }
    }
}
