/*
 * Click handler for a pendant that tags its jump URL with notice parameters before routing. It
 * builds a small JSON object naming the channel type and UI code and appends it as the
 * noticeParams query value. It then adds the auto-collection extra for activity, navigates from
 * the clicked view's context and reports a jump; no dialog is finished.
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

import app.router.RouteHelper;
import app.ui.widget.AutoCollectionUrlHelper;
import app.util.impl.UtilRegistry;

public final class PendantClickListener2 implements View.OnClickListener {
    public final RenderVo renderVo;
    public final Activity activity;
    public final ChannelStateListener listener;

    public PendantClickListener2(RenderVo renderVo, Activity activity, ChannelStateListener listener) {
        this.renderVo = renderVo;
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public final void onClick(View v) {
        RenderVo renderVo = this.renderVo;
        Activity activity = this.activity;
        ChannelStateListener listener = this.listener;
        if (PatchProxy.proxy(new Object[]{renderVo, activity, listener, v}, null, ShowTimeRecord.changeQuickRedirect, true, 69231,
                new Class[]{RenderVo.class, Activity.class, ChannelStateListener.class, View.class}, void.class).isSupported) {
            return;
        }
        NBSActionInstrumentation.onClickEventEnter(v);
        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
        // For every click the appended value is the compact JSON object with channelType PENDANT
        // and uiCode PENDANT_2, in insertion order.
        JsonObject noticeParams = new JsonObject();
        noticeParams.addProperty("channelType", "PENDANT");
        noticeParams.addProperty("uiCode", "PENDANT_2");
        String url = UtilRegistry.getUriUtil().appendGetParamsByKeyValue(renderVo.getJumpUrl(), "noticeParams", noticeParams.toString());
        // The clicked view's context is used for navigation rather than activity, which only feeds
        // the auto-collection extra.
        RouteHelper.parseRouteBusFromString(AutoCollectionUrlHelper.INSTANCE.appendAutoCollectionExtra(url, activity)).navigate(v.getContext());
        listener.onChannelClickJump(null);
        NBSActionInstrumentation.onClickEventExit();
    }
}
