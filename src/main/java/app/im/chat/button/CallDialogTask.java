/*
 * Handles the result of the call-tip dialog that CallRequestCallback shows. When the dialog
 * returns code 1, it sends a tracking request with the stored metric and ad ticket. It then opens
 * the phone dialer with the mobile number from the earlier button-click response. The dialer step
 * does not wait for the tracking request. That request can return a tip, which is shown as an
 * error-style toast, and its failures are ignored.
 */
package app.im.chat.button;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ralsavex.base.page.BaseActivity;
import com.ralsavex.module.im.vo.GetButtonclickVo;
import com.ralsavex.module.im.vo.GetCallclickVo;
import com.ralsavex.netcontroller.entity.ReqMethod;
import com.ralsavex.netcontroller.error.ReqError;
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;

import im.chat.jump.request.CallClickRequest;
import app.net.callback2.RequestTask;
import app.http.HttpRequestBuilder;
import app.http.HttpResponse2;
import app.dialog.builder.DialogCallback;
import app.dialog.event.DialogResult;
import app.toast.ToastStyle;
import app.toast.Toaster;

public class CallDialogTask extends DialogCallback {

    public static ChangeQuickRedirect changeQuickRedirect;

    public final String metric;
    public final String adTicket;
    public final GetButtonclickVo callInfo;
    public final BaseActivity activity;


    /**
     * The CallButtonAction argument is not stored; only the tracking values, the button-click
     * response and the activity are kept for the callback.
     */
    public CallDialogTask(CallButtonAction callButtonAction, String metric, String adTicket, GetButtonclickVo callInfo, BaseActivity activity) {
        this.metric = metric;
        this.adTicket = adTicket;
        this.callInfo = callInfo;
        this.activity = activity;
    }

    @Override
    public void callback(DialogResult result) {
        if (PatchProxy.proxy(new Object[]{result}, this, changeQuickRedirect, false, 57170, new Class[]{DialogResult.class}, Void.TYPE).isSupported) {
            return;
        }
        // Any other result code does nothing.
        if (result.code == 1) {
            HttpRequestBuilder builder = HttpRequestBuilder.create();
            builder.method = ReqMethod.GET;
            // Sent with no cancellable and handled asynchronously, so the dialer below opens
            // without waiting for this response.
            builder.createDefiner(CallClickRequest.class)
                    .addTracking(metric, adTicket)
                    .send(null, new IReqWithEntityCaller<GetCallclickVo>() {
                        public static ChangeQuickRedirect changeQuickRedirect;

                        @Override
                        public void onSuccess(@Nullable GetCallclickVo vo, RequestTask requestTask) {
                            if (PatchProxy.proxy(new Object[]{vo, requestTask}, this, changeQuickRedirect, false, 57171, new Class[]{GetCallclickVo.class, RequestTask.class}, Void.TYPE).isSupported) {
                                return;
                            }
                            if (vo != null && !TextUtils.isEmpty(vo.clickTip)) {
                                Toaster.makeWithStyle(vo.clickTip, ToastStyle.ERROR).show();
                            }
                        }

                        // Failure and error of this tracking request are silently ignored.
                        @Override
                        public void onFail(HttpResponse2 tHttpResponse2, RequestTask requestTask) {
                        }

                        @Override
                        public void onError(ReqError reqError, RequestTask requestTask) {
                        }
                    });
            // Exceptions from starting the dialer, such as no app handling ACTION_DIAL, are
            // printed instead of thrown.
            try {
                if (!TextUtils.isEmpty(callInfo.mobile)) {
                    // Spaces are removed before building the URI; for example, "12 34 56" becomes
                    // tel:123456.
                    String phoneNum = callInfo.mobile.replace(" ", "");
                    // ACTION_DIAL opens the dialer with the number filled in but does not place
                    // the call.
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNum));
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    activity.startActivity(intent);
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
