package com.dortefen.ralsavex.function.refunddealer;

import com.dortefen.ralsavex.components.crouton.Crouton;
import com.dortefen.ralsavex.components.crouton.Style;
import com.dortefen.ralsavex.event.order.CaptchaInputCompleteEvent;
import com.dortefen.ralsavex.event.order.UserCreditLevelEvent;
import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.framework.event.EventProxy;
import com.dortefen.ralsavex.utils.StringUtils;
import com.dortefen.ralsavex.view.custompopwindow.MenuFactory;

/**
 * Button-dealer form of the refund code flow: asks the server whether a code is needed, then hands
 * the answer to dealNeedCodeEvent or dealNoNeedCodeEvent, and the entered code to
 * dealAfterInputComplete.
 */
public abstract class InputCodeRefundBtnDealer extends BaseRefundBtnDealer {

    protected abstract String getInputDialogTitle();

    protected abstract String getInputDialogContent();

    /**
     * A non-empty number opens the code dialog with a phone field for it.
     */
    protected abstract String getTelNumber();

    protected abstract void dealNoNeedCodeEvent(UserCreditLevelEvent event);

    protected abstract void dealNeedCodeEvent(UserCreditLevelEvent event);

    protected abstract void dealAfterInputComplete(String cp, String code);

    /**
     * The reply comes back as a UserCreditLevelEvent in eventCallBackMainThread.
     */
    protected void sendUserLevelEvent() {
        if (getActivity() == null || StringUtils.isNullOrEmpty(getOrderId())) {
            return;
        }
        UserCreditLevelEvent event = new UserCreditLevelEvent();
        event.setOrderId(getOrderId());
        if (mDataSource != null) {
            event.setPrice(String.valueOf(mDataSource.getRefundMoney()));
        }
        sendEvent(event);
    }

    /**
     * Registers first, so the entered code reaches onEventMainThread.
     */
    protected void showInputCode() {
        if (getActivity() == null) {
            return;
        }
        EventProxy.register(this);
        if (StringUtils.isNullOrEmpty(getTelNumber())) {
            MenuFactory.showInputCodeDialog(getActivity().getSupportFragmentManager(), null, 1,
                    getInputDialogTitle(), getInputDialogContent());
        } else {
            MenuFactory.showBottomOrderInputCodeDialog(getActivity().getSupportFragmentManager(), null, 1,
                    getInputDialogContent(), getInputDialogTitle(), getOrderId(), getTelNumber());
        }
    }

    /**
     * Unregisters only on success, so after a failure the next entered code still arrives.
     */
    protected void notifyCloseDialog(boolean success, String msg) {
        notifyCloseDialogAndShowErrMsg(success, msg, null);
    }

    @Override
    public void eventCallBack(BaseEvent event) {
    }

    /**
     * needCheckCode 0 asks for a code, 1 passes without one; any other value shows the error.
     */
    @Override
    public void eventCallBackMainThread(BaseEvent event) {
        if (!(event instanceof UserCreditLevelEvent)) {
            return;
        }
        setOnBusy(false);
        UserCreditLevelEvent levelEvent = (UserCreditLevelEvent) event;
        if (levelEvent.getNeedCheckCode() == UserCreditLevelEvent.NEED_CODE) {
            dealNeedCodeEvent(levelEvent);
        } else if (levelEvent.getNeedCheckCode() == UserCreditLevelEvent.NO_NEED_CODE) {
            dealNoNeedCodeEvent(levelEvent);
        } else if (!StringUtils.isNullOrEmpty(event.getErrMsg())) {
            Crouton.makeText(event.getErrMsg(), Style.INFO).show();
        }
    }

    /**
     * Ignored while the page is hidden; an empty code asks the user to send one first.
     */
    public void onEventMainThread(CaptchaInputCompleteEvent event) {
        if (event == null || getActivity() == null || !getActivity().getWindow().getDecorView().isShown()) {
            return;
        }
        if (StringUtils.isNullOrEmpty(event.getmInputCode())) {
            Crouton.makeText("请发送验证码", Style.INFO).show();
            return;
        }
        dealAfterInputComplete(event.getSpKey(), event.getmInputCode());
    }
}
