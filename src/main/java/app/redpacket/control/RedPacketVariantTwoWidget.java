/*
 * Second style of the progress widget, driven by the status inside the second activity block
 * instead of the manager's state. inflateView mirrors the first style: it attaches one click
 * handler to the icon and the animation view, then calls refreshPlaying once the views exist.
 * showMessage is overridden to show the second block's tip whatever text it receives, so every
 * message path in this style shows that tip.
 */
package app.redpacket.control;

import android.view.View;
import android.view.ViewGroup;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.shortvideo.redpackage64.api.RespGetActivityInfo;
import com.ralsavex.shortvideo.utils.ApiRouterUtil;

import app.apirouter.ApiRequest;
import app.apirouter.ApiRouter;
import app.router.RouteHelper;
import app.shortvideo.log.ShortVideoLog;

/**
 * @describe 红包状态的widget，样式二
 */
public class RedPacketVariantTwoWidget extends RedPacketProgressWidget {
    public static ChangeQuickRedirect changeQuickRedirect;

    public RedPacketVariantTwoWidget(boolean flag) {
        super(flag);
    }

    @Override
    public void refreshPlaying() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 88774, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        super.refreshPlaying();
        RespGetActivityInfo info = RedPacketManager.getActivityInfo();
        // super.refreshPlaying has already run, so the animation state updates even when no second
        // block is cached.
        if (info == null || info.getActivityInfo2() == null) {
            return;
        }
        RespGetActivityInfo.ActivityInfo2 activity = info.getActivityInfo2();
        // Statuses 1 to 3 all show the block's tip through the overridden showMessage, and status
        // 4 shows the dimmed active tip. Any other status changes nothing, and this refresh never
        // shows progress or today's total.
        switch (activity.getStatus()) {
            case 1:
                showMessage(activity.getTip());
                break;
            case 2:
                showMessage(activity.getTip());
                break;
            case 3:
                showMessage(activity.getTip());
                break;
            case 4:
                // 活跃状态，只需要显示提示，其他逻辑没有
                showActiveTip(activity.getTip());
                break;
        }
    }

    @Override
    public void inflateView(final ViewGroup container) {
        if (PatchProxy.proxy(new Object[]{container}, this, changeQuickRedirect, false, 88773, new Class[]{ViewGroup.class}, Void.TYPE).isSupported) {
            return;
        }
        super.inflateView(container);
        final View.OnClickListener clickListener = new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(final View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 88776, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                NBSActionInstrumentation.onClickEventEnter(v);
                AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                final RespGetActivityInfo templateData = RedPacketManager.getActivityInfo();
                // Clicks with no cached activity info are only tracked; the second block is not
                // checked here.
                if (templateData != null) {
                    ApiRouterUtil.requestLoginResult(new ApiRouterUtil.ILoginResultByApiRouterListener() {
                        public static ChangeQuickRedirect changeQuickRedirect;

                        @Override
                        public void onLoginResultCompleteNotify(final boolean isLogin) {
                            if (PatchProxy.proxy(new Object[]{new Byte(isLogin ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 88777, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
                                return;
                            }
                            // status是否为tip(活跃)状态
                            ShortVideoLog.logEventWithParams("pageLVRedpacketActivity", "pageLVRedpacketActivityClick",
                                    "status", RedPacketProgressWidget.isTipShown ? "1" : "0",
                                    "source", sourceFlag ? "1" : "0",
                                    "activityType", "2",
                                    "login", isLogin ? "1" : "2"
                            );
                            // The event logged above tags activityType as 2 and encodes the login
                            // result as 1 when logged in and 2 otherwise.
                            if (isLogin) {
                                RouteHelper.parseRouteBusFromString(templateData.getActivityUrl()).navigate(v.getContext());
                            } else {
                                final ApiRequest request = ApiRouter.getInstance().createRequest();
                                request.module = "main";
                                request.target = "publishModule";
                                request.action = "publishJumpToLogin";
                                request.enqueue(null);
                            }
                        }
                    });
                }
                NBSActionInstrumentation.onClickEventExit();
            }
        };

        // One listener instance serves both the icon and the animation view.
        progressIcon.setOnClickListener(clickListener);
        animationView.setOnClickListener(clickListener);

        refreshPlaying();
    }

    @Override
    public void showMessage(String text) {
        if (PatchProxy.proxy(new Object[]{text}, this, changeQuickRedirect, false, 88775, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        // The tip is reread from the cached second block on each call instead of coming from text.
        // With no second block the call does nothing, leaving the display and isTipShown
        // unchanged.
        RespGetActivityInfo info = RedPacketManager.getActivityInfo();
        if (info != null && info.getActivityInfo2() != null) {
            super.showMessage(info.getActivityInfo2().getTip());
        }
    }
}
