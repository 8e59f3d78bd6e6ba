/*
 * Button controller whose click either hands refunds that include a return to qb.a, or starts a
 * CreditLevelCheckEvent. The reply to that event comes back through eventCallBackMainThread into
 * dealUserCreditLevelEvent. Check type 0 opens the code dialog, which feeds onEventMainThread;
 * type 1 opens a no-code confirm dialog. Both paths end in sendAgreeRefundRequest, which posts a c
 * event. Its reply, also handled in eventCallBackMainThread, updates the order UI and posts an l
 * event through notifyCloseDialog. The controller registers with EventProxy when the code dialog
 * opens and unregisters only after a successful result.
 */
package com.dortefen.ralsavex.view.refund;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.components.crouton.Crouton;
import com.dortefen.ralsavex.components.crouton.Style;
import com.dortefen.ralsavex.event.g.RefreshOrderEvent;
import com.dortefen.ralsavex.event.g.CreditLevelCheckEvent;
import com.dortefen.ralsavex.event.g.c;
import com.dortefen.ralsavex.event.g.l;
import com.dortefen.ralsavex.fragment.qb;
import com.dortefen.ralsavex.framework.a.LegacyBaseEvent;
import com.dortefen.ralsavex.framework.a.LegacyEventCallBack;
import com.dortefen.ralsavex.framework.b.d;
import com.dortefen.ralsavex.hackdex.Hack;
import com.dortefen.ralsavex.utils.g.r;
import com.dortefen.ralsavex.utils.StringUtil;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.view.custompopwindow.MenuFactory;
import com.dortefen.ralsavex.vo.order.OrderDetailVo;

/**
 * Description:同意退款
 */
public class AgreeRefundBtn extends IRefundButtonController implements LegacyEventCallBack {

    public AgreeRefundBtn() {
        Class<Hack> c1 = Hack.class;
    }

    @Override
    public String getShowText() {
        // Without refund info there is no label; otherwise isBeforeDeliver picks R.string.ug, and
        // any other state gets R.string.uh.
        if (mRefundInfoVo == null) {
            return null;
        }

        String tip;
        if (mRefundInfoVo.isBeforeDeliver()) {
            tip = AppUtils.getContext().getString(R.string.ug);
        } else {
            tip = AppUtils.getContext().getString(R.string.uh);
        }

        return tip;
    }

    @Override
    protected void dealClickEvent() {
        // Does nothing without refund info. Refunds that include returning goods go to qb.a with
        // the order number. The rest start the CreditLevelCheckEvent pre-check.
        if (mRefundInfoVo != null) {
            if (mRefundInfoVo.isContainReturnFunc()) {
                agreeRefundContainReturn();
            } else {
                agreeRefundNotContainReturn();
            }
        }
    }

    /**
     * Description:[含退货类型] 同意退款
     */
    private void agreeRefundContainReturn() {
        // No event is posted and no callback is set here; the flow continues inside qb.a.
        qb.a(mActivity, mRefundInfoVo.getOrderNumber());
    }

    /**
     * Description:[不含退货类型] 同意退款
     */
    private void agreeRefundNotContainReturn() {
        // The CreditLevelCheckEvent reply comes back through eventCallBackMainThread and picks the code dialog, the
        // no-code dialog or an error message. The fragment stays busy until then.
        CreditLevelCheckEvent event = new CreditLevelCheckEvent();
        event.setOrderNumber(mRefundInfoVo.getOrderNumber());
        // The request queue and busy state come from the fragment only when it is a d; otherwise
        // the event is posted without a queue and no busy state is shown.
        if (mFragment instanceof d) {
            event.setRequestQueue(((d) mFragment).getRequestQueue());
            ((d) mFragment).setOnBusy(true);
        }
        event.setCallBack(this);
        com.dortefen.ralsavex.framework.event.EventProxy.postEventToModule(event);
    }

    /**
     * Calls EventProxy.register(this) before opening the dialog. The dialog's reply arrives in onEventMainThread.
     */
    private void showInputCode() {
        com.dortefen.ralsavex.framework.event.EventProxy.register(this);
        if (mFragment != null) {
            MenuFactory.showInputCodeDialog(mFragment.getFragmentManager(), null,
                    1, AppUtils.getString(R.string.f6),
                    AppUtils.getString(R.string.ui));
        }
    }

    /**
     * Ignores the event while the activity is gone or its window is not showing. The code comes
     * from r.b(null), not from the event, and an empty code shows a prompt and sends nothing. The
     * event's a() is passed on as phoneNum.
     */
    public void onEventMainThread(com.dortefen.ralsavex.event.g.j event) {
        if (mActivity == null || !mActivity.getWindow().getDecorView().isShown()) {
            return;
        }
        String inputCode = r.b(null);

        if (StringUtil.isNullOrEmpty(inputCode)) {
            Crouton.makeText("请发送验证码", Style.INFO).show();
            return;
        }
        sendAgreeRefundRequest(inputCode, event.a());
    }

