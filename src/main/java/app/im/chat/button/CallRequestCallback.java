/*
 * Receives the response to the call button's click request, and each outcome first clears the busy
 * state that CallRequest set. A failure or error shows an error toast, using the server's message
 * when one exists. A null body counts as a server error. A success with a non-empty tip and a live
 * activity builds the call-tip dialog from the response. That dialog gets a CallDialogTask
 * carrying the tracking values, response and activity on to the dialer step.
 */
package app.im.chat.button;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ralsavex.base.page.BaseActivity;
import com.ralsavex.module.im.vo.GetButtonclickVo;
import com.ralsavex.netcontroller.error.ReqError;
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;
import com.ralsavex.uilib.dialog.module.CallPhoneTipDialog;

import app.net.callback2.RequestTask;
import app.http.HttpResponse2;
import app.dialog.builder.DialogLauncher;
import app.dialog.config.ArgsBuilder;
import app.dialog.config.DialogConfig;
import app.toast.ToastStyle;
import app.toast.Toaster;
import app.util.impl.UtilRegistry;

public class CallRequestCallback implements IReqWithEntityCaller<GetButtonclickVo> {

    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Source of the action, the activity and the route parameters read after the response arrives.
     */
    public final CallRequest callRequest;
    /**
     * The context passed to onInvoked, used here only for clearing busy state.
     */
    public final Context context;

    public CallRequestCallback(CallRequest callRequest, Context context) {
        this.callRequest = callRequest;
        this.context = context;
    }


    @Override
    public void onSuccess(@Nullable GetButtonclickVo vo, RequestTask task) {
        if (PatchProxy.proxy(new Object[]{vo, task}, this, changeQuickRedirect, false, 57166, new Class[]{GetButtonclickVo.class, RequestTask.class}, Void.TYPE).isSupported) {
            return;
        }
        // Cleared first, so no branch below leaves the activity busy.
        CallButtonAction.setBusy(callRequest.buttonAction, context, false);
        if (vo != null) {
            CallButtonAction buttonAction = callRequest.buttonAction;
            BaseActivity activity = callRequest.activity;
            String adTicket = CallRequest.getAdTicket(callRequest);
            String metric = CallRequest.getMetric(callRequest);
            String source = CallRequest.getSource(callRequest);
            // Two redirect checks guard the dialog step, one for a static and one for an instance
            // entry on CallButtonAction; if either reports isSupported, the dialog logic below is
            // skipped.
            if (!PatchProxy.proxy(new Object[]{buttonAction, activity, vo, adTicket, metric, source}, null, CallButtonAction.changeQuickRedirect, true, 57164, new Class[]{CallButtonAction.class, BaseActivity.class, GetButtonclickVo.class, String.class, String.class, String.class}, Void.TYPE).isSupported && !PatchProxy.proxy(new Object[]{activity, vo, adTicket, metric, source}, buttonAction, CallButtonAction.changeQuickRedirect, false, 57160, new Class[]{BaseActivity.class, GetButtonclickVo.class, String.class, String.class, String.class}, Void.TYPE).isSupported) {
                // An empty tip means no dialog and no further action.
                if (!TextUtils.isEmpty(vo.tip)) {
                    // A destroyed activity cannot host the dialog, so it is skipped.
                    if (activity != null && !activity.isDestroyed()) {

                        // format incoming data
                        CallPhoneTipDialog.Vo shareVo = new CallPhoneTipDialog.Vo();
                        shareVo.headUrl = vo.portrait;
                        shareVo.name = vo.nickname;
                        shareVo.desc = vo.summary;
                        shareVo.isVerify = vo.isVerify();
                        shareVo.phone = vo.mobile;
                        shareVo.tipText = vo.tip;
                        shareVo.btnText = vo.btnCallDesc;

                        // build dialog content
                        DialogLauncher launcher = DialogLauncher.create();
                        // The token selects which dialog the launcher shows; canceledOnTouch lets
                        // a touch dismiss it.
                        launcher.token = "callPhoneTipDialog";
                        ArgsBuilder<CallPhoneTipDialog.Vo> argsBuilder = new ArgsBuilder<>();
                        argsBuilder.data = shareVo;
                        launcher.params = argsBuilder;
                        DialogConfig config = new DialogConfig();
                        config.canceledOnTouch = true;
                        config.showMask = true;
                        config.type = 1;
                        launcher.config = config;
                        // The dialog's result reaches CallDialogTask, which keeps this same
                        // response, so the dialer uses its mobile number.
                        launcher.callback = new CallDialogTask(buttonAction, metric, adTicket, vo, activity);
                        launcher.show(activity.getSupportFragmentManager());
                    }
                }
            }
        } else {
            // A success without a body is reported with the same fixed error message as a failure.
            Toaster.makeWithStyle("服务端错误", ToastStyle.ERROR).show();
        }
    }

    @Override
    public void onFail(HttpResponse2 tHttpResponse2, RequestTask requestTask) {
        if (PatchProxy.proxy(new Object[]{tHttpResponse2, requestTask}, this, changeQuickRedirect, false, 57167, new Class[]{HttpResponse2.class, RequestTask.class}, Void.TYPE).isSupported) {
            return;
        }
        CallButtonAction.setBusy(callRequest.buttonAction, context, false);
        // Falls back to the fixed message when the response is null or its respMsg is empty;
        // otherwise the server's message is shown.
        if (tHttpResponse2 == null || UtilRegistry.getStringUtil().isEmpty(tHttpResponse2.respMsg, false)) {
            Toaster.makeWithStyle("服务端错误", ToastStyle.ERROR).show();
        } else {
            Toaster.makeWithStyle(tHttpResponse2.respMsg, ToastStyle.ERROR).show();
        }
    }

    @Override
    public void onError(ReqError reqError, RequestTask requestTask) {
        if (PatchProxy.proxy(new Object[]{reqError, requestTask}, this, changeQuickRedirect, false, 57168, new Class[]{ReqError.class, RequestTask.class}, Void.TYPE).isSupported) {
            return;
        }
        CallButtonAction.setBusy(callRequest.buttonAction, context, false);
        // Errors show the fixed message on every path, since no text is taken from reqError.
        Toaster.makeWithStyle("服务端错误", ToastStyle.ERROR).show();
    }
}
