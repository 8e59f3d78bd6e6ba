/*
 * Handles the three outcomes of a subscribe-once message request. Success, error and failure each
 * send one "subWxOnceMessage"/"send" trace event with an errCode parameter and show a long toast.
 * Success reports the server's business code and message. An error uses -500 and fixed
 * server-error text. A failed response uses -400 with the response's own message.
 */
package app.pay;

import android.text.TextUtils;
import android.widget.Toast;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.vo.WxSubOnceVo;
import com.ralsavex.netcontroller.error.ReqError;
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;

import app.net.callback2.RequestTask;
import app.http.HttpResponse2;
import app.util.AppHelper;
import app.util.LegoUtils2;

/**
 * 订阅消息回调
 */

public class WxSubOnceCaller implements IReqWithEntityCaller<WxSubOnceVo> {
    public static ChangeQuickRedirect changeQuickRedirect;

    public WxSubOnceCaller(final PayActionResult result) {
    }

    @Override
    public void onSuccess(WxSubOnceVo entity, RequestTask task) {
        if (PatchProxy.proxy(new Object[]{entity, task}, this, changeQuickRedirect, false, 35124, new Class[]{Object.class, RequestTask.class}, Void.TYPE).isSupported) {
            return;
        }
        // Success is routed to the business-code handler, which traces the entity's code and
        // message and shows the message.
        handleWxBizCode(entity, task);
    }

    @Override
    public void onError(ReqError reqError, RequestTask task) {
        if (PatchProxy.proxy(new Object[]{reqError, task}, this, changeQuickRedirect, false, 35123, new Class[]{ReqError.class, RequestTask.class}, Void.TYPE).isSupported) {
            return;
        }
        LegoUtils2.sendTraceWithParam("subWxOnceMessage", "send", "errCode", "-500");
        Toast.makeText(AppHelper.appContext, "服务端错误，请稍后重试", Toast.LENGTH_LONG).show();
    }

    @Override
    public void onFail(HttpResponse2 response, RequestTask task) {
        if (PatchProxy.proxy(new Object[]{response, task}, this, changeQuickRedirect, false, 35122, new Class[]{HttpResponse2.class, RequestTask.class}, Void.TYPE).isSupported) {
            return;
        }
        LegoUtils2.sendTraceWithParam("subWxOnceMessage", "send", "errCode", "-400");
        Toast.makeText(AppHelper.appContext, response.respMsg, Toast.LENGTH_LONG).show();
    }

    private void handleWxBizCode(WxSubOnceVo vo, RequestTask task) {
        if (PatchProxy.proxy(new Object[]{vo, task}, this, changeQuickRedirect, false, 35121, new Class[]{WxSubOnceVo.class, RequestTask.class}, Void.TYPE).isSupported) {
            return;
        }
        String bizCode = null;
        String bizMsg = null;
        // A null entity leaves both values null, so the defaults below apply.
        if (vo != null) {
            bizCode = vo.bizCode;
            bizMsg = vo.bizMsg;
        }
        // An empty message falls back to the same fixed text that onError shows.
        bizMsg = TextUtils.isEmpty(bizMsg) ? "服务端错误，请稍后重试" : bizMsg;
        LegoUtils2.sendTraceWith2Params("subWxOnceMessage", "send", "errCode",
            TextUtils.isEmpty(bizCode) ? "null" : bizCode, "bizMsg", bizMsg);
        Toast.makeText(AppHelper.appContext, bizMsg, Toast.LENGTH_LONG).show();
    }
}
