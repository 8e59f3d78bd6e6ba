/*
 * Click listener that opens the cached activity URL through RouteHelper, with no login check. The
 * work is wrapped in the instrumentation enter and exit calls.
 */
package app.redpacket.control;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.shortvideo.redpackage64.api.RespGetActivityInfo;

import app.router.RouteHelper;

/**
 * @describe 红包点击事件监听
 */
@NBSInstrumented
public class RedPacketOpenClickListener implements View.OnClickListener {
    public static ChangeQuickRedirect changeQuickRedirect;

    public RedPacketOpenClickListener(RedPacketLayoutWidget layoutWidget) {
    }

    @Override
    public void onClick(final View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 88783, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSActionInstrumentation.onClickEventEnter(v);
        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
        final RespGetActivityInfo data = RedPacketManager.getActivityInfo();
        // With no cached activity info the click is still auto-tracked but goes nowhere. Unlike
        // the jump listener, no sub-block has to be present.
        if (data != null) {
            RouteHelper.parseRouteBusFromString(data.getActivityUrl()).navigate(v.getContext());
        }
        NBSActionInstrumentation.onClickEventExit();
    }
}
