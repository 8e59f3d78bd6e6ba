/*
 * Click listener that runs only when the cached activity info has a fifth activity block. It asks
 * for the login state, then either opens that block's jump URL or enqueues a routed request with
 * action publishJumpToLogin. The instrumentation enter and exit calls bracket every click that
 * gets past the patch check, including clicks where nothing is cached. Navigation happens inside
 * the login callback, so it runs when that callback arrives rather than during onClick itself.
 */
package app.redpacket.control;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.shortvideo.redpackage64.api.RespGetActivityInfo;
import com.ralsavex.shortvideo.utils.ApiRouterUtil;

import app.apirouter.ApiRequest;
import app.apirouter.ApiRouter;
import app.router.RouteHelper;

/**
 * @describe 红包跳转点击事件监听
 */
@NBSInstrumented
public class RedPacketJumpClickListener implements View.OnClickListener {
    public static ChangeQuickRedirect changeQuickRedirect;

    public RedPacketJumpClickListener(RedPacketBannerWidget bannerWidget) {
    }

    @Override
    public void onClick(final View v) {
        // When a patch is installed for this method, PatchProxy runs it and skips the whole body,
        // instrumentation calls included.
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 88780, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSActionInstrumentation.onClickEventEnter(v);
        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
        final RespGetActivityInfo info = RedPacketManager.getActivityInfo();
        if (info != null && info.getActivityInfo5() != null) {
            ApiRouterUtil.requestLoginResult(new ApiRouterUtil.ILoginResultByApiRouterListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onLoginResultCompleteNotify(final boolean isLogin) {
                    if (PatchProxy.proxy(new Object[]{new Byte(isLogin ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 88781, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
                        return;
                    }
                    if (isLogin) {
                        // info and v are captured as finals, so the jump URL comes from the info
                        // snapshot taken at click time, not from whatever the manager holds when
                        // login completes.
                        RouteHelper.parseRouteBusFromString(info.getActivityInfo5().getJumpUrl()).navigate(v.getContext());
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
}
