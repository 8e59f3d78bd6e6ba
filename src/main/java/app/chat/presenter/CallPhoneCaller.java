/*
 * Handles the reply to the phone-call button request that CallPhoneRoute starts. Every outcome
 * first clears the presenter's busy state that the route set. It then shows the generic
 * server-error toast, shows the server's own message, or, on success with a tip, opens the
 * call-phone tip dialog. The dialog gets a CallPhoneCallback holding the presenter, the route's
 * source, metric and ad ticket, and the reply, so the follow-up action has them. The route's
 * tracking values come through CallPhoneRoute's static accessors because its fields are private.
 */
package app.chat.presenter;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ralsavex.module.im.vo.GetButtonclickVo;
import com.ralsavex.netcontroller.error.ReqError;
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;
import com.ralsavex.uilib.dialog.module.CallPhoneTipDialog;

import app.net.callback2.RequestTask;
import app.http.HttpResponse2;
import app.activity.tracker.NetworkLogUtil;
import app.dialog.builder.DialogLauncher;
import app.dialog.config.ArgsBuilder;
import app.dialog.config.DialogConfig;
import app.toast.ToastStyle;
import app.toast.Toaster;
import app.util.impl.UtilRegistry;

public class CallPhoneCaller implements IReqWithEntityCaller<GetButtonclickVo> {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * The context the request was sent from; it is passed back to setBusy so the busy state can be
     * cleared.
     */
    public final Context context;
    public final CallPhoneRoute route;

    public CallPhoneCaller(CallPhoneRoute route, Context context) {
        this.route = route;
        this.context = context;
    }

    @Override
    public void onError(ReqError error, RequestTask task) {
        if (!PatchProxy.proxy(new Object[]{error, task}, this, changeQuickRedirect, false, 57682, new Class[]{ReqError.class, RequestTask.class}, Void.TYPE).isSupported) {
            ChatPresenter.setBusy(this.route.presenter, this.context, false);
            // A network-level error shows only the fixed server-error text.
            Toaster.makeWithStyle("服务端错误", ToastStyle.DEFAULT).show();
        }
    }

    @Override
    public void onFail(HttpResponse2 response, RequestTask task) {
        if (!PatchProxy.proxy(new Object[]{response, task}, this, changeQuickRedirect, false, 57681, new Class[]{HttpResponse2.class, RequestTask.class}, Void.TYPE).isSupported) {
            ChatPresenter.setBusy(this.route.presenter, this.context, false);
            // Falls back to the generic text when there is no response or its respMsg is empty, so
            // the toast is never blank.
            if (response == null || UtilRegistry.getStringUtil().isEmpty(response.respMsg, false)) {
                Toaster.makeWithStyle("服务端错误", ToastStyle.DEFAULT).show();
            } else {
                Toaster.makeWithStyle(response.respMsg, ToastStyle.DEFAULT).show();
            }
        }
    }

    @Override
    public void onSuccess(@Nullable GetButtonclickVo o, RequestTask task) {
        // Object-typed bridge entry; the typed GetButtonclickVo stage follows.
        if (PatchProxy.proxy(new Object[]{o, task}, this, changeQuickRedirect, false, 57683, new Class[]{Object.class, RequestTask.class}, Void.TYPE).isSupported) {
            return;
        }
        GetButtonclickVo vo = o;
        if (!PatchProxy.proxy(new Object[]{vo, task}, this, changeQuickRedirect, false, 57680, new Class[]{GetButtonclickVo.class, RequestTask.class}, Void.TYPE).isSupported) {
            // Busy is cleared before any check, so the screen is released even when the body is
            // null or the tip is empty.
            ChatPresenter.setBusy(this.route.presenter, this.context, false);
            if (vo == null) {
                Toaster.makeWithStyle("服务端错误", ToastStyle.DEFAULT).show();
                return;
            }
            // The show event is logged before the tip check, so it is recorded even when no dialog
            // opens.
            NetworkLogUtil.logEventWithState("pageCallPhone", "callPhoneDialogShow", "source", CallPhoneRoute.getSource(this.route));
            ChatPresenter chatPresenter = this.route.presenter;
            String adTicket = CallPhoneRoute.getAdTicket(this.route);
            String metric = CallPhoneRoute.getMetric(this.route);
            String source = CallPhoneRoute.getSource(this.route);
            int i = this.route.value;
            // ChatPresenter's own redirect hooks, first static and then instance, are consulted
            // before the dialog logic runs inline here; either one can take over the whole step.
            if (!PatchProxy.proxy(new Object[]{chatPresenter, vo, adTicket, metric, source, Integer.valueOf(i)}, null, ChatPresenter.changeQuickRedirect, true, 57635, new Class[]{ChatPresenter.class, GetButtonclickVo.class, String.class, String.class, String.class, Integer.TYPE}, Void.TYPE).isSupported) {
                Object[] objArr = new Object[]{vo, adTicket, metric, source, Integer.valueOf(i)};
                if (!PatchProxy.proxy(objArr, chatPresenter, ChatPresenter.changeQuickRedirect, false, 57619, new Class[]{GetButtonclickVo.class, String.class, String.class, String.class, Integer.TYPE}, Void.TYPE).isSupported) {
                    // An empty tip shows nothing, and the reply is then dropped.
                    if (!TextUtils.isEmpty(vo.tip)) {
                        // The tip is stored on the presenter and read back from there as the
                        // dialog text.
                        chatPresenter.inputDraft = vo.tip;
                        CallPhoneTipDialog.Vo tipVo = new CallPhoneTipDialog.Vo();
                        tipVo.headUrl = vo.portrait;
                        tipVo.name = vo.nickname;
                        tipVo.desc = vo.summary;
                        tipVo.isVerify = vo.isVerify();
                        tipVo.phone = vo.mobile;
                        tipVo.tipText = chatPresenter.inputDraft;
                        tipVo.btnText = vo.btnCallDesc;
                        // The dialog is shown on the chat view's fragment manager, with a mask,
                        // cancel on outside touch and type 1.
                        DialogLauncher launcher = DialogLauncher.create();
                        launcher.token = "callPhoneTipDialog";
                        ArgsBuilder<CallPhoneTipDialog.Vo> params = new ArgsBuilder<>();
                        params.data = tipVo;
                        launcher.params = params;
                        DialogConfig config = new DialogConfig();
                        config.showMask = true;
                        config.canceledOnTouch = true;
                        config.type = 1;
                        launcher.config = config;
                        launcher.callback = new CallPhoneCallback(chatPresenter, source, metric, adTicket, vo);
                        launcher.show(chatPresenter.chatView.getFragmentManager());
                    }
                }
            }
        }
    }
}
