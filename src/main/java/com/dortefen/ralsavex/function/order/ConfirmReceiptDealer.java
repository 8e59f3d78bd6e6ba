/*
 * Runs the confirm-receipt flow as a chain of event round trips. deal() sends a
 * UserCreditLevelEvent for the order. Its reply arrives in eventCallBackMainThread and decides,
 * through an optional prompt menu, whether the user sees a captcha dialog or a plain confirm
 * dialog. The captcha dialogs register this dealer with EventProxy, so a finished entry comes back
 * as a CaptchaInputCompleteEvent through onEventMainThread. Both paths end in confirmOrder, which
 * sends a ConfirmReceiptEvent. A successful reply closes the dialog, refreshes the order and leads
 * straight into evaluation.
 */
package com.dortefen.ralsavex.function.order;

import android.content.Intent;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.activity.DealCommentActivity;
import com.dortefen.ralsavex.components.ZZCustomToast;
import com.dortefen.ralsavex.components.crouton.Crouton;
import com.dortefen.ralsavex.components.crouton.Style;
import com.dortefen.ralsavex.event.order.CaptchaInputCompleteEvent;
import com.dortefen.ralsavex.event.order.ConfirmReceiptEvent;
import com.dortefen.ralsavex.event.order.UserCreditLevelEvent;
import com.dortefen.ralsavex.fragment.SingleEvaluationFragment;
import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.framework.event.EventProxy;
import com.dortefen.ralsavex.framework.view.BaseActivity;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.utils.StringUtils;
import com.dortefen.ralsavex.view.custompopwindow.MenuCallbackEntity;
import com.dortefen.ralsavex.view.custompopwindow.MenuFactory;
import com.dortefen.ralsavex.view.custompopwindow.MenuModuleCallBack;
import com.dortefen.ralsavex.view.custompopwindow.codeinput.OrderCaptchaTimer;

/**
 * 确认收货按钮处理
 *
 */
public class ConfirmReceiptDealer extends BaseOrderBtnDealer {
    /**
     * A non-empty message means the user must first answer a menu. Only position 2 continues to
     * showInputCode, and any other choice ends the flow silently. With no message the input step
     * opens directly. The error message is shown in both cases, right after the menu or dialog is
     * requested.
     */
    private void checkIsNeedCode(final UserCreditLevelEvent event) {
        if (Wormhole.check(1309190326)) {
            Wormhole.hook("a5b4c2b579d0bb9da7dc138ae436adbb");
        }

        if (getActivity() == null || event == null) {
            return;
        }
        if (!StringUtils.isNullOrEmpty(event.getMsg())) {
            MenuFactory.showZhimaSelectMenu(getActivity().getSupportFragmentManager(), event.getMsg(), event.getBtnText(), new MenuModuleCallBack() {
                @Override
                public void callback(MenuCallbackEntity data) {
                    if (Wormhole.check(558196744)) {
                        Wormhole.hook("48ef976af78c65c8c6d0e418164460a7");
                    }
                    if (data.getPosition() == 2) {
                        //如果需要提示用户防止重复发送验证码,需要用户选择继续验证才提示
                        if (!StringUtils.isNullOrEmpty(event.getSellerPhone()) && mDataSource != null) {
                            // The captcha timer entry for this seller phone and order is removed
                            // only when the user chooses to continue, before the input dialog
                            // opens.
                            OrderCaptchaTimer.removeTime(event.getSellerPhone(), mDataSource.getOrderId());
                        }
                        showInputCode(event);
                    }
                }

                @Override
                public void callback(MenuCallbackEntity data, int position) {
                    if (Wormhole.check(1186003395)) {
                        Wormhole.hook("66f22123a06251e948a0f287390e1d3c");
                    }

                }
            });
        } else {
            showInputCode(event);
        }
        if (!StringUtils.isNullOrEmpty(event.getErrMsg())) {
            Crouton.makeText(event.getErrMsg(), Style.INFO).show();
        }
    }

