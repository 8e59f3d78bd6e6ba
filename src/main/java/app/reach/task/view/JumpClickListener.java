/*
 * Click handler for a whole channel view. When the RenderVo carries a jump URL, it tags the URL
 * with noticeParams, navigates, dismisses the view through AutoDismissScheduler and reports the
 * jump to the optional state listener. Without a URL the click is only tracked.
 */
package app.reach.task.view;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import com.google.gson.JsonObject;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.module.reach.show.ChannelStateListener;
import com.ralsavex.module.reach.vo.RenderVo;

import app.ui.widget.AutoCollectionUrlHelper;
import app.router.RouteHelper;
import app.util2.AppResources;

public final class JumpClickListener implements View.OnClickListener {
    public final RenderVo renderVo;
    public final Activity activity;
    public final AutoDismissScheduler scheduler;
    public final FrameLayout container;
    public final View channelView;
    public final ChannelStateListener stateListener;

    @Override
    public final void onClick(View view) {
        RenderVo renderVo = this.renderVo;
        Activity activity = this.activity;
        AutoDismissScheduler scheduler = this.scheduler;
        FrameLayout container = this.container;
        View channelView = this.channelView;
        ChannelStateListener stateListener = this.stateListener;
        // Skipped when a Robust patch handles this call
        if (!PatchProxy.proxy(new Object[]{renderVo, activity, scheduler, container, channelView, stateListener, view}, null, AutoDismissScheduler.changeQuickRedirect, true, 69208,
                new Class[]{RenderVo.class, Activity.class, AutoDismissScheduler.class, FrameLayout.class, View.class,
                ChannelStateListener.class, View.class}, void.class).isSupported) {
            // The agent's enter call gets channelView, but auto-track gets the clicked view, as in
            // ChannelClickListener.
            NBSActionInstrumentation.onClickEventEnter(channelView);
            AutoTrackClick.INSTANCE.autoTrackOnClick(view);
            // With a null URL the view stays shown and no callback runs; only the tracking calls
            // at the start and end happen.
            if (renderVo.getJumpUrl() != null) {
                JsonObject object = new JsonObject();
                // The payload is the same as in ButtonJumpClickListener, e.g.
                // {"channelType":"BOTTOM_FLOAT","uiCode":"BOTTOM_FLOAT_1"}, so a target cannot
                // tell from noticeParams whether a button or the whole view was clicked.
                object.addProperty("channelType", "BOTTOM_FLOAT");
                object.addProperty("uiCode", "BOTTOM_FLOAT_1");
                String url = AppResources.urlUtil().appendGetParamsByKeyValue(renderVo.getJumpUrl(), "noticeParams", object.toString());
                // The activity is only passed to appendAutoCollectionExtra. Navigation itself uses
                // the clicked view's context.
                RouteHelper.parse(AutoCollectionUrlHelper.INSTANCE.appendAutoCollectionExtra(url, activity)).navigate(view.getContext());
                // Dismissal comes after navigation has been started and before the listener hears
                // of the jump.
                scheduler.dismiss(renderVo, container, channelView, true);
                // No button id is passed.
                if (stateListener != null) {
                    stateListener.onChannelClickJump(null);
                }
            }
            // Reached on both branches, but skipped if anything above throws.
            NBSActionInstrumentation.onClickEventExit();
        }
    }

    public JumpClickListener(RenderVo renderVo, Activity activity, AutoDismissScheduler scheduler, FrameLayout container, View channelView, ChannelStateListener stateListener) {
        this.renderVo = renderVo;
        this.activity = activity;
        this.scheduler = scheduler;
        this.container = container;
        this.channelView = channelView;
        this.stateListener = stateListener;
    }
}
