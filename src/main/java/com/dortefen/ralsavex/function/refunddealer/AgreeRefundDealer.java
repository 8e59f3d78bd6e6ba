/*
 * Handles the seller agreeing to a refund. deal checks for order data and asks for the user's
 * credit level through sendUserLevelEvent. The overrides taking a UserCreditLevelEvent then either
 * show a confirm sheet (no code needed) or the code input dialog. Both paths end in
 * sendAgreeRefundRequest, which marks the dealer busy and sends an AgreeRefundEvent. The reply
 * comes back through eventCallBackMainThread to dealAgreeRefundEvent, which clears the busy state
 * and chooses between success, a state change, a page refresh and error display. mDataSource is
 * the shared state: it supplies order id, status and refund money, and the credit-level reply
 * updates it.
 */
package com.dortefen.ralsavex.function.refunddealer;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.components.crouton.Crouton;
import com.dortefen.ralsavex.components.crouton.Style;
import com.dortefen.ralsavex.event.order.AgreeRefundEvent;
import com.dortefen.ralsavex.event.order.UserCreditLevelEvent;
import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.utils.StringUtils;
import com.dortefen.ralsavex.view.custompopwindow.MenuCallbackEntity;
import com.dortefen.ralsavex.view.custompopwindow.MenuFactory;
import com.dortefen.ralsavex.view.custompopwindow.MenuModuleCallBack;
import com.dortefen.ralsavex.vo.order.OrderDetailVo;

/**
 * @description : 同意退款
 */
public class AgreeRefundDealer extends InputCodeRefundBtnDealer {

    @Override
    public void deal() {
        if (Wormhole.check(460211755)) {
            Wormhole.hook("4f2ac1c62817cd0745ef0c124e1bd4f3");
        }
        dealAgreeRefund();
    }

    private void dealAgreeRefund() {
        if (Wormhole.check(-215831879)) {
            Wormhole.hook("2abf42ea978101d5f2361a6cafe105bc");
        }
        // Without order data nothing is sent, so no credit-level request and no dialog follow.
        if (mDataSource == null) {
            return;
        }
        agreeRefundNotContainReturn();
    }

    private void agreeRefundNotContainReturn() {
        if (Wormhole.check(1263228219)) {
            Wormhole.hook("0d5398792b0cae19aed2d8cfd0c38f39");
        }
        sendUserLevelEvent();
    }

    @Override
    protected String getInputDialogTitle() {
        if (Wormhole.check(774883145)) {
            Wormhole.hook("2aa1dad8239f3b32f235caf864dcc95a");
        }
        return AppUtils.getString(R.string.confirm_refund);
    }

    @Override
    protected String getInputDialogContent() {
        if (Wormhole.check(-1901329589)) {
            Wormhole.hook("7aab0288377705cb5918b806aba43394");
        }
        return AppUtils.getString(R.string.refund_agree_remind);
    }

    /**
     * No phone number is given to the base class for this flow.
     */
    @Override
    protected String getTelNumber() {
        if (Wormhole.check(-1481276269)) {
            Wormhole.hook("6a3a212393176f43c8db47f43e72e35a");
        }
        return null;
    }

    /**
     * Credit-level reply for the case where no verification code is needed. A money value above
     * zero replaces the order's refund money, stored as a string, so the confirm sheet and the
     * later request both carry the amount from the reply. Zero or less keeps the current amount.
     * Achieve money is copied whenever data exists.
     */
    @Override
    protected void dealNoNeedCodeEvent(UserCreditLevelEvent event) {
        if (Wormhole.check(-1254872951)) {
            Wormhole.hook("16fb63f2d2a68422749a2a6605f6b977");
        }
        if (event.getMoney() > 0 && mDataSource != null) {
            mDataSource.setRefundMoney(String.valueOf(event.getMoney()));
        }
        if (mDataSource != null) {
            mDataSource.setAchieveMoney(event.getAchieveMoney());
        }
        showNoNeedInputCodeDialog();
    }

    /**
     * Shows a bottom confirm sheet filled with the refund money and achieve money from
     * mDataSource. Confirming through the single-argument callback sends the request without a
     * code; the positional callback does nothing. With no activity nothing is shown.
     */
    private void showNoNeedInputCodeDialog() {
        if (Wormhole.check(1008644648)) {
            Wormhole.hook("f8f3d122d44e2f80cdd137c731e59499");
        }
        if (getActivity() == null) {
            return;
        }
        MenuFactory.showBottomNoInputCodeDialog(getActivity().getSupportFragmentManager(), new MenuModuleCallBack() {
            @Override
            public void callback(MenuCallbackEntity entity) {
                if (Wormhole.check(938785650)) {
                    Wormhole.hook("35f7a2b32d3cea233125062beebcb190");
                }
                sendAgreeRefundRequest(null, null);
            }

            @Override
            public void callback(MenuCallbackEntity entity, int position) {
                if (Wormhole.check(-2087117087)) {
                    Wormhole.hook("8e96111db59a0219de4060a9b79a63b8");
                }
            }
        }, AppUtils.getString(R.string.confirm_refund), new android.text.SpannableString(AppUtils.getString(R.string.confirm_refund_no_need_code_des)),
                AppUtils.getString(R.string.confirm_refund), String.valueOf(mDataSource.getRefundMoney()),
                AppUtils.getString(R.string.code_refund_money_tip), mDataSource.getAchieveMoney());
    }