    private void checkUsercreditlevelAndShowInputCodeOrReceive() {
        if (Wormhole.check(-1693932385)) {
            Wormhole.hook("ee7e8333e7df45081acd58ad5a7c900c");
        }
        // A missing activity or an empty order id stops the flow before any request, so none of
        // the later dialogs can appear.
        if (getActivity() == null || StringUtils.isNullOrEmpty(getOrderId())) {
            return;
        }
        UserCreditLevelEvent event = new UserCreditLevelEvent();
        event.setOrderId(getOrderId());
        event.setType(1);
        sendEvent(event);
    }

    private void comment() {
        if (Wormhole.check(1531865145)) {
            Wormhole.hook("494762ae3073d8dce678b1d84cea0445");
        }
        if (getActivity() == null || mDataSource == null) {
            return;
        }
        // Once confirmed, an order that already has an evaluation opens the evaluation page.
        // Otherwise DealCommentActivity starts with the same extras CommentDealDealer uses, and
        // key_fro_uid is always the seller id.
        if (mDataSource.hasEveluation()) {
            SingleEvaluationFragment.jumpToMe(getActivity(), getOrderId(),
                    mDataSource.isBuyer() ? String.valueOf(mDataSource
                            .getSellerId()) : mDataSource.getBuyerId());
        } else {
            Intent intent = new Intent(getActivity(), DealCommentActivity.class);
            intent.putExtra("key_fro_uid", String.valueOf(mDataSource.getSellerId()));
            intent.putExtra("key_fro_infouid", mDataSource.getInfoId());
            intent.putExtra("key_fro_orderuid", String.valueOf(mDataSource.getOrderId()));
            intent.putExtra("key_fro_touid",
                    String.valueOf(mDataSource.isBuyer() ? mDataSource.getSellerId() : mDataSource.getBuyerId()));
            startActivity(intent);
        }
    }

    /**
     * 处理用户提交的输入的验证码
     */
    private void confirmInputCode(final CaptchaInputCompleteEvent ord) {
        if (Wormhole.check(-1308325587)) {
            Wormhole.hook("127925e9b08c235f0be6b68ddd223019");
        }
        //只在当前activity位于栈顶时处理
        if (ord == null || getActivity() == null || getActivity() != BaseActivity.getTopActivity()) {
            return;
        }
        // The code, its send key and the phone number come from the dialog's completion event.
        confirmOrder(ord.getmInputCode(), ord.getSpKey(), ord.getTelNumber());
    }

    private void confirmOrder(String inputCode, String inputCodeID, String telNumber) {
        if (Wormhole.check(-1952434395)) {
            Wormhole.hook("3f52aa08d035629961215cedf73a7fc1");
        }
        ConfirmReceiptEvent event = new ConfirmReceiptEvent();
        event.setTelNumber(telNumber);
        // A null code marks the no-code path, sending unneedCode 0 with no code fields. A non-null
        // code needs a code id. Without one the user is told to send a code first and nothing is
        // sent. With one, both values go out with unneedCode 1.
        if (inputCode == null) {//不需要验证码
            event.setUnneedCode(0);
        } else {
            if (StringUtils.isNullOrEmpty(inputCodeID)) {
                Crouton.makeText("请发送验证码", Style.INFO).show();
                return;
            }
            event.setInput_code(inputCode);
            event.setInput_code_id(inputCodeID);
            event.setUnneedCode(1);
        }
        if (getActivity() != null) {
            // The busy indicator with the verifying text goes up just before sending.
            // eventCallBackMainThread clears it when any event arrives.
            getActivity().setOnBusyWithString(true, AppUtils.getApplicationContent().getString(R.string.is_vertify));
        }
        event.setOrderId(String.valueOf(getOrderId()));
        sendEvent(event);
    }

