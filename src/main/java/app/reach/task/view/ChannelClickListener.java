/*
 * Click handler that closes a channel view without navigating. After tracking the click, it has
 * the shared AutoDismissScheduler dismiss the view from its container, then tells the state
 * listener, if there is one, that the channel was closed.
 */
package app.reach.task.view;

import android.view.View;
import android.widget.FrameLayout;

import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.module.reach.show.ChannelStateListener;
import com.ralsavex.module.reach.vo.RenderVo;

public final class ChannelClickListener implements View.OnClickListener {
    public final AutoDismissScheduler scheduler;
    public final RenderVo renderVo;
    public final FrameLayout container;
    public final View channelView;
    public final ChannelStateListener stateListener;

    @Override
    public final void onClick(View view) {
        AutoDismissScheduler scheduler = this.scheduler;
        RenderVo renderVo = this.renderVo;
        FrameLayout container = this.container;
        View channelView = this.channelView;
        ChannelStateListener stateListener = this.stateListener;
        // Skipped when a Robust patch handles this call
        if (!PatchProxy.proxy(new Object[]{scheduler, renderVo, container, channelView, stateListener, view}, null, AutoDismissScheduler.changeQuickRedirect, true, 69206,
                new Class[]{AutoDismissScheduler.class, RenderVo.class, FrameLayout.class, View.class, ChannelStateListener.class,
                View.class}, void.class).isSupported) {
            // The instrumentation agent is given the channel view, while auto-track gets the
            // clicked view; the two differ when this listener is set on a view other than
            // channelView.
            NBSActionInstrumentation.onClickEventEnter(channelView);
            AutoTrackClick.INSTANCE.autoTrackOnClick(view);
            // Dismissal comes before the listener call, and a null stateListener only skips the
            // callback, not the dismissal.
            scheduler.dismiss(renderVo, container, channelView, true);
            // Both defaults apply: no button id, and the click is reported.
            if (stateListener != null) {
                stateListener.onChannelClickClose(null, true);
            }
            // Skipped if dismiss or the callback throws, since there is no finally.
            NBSActionInstrumentation.onClickEventExit();
        }
    }

    public ChannelClickListener(AutoDismissScheduler scheduler, RenderVo renderVo, FrameLayout container, View channelView, ChannelStateListener stateListener) {
        this.scheduler = scheduler;
        this.renderVo = renderVo;
        this.container = container;
        this.channelView = channelView;
        this.stateListener = stateListener;
    }
}
