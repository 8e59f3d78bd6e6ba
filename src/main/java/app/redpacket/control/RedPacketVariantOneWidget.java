/*
 * First style of the progress widget; it picks its display mode from the manager's state and the
 * first activity block. inflateView inflates the base views and attaches one click handler to the
 * icon and the animation view. It then calls refreshPlaying so the badge reflects the current
 * state at once. A click asks for the login state and logs an analytics event with the tip flag,
 * source flag and login result. It then either routes to the activity URL or enqueues a
 * publishJumpToLogin request.
 */
package app.redpacket.control;

import android.view.View;
import android.view.ViewGroup;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.shortvideo.redpackage64.api.RespGetActivityInfo;
import com.ralsavex.shortvideo.redpackage64.api.RespGetVideoCredit;
import com.ralsavex.shortvideo.utils.ApiRouterUtil;

import app.apirouter.ApiRequest;
import app.apirouter.ApiRouter;
import app.router.RouteHelper;
import app.shortvideo.log.ShortVideoLog;

/**
 * @describe 红包状态的widget，样式一
 */
public class RedPacketVariantOneWidget extends RedPacketProgressWidget {
    public static ChangeQuickRedirect changeQuickRedirect;

    public RedPacketVariantOneWidget(boolean flag) {
        super(flag);
    }

    @Override
    public void refreshPlaying() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 88770, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        super.refreshPlaying();
        RespGetActivityInfo info = RedPacketManager.getActivityInfo();
        // super.refreshPlaying has already run, so the animation's playing state is updated even
        // when no first block exists and this returns early.
        if (info == null || info.getActivityInfo1() == null) {
            return;
        }
        RespGetActivityInfo.ActivityInfo1 activity = info.getActivityInfo1();
        // Takes the state from a patched manager accessor if one is installed, otherwise straight
        // from RedPacketManager.state.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, RedPacketManager.changeQuickRedirect, true, 88818, new Class[0], Integer.TYPE);
        int currentState;
        if (result.isSupported) {
            currentState = (Integer) result.result;
        } else {
            currentState = RedPacketManager.state.get();
        }
        // States 2 and 3 behave the same: with credit data the badge shows progress and today's
        // total, otherwise the tip text. State 1 shows the tip, state 4 the dimmed active tip, and
        // any other value leaves the views as they were.
        switch (currentState) {
            case 1:
                showMessage(activity.getTip());
                break;
            case 2:
                RespGetVideoCredit videoCredit = RedPacketManager.videoCredit;
                if (videoCredit != null) {
                    showPackageProgress(videoCredit.todayCreditCount);
                } else {
                    showMessage(activity.getTip());
                }
                break;
            case 3:
                videoCredit = RedPacketManager.videoCredit;
                if (videoCredit != null) {
                    showPackageProgress(videoCredit.todayCreditCount);
                } else {
                    showMessage(activity.getTip());
                }
                break;
            case 4:
                // 活跃状态
                showActiveTip(activity.getTip());
                break;
        }
    }

    @Override
    public void inflateView(final ViewGroup container) {
        if (PatchProxy.proxy(new Object[]{container}, this, changeQuickRedirect, false, 88769, new Class[]{ViewGroup.class}, Void.TYPE).isSupported) {
            return;
        }

        super.inflateView(container);
        final View.OnClickListener clickListener = new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(final View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 88771, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                NBSActionInstrumentation.onClickEventEnter(v);
                AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                final RespGetActivityInfo templateData = RedPacketManager.getActivityInfo();
                // Beyond tracking, the click does nothing when no activity info is cached. Unlike
                // refreshPlaying, it does not require the first activity block.
                if (templateData != null) {
                    ApiRouterUtil.requestLoginResult(new ApiRouterUtil.ILoginResultByApiRouterListener() {
                        public static ChangeQuickRedirect changeQuickRedirect;

                        @Override
                        public void onLoginResultCompleteNotify(final boolean isLogin) {
                            if (PatchProxy.proxy(new Object[]{new Byte(isLogin ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 88772, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
                                return;
                            }
                            // status是否为tip(活跃)状态 login是否登录
                            ShortVideoLog.logEventWithParams("pageLVRedpacketActivity", "pageLVRedpacketActivityClick",
                                    "status", isTipShown ? "1" : "0",
                                    "source", sourceFlag ? "1" : "0",
                                    "activityType", "1",
                                    "login", isLogin ? "1" : "0");
                            // The event logged above reads the static isTipShown when the login
                            // result arrives, so it reflects whichever progress widget last
                            // changed mode. Login is sent as 1 or 0.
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

        // The same listener instance serves both views, so a tap on either follows identical
        // logic.
        progressIcon.setOnClickListener(clickListener);
        animationView.setOnClickListener(clickListener);

        // Runs last so the views exist when the state is applied. Before super.inflateView, the
        // view fields would still be null.
        refreshPlaying();
    }
}
