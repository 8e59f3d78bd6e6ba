/*
 * Click handler for one button of a channel. It tracks the click with the instrumentation agent
 * and auto-track, then opens the button's jump URL with a BOTTOM_FLOAT noticeParams payload
 * appended. Next it dismisses the channel view through the shared AutoDismissScheduler, and
 * finally it reports the button id to the optional state listener. All seven fields are fixed at
 * construction.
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
import com.ralsavex.module.reach.vo.RenderButtonVo;
import com.ralsavex.module.reach.vo.RenderVo;

import app.ui.widget.AutoCollectionUrlHelper;
import app.router.RouteHelper;
import app.util2.AppResources;

public final class ButtonJumpClickListener implements View.OnClickListener {
    public final RenderButtonVo button;
    public final Activity activity;
    public final AutoDismissScheduler scheduler;
    public final RenderVo renderVo;
    public final FrameLayout container;
    public final View channelView;
    public final ChannelStateListener stateListener;

    @Override
    public final void onClick(View view) {
        RenderButtonVo button = this.button;
        Activity activity = this.activity;
        AutoDismissScheduler scheduler = this.scheduler;
        RenderVo renderVo = this.renderVo;
        FrameLayout container = this.container;
        View channelView = this.channelView;
        ChannelStateListener stateListener = this.stateListener;
        // Skipped when a Robust patch handles this call
        if (!PatchProxy.proxy(new Object[]{button, activity, scheduler, renderVo, container, channelView, stateListener, view}, null, AutoDismissScheduler.changeQuickRedirect, true, 69207,
                new Class[]{RenderButtonVo.class, Activity.class, AutoDismissScheduler.class, RenderVo.class, FrameLayout.class,
                View.class, ChannelStateListener.class, View.class}, void.class).isSupported) {
            // Paired with onClickEventExit at the end; with no finally, an exception between them
            // skips the exit call.
            NBSActionInstrumentation.onClickEventEnter(view);
            AutoTrackClick.INSTANCE.autoTrackOnClick(view);
            JsonObject object = new JsonObject();
            // The payload serializes in insertion order, for example
            // {"channelType":"BOTTOM_FLOAT","uiCode":"BOTTOM_FLOAT_1"}, and is added to the jump
            // URL under the key noticeParams.
            object.addProperty("channelType", "BOTTOM_FLOAT");
            object.addProperty("uiCode", "BOTTOM_FLOAT_1");
            // The button's jump URL is used with no null check, unlike JumpClickListener, so a
            // button wired to this listener is expected to carry one.
            String url = AppResources.urlUtil().appendGetParamsByKeyValue(button.getJumpUrl(), "noticeParams", object.toString());
            // The activity only feeds appendAutoCollectionExtra; navigation runs on the clicked
            // view's context.
            RouteHelper.parse(AutoCollectionUrlHelper.INSTANCE.appendAutoCollectionExtra(url, activity)).navigate(view.getContext());
            // Dismissal happens only after navigation has been started. The listener hears of the
            // jump after that, and only when it is non-null.
            scheduler.dismiss(renderVo, container, channelView, true);
            if (stateListener != null) {
                stateListener.onChannelClickJump(button.getButtonId());
            }
            NBSActionInstrumentation.onClickEventExit();
        }
    }

    public ButtonJumpClickListener(RenderButtonVo button, Activity activity, AutoDismissScheduler scheduler, RenderVo renderVo, FrameLayout container, View channelView, ChannelStateListener stateListener) {
        this.button = button;
        this.activity = activity;
        this.scheduler = scheduler;
        this.renderVo = renderVo;
        this.container = container;
        this.channelView = channelView;
        this.stateListener = stateListener;
    }
}