    private void confirmOrderNoNeedCode() {
        if (Wormhole.check(-896399070)) {
            Wormhole.hook("9290bef0bf7c2ef4a786a3714e58aaee");
        }
        confirmOrder(null, null, null);
    }

    private void confirmReceipt() {
        if (Wormhole.check(-1807246992)) {
            Wormhole.hook("0c65d99fe23365e73cbbd9fe48dedaa9");
        }
        checkUsercreditlevelAndShowInputCodeOrReceive();
    }

    /**
     * There are three outcomes. A non-null vo means the submit succeeded. Without one,
     * needRefreshOrder is checked against the current order status. If it holds, the order state
     * changes and the dialog closes as a success. Otherwise the dialog closes with the error.
     */
    private void dealConfirmReceiptEven(ConfirmReceiptEvent event) {
        if (Wormhole.check(779534586)) {
            Wormhole.hook("64abbc50417fa51bdc66fca4e573a2df");
        }
        if (event == null) {
            return;
        }
        if (event.getVo() != null) {//提交成功
            notifyCloseDialogAndShowErrMsg(true, null, event.getTelNumber());
            // Orders flagged isFollowPublicNumberOrder show the reply message in a ZZCustomToast
            // instead of a Crouton.
            if (event.getVo().isFollowPublicNumberOrder()) {
                ZZCustomToast.makeText(AppUtils.context, event.getVo().getMsg(), 3000, 1).show();
            } else {
                Crouton.makeText(event.getVo().getMsg(), Style.SUCCESS).show();
            }
            notifyRefreshByOrderVo(event.getVo());
            // Evaluation starts only after the refresh has been requested from the returned vo.
            comment();
        } else if (event.needRefreshOrder(mDataSource.getStatus())) {//需要刷新页面
            changeOrderState();
            notifyCloseDialogAndShowErrMsg(true, null, event.getTelNumber());
        } else {
            notifyCloseDialogAndShowErrMsg(false, event.getErrMsg(), event.getTelNumber());
            // The extra Crouton only appears on the no-code path (unneedCode 0); on the code path
            // the error goes only through notifyCloseDialogAndShowErrMsg.
            if (event.getUnneedCode() == 0) {
                if (!StringUtils.isNullOrEmpty(event.getErrMsg())) {
                    Crouton.makeText(event.getErrMsg(), Style.INFO).show();
                }
            }
        }

    }

    private void showInputCode(BaseEvent ord) {
        if (Wormhole.check(-1460835995)) {
            Wormhole.hook("2e3270e0fca7b85305b5753e771098df");
        }
        // The callers only pass UserCreditLevelEvent, which makes this cast hold. needCheckCode 0
        // opens a code dialog: the plain input dialog when the seller phone is empty, and the
        // phone-aware captcha dialog otherwise.
        if (((UserCreditLevelEvent) ord).getNeedCheckCode() == 0) {//不免输入验证码，提示用户去催卖家发码
            if (StringUtils.isNullOrEmpty(((UserCreditLevelEvent) ord).getSellerPhone())) {
                //电话为空显示不带电话框的提醒购买用户催卖家发送批次验证码
                showMakeSureGetGoodsDialog(null);
            } else {
                //电话非空显示购买用户看到的带电话输入的dialog
                showOrderCaptchaDialog(null, ((UserCreditLevelEvent) ord).getSellerPhone());
            }
        }
        // needCheckCode 1 opens the no-code confirm dialog. Any value other than 0 or 1 opens
        // nothing.
        if (((UserCreditLevelEvent) ord).getNeedCheckCode() == 1) {//用户无需输入验证码，但是需要弹框提示用户确认
            showNoNeedInputCodeDialog();
        }
    }

