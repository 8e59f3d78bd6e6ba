/*
 * Handles the result of the follow-official-account guide dialog: on result code 0 it sends a
 * "subWechatOnceMessage" call to the "main" module's "ApiBradge" target through ApiRouter. The
 * call carries the scene, template ID and reserved value from the guides of the stored
 * CheatWarnVo, and only the returned message is logged.
 */
package app.im.chat.support;

import com.ralsavex.module.im.vo.message.CheatWarnVo;

import app.dialog.builder.DialogCallback;
import app.dialog.event.DialogResult;
import app.apirouter.ApiCallback;
import app.apirouter.ApiRequest;
import app.apirouter.ApiRouter;
import app.log.ZLog;

public class WechatSubscribeCallback extends DialogCallback<DialogResult> {

    private final CheatWarnVo warnVo;

    public WechatSubscribeCallback(CheatWarnVo popupVo) {
        warnVo = popupVo;
    }

    @Override
    public void callback(DialogResult result) {
        // Null results and any code other than 0 leave without sending anything.
        if (result == null || result.code != 0) {
            return;
        }

        ApiRequest request = ApiRouter.getInstance().createRequest();
        request.module = "main";
        request.target = "ApiBradge";
        request.action = "subWechatOnceMessage";
        request.putParam("wxScene", warnVo.getGuides().scene)
                .putParam("wxTemplatedId", warnVo.getGuides().templateID)
                .putParam("wxReserved", warnVo.getGuides().reserved)
                .enqueue(new ApiCallback<String>(String.class) {
                    @Override
                    public void onResult(int code, String msg) {
                        // The response code is ignored, and only the message is logged.
                        ZLog.info(msg);
                    }
                });
    }
}
