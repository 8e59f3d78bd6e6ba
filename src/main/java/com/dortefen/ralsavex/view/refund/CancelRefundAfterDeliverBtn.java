/*
 * Runs a multi-step cancel flow for a refund after delivery. A click shows a two-button confirm
 * dialog, and choosing index 1 posts a CreditLevelCheckEvent. On the main thread, that event's
 * check type decides between a code-input dialog and a no-code confirm dialog. Both paths end in
 * sendCancelRefundAfterDeliverRequest, which posts an i request with this as callback. Its reply
 * either finishes the activity with a refreshed order, refreshes the order state, or posts a
 * dialog-close event carrying the error text.
 */
package com.dortefen.ralsavex.view.refund;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.components.crouton.Crouton;
import com.dortefen.ralsavex.components.crouton.Style;
import com.dortefen.ralsavex.event.g.RefreshOrderEvent;
import com.dortefen.ralsavex.event.g.CreditLevelCheckEvent;
import com.dortefen.ralsavex.event.g.i;
import com.dortefen.ralsavex.event.g.l;
import com.dortefen.ralsavex.framework.a.LegacyBaseEvent;
import com.dortefen.ralsavex.framework.event.EventProxy;
import com.dortefen.ralsavex.framework.a.LegacyEventCallBack;
import com.dortefen.ralsavex.framework.b.d;
import com.dortefen.ralsavex.utils.g.r;
import com.dortefen.ralsavex.utils.StringUtil;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.view.custompopwindow.MenuBtnEntity;
import com.dortefen.ralsavex.view.custompopwindow.MenuCallbackEntity;
import com.dortefen.ralsavex.view.custompopwindow.MenuFactory;
import com.dortefen.ralsavex.view.custompopwindow.MenuModuleCallBack;
import com.dortefen.ralsavex.vo.order.OrderDetailVo;

/**
 * Implements LegacyEventCallBack so that request results come back through eventCallBackMainThread.
 */
public class CancelRefundAfterDeliverBtn extends IRefundButtonController implements LegacyEventCallBack {

    @Override
    public String getShowText() {
        return AppUtils.getString(R.string.zi);
    }

    @Override
    protected void dealClickEvent() {
        // Without refund info the click does nothing; every later step reads the order number and
        // status from mRefundInfoVo.
        if (mRefundInfoVo != null) {
            MenuFactory.showMiddleLeftRightSingleSelectMenu(mFragment.getFragmentManager(), getDialogTitle(),
                    getDialogBtnText(), new MenuModuleCallBack() {
                        @Override
                        public void callback(final MenuCallbackEntity chooseEntity) {
                            // Index 0 only dismisses, index 1 starts the credit check, and other
                            // indexes are ignored.
                            switch (((MenuBtnEntity) chooseEntity.getData()).getBtnIndex()) {
                                case 0:

                                    break;
                                case 1:
                                    confirmReceive();
                                    break;
                            }
                        }

                        @Override
                        public void callback(MenuCallbackEntity buttonEntity, int position) {

                        }
                    });
        }
    }

    /**
     * The request queue and busy state are set only when the fragment is a d; otherwise the event
     * is posted with the queue left unset here and no busy indicator.
     */
    final void confirmReceive(){
        CreditLevelCheckEvent creditLevelRequest = new CreditLevelCheckEvent();
        creditLevelRequest.setOrderNumber(mRefundInfoVo.getOrderNumber());
        if(mFragment instanceof d){
            creditLevelRequest.setRequestQueue(((d)mFragment).getRequestQueue());
            ((d) mFragment).setOnBusy(true);
        }
        // The answer arrives in eventCallBackMainThread, which hands it to
        // dealUserCreditLevelEvent.
        creditLevelRequest.setCallBack(this);
        EventProxy.postEventToModule(creditLevelRequest);

    }

    private void showInputCode() {
        // This runs before the dialog opens so that onEventMainThread gets the dialog's event.
        // notifyCloseDialog undoes it with EventProxy.unregister(this) when the dialog closes.
        EventProxy.register(this);
        if (mFragment != null) {
            MenuFactory.showInputCodeDialog(mFragment.getFragmentManager(), null, 0, null, (String) null);
        }
    }

    private String getDialogTitle() {
        return AppUtils.getString(R.string.dp);
    }

    private String[] getDialogBtnText() {
        return new String[]{AppUtils.getString(R.string.di), AppUtils.getString(R.string.ey)};
    }

    public void onEventMainThread(com.dortefen.ralsavex.event.g.j event) {
        // Acts only while the activity window is shown, so a dialog event that arrives after the
        // page is gone sends no request.
        if (mActivity != null && mActivity.getWindow().getDecorView().isShown()) {
            String mSmsCode = r.b(null);
            // If r.b(null) yields nothing, an info message is shown and no request is sent.
            if (StringUtil.isNullOrEmpty(mSmsCode)) {
                Crouton.makeText("请发送验证码", Style.INFO).show();
            } else {
                // event.a() fills the mPassWord argument, so a non-empty value selects the branch
                // that sets both credentials.
                sendCancelRefundAfterDeliverRequest(mSmsCode, event.a());
            }
        }
    }

