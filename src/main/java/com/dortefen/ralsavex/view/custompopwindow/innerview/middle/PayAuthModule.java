/*
 * Shows a pay-authorization popup that tells the user what to pay and what is returned, starts a
 * payment request from its button, and reports the outcome to a MenuModuleCallBack. The two
 * amounts are read from LoginInfo when the module is built and formatted into the header in
 * initView. setWindow(Object) must run first: it registers for result events and stores the dialog
 * controller, and without a controller callBack does nothing. Either the PayAuthCallBack handed to
 * the request or a CallbackHolderVo event stores SUCCESS or FAIL in mPosition and then closes the
 * window.
 */
package com.dortefen.ralsavex.view.custompopwindow.innerview.middle;

import android.text.SpannableString;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.framework.view.TempBaseActivity;
import com.dortefen.ralsavex.utils.LoginInfo;
import com.dortefen.ralsavex.utils.PayAuthUtil;
import com.dortefen.ralsavex.view.custompopwindow.MenuCallbackEntity;
import com.dortefen.ralsavex.view.custompopwindow.MenuModuleCallBack;
import com.dortefen.ralsavex.view.custompopwindow.innerview.IMenuModule;
import com.dortefen.ralsavex.view.custompopwindow.innerview.IModule;
import com.dortefen.ralsavex.view.custompopwindow.popupwindow.IDialogController;
import com.ralsavex.base.page.BaseActivity;

import app.util.text.StringUtils2;
import app.util.AppHelper;
import app.util.LegoUtils2;
import app.util.TextSpanUtils;
import app.util.PayResultCallback;
import app.event.CallbackHolderVo;
import app.event2.EventProxy;
import app.order.model.WeixinPayRequest;
import app.dialog.event.DialogState;

public class PayAuthModule implements IMenuModule, IModule {
    public static final int SUCCESS = 1;
    public static final int FAIL = 2;
    private MenuModuleCallBack callback;
    private String needPayMoney;
    private String returnMoney;
    /**
     * Result code sent to the callback: SUCCESS, FAIL or -1 from the close button. It is read when
     * the close runnable runs, not when callBack is called.
     */
    private int mPosition;
    private View mView;
    private ImageView mHeaderImageView;
    private TextView mHeaderTextView;
    private View mBtn;
    /**
     * Cleared after the first close, so later callBack calls are ignored and the callback gets at
     * most one result per controller.
     */
    private IDialogController mWindow;
    private boolean isLogin;

    /**
     * isLogin picks the header image and the "0"/"1" value sent with both trace events.
     */
    public PayAuthModule(boolean isLogin, MenuModuleCallBack newCallback) {
        this.callback = newCallback;
        this.isLogin = isLogin;
        // the pay amounts are read under the LoginInfo lock
        LoginInfo loginInfo = LoginInfo.getInstance();
        synchronized (loginInfo) {
            needPayMoney = loginInfo.userLoginInfo.getNeedPayMoney();
        }
        // Each amount is read under the singleton's lock. Either may be null, and getMoneyTipText
        // substitutes a default for a null value.
        loginInfo = LoginInfo.getInstance();
        synchronized (loginInfo) {
            returnMoney = loginInfo.userLoginInfo.getResultPayMoney();
        }
    }

    @Override
    public View initView(View view) {
        mView = StringUtils2.inflateView(view,R.layout.uy,null);
        mHeaderImageView = mView.findViewById(R.id.cvw);
        mHeaderImageView.setImageResource(isLogin ? R.drawable.bxy : R.drawable.bxx);
        mHeaderTextView = mView.findViewById(R.id.cvz);
        mHeaderTextView.setText(getMoneyTipText());
        mBtn = mView.findViewById(R.id.cvu);
        mBtn.setOnClickListener(view1 -> {

            // The trace is sent before the animation guard, so clicks that are then ignored are
            // still counted.
            LegoUtils2.sendTraceWithParam("ZZIDENTIFICATION","BUTTONCLICK","v0",isLogin ? "0" : "1");
            if (DialogState.isAnimaion) {
                return;
            }
            PayAuthUtil.PayAuthCallBack payAuthCallback = new PayAuthUtil.PayAuthCallBack() {
                @Override
                public void onSuccess() {
                    mPosition = SUCCESS;
                    callBack();
                }

                @Override
                public void onFail() {
                    mPosition = FAIL;
                    callBack();
                }
            };

            // start the pay authorization request; the page stays busy until the result event arrives
            WeixinPayRequest request = new WeixinPayRequest();
            // The request queue is attached only when the top activity is a TempBaseActivity.
            // Otherwise the request is posted without one.
            if (BaseActivity.getTopActivity() instanceof TempBaseActivity) {
                request.setRequestQueue(((TempBaseActivity) BaseActivity.getTopActivity()).getRequestQueue());
            }
            request.setCallBack(new PayResultCallback(payAuthCallback));
            // This busy flag is cleared in onEventMainThread when the result event arrives.
            if (BaseActivity.getTopActivity() instanceof BaseActivity) {
                ((BaseActivity) BaseActivity.getTopActivity()).setOnBusy(true);
            }
            EventProxy.postModuleEvent(request);
        });
        mView.findViewById(R.id.a3v).setOnClickListener(view12 -> {
            // -1 is neither SUCCESS nor FAIL, so the callback can tell a dismissal apart from a
            // payment result.
            mPosition = -1;
        callBack();
    });

        LegoUtils2.sendTraceWithParam("ZZIDENTIFICATION","POPUP","v0",isLogin ? "0" : "1");

        return mView;
    }

