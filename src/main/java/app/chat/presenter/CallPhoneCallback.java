/*
 * Handles the result of a call-phone dialog. For code 1 it logs a click event, sends a GET
 * tracking request keyed by seller id and info id whose success may show a toast, and opens the
 * dialer with the button's number. For codes 1 and 2 it then logs the cancel-button event, and any
 * other code returns without logging. The dialer is opened right after the request is sent,
 * without waiting for its reply.
 */
package app.chat.presenter;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ralsavex.module.im.vo.GetButtonclickVo;
import com.ralsavex.module.im.vo.GetCallclickVo;
import com.ralsavex.netcontroller.entity.ReqMethod;
import com.ralsavex.netcontroller.error.ReqError;
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;

import app.activity.tracker.NetworkLogUtil;
import app.dialog.builder.DialogCallback;
import app.dialog.event.DialogResult;
import app.http.HttpRequestBuilder;
import app.http.HttpResponse2;
import app.net.callback2.RequestTask;
import app.toast.ToastStyle;
import app.toast.Toaster;
import im.chat.jump.request.CallClickRequest;

/**
 * 拨打电话弹框回调类
 */
public class CallPhoneCallback extends DialogCallback {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Supplies the activity that launches the dialer intent.
     */
    public final ChatPresenter page;
    public final String source;
    public final String sellerId;
    public final String infoId;
    /**
     * Supplies the mobile number. A null or empty number skips dialing but not the tracking
     * request or the logs.
     */
    public final GetButtonclickVo button;

    public CallPhoneCallback(ChatPresenter page, String source, String sellerId, String infoId, GetButtonclickVo button) {
        this.page = page;
        this.source = source;
        this.sellerId = sellerId;
        this.infoId = infoId;
        this.button = button;
    }

    @Override
    public void callback(DialogResult dialogResult) {
        if (PatchProxy.proxy(new Object[]{dialogResult}, this, changeQuickRedirect, false, 57857, new Class[]{DialogResult.class}, Void.TYPE).isSupported) {
            return;
        }
        // The caller must pass a non-null result, since its code is read directly.
        switch (dialogResult.code) {
            case 1:
                NetworkLogUtil.logEventWithState("pageCallPhone", "callPhoneDialogCallButtonClick", "source", source);
                //打电话功能上报
                HttpRequestBuilder rb = HttpRequestBuilder.create();
                rb.method = ReqMethod.GET;
                // The request is sent with null as the first argument. Only success has a handler,
                // so errors and failed responses pass silently.
                rb.createDefiner(CallClickRequest.class)
                        .addTracking(sellerId, infoId)
                        .send(null, new IReqWithEntityCaller<GetCallclickVo>() {
                            public static ChangeQuickRedirect changeQuickRedirect;

                            @Override
                            public void onSuccess(@Nullable GetCallclickVo result, RequestTask task) {
                                if (PatchProxy.proxy(new Object[]{result, task}, this, changeQuickRedirect, false, 57859, new Class[]{Object.class, RequestTask.class}, Void.TYPE).isSupported) {
                                    return;
                                }
                                // A toast shows only when the typed patch check is not handled,
                                // the result is non-null and clickTip is not empty.
                                if (!PatchProxy.proxy(new Object[]{result, task}, this, changeQuickRedirect, false, 57858, new Class[]{GetCallclickVo.class, RequestTask.class}, Void.TYPE).isSupported
                                        && result != null && !TextUtils.isEmpty(result.clickTip)) {
                                    Toaster.makeWithStyle(result.clickTip, ToastStyle.DEFAULT_STYLE).isShowing();
                                }
                            }

                            @Override
                            public void onError(ReqError error, RequestTask task) {

                            }

                            @Override
                            public void onFail(HttpResponse2 response, RequestTask task) {

                            }
                        });

                // Any exception from getting the activity or starting the dialer is caught and
                // printed, so a device without a dialer does not crash the callback, and control
                // still reaches the log after the switch.
                try {
                    if (!TextUtils.isEmpty(button.mobile)) {
                        // For example, "123 4567" becomes "1234567", giving the URI "tel:1234567".
                        String mobile = button.mobile.replace(" ", ""); // 处理空格，号码中的空格应去掉
                        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + mobile));
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        page.chatView.getActivity().startActivity(intent);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 2:
                break;
            default:
                return;
        }
        // Reached only after cases 1 and 2, because the default branch returns first.
        NetworkLogUtil.logEventWithState("pageCallPhone", "callPhoneDialogCancelButtonClick", "source", source);
    }
}
