/*
 * Close handler for a view shown by ShowTimeRecord. It records the click, schedules removal of the
 * target view from its container, and reports a close to the listener. Removal goes through a
 * second, instance-level Robust check on controller; when that patch is not active, a
 * RemoveViewTask is handed to ViewDelayedPoster.postReplacing keyed on target. The close callback
 * runs whether or not the removal was patched.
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

public final class RenderClickListener implements View.OnClickListener {
    public final ShowTimeRecord controller;
    public final RenderVo renderVo;
    public final FrameLayout container;
    public final View target;
    public final ChannelStateListener listener;

    public RenderClickListener(ShowTimeRecord controller, RenderVo renderVo, FrameLayout container, View target, ChannelStateListener listener) {
        this.controller = controller;
        this.renderVo = renderVo;
        this.container = container;
        this.target = target;
        this.listener = listener;
    }

    @Override
    public final void onClick(View v) {
        ShowTimeRecord controller = this.controller;
        RenderVo renderVo = this.renderVo;
        FrameLayout container = this.container;
        View target = this.target;
        ChannelStateListener listener = this.listener;
        if (!PatchProxy.proxy(new Object[]{controller, renderVo, container, target, listener, v}, null, ShowTimeRecord.changeQuickRedirect, true, 69230,
                new Class[]{ShowTimeRecord.class, RenderVo.class, FrameLayout.class, View.class, ChannelStateListener.class, View.class}, void.class).isSupported) {
            // Instrumentation enter is recorded against target, while AutoTrack sees the clicked
            // view v.
            NBSActionInstrumentation.onClickEventEnter(target);
            AutoTrackClick.INSTANCE.autoTrackOnClick(v);
            if (!PatchProxy.proxy(new Object[]{renderVo, container, target, Byte.valueOf((byte) 1)}, controller, ShowTimeRecord.changeQuickRedirect, false, 69225,
                    new Class[]{RenderVo.class, FrameLayout.class, View.class, boolean.class}, void.class).isSupported) {
                RemoveViewTask removeTask = new RemoveViewTask(container, target);
                ViewDelayedPoster.INSTANCE.postReplacing(target, removeTask);
            }
            // The second argument is false here, unlike the true passed by ButtonClickListener and
            // CloseClickListener.
            listener.onChannelClickClose(null, false);
            NBSActionInstrumentation.onClickEventExit();
        }
    }
}
