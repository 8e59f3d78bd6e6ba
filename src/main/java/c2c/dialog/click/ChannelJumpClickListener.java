/*
 * Click handler that routes to the page named by pageId from the dialog activity, finishes that
 * activity, then tells the listener a jump happened, with tracking enter and exit calls wrapped
 * around the work.
 */
package c2c.dialog.click;

import android.view.View;

import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.c2cbyebye.dialog.ChannelStateListener;
import com.ralsavex.c2cbyebye.dialog.DialogActivity;

import app.router.RouteHelper;

/**
 * OfflineAlert通道跳转事件响应
 */
public final class ChannelJumpClickListener implements View.OnClickListener {

    public final String pageId;
    public final DialogActivity activity;
    public final ChannelStateListener listener;

    public ChannelJumpClickListener(String pageId,
                                    DialogActivity activity,
                                    ChannelStateListener listener) {
        this.pageId = pageId;
        this.activity = activity;
        this.listener = listener;
    }


    @Override
    public final void onClick(View view) {
        // When a patch handles the click, everything below is skipped, including the tracking
        // enter call, so enter and exit stay paired.
        if (PatchProxy.proxy(new Object[]{pageId, activity, listener, view}, null, null, true, 39444,
                new Class[]{String.class, DialogActivity.class, ChannelStateListener.class, View.class}, void.class).isSupported) {
            return;
        }
        NBSActionInstrumentation.onClickEventEnter(view);
        AutoTrackClick.INSTANCE.autoTrackOnClick(view);
        RouteHelper.route(pageId)
                .navigate(activity);
        // Navigation is started from the activity before it is finished.
        activity.finish();
        // The listener is optional; its callback is also skipped when a patch handles that call.
        if (listener != null && !PatchProxy.proxy(new Object[]{listener, null, new Integer(1), null}, null,
                null, true, 39405,
                new Class[]{ChannelStateListener.class, String.class, int.class, Object.class}, void.class).isSupported) {
            listener.onChannelClickJump(null);
        }
        NBSActionInstrumentation.onClickEventExit();
    }
}
