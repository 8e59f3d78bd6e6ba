/*
 * Handles an invoke route from the detail bottom bar. It records a tracking event and sends a GET
 * button-click request carrying the route's metric and adTicket parameters. If the response is
 * usable, it builds a CallPhoneTipDialog from the returned profile fields and shows it with a
 * CallPhoneDialogCallback, which carries the same metric, ad ticket and response into the call
 * step. Errors, failures and a null response end in a toast instead, and a response with an empty
 * tip shows nothing. The response's tip is also stored on the bar view as callPhoneTip.
 */
package app.eagle.bottom;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.fragment.info.eagle.bottom.EagleInfoDetailBottomBarView;
import com.dortefen.ralsavex.vo.GetButtonclickVo;
import com.ralsavex.netcontroller.entity.ReqMethod;
import com.ralsavex.netcontroller.error.ReqError;
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;
import com.ralsavex.uilib.dialog.module.CallPhoneTipDialog;
import com.ralsavex.zzrouter.annotation.RouteParam;
import com.ralsavex.zzrouter.vo.RouteBus;

import app.net.callback2.RequestTask;
import app.http.HttpRequestBuilder;
import app.http.HttpResponse2;
import app.route.base.InvokeRoute;
import app.dialog.builder.DialogLauncher;
import app.dialog.config.ArgsBuilder;
import app.dialog.config.DialogConfig;
import app.toast.ToastStyle;
import app.toast.Toaster;
import app.util.impl.UtilRegistry;
import transfer.ButtonClickRequest;
import app.main.core.util.AppHelper;
import app.util.GoodsDetailHelper;

public class CallPhoneRoute extends InvokeRoute {

    public static ChangeQuickRedirect changeQuickRedirect;
    public final EagleInfoDetailBottomBarView barView;
    /**
     * Both fields are injected from the route's parameters. Any field the route omits stays null
     * and is forwarded as is.
     */
    @RouteParam
    private String adTicket;
    @RouteParam
    private String metric;

    /**
     * pagePath and cate go to InvokeRoute. barView supplies the fragment, request scope, context
     * and activity used later.
     */
    public CallPhoneRoute(EagleInfoDetailBottomBarView barView,String pagePath, String cate) {
        super(pagePath, cate);
        this.barView = barView;
    }

