/*
 * When its dialog closes with code 0, sends an API router request (module main, target ApiBradge,
 * action subWechatOnceMessage) with the guide's scene, template id and reserved fields, then logs
 * a dialog-click event. The response message is only logged. Any other code, or a null result,
 * does nothing.
 */
package app.chat.presenter;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ralsavex.module.im.vo.message.CheatWarnVo;

import app.activity.tracker.NetworkLogUtil;
import app.apirouter.ApiCallback;
import app.apirouter.ApiRequest;
import app.apirouter.ApiRouter;
import app.dialog.builder.DialogCallback;
import app.dialog.event.DialogResult;
import app.log.ZLog;

/**
 * 弹框消息请求订阅回调类
 */
public class SubscribeMsgCallback extends DialogCallback {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Supplies the three request parameters. It is read only when the code is 0, so it must be
     * non-null then.
     */
    public final CheatWarnVo.Guide guide;

    public SubscribeMsgCallback(Object owner, CheatWarnVo.Guide guide) {
        this.guide = guide;
    }

    @Override
    public void callback(DialogResult dialogResult) {
        if (PatchProxy.proxy(new Object[]{dialogResult}, this, changeQuickRedirect, false, 57866, new Class[]{DialogResult.class}, Void.TYPE).isSupported) {
            return;
        }
        if (dialogResult != null && dialogResult.code == 0) {
            ApiRequest request = ApiRouter.getInstance().createRequest();
            request.module = "main";
            request.target = "ApiBradge";
            request.action = "subWechatOnceMessage";
            request.putParam("wxScene", guide.scene)
                    .putParam("wxTemplatedId", guide.templateID)
                    .putParam("wxReserved", guide.reserved)
                    .enqueue(new ApiCallback<String>(String.class) {
                        public static ChangeQuickRedirect changeQuickRedirect;

                        @Override
                        public void onResult(int code, String message) {
                            if (PatchProxy.proxy(new Object[]{new Integer(code), message}, this, changeQuickRedirect, false, 57868, new Class[]{Integer.TYPE, Object.class}, Void.TYPE).isSupported) {
                                return;
                            }
                            if (PatchProxy.proxy(new Object[]{new Integer(code), message}, this, changeQuickRedirect, false, 57867, new Class[]{Integer.TYPE, String.class}, Void.TYPE).isSupported) {
                                return;
                            }
                            ZLog.info(message);
                        }
                    });

            // Logged right after enqueueing, without waiting for onResult, so the click is
            // recorded whatever the outcome.
            NetworkLogUtil.logEventWithState("PAGECHAT", "subWechatMsgDialogClick");
        }
    }
}
