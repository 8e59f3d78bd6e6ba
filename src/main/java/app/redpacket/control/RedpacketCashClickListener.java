/*
 * Handles clicks on the bubble's cash action and branches on the status of the shared activity
 * info. Status 0 opens the activity URL through the router. Status 1 logs the click, checks the
 * network, remembers the hosting activity and asks for the login result. A successful login result
 * requests the red packet at once; otherwise a router request is sent to the login page. After
 * that login, RedpacketNotificationView.onLoginSuccess makes the same red packet request, using
 * the activity remembered here. Any other status value does nothing.
 */
package app.redpacket.control;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.base.page.BaseActivity;
import com.ralsavex.shortvideo.redpackage64.api.RespGetActivityInfo;
import com.ralsavex.shortvideo.utils.ApiRouterUtil;

import app.apirouter.ApiRequest;
import app.apirouter.ApiRouter;
import app.router.RouteHelper;
import app.toast.CustomToast;
import app.shortvideo.log.ShortVideoLog;
import app.util.impl.UtilRegistry;

import java.lang.ref.WeakReference;

/**
 * 红包点击
 */
@NBSInstrumented
public class RedpacketCashClickListener implements View.OnClickListener {
    ///////////////////////////////////////////////////////////////////////////
    // 属性
    ///////////////////////////////////////////////////////////////////////////

    public static ChangeQuickRedirect changeQuickRedirect;

    public final RedpacketNotificationView owner;

    ///////////////////////////////////////////////////////////////////////////
    // 构造函数
    ///////////////////////////////////////////////////////////////////////////

    public RedpacketCashClickListener(RedpacketNotificationView view) {
        owner = view;
    }

    ///////////////////////////////////////////////////////////////////////////
    // Override
    ///////////////////////////////////////////////////////////////////////////

    @Override
    public void onClick(View v) {
        // When the PatchProxy dispatch reports isSupported, the click has already been handled and
        // nothing below runs.
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 88745, new Class[]{View.class}, Void.TYPE).isSupported)
            return;
        // Every return below is preceded by onClickEventExit, which keeps it paired with this
        // enter call; any new early return must do the same.
        NBSActionInstrumentation.onClickEventEnter(v);
        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
        RespGetActivityInfo activityInfo = RedPacketManager.getActivityInfo();
        // Without activity info there is no status to branch on, so the click is ignored.
        if (activityInfo == null || activityInfo.getActivityInfo0() == null) {
            NBSActionInstrumentation.onClickEventExit();
            return;
        }
        switch (activityInfo.getActivityInfo0().getStatus()) {
            case 0:
                // 跳转url
                RouteHelper.parseRouteBusFromString(activityInfo.getActivityUrl()).navigate(v.getContext());
                break;
            case 1:
                // Logged with type "0" for the bubble; RedpacketStateCallback logs the same event
                // with type "1" for the dialog.
                ShortVideoLog.logEventWithParams("pageLVRedpacketActivity",
                        "pageLVRedpacketCashClick",
                        "source", owner.sourceFlag ? "1" : "0",
                        "type", "0");
                // With no network a toast is shown and the login request is skipped, so
                // activityRef keeps its previous value.
                if (!UtilRegistry.getDeviceUtil().isNetworkAvailable()) {
                    CustomToast.makeText(UtilRegistry.getAppUtil().getApplicationContext(), "当前网络不可用", 3).showPosted();
                    NBSActionInstrumentation.onClickEventExit();
                    return;
                }
                // 获取来源页面
                if (v.getContext() instanceof BaseActivity) {
                    BaseActivity baseActivity = (BaseActivity) v.getContext();
                    // Held weakly so the bubble does not keep a finished activity alive; the
                    // reference may already be cleared when requestRedPacket receives it.
                    owner.activityRef = new WeakReference<>(baseActivity);
                }
                // 进行登录结果请求
                ApiRouterUtil.requestLoginResult(new ApiRouterUtil.ILoginResultByApiRouterListener() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void onLoginResultCompleteNotify(boolean isSuccess) {
                        if (PatchProxy.proxy(new Object[]{new Byte(isSuccess ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 88746, new Class[]{boolean.class}, Void.TYPE).isSupported)
                            return;
                        // Both branches read owner.sourceFlag and owner.activityRef when the
                        // callback runs, not when the click happened.
                        if (isSuccess) RedPacketManager.requestRedPacket(owner.sourceFlag, owner.activityRef);
                        else {
                            ApiRequest request = ApiRouter.getInstance().createRequest();
                            request.module = "main";
                            request.target = "publishModule";
                            request.action = "publishJumpToLogin";
                            // Enqueued with no callback, so this listener never sees the login
                            // outcome; a later login result is handled by
                            // RedpacketNotificationView.onLoginSuccess.
                            request.enqueue(null);
                        }
                    }
                });
                break;
        }
        NBSActionInstrumentation.onClickEventExit();
    }
}