    final void sendCancelRefundAfterDeliverRequest(String mSmsCode, String mPassWord) {
        // This busy overlay is cleared in eventCallBackMainThread when the i reply arrives.
        mActivity.setOnBusyWithString(true, AppUtils.getContext().getString(R.string.kv));
        i changeOrderRequest = new i();
        changeOrderRequest.setRequestQueue(mRequestQueue);
        changeOrderRequest.a(mRefundInfoVo.getOrderNumber());
        // An empty mPassWord calls b(0) and sets no credentials; the no-code dialog always lands
        // here by passing two nulls. Otherwise the password and code are set and b(1) is called.
        if (StringUtil.isNullOrEmpty(mPassWord)) {
            changeOrderRequest.b(0);
        } else {
            changeOrderRequest.c(mPassWord);
            changeOrderRequest.b(mSmsCode);
            changeOrderRequest.b(1);
        }
        changeOrderRequest.setCallBack(this);
        changeOrderRequest.a(this.mRefundInfoVo.getOrderStatue());
        EventProxy.postEventToModule(changeOrderRequest);
    }


    @Override
    public void eventCallBack(LegacyBaseEvent event) {

    }

    @Override
    public void eventCallBackMainThread(LegacyBaseEvent event) {
        // Replies that arrive without an activity are dropped entirely, including the step that
        // clears the busy overlay.
        if (mActivity != null) {
            if (event instanceof CreditLevelCheckEvent) {
                dealUserCreditLevelEvent(event);
            }

            if (event instanceof i) {
                mActivity.setOnBusyWithString(false, AppUtils.getContext().getString(R.string.kv));

                OrderDetailVo detailVo = ((i) event).d();

                // A returned order means success. The dialog closes, the server message (or the
                // default text) is shown, RefreshOrderEvent carries the new order, and the page finishes.
                if (null != detailVo) {
                    notifyCloseDialog(true, null);
                    Crouton.makeText(StringUtil.isNullOrEmpty(detailVo.getMsg()) ? AppUtils.getContext().getString(R.string.fw) : detailVo.getMsg(), Style.SUCCESS).show();
                    EventProxy.post(new RefreshOrderEvent(detailVo));
                    mActivity.finish();
                } else if (needRefreshOrder(((i) event).e())) {
                    notifyCloseDialog(true, null);
                    changeOrderState();
                } else {
                    // On failure the close event carries false and the error text. The text is
                    // also shown as a message only when f() returns 0 and the text is non-empty.
                    notifyCloseDialog(false, event.getErrMsg());
                    if (((i) event).f() == 0 && !StringUtil.isNullOrEmpty(event.getErrMsg())) {
                        Crouton.makeText(event.getErrMsg(), Style.INFO).show();
                    }
                }
            }
        }
    }

    private void dealUserCreditLevelEvent(LegacyBaseEvent event) {
        // Clears the busy state set in confirmReceive before branching on the check type.
        if(mFragment instanceof d){
            ((d)mFragment).setOnBusy(false);
        }
        // Type 0 needs a code, type 1 does not, and any other type only shows the error text if
        // there is one.
        if (((CreditLevelCheckEvent) event).getCheckType() == 0) {
            showInputCode();
        } else if (((CreditLevelCheckEvent) event).getCheckType() == 1) {
            // Only a positive amount replaces refundMoney_f; zero or less keeps the existing value
            // for the dialog below.
            if (((CreditLevelCheckEvent) event).getRefundMoney() > 0) {
                mRefundInfoVo.setRefundMoney_f(String.valueOf(((CreditLevelCheckEvent) event).getRefundMoney()));
            }
            showNoNeedInputCodeDialog();
        } else {
            if (!StringUtil.isNullOrEmpty(event.getErrMsg())) {
                Crouton.makeText(event.getErrMsg(), Style.INFO).show();
            }
        }
    }

    private void showNoNeedInputCodeDialog() {
        // The dialog shows mRefundInfoVo's refund money and getAchieveMoney(). Button index 1
        // sends the request with two nulls, so it takes the b(0) branch.
        MenuFactory.showBottomNoInputCodeDialog(mFragment.getFragmentManager(), new MenuModuleCallBack() {
            @Override
            public void callback(MenuCallbackEntity buttonEntity) {

                switch (((MenuBtnEntity) buttonEntity.getData()).getBtnIndex()) {
                    case 0:

                        break;
                    case 1:
                        sendCancelRefundAfterDeliverRequest(null, null);
                        break;
                    case 2:
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void callback(MenuCallbackEntity buttonEntity, int position) {

            }
        }, AppUtils.getString(R.string.f3), AppUtils.getString(R.string.f5), AppUtils.getString(R.string.f3), mRefundInfoVo.getRefundMoney_f(), AppUtils.getString(R.string.rk),
                mRefundInfoVo.getAchieveMoney());

    }

    /**
     * Passing true also calls EventProxy.unregister(this), pairing with EventProxy.register(this) in showInputCode. The close event
     * is posted either way.
     */
    private void notifyCloseDialog(boolean isCloseDialog, String errMsg) {
        if (isCloseDialog) {
            EventProxy.unregister(CancelRefundAfterDeliverBtn.this);
        }
        // The flag is passed with a null second argument, so error text reaches listeners only
        // through setErrMsg.
        l closeDialogEvent = new l();
        closeDialogEvent.a(isCloseDialog, null);
        closeDialogEvent.setErrMsg(errMsg);
        EventProxy.post(closeDialogEvent);
    }
}
