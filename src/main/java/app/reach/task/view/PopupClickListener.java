/*
 * Click handler that closes a channel view. After tracking the click, it posts removal of the view
 * from its container through ViewDelayedPoster, unless the holder's patched method takes over. It
 * then reports the close to the state listener.
 */
package app.reach.task.view;

import android.view.View;
import android.widget.FrameLayout;

import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.module.reach.show.ChannelStateListener;
import com.ralsavex.module.reach.vo.RenderVo;

import app.ui.widget.ViewDelayedPoster;

public final class PopupClickListener implements View.OnClickListener {
    /**
     * Used only as the receiver for the inner patch check; none of its methods are called directly
     * here.
     */
    public final ChannelPatchHolder holder;
    public final RenderVo renderVo;
    public final FrameLayout container;
    public final View channelView;
    public final ChannelStateListener stateListener;

    @Override
    public final void onClick(View view) {
        ChannelPatchHolder holder = this.holder;
        RenderVo renderVo = this.renderVo;
        FrameLayout container = this.container;
        View channelView = this.channelView;
        ChannelStateListener stateListener = this.stateListener;
        // Skipped when a Robust patch handles this call
        if (!PatchProxy.proxy(new Object[]{holder, renderVo, container, channelView, stateListener, view}, null, ChannelPatchHolder.changeQuickRedirect, true, 69217,
                new Class[]{ChannelPatchHolder.class, RenderVo.class, FrameLayout.class, View.class, ChannelStateListener.class,
                View.class}, void.class).isSupported) {
            NBSActionInstrumentation.onClickEventEnter(channelView);
            AutoTrackClick.INSTANCE.autoTrackOnClick(view);
            // An inner patch point on the holder instance. The Byte sits in the slot that the type
            // array declares as boolean. When this patch is supported, the removal below is
            // skipped, but the listener is still called.
            if (!PatchProxy.proxy(new Object[]{renderVo, container, channelView, new Byte((byte) 1)}, holder, ChannelPatchHolder.changeQuickRedirect, false, 69215,
                    new Class[]{RenderVo.class, FrameLayout.class, View.class, boolean.class}, void.class).isSupported) {
                ViewRemoveTask removeTask = new ViewRemoveTask(container, channelView);
                // Removal runs later through a ViewRemoveTask rather than inline; when it runs is
                // up to ViewDelayedPoster.
                ViewDelayedPoster.INSTANCE.postReplacing(channelView, removeTask);
            }
            // Both defaults apply: no button id, and the click is reported.
            stateListener.onChannelClickClose(null, true);
            NBSActionInstrumentation.onClickEventExit();
        }
    }

    public PopupClickListener(ChannelPatchHolder holder, RenderVo renderVo, FrameLayout container, View channelView, ChannelStateListener stateListener) {
        this.holder = holder;
        this.renderVo = renderVo;
        this.container = container;
        this.channelView = channelView;
        this.stateListener = stateListener;
    }
}
