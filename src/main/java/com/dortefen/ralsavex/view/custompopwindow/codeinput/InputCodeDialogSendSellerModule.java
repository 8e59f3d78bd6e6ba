/*
 * Specializes the code dialog for an order. The constructor fills mOrderId and mSellerPhone, which
 * key the captcha checks and go into the resend request. setWindow resumes the countdown from
 * OrderCaptchaTimer only when that timer reports a sent code for this phone and order and
 * CaptchaCache also reports it as recent; otherwise it restarts at 60 seconds and requests a code.
 * initView reuses the parent layout and then overwrites two labels with a fixed string and the
 * masked seller phone.
 */
package com.dortefen.ralsavex.view.custompopwindow.codeinput;

import android.view.View;
import android.widget.TextView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.view.custompopwindow.MenuModuleCallBack;
import com.dortefen.ralsavex.view.custompopwindow.popupwindow.CustomBottomAndBottomContainer;
import com.dortefen.ralsavex.view.custompopwindow.popupwindow.IDialogController;

import app.order.model.EmptyHolder;
import app.event2.EventProxy;
import app.core.base.util.AppHelper;
import app.util.TextSpanUtils;
import app.order.detail.CaptchaCache;

public class InputCodeDialogSendSellerModule extends InputCodeDialogModuleV3{
    public static ChangeQuickRedirect changeQuickRedirect;

    public InputCodeDialogSendSellerModule(MenuModuleCallBack callback, int token, String description, String title, String orderId, String phoneNumber, String authSid) {
        super(callback, token, description, title, authSid);
        // The parent constructors do not read these fields, so setting them after super is enough
        // for initView and setWindow.
        mOrderId = orderId;
        mSellerPhone = phoneNumber;
    }

    @Override
    public void end() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 30807,
                new Class[0], void.class).isSupported) {
            return;
        }
        super.end();
        EventProxy.unregister2(this);
    }

    @Override
    public void setWindow(Object window) {
        if (PatchProxy.proxy(new Object[]{window}, this, changeQuickRedirect, false, 30806,
                new Class[]{Object.class}, void.class).isSupported) {
            return;
        }
        if (window instanceof IDialogController) {
            this.mWindow = (CustomBottomAndBottomContainer) window;
        }
        EventProxy.register2(this);

        // Both checks must pass to resume the countdown. Here isCaptchaRecent receives true,
        // whereas the parent passes false.
        if (OrderCaptchaTimer.hasSendCaptcha(mSellerPhone, mOrderId) && CaptchaCache.isCaptchaRecent(mSellerPhone, true)) {
            // The remaining time comes from OrderCaptchaTimer rather than from the stored send
            // time the parent uses.
            mResendView.setCountDownTimer(OrderCaptchaTimer.getResendTime(mSellerPhone, mOrderId), 1000);
            mResendView.start();
        } else {
            mResendView.setCountDownTimer(60000L, 1000);
            mResendView.start();
            askForResend();
        }
    }

    @Override
    public View initView(View view) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 30805, new Class[]{View.class}, View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        super.initView(view);
        // mView stays null when the parent call returned early through its patch guard, and null
        // is then returned.
        if (mView == null) {
            return null;
        }

        TextView unaryView = (TextView) mView.findViewById(R.id.e09);
        if (unaryView != null) {
            unaryView.setText(AppHelper.appContext.getString(R.string.bdp));
        }

        TextView sellerView = (TextView) mView.findViewById(R.id.e08);
        if (sellerView != null) {
            // Replaces the logged-in user's masked mobile, which the parent set, with the masked
            // seller phone.
            sellerView.setText(TextSpanUtils.maskPhone(mSellerPhone));
        }
        return mView;
    }

    /**
     * Receives EmptyHolder events after register2 in setWindow. When its condition holds, it
     * clears the seller phone's captcha state before closing the dialog through callBack.
     */
    public void onEventMainThread(EmptyHolder eventCallBack) {
        if (PatchProxy.proxy(new Object[]{eventCallBack}, this, changeQuickRedirect, false, 30808,
                new Class[]{EmptyHolder.class}, Void.TYPE).isSupported) {
            return;
        }
        if (mOrderId != null && mOrderId.equals(null)) {
            clear();
            callBack();
        }
    }

    @Override
    public String getSpKeyId() {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 30809,
                new Class[]{}, String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        // Performs the same lookup as the parent: the cached captcha value for mSellerPhone.
        return CaptchaCache.getCaptchaValue(mSellerPhone);
    }

}
