package im.chat.sm.presenter;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ralsavex.module.im.vo.message.CheatWarnVo;
import app.apirouter.ApiCallback;
import app.apirouter.ApiRequest;
import app.apirouter.ApiRouter;
import app.dialog.builder.DialogCallback;
import app.dialog.event.DialogResult;
import app.log.ZLog;
import i.p0.m0.x.r.chatpanel.ChatTrackUtils;

/**
 * For the cheat-warning dialog, result code 0 asks the "main" module to subscribe to a one-time
 * WeChat message. The request uses the guide's scene, template ID and reserved value.
 */
public class CheatWarnGuideCallback extends DialogCallback {
    public static ChangeQuickRedirect changeQuickRedirect;
    public final CheatWarnVo.Guide guide;

    public CheatWarnGuideCallback(Object guideOwner, CheatWarnVo.Guide guide) {
        this.guide = guide;
    }

    @Override
    public void callback(DialogResult result) {
        // A null result or any other code does nothing.
        if (!PatchProxy.proxy(new Object[]{result}, this, changeQuickRedirect, false, 58904, new Class[]{DialogResult.class}, Void.TYPE).isSupported && result != null && result.code == 0) {
            ApiRequest request = ApiRouter.getInstance().createRequest();
            request.module = "main";
            request.target = "ApiBradge";
            request.action = "subWechatOnceMessage";
            ApiRequest paramRequest = request.putParam("wxScene", this.guide.scene).putParam("wxTemplatedId", this.guide.templateID).putParam("wxReserved", this.guide.reserved);
            paramRequest.enqueue(new ApiCallback(String.class) {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onResult(int resultCode, Object o) {
                    if (PatchProxy.proxy(new Object[]{new Integer(resultCode), o}, this, changeQuickRedirect, false, 58906, new Class[]{Integer.TYPE, Object.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    // The router's answer is only logged and does not change the chat.
                    String result2 = (String) o;
                    if (!PatchProxy.proxy(new Object[]{new Integer(resultCode), result2}, this, changeQuickRedirect, false, 58905, new Class[]{Integer.TYPE, String.class}, Void.TYPE).isSupported) {
                        ZLog.i(result2);
                    }
                }
            });
            // Tracked as soon as the request is queued, before any answer arrives.
            ChatTrackUtils.trackChatEvent("PAGECHAT", "subWechatMsgDialogClick", new String[0]);
        }
    }
}