    /**
     * 带输入验证码输入框的dialog
     */
    private void showMakeSureGetGoodsDialog(MenuModuleCallBack callback) {
        if (Wormhole.check(-2019631122)) {
            Wormhole.hook("2fef07fabc9b572eee7e06658f13cbb8");
        }
        if (getActivity() == null) {
            return;
        }
        // Registration must happen before the dialog shows, so the CaptchaInputCompleteEvent from
        // its input reaches onEventMainThread.
        EventProxy.register(this);
        MenuFactory.showInputCodeDialog(getActivity().getSupportFragmentManager(), callback, 0, null, null);
    }

    private void showNoNeedInputCodeDialog() {
        if (Wormhole.check(-1864745877)) {
            Wormhole.hook("72e6508780341d2e95ab7e164532011f");
        }
        if (getActivity() == null) {
            return;
        }

        // Any selection in this dialog's single-argument callback confirms without a code, so
        // confirmOrder gets (null, null, null) and sends unneedCode 0. The bottom text shows the
        // actual paid amount from mDataSource.
        MenuFactory.showBottomNoInputCodeDialog(getActivity().getSupportFragmentManager(), new MenuModuleCallBack() {
            @Override
            public void callback(MenuCallbackEntity data) {
                if (Wormhole.check(-1381009556)) {
                    Wormhole.hook("1ece60efa6c7983fabfa286c75e50278");
                }
                confirmOrderNoNeedCode();
            }

            @Override
            public void callback(MenuCallbackEntity data, int position) {
                if (Wormhole.check(401088396)) {
                    Wormhole.hook("66df2d7677362af67a477e2381422578");
                }

            }
        }, AppUtils.getString(R.string.confirm_receive), new android.text.SpannableString(AppUtils.getString(R.string.confirm_receive_no_need_code_des)),
                AppUtils.getString(R.string.confirm_receive), mDataSource.getActualPayMoney(), AppUtils.getString(R.string.pay_money_tip), null);
    }

    private void showOrderCaptchaDialog(MenuModuleCallBack callback, String sellerPhone) {
        if (Wormhole.check(1284991274)) {
            Wormhole.hook("399b3ccade31efb8723c4152fe2d0c3a");
        }
        if (getActivity() == null) {
            return;
        }
        // As with the plain input dialog, registration comes first so the finished entry comes
        // back here. This dialog also gets the order id and the seller phone.
        EventProxy.register(this);
        MenuFactory.showBottomOrderInputCodeDialog(getActivity().getSupportFragmentManager(), callback, 0, null, null, getOrderId(), sellerPhone);
    }

    @Override
    public void deal() {
        if (Wormhole.check(-1751356487)) {
            Wormhole.hook("89bee22005017a965dd9cc426dc02bb2");
        }
        confirmReceipt();
    }

    @Override
    public void eventCallBack(BaseEvent eventWrapper) {
        if (Wormhole.check(-1267303770)) {
            Wormhole.hook("2aa68dfe0bd14653f65c5d1c500c78f0");
        }
    }

    @Override
    public void eventCallBackMainThread(BaseEvent eventWrapper) {
        if (Wormhole.check(2038774575)) {
            Wormhole.hook("faf3ddd02d152798bec41270e2d16560");
        }
        // Busy is cleared for every main-thread event before dispatch, which undoes the indicator
        // set in confirmOrder.
        if (getActivity() != null) {
            getActivity().setOnBusy(false);
        }
        if (eventWrapper instanceof UserCreditLevelEvent) {
            checkIsNeedCode((UserCreditLevelEvent) eventWrapper);

        }
        if (eventWrapper instanceof ConfirmReceiptEvent) {
            dealConfirmReceiptEven((ConfirmReceiptEvent) eventWrapper);
        }
    }

    /**
     * Receives captcha completion events once a code dialog has registered this dealer with
     * EventProxy.
     */
    public void onEventMainThread(final CaptchaInputCompleteEvent ord) {
        if (Wormhole.check(1113943599)) {
            Wormhole.hook("318972e6d310ffa876f50e314a5cc40b");
        }
        confirmInputCode(ord);
    }

}