    /**
     * Builds the header text with both amounts at 20 and the rest at 13. For example, a template
     * "pay %s, get %s" with the defaults gives "pay 0.01, get 1", with spans [0,4) 13, [4,8) 20,
     * [8,14) 13, [14,15) 20, and an empty [15,15) 13.
     */
    private SpannableString getMoneyTipText() {

        String text = AppHelper.appContext.getResources().getString(R.string.aur);

        String needPayMoney = this.needPayMoney;
        if (needPayMoney == null) {
            needPayMoney = "0.01";
        }

        String returnMoney = this.returnMoney;
        if (returnMoney == null) {
            returnMoney = "1";
        }

        String sText = String.format(text, needPayMoney, returnMoney);

        SpannableString sStrBuilder = new SpannableString(sText);

        TextSpanUtils.setAbsoluteSize(13.0F, sStrBuilder, 0, sText.indexOf(needPayMoney));
        TextSpanUtils.setAbsoluteSize(20.0F, sStrBuilder, sText.indexOf(needPayMoney), sText.indexOf(needPayMoney) + needPayMoney.length());
        // lastIndexOf matters with the defaults, because "1" also occurs inside "0.01" and indexOf
        // would find that earlier copy.
        TextSpanUtils.setAbsoluteSize(13.0F, sStrBuilder, sText.indexOf(needPayMoney) + needPayMoney.length(), sText.lastIndexOf(returnMoney));
        TextSpanUtils.setAbsoluteSize(20.0F, sStrBuilder, sText.lastIndexOf(returnMoney), sText.lastIndexOf(returnMoney) + returnMoney.length());
        TextSpanUtils.setAbsoluteSize(13.0F, sStrBuilder, sText.lastIndexOf(returnMoney) + returnMoney.length(), sText.length());

        return sStrBuilder;
    }

    @Override
    public void start() {
    }

    @Override
    public void end() {
        try {
            // Any exception from unregister2 is printed and swallowed, so end() does not throw
            // from here.
            EventProxy.unregister2(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void callBack() {
        if (mWindow != null) {
            mWindow.close(new Runnable() {
                @Override
                public void run() {
                    if (callback != null) {
                        callback.callback(MenuCallbackEntity.newInstance(mPosition));
                    }
                }
            });
            // Cleared at once, before the close runnable runs, so a second result arriving during
            // the close has no effect.
            mWindow = null;
        }
    }

    /**
     * Handles the payment result event. It frees the busy page, maps vo.selected to SUCCESS or
     * FAIL, closes the window, and stops listening.
     */
    public void onEventMainThread(CallbackHolderVo vo) {

        if (BaseActivity.getTopActivity() instanceof BaseActivity) {
            ((BaseActivity) BaseActivity.getTopActivity()).setOnBusy(false);
        }

        mPosition = vo.selected ? SUCCESS : FAIL;
        callBack();
        EventProxy.unregister2(this);
    }

    /**
     * This overload does nothing. Only setWindow(Object) registers for events and keeps a
     * controller.
     */
    @Override
    public void setWindow(PopupWindow view) {

    }

    @Override
    public void setWindow(Object view) {

        try {
            // Registration happens here and not in initView, so result events reach this module
            // only once a window has been attached.
            EventProxy.register2(this);
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (view instanceof IDialogController) {
            mWindow = (IDialogController) view;
        }

    }
}
