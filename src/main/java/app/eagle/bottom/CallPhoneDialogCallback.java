/*
 * Handles the result of the call-phone tip dialog that CallPhoneRoute opens. Code 1 records a
 * tracking event, sends a GET call-click request tagged with the metric and ad ticket, and opens
 * the dialer on the mobile number from the earlier button-click response. Code 2 only records a
 * tracking event. The request and the dialer are independent: the dialer opens without waiting for
 * the reply, and the reply only decides whether a toast is shown.
 */
package app.eagle.bottom;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.fragment.info.eagle.bottom.EagleInfoDetailBottomBarView;
import com.dortefen.ralsavex.vo.GetButtonclickVo;
import com.dortefen.ralsavex.vo.GetCallclickVo;
import com.ralsavex.netcontroller.entity.ReqMethod;
import com.ralsavex.netcontroller.error.ReqError;
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;

import app.net.callback2.RequestTask;
import app.http.HttpRequestBuilder;
import app.http.HttpResponse2;
import app.dialog.builder.DialogCallback;
import app.dialog.event.DialogResult;
import app.toast.ToastStyle;
import app.toast.Toaster;
import transfer.CallClickRequest;
import app.util.GoodsDetailHelper;

public class CallPhoneDialogCallback extends DialogCallback {
    public static ChangeQuickRedirect changeQuickRedirect;
    public final EagleInfoDetailBottomBarView barView;
    /**
     * The metric and ad ticket are copied from the route that showed the dialog and are sent
     * unchanged with the call-click request.
     */
    public final String metric;
    public final String adTicket;
    /**
     * This is the button-click response whose mobile field is dialed. A null value here throws
     * inside the try block on code 1, where it is only printed.
     */
    public final GetButtonclickVo buttonVo;

    public CallPhoneDialogCallback(EagleInfoDetailBottomBarView barView, String metric,
                                   String adTicket, GetButtonclickVo callback) {
        this.barView = barView;
        this.metric = metric;
        this.adTicket = adTicket;
        buttonVo = callback;
    }

    @Override
    public void callback(DialogResult event) {
        if (PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 18727, new Class[]{DialogResult.class}, Void.TYPE).isSupported) {
            return;
        }
        // Codes other than 1 and 2 do nothing.
        switch (event.code) {
            case 1:
                GoodsDetailHelper.trackFragmentEvent(barView.parentFragment, "pageGoodsDetail", "goodsDetailCallPhoneDialogCallNowClick");
                HttpRequestBuilder requestBuilder = HttpRequestBuilder.create();
                requestBuilder.method = ReqMethod.GET;
                requestBuilder.createDefiner(CallClickRequest.class)
                        .setMetricAndAdTicket(metric, adTicket)
                        .send(barView.bottomBarRequest, new IReqWithEntityCaller<GetCallclickVo>() {
                            // Errors and failed responses are ignored, and the dialer below opens
                            // regardless.
                            @Override
                            public void onError(ReqError e, RequestTask task) {
                            }

                            @Override
                            public void onFail(HttpResponse2 task, RequestTask e) {
                            }

                            @Override
                            public void onSuccess(@Nullable GetCallclickVo response, RequestTask requestTask) {
                                // Two patch checks run in turn, first for the generic Object
                                // signature and then for GetCallclickVo. Either one can end the
                                // call.
                                if (PatchProxy.proxy(new Object[]{response, requestTask}, this, changeQuickRedirect, false, 18729, new Class[]{Object.class, RequestTask.class}, Void.TYPE).isSupported) {
                                    return;
                                }
                                GetCallclickVo callback = response;
                                if (PatchProxy.proxy(new Object[]{callback, requestTask}, this, changeQuickRedirect, false, 18728, new Class[]{GetCallclickVo.class, RequestTask.class}, Void.TYPE).isSupported) {
                                    return;
                                }
                                // A toast appears only when the response carries a non-empty
                                // clickTip. A null response or an empty tip shows nothing.
                                if (callback != null && !TextUtils.isEmpty(callback.clickTip)) {
                                    Toaster.makeWithStyle(callback.clickTip,
                                            ToastStyle.NORMAL).isShowing();
                                }
                            }
                        });
                // The dialer step runs right after the request is queued, not inside its callback,
                // so the phone app opens whatever the request's outcome.
                try {
                    // Nothing is dialed when mobile is null or empty.
                    if (!TextUtils.isEmpty(buttonVo.mobile)) {
                        // Spaces are stripped before the number goes into the tel: URI; for
                        // example, "12 34 56" becomes "123456".
                        String phone = buttonVo.mobile.replace(" ", "");
                        // ACTION_DIAL opens the dialer with the number filled in but does not
                        // place the call.
                        Intent phoneIntent = new Intent("android.intent.action.DIAL", Uri.parse("tel:" + phone));
                        // NEW_TASK is needed because the activity is started from the application
                        // context rather than from an Activity.
                        phoneIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        barView.appContext.startActivity(phoneIntent);
                    }
                } catch (Exception e) {
                    // Any failure here, such as no app handling the dial intent, is printed and
                    // swallowed.
                    e.printStackTrace();
                }
                break;
            case 2:
                GoodsDetailHelper.trackFragmentEvent(barView.parentFragment, "pageGoodsDetail", "goodsDetailCallPhoneDialogCancelClick");
                break;
        }
    }
}