    /**
     * Description:发送同意退款的请求事件
     */
    final void sendAgreeRefundRequest(String inputCode, String phoneNum) {
        // With no refund info nothing is sent and the busy text is never shown.
        if (mRefundInfoVo != null) {
            mActivity.setOnBusyWithString(true, AppUtils.getContext().getString(R.string.kv));

            c event = new c();
            event.a(mRefundInfoVo.getOrderNumber());
            // showNoNeedInputCodeDialog passes null for both arguments, so it always takes this
            // branch with b(0); the code path sets phone, code and b(1).
            if (StringUtil.isNullOrEmpty(phoneNum)) {//不需要验证码
                event.b(0);
            } else {//需要验证码
                event.b(phoneNum);
                event.c(inputCode);
                event.b(1);
            }
            // Sends the refund amount from getRefundMoney_f, which dealUserCreditLevelEvent may
            // have just overwritten.
            event.d(mRefundInfoVo.getRefundMoney_f());
            // Uses the controller's own mRequestQueue, while the pre-check uses the fragment's
            // queue.
            event.setRequestQueue(mRequestQueue);
            event.setCallBack(this);
            event.a(mRefundInfoVo.getOrderStatue());
            com.dortefen.ralsavex.framework.event.EventProxy.postEventToModule(event);
        }
    }

    @Override
    public void eventCallBack(LegacyBaseEvent baseEvent) {

    }

    @Override
    public void eventCallBackMainThread(LegacyBaseEvent baseEvent) {
        // Replies that arrive after the activity is gone are dropped entirely, including clearing
        // the busy state.
        if (mActivity == null) {
            return;
        }

        // Both replies land here: CreditLevelCheckEvent is the pre-check, c is the final agreement.
        if (baseEvent instanceof CreditLevelCheckEvent) {//同意退款
            dealUserCreditLevelEvent(baseEvent);
        }


        //发送了同意事件后
        if (baseEvent instanceof c) {
            //结束加载，恢复UI
            mActivity.setOnBusyWithString(false, AppUtils.getContext().getString(R.string.kv));
            c changePriceEvent = (c) baseEvent;
            // Three outcomes. A returned detail shows a success message, posts RefreshOrderEvent
            // and finishes the activity. Otherwise, if needRefreshOrder accepts f(), the dialog is
            // closed and changeOrderState runs. Anything else reports failure, with a message
            // shown only when g() is 0 and the error text is non-empty.
            OrderDetailVo detailVO = changePriceEvent.d();

            //处理刷新界面
            if (detailVO != null) {
                notifyCloseDialog(true, null);
                Crouton.makeText(StringUtil.isNullOrEmpty(detailVO.getMsg()) ?
                        AppUtils.getContext().getString(R.string.ax) : detailVO.getMsg(),
                        Style.SUCCESS).show();
                com.dortefen.ralsavex.framework.event.EventProxy.post(new RefreshOrderEvent(detailVO));
                //关闭当前页面
                mActivity.finish();
            } else if (needRefreshOrder(changePriceEvent.f())) {
                notifyCloseDialog(true, null);
                changeOrderState();
            } else {
                notifyCloseDialog(false, baseEvent.getErrMsg());
                if (changePriceEvent.g() == 0 && !StringUtil.isNullOrEmpty(baseEvent.getErrMsg())) {
                    Crouton.makeText(baseEvent.getErrMsg(), Style.INFO).show();
                }
            }
        }
    }

    /**
     * Clears the busy state that was set before the pre-check. For type 1 the refund amount and
     * achieved money are written into mRefundInfoVo before the dialog opens, so both the dialog
     * and the later request read the new values.
     */
    private void dealUserCreditLevelEvent(LegacyBaseEvent baseEvent) {
        if (mFragment instanceof d) {
            ((d) mFragment).setOnBusy(false);
        }
        if (((CreditLevelCheckEvent) baseEvent).getCheckType() == 0) {//要求验证码
            showInputCode();
        } else if (((CreditLevelCheckEvent) baseEvent).getCheckType() == 1) {//校验成功
            // A zero or negative amount from the check leaves the current refund amount unchanged.
            if (((CreditLevelCheckEvent) baseEvent).getRefundMoney() > 0) {
                mRefundInfoVo.setRefundMoney_f(String.valueOf(((CreditLevelCheckEvent) baseEvent).getRefundMoney()));
            }
            mRefundInfoVo.setAchieveMoney(((CreditLevelCheckEvent) baseEvent).getMoney());
            showNoNeedInputCodeDialog();
        } else {
            if (!StringUtil.isNullOrEmpty(baseEvent.getErrMsg())) {
                Crouton.makeText(baseEvent.getErrMsg(), Style.INFO).show();//弹框
            }
        }
    }


    /**
     * Confirming this dialog sends the request without a verification code.
     */
    private void showNoNeedInputCodeDialog() {
        // Only the confirm callback is handled; the dialog shows the refund and achieved amounts
        // that dealUserCreditLevelEvent stored just before.
        MenuFactory.showBottomNoInputCodeDialog(mFragment.getFragmentManager(), new BottomNoInputCodeDialog.MyOnClickListener() {
            @Override
            public void onSureClicked() {
                sendAgreeRefundRequest(null, null);
            }

        }, AppUtils.getString(R.string.f6)
                , AppUtils.getString(R.string.f7)
                , AppUtils.getString(R.string.f6)
                , String.valueOf(mRefundInfoVo.getRefundMoney_f())
                , AppUtils.getString(R.string.em)
                , mRefundInfoVo.getAchieveMoney());
    }

    /**
     * EventProxy.unregister(this) runs only on success. Every call posts an l event with the result and message.
     */
    private void notifyCloseDialog(boolean success, String msg) {
        // On failure the registration stays in place, so another code entered in the dialog can
        // still reach onEventMainThread.
        if (success) {
            com.dortefen.ralsavex.framework.event.EventProxy.unregister(this);
        }
        l event = new l();
        event.a(success, null);
        event.setErrMsg(msg);
        com.dortefen.ralsavex.framework.event.EventProxy.post(event);
    }
}
