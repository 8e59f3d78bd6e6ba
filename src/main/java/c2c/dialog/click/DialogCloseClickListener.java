/*
 * Close-button handler for the dialog: it finishes the dialog activity and then notifies the
 * optional listener through onChannelClickClose, with tracking enter and exit calls wrapped around
 * the work.
 */
package c2c.dialog.click;

import android.view.View;

import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.c2cbyebye.dialog.ChannelStateListener;
import com.ralsavex.c2cbyebye.dialog.DialogActivity;

/**
 * OfflineAlert关闭按钮
 */
public final class DialogCloseClickListener implements View.OnClickListener {
    public final DialogActivity activity;
    public final ChannelStateListener listener;

    public DialogCloseClickListener(DialogActivity activity,
                                    ChannelStateListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public final void onClick(View view) {
        // When a patch handles the click, nothing below runs, tracking included.
        if (PatchProxy.proxy(new Object[]{activity, listener, view}, null, null, true, 39445,
                new Class[]{DialogActivity.class, ChannelStateListener.class, View.class}, void.class).isSupported) {
            return;
        }
        NBSActionInstrumentation.onClickEventEnter(view);
        AutoTrackClick.INSTANCE.autoTrackOnClick(view);
        // The activity is finished before the listener hears of the close.
        activity.finish();
        // The listener may be null, and its callback also runs only if no patch takes over that
        // call.
        if (listener != null && !PatchProxy.proxy(new Object[]{listener, null, new Byte((byte) 0), new Integer(3), null}, null,
                null, true, 39407,
                new Class[]{ChannelStateListener.class, String.class, boolean.class, int.class, Object.class},
                void.class).isSupported) {
            listener.onChannelClickClose(null, true);
        }
        NBSActionInstrumentation.onClickEventExit();
    }
}
