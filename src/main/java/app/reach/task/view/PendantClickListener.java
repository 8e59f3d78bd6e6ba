/*
 * Click handler for a pendant channel. It tracks the click, opens the RenderVo's jump URL tagged
 * with a PENDANT payload in noticeParams, and reports the jump to the state listener. Unlike the
 * other listeners here, it removes or dismisses nothing, so the view stays on screen after the
 * click.
 */
package app.reach.task.view;

import android.app.Activity;
import android.view.View;

import com.google.gson.JsonObject;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.module.reach.show.ChannelStateListener;
import com.ralsavex.module.reach.vo.RenderVo;

import app.ui.widget.AutoCollectionUrlHelper;
import app.router.RouteHelper;
import app.util2.AppResources;

public final class PendantClickListener implements View.OnClickListener {
    public final RenderVo renderVo;
    public final Activity activity;
    /**
     * Must be non-null: onClick calls it without the null check that ButtonJumpClickListener,
     * JumpClickListener and ChannelClickListener make.
     */
    public final ChannelStateListener stateListener;

    @Override
    public final void onClick(View view) {
        RenderVo renderVo = this.renderVo;
        Activity activity = this.activity;
        ChannelStateListener stateListener = this.stateListener;
        // Skipped when a Robust patch handles this call
        if (!PatchProxy.proxy(new Object[]{renderVo, activity, stateListener, view}, null, ChannelPatchHolder.changeQuickRedirect, true, 69218,
                new Class[]{RenderVo.class, Activity.class, ChannelStateListener.class, View.class}, void.class).isSupported) {
            NBSActionInstrumentation.onClickEventEnter(view);
            AutoTrackClick.INSTANCE.autoTrackOnClick(view);
            JsonObject object = new JsonObject();
            // The payload becomes {"channelType":"PENDANT","uiCode":"PENDANT_1"}. No check guards
            // a null jump URL before it is appended.
            object.addProperty("channelType", "PENDANT");
            object.addProperty("uiCode", "PENDANT_1");
            String url = AppResources.urlUtil().appendGetParamsByKeyValue(renderVo.getJumpUrl(), "noticeParams", object.toString());
            // The activity only feeds appendAutoCollectionExtra; navigation runs on the clicked
            // view's context.
            RouteHelper.parse(AutoCollectionUrlHelper.INSTANCE.appendAutoCollectionExtra(url, activity)).navigate(view.getContext());
            // No button id is passed.
            stateListener.onChannelClickJump(null);
            NBSActionInstrumentation.onClickEventExit();
        }
    }

    public PendantClickListener(RenderVo renderVo, Activity activity, ChannelStateListener stateListener) {
        this.renderVo = renderVo;
        this.activity = activity;
        this.stateListener = stateListener;
    }
}
