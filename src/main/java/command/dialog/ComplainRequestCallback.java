/*
 * Turns the outcome of the complaint request into toast messages. Transport errors and server-side
 * failures show an error-style toast with text taken from the error or response object, falling
 * back to fixed Chinese texts when that object is null. Success shows the response's tip as a
 * tip-style toast.
 */
package command.dialog;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ralsavex.netcontroller.error.ReqError;
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;
import com.ralsavex.zhuancommand.vo.ComplainCommandShareRespVo;

import app.http.HttpResponse2;
import app.net.callback2.RequestTask;
import app.toast.ToastStyle;
import app.toast.Toaster;
import app.util.impl.UtilRegistry;

public class ComplainRequestCallback implements IReqWithEntityCaller<ComplainCommandShareRespVo> {

    public static ChangeQuickRedirect changeQuickRedirect;

    public ComplainRequestCallback(CheckCommandDialog checkCommandDialog) {
    }

    @Override
    public void onError(ReqError error, RequestTask requestTask) {
        if (PatchProxy.proxy(new Object[]{error, requestTask}, this, changeQuickRedirect, false, 94426, new Class[]{ReqError.class, RequestTask.class}, Void.TYPE).isSupported) {
            return;
        }
        // A null error falls back to a generic network-error text; otherwise the error's own
        // message is shown as returned.
        String errorMsg = (error != null) ? error.getMessage() : "网络错误，请稍后重试";
        Toaster.makeWithStyle(errorMsg, ToastStyle.ERROR).show();
    }

    @Override
    public void onFail(HttpResponse2 result, RequestTask requestTask) {
        if (PatchProxy.proxy(new Object[]{result, requestTask}, this, changeQuickRedirect, false, 94425, new Class[]{HttpResponse2.class, RequestTask.class}, Void.TYPE).isSupported) {
            return;
        }
        // Runs when the server answered but the request did not succeed; the response's respMsg
        // becomes the toast text, with a server-error fallback when no response object is present.
        String errorMsg = (result != null) ? result.respMsg : "服务端错误，请稍后重试";
        Toaster.makeWithStyle(errorMsg, ToastStyle.ERROR).show();
    }

    @Override
    public void onSuccess(ComplainCommandShareRespVo entity, RequestTask requestTask) {
        if (PatchProxy.proxy(new Object[]{entity, requestTask}, this, changeQuickRedirect, false, 94427, new Class[]{Object.class, RequestTask.class}, Void.TYPE).isSupported) {
            return;
        }
        if (PatchProxy.proxy(new Object[]{entity, requestTask}, this, changeQuickRedirect, false, 94424, new Class[]{ComplainCommandShareRespVo.class, RequestTask.class}, Void.TYPE).isSupported) {
            return;
        }
        if (entity == null) {
            return;
        }
        // No toast appears for a null entity or a tip the string utility reports as null or empty,
        // so a successful complaint can finish silently.
        if (UtilRegistry.getStringUtil().isNullOrEmpty(entity.getTip(), true)) {
            return;
        }
        // The tip toast is shown with an explicit duration value of 360 passed to the toaster.
        Toaster.makeWithStyle(entity.getTip(), ToastStyle.TIP).showWithDuration(360L);
    }
}
