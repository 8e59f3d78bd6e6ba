/*
 * Handles clicks on the bubble's pack-up control. For activity status 0 or 1 it slides the bubble
 * out, and for status 1 only it logs the pack-up first. With any other status, or with no activity
 * info, the click does nothing.
 */
package app.redpacket.control;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.shortvideo.redpackage64.api.RespGetActivityInfo;

import app.shortvideo.log.ShortVideoLog;

/**
 * 红包收起点击
 */
@NBSInstrumented
public class RedpacketPackUpListener implements View.OnClickListener {
    ///////////////////////////////////////////////////////////////////////////
    // 属性
    ///////////////////////////////////////////////////////////////////////////

    public static ChangeQuickRedirect changeQuickRedirect;

    public final RedpacketNotificationView owner;

    ///////////////////////////////////////////////////////////////////////////
    // 构造函数
    ///////////////////////////////////////////////////////////////////////////

    public RedpacketPackUpListener(RedpacketNotificationView view) {
        owner = view;
    }

    ///////////////////////////////////////////////////////////////////////////
    // Override
    ///////////////////////////////////////////////////////////////////////////

    @Override
    public void onClick(View v) {
        // When the PatchProxy dispatch reports isSupported, the click has already been handled and
        // nothing below runs.
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 88748, new Class[]{View.class}, Void.TYPE).isSupported)
            return;
        // Each return path calls onClickEventExit to match this enter call; any new early return
        // must do the same.
        NBSActionInstrumentation.onClickEventEnter(v);
        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
        RespGetActivityInfo activityInfo = RedPacketManager.getActivityInfo();
        if (activityInfo == null || activityInfo.getActivityInfo0() == null) {
            NBSActionInstrumentation.onClickEventExit();
            return;
        }
        // Both handled statuses end in slideOut, which marks the activity hidden once the
        // animation ends or is cancelled.
        switch (activityInfo.getActivityInfo0().getStatus()) {
            case 0:
                RedpacketNotificationView.slideOut(owner);
                break;
            case 1:
                ShortVideoLog.logEventWithParams("pageLVRedpacketActivity",
                        "pageLVRedpacketCashtipPackUp",
                        "source", owner.sourceFlag ? "1" : "0");
                RedpacketNotificationView.slideOut(owner);
                break;
        }
        NBSActionInstrumentation.onClickEventExit();
    }
}
