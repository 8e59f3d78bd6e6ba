/*
 * Handles the call-phone confirmation dialog from the bottom bar. On code 1 it logs a call-now
 * click, sends a GET CallClickRequest carrying the seller id and phone type, and opens the system
 * dialer for the mobile number in the button data. A non-empty clickTip in the response is shown
 * as a toast. The dialer start does not wait for the request, so it opens whether or not the
 * request succeeds. Code 2 only logs a cancel event, and other codes do nothing.
 */
package app.deer.info.bottom.callback;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.fragment.info.deer.bottom.DeerInfoDetailBottomBarView;
import com.dortefen.ralsavex.vo.GetButtonclickVo;
import com.dortefen.ralsavex.vo.GetCallclickVo;
import com.ralsavex.netcontroller.entity.ReqMethod;
import com.ralsavex.netcontroller.error.ReqError;
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;

import app.dialog.builder.DialogCallback;
import app.dialog.event.DialogResult;
import app.http.HttpRequestBuilder;
import app.http.HttpResponse2;
import app.net.callback2.RequestTask;
import app.toast.Toaster;
import app.toast.ToastStyle;
import app.util.GoodsDetailHelper;
import transfer.CallClickRequest;

public class CallPhoneCallback extends DialogCallback {

    /**
     * PATCH_TAG
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * bottom bar view
     */
    public final DeerInfoDetailBottomBarView bottomBarView;
    /**
     * Both values are passed unchanged to setMetricAndAdTicket when the call-now button is chosen.
     */
    public final String sellerId;
    public final String phoneType;

    /**
     * Supplies the mobile number to dial; it is read only on code 1.
     */
    public final GetButtonclickVo buttonClickVo;

    public CallPhoneCallback(DeerInfoDetailBottomBarView bottomBarView, String sellerId, String phoneType, GetButtonclickVo buttonClickVo) {
        this.bottomBarView = bottomBarView;
        this.sellerId = sellerId;
        this.phoneType = phoneType;
        this.buttonClickVo = buttonClickVo;
    }

    @Override
    public void callback(DialogResult result) {
        if (PatchProxy.proxy(new Object[]{result}, this, changeQuickRedirect, false, 17339, new Class[]{DialogResult.class}, Void.TYPE).isSupported) {
            return;
        }
        switch (result.code) {
            case 1:
                GoodsDetailHelper.trackFragmentEvent(bottomBarView.parentFragment, "pageGoodsDetail", "goodsDetailCallPhoneDialogCallNowClick");
                HttpRequestBuilder request = HttpRequestBuilder.create();
                // The method is set on the builder before the definer is created and sent, so this
                // request goes out as GET.
                request.method = ReqMethod.GET;
                request.createDefiner(CallClickRequest.class).setMetricAndAdTicket(sellerId, phoneType)
                        .send(bottomBarView.bottomBarRequest, new IReqWithEntityCaller<GetCallclickVo>() {

                            /**
                             * patch tag
                             */
                            public static ChangeQuickRedirect changeQuickRedirect;

                            @Override
                            public void onSuccess(@Nullable GetCallclickVo result, RequestTask task) {
                                if (PatchProxy.proxy(new Object[]{result, task}, this, changeQuickRedirect, false, 17340, new Class[]{GetCallclickVo.class, RequestTask.class}, Void.TYPE).isSupported) {
                                    return;
                                }
                                // A null response body ends handling with no toast.
                                if (result == null) {
                                    return;
                                }
                                // A toast is built only when clickTip has text; an empty or null
                                // tip shows nothing.
                                if (!TextUtils.isEmpty(result.clickTip)) {
                                    Toaster.makeWithStyle(result.clickTip, ToastStyle.NORMAL).isShowing();
                                }
                            }

                            // Failures are ignored here, and the dialer has already been started
                            // independently of this callback.
                            @Override
                            public void onFail(HttpResponse2 httpResponse, RequestTask task) {

                            }

                            // Request errors are ignored in the same way as failures.
                            @Override
                            public void onError(ReqError error, RequestTask task) {

                            }
                        });
                // Any exception from starting the dialer, such as Android finding no activity for
                // the intent, is caught and printed so the dialog callback does not crash.
                try {
                    if (!TextUtils.isEmpty(buttonClickVo.mobile)) {
                        // Spaces are stripped before the URI is built, so a number stored as "010
                        // 1234 5678" is dialed as tel:01012345678.
                        String mobile = buttonClickVo.mobile.replace(" ", "");
                        Intent intent = new Intent("android.intent.action.DIAL", Uri.parse("tel:" + mobile));
                        // FLAG_ACTIVITY_NEW_TASK lets the start go through appContext, which
                        // Android requires when the context is not an activity.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        bottomBarView.appContext.startActivity(intent);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 2:
                GoodsDetailHelper.trackFragmentEvent(bottomBarView.parentFragment, "pageGoodsDetail", "goodsDetailCallPhoneDialogCancelClick");
                break;
            default:
                break;

        }
    }

}