    @Override
    public void onInvoked(@NonNull Context context, @NonNull RouteBus busModel) {
        if (PatchProxy.proxy(new Object[]{context, busModel}, this, changeQuickRedirect, false, 18714, new Class[]{Context.class, RouteBus.class}, Void.TYPE).isSupported) {
            return;
        }
        GoodsDetailHelper.trackFragmentEvent(barView.parentFragment, "pageGoodsDetail", "goodsDetailCallPhoneIconClick");
        HttpRequestBuilder requestBuilder = HttpRequestBuilder.create();
        requestBuilder.method = ReqMethod.GET;
        requestBuilder.createDefiner(ButtonClickRequest.class)
                .setMetricAndAdTicket(metric, adTicket)
                .send(barView.bottomBarRequest, new IReqWithEntityCaller<GetButtonclickVo>() {
                    @Override
                    public void onError(ReqError e, RequestTask task) {
                        // A request error always shows the R.string.be2 message.
                        if (PatchProxy.proxy(new Object[]{e, task}, this, changeQuickRedirect, false, 18717, new Class[]{ReqError.class, RequestTask.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        Toaster.makeWithStyle(AppHelper.getString(R.string.be2),
                                ToastStyle.NORMAL).isShowing();
                    }

                    @Override
                    public void onFail(HttpResponse2 task, RequestTask e) {
                        if (PatchProxy.proxy(new Object[]{task, e}, this, changeQuickRedirect, false, 18716, new Class[]{HttpResponse2.class, RequestTask.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        // A non-empty server message is shown as is. Otherwise, when the response
                        // is null or respMsg is blank, the be2 string is shown.
                        if (task != null && !UtilRegistry.getStringUtil().isEmpty(task.respMsg, false)) {
                            Toaster.makeWithStyle(task.respMsg,
                                    ToastStyle.NORMAL).isShowing();
                        } else {
                            Toaster.makeWithStyle(AppHelper.getString(R.string.be2),
                                    ToastStyle.NORMAL).isShowing();
                        }
                    }

                    @Override
                    public void onSuccess(@Nullable GetButtonclickVo response, RequestTask requestTask) {
                        // Two patch checks run here, one for the generic signature and one for
                        // GetButtonclickVo. Either can end the call.
                        if (PatchProxy.proxy(new Object[]{response, requestTask}, this, changeQuickRedirect, false, 18718, new Class[]{Object.class, RequestTask.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        GetButtonclickVo callback = response;
                        if (PatchProxy.proxy(new Object[]{callback, requestTask}, this, changeQuickRedirect, false, 18715, new Class[]{GetButtonclickVo.class, RequestTask.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        // A null response is treated like a failure and gets the be2 toast.
                        if (callback != null) {
                            // Two patch checks on the bar view, first its static redirect and then
                            // its instance redirect, can each end the method before the dialog
                            // step.
                            if (PatchProxy.proxy(new Object[]{barView, callback, adTicket, metric}, null, EagleInfoDetailBottomBarView.changeQuickRedirect, true, 18698,
                                    new Class[]{EagleInfoDetailBottomBarView.class, GetButtonclickVo.class, String.class, String.class}, Void.TYPE).isSupported) {
                                return;
                            }
                            if (PatchProxy.proxy(new Object[]{callback, adTicket, metric}, barView, EagleInfoDetailBottomBarView.changeQuickRedirect, false, 18666,
                                    new Class[]{GetButtonclickVo.class, String.class, String.class}, Void.TYPE).isSupported) {
                                return;
                            }
                            // The show event is recorded even when the tip is empty and no dialog
                            // follows.
                            GoodsDetailHelper.trackFragmentEvent(barView.parentFragment, "pageGoodsDetail", "goodsDetailCallPhoneDialogShow");
                            // The dialog is shown only when the response has a non-empty tip;
                            // otherwise nothing visible happens.
                            if (!TextUtils.isEmpty(callback.tip)) {
                                // The tip is saved on the bar view and also passed into the dialog
                                // as tipText.
                                barView.callPhoneTip = callback.tip;
                                CallPhoneTipDialog.Vo dialogVo = new CallPhoneTipDialog.Vo();
                                dialogVo.headUrl = callback.portrait;
                                dialogVo.name = callback.nickname;
                                dialogVo.desc = callback.summary;
                                dialogVo.isVerify = callback.isVerify();
                                dialogVo.phone = callback.mobile;
                                dialogVo.tipText = barView.callPhoneTip;
                                dialogVo.btnText = callback.btnCallDesc;
                                DialogLauncher launcher = DialogLauncher.create();
                                // The token names the dialog to launch, and dialogVo reaches it as
                                // args.data.
                                launcher.token = "callPhoneTipDialog";
                                ArgsBuilder args = new ArgsBuilder<>();
                                args.data = dialogVo;
                                launcher.params = args;
                                DialogConfig config = new DialogConfig();
                                // Here canceledOnTouch and hideOnKey are both true and type is 1.
                                // The reshelf and second-kill dialogs set type 0 instead.
                                config.canceledOnTouch = true;
                                config.hideOnKey = true;
                                config.type = 1;
                                launcher.config = config;
                                // The callback gets the whole response, so the dial step uses
                                // callback.mobile from this same response.
                                launcher.callback = new CallPhoneDialogCallback(barView, metric, adTicket, callback);
                                // If the bar view has no activity, show receives a null fragment
                                // manager.
                                launcher.show(barView.getActivity() == null ? null : barView.getActivity().getSupportFragmentManager());
                            }
                        } else {
                            Toaster.makeWithStyle(AppHelper.getString(R.string.be2),
                                    ToastStyle.NORMAL).isShowing();
                        }
                    }
                });
    }
}