    /**
     * A code is required, so the input dialog is shown; once it is filled, dealAfterInputComplete
     * receives the cp value and the code.
     */
    @Override
    protected void dealNeedCodeEvent(UserCreditLevelEvent event) {
        if (Wormhole.check(2064394880)) {
            Wormhole.hook("dac67cd18fdb8591d4b076bac1181e1b");
        }
        showInputCode();
    }

    @Override
    protected void dealAfterInputComplete(String cp, String code) {
        if (Wormhole.check(-393269721)) {
            Wormhole.hook("b1c1147e979a209ac2ef1108d23e9350");
        }
        sendAgreeRefundRequest(cp, code);
    }

    /**
     * A null or empty code marks the request as unneedCode 0, which is the confirm-sheet path.
     * Otherwise code and cp are attached and unneedCode is 1. Refund money and local status travel
     * with the order id. The busy overlay set here is cleared in dealAgreeRefundEvent.
     */
    private void sendAgreeRefundRequest(String cp, String code) {
        if (Wormhole.check(-1142597964)) {
            Wormhole.hook("eec6d626791f6c0f642cd3693f7bb147");
        }
        if (mDataSource == null || getActivity() == null) {
            return;
        }
        setOnBusyWithString(true, AppUtils.getApplicationContent().getString(R.string.is_vertify));
        AgreeRefundEvent event = new AgreeRefundEvent();
        event.setOrderId(mDataSource.getOrderId());
        if (StringUtils.isNullOrEmpty(code)) {
            event.setUnneedCode(0);
        } else {
            event.setnInputCode(code);
            event.setCp(cp);
            event.setUnneedCode(1);
        }
        event.setRefundPrice(mDataSource.getRefundMoney());
        event.setStatus(mDataSource.getStatus());
        sendEvent(event);
    }

    /**
     * Nothing is done here; replies are handled in eventCallBackMainThread.
     */
    @Override
    public void eventCallBack(BaseEvent event) {
        if (Wormhole.check(904623657)) {
            Wormhole.hook("4d9955b7a5558ff4457f5365deb8c630");
        }
    }

    @Override
    public void eventCallBackMainThread(BaseEvent event) {
        if (Wormhole.check(-1180770716)) {
            Wormhole.hook("3251c719fb0df93766f9b3a25a955b95");
        }
        // The base class sees every event first; an AgreeRefundEvent reply is then also handled
        // here.
        super.eventCallBackMainThread(event);
        if (event instanceof AgreeRefundEvent) {
            dealAgreeRefundEvent(event);
        }
    }

    private void dealAgreeRefundEvent(BaseEvent event) {
        if (Wormhole.check(1675955707)) {
            Wormhole.hook("46665dad382405ae10bc7c43a6a5ce01");
        }
        if (getActivity() == null || !(event instanceof AgreeRefundEvent)) {
            return;
        }
        // Clears the busy state set when the request was sent, whatever the outcome below.
        setOnBusyWithString(false, AppUtils.getApplicationContent().getString(R.string.is_vertify));
        OrderDetailVo orderDetailVo = ((AgreeRefundEvent) event).getOrderDetailVo();
        // A returned order detail means success: close the dialog, show the server message or a
        // default success text, refresh from the new order and leave the page.
        if (orderDetailVo != null) {
            notifyCloseDialog(true, null);
            Crouton.makeText(StringUtils.isNullOrEmpty(orderDetailVo.getMsg()) ? AppUtils.context.getString(R.string.agree_refund_success) : orderDetailVo.getMsg(), Style.SUCCESS).show();
            notifyRefreshByOrderVo(orderDetailVo);
            getActivity().finish();
            return;
        }
        // The reply carries a nonzero status that differs from the local one, so the order has
        // moved on; changeOrderState runs instead of showing an error.
        if (needRefreshOrder(((AgreeRefundEvent) event).getStatus())) {
            notifyCloseDialog(true, null);
            changeOrderState();
            return;
        }
        // Error code -101 closes the dialog, shows the error as a failure toast and posts a
        // refund-page refresh for this order.
        if (event.getErrCode() == -101) {
            notifyCloseDialog(true, null);
            Crouton.makeText(event.getErrMsg(), Style.FAIL).show();
            refreshRefundPage(getOrderId());
        } else {
            // Other errors pass false and the message to notifyCloseDialog. A separate info toast
            // appears only for a request sent without a code (unneedCode 0), and only when there
            // is a message.
            notifyCloseDialog(false, event.getErrMsg());
            if (((AgreeRefundEvent) event).getUnneedCode() == 0 &&
                    !StringUtils.isNullOrEmpty(event.getErrMsg())) {
                Crouton.makeText(event.getErrMsg(), Style.INFO).show();
            }
        }
    }
}
