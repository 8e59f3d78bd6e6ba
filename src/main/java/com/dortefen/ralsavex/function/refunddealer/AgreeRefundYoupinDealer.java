/*
 * Handles the seller agreeing to a return-and-refund, which first needs a return address. deal
 * registers the dealer on EventProxy, loads a cached address for the logged-in user and opens the
 * return-address page. The chosen address comes back as a ReturnAddressYouPinEvent, which starts
 * the credit-level check and caches the address. From there, dealNoNeedCodeEvent shows a confirm
 * sheet and dealNeedCodeEvent the code dialog. Both end in sendAgreeRefundRequest, which carries
 * mAddressId. Replies arrive in eventCallBackMainThread, and destroy unregisters from EventProxy
 * so address events stop reaching this dealer.
 */
package com.dortefen.ralsavex.function.refunddealer;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.components.crouton.Crouton;
import com.dortefen.ralsavex.components.crouton.Style;
import com.dortefen.ralsavex.event.order.AgreeRefundYoupinEvent;
import com.dortefen.ralsavex.event.order.ReturnAddressYouPinEvent;
import com.dortefen.ralsavex.event.order.UserCreditLevelEvent;
import com.dortefen.ralsavex.fragment.ReturnAddressFragment;
import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.framework.event.EventProxy;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.utils.LoginInfo;
import com.dortefen.ralsavex.utils.SharedPreferenceUtils;
import com.dortefen.ralsavex.utils.StringUtils;
import com.dortefen.ralsavex.view.custompopwindow.MenuCallbackEntity;
import com.dortefen.ralsavex.view.custompopwindow.MenuFactory;
import com.dortefen.ralsavex.view.custompopwindow.MenuModuleCallBack;
import com.dortefen.ralsavex.vo.AddressVo;
import com.dortefen.ralsavex.vo.order.OrderDetailVo;

/**
 * @description : 我是卖家，申请退货退款，我同意，跳转至填写退回地址页面，就是同意退货
 */
public class AgreeRefundYoupinDealer extends InputCodeRefundBtnDealer {

    /**
     * Passed to the return-address page as the caller tag.
     */
    public static final String TAG = "AgreeRefundYoupinDealer";
    /**
     * Id of the address chosen on the return-address page. It stays null until a
     * ReturnAddressYouPinEvent with an address arrives, and it is read when the agree request is
     * built.
     */
    private String mAddressId;
    /**
     * Cached address for the current user, or null; handed to the return-address page as its
     * preset.
     */
    private AddressVo mAddressVo;

    @Override
    protected void deal() {
        if (Wormhole.check(-1738606110)) {
            Wormhole.hook("400a7c917411dc61158124b17655876d");
        }
        // Both objects are needed: the order data for the order id, and the button data for the
        // top notice shown on the address page. That notice falls back to an empty string when the
        // button has no arg.
        if (mDataSource == null || mOrderDetailBtnVo == null) {
            return;
        }
        // 注册event
        EventProxy.register(this);
        // 读取本地地址信息
        readAddressFromSP();
        // 同意退货，先填写退回地址
        ReturnAddressFragment.jumpToReturnAddressPage(getActivity(), mDataSource.getOrderId(),
                mOrderDetailBtnVo.getArg() == null ? "" : mOrderDetailBtnVo.getArg().getTopNotice(),
                mAddressVo, AgreeRefundYoupinDealer.TAG);
    }

    /**
     * 从本地读取退货地址数据
     */
    private void readAddressFromSP() {
        if (Wormhole.check(942046244)) {
            Wormhole.hook("9c53a5f473abc994b50c677f63193cab");
        }
        // Reads the cached id and its owner uid; missing keys read as empty strings.
        String addressId = SharedPreferenceUtils.getInstance().getString("youPin_address_id", "");
        String addressUid = SharedPreferenceUtils.getInstance().getString("youPin_address_uid", "");
        String uid = LoginInfo.getInstance().getUid();
        // id为空时说明没有
        if (StringUtils.isEmpty(addressId)) {
            mAddressVo = null;
        } else {
            // 本地数据与用户id绑定
            if (!addressUid.equals(uid)) {
                // A cache written under another login is ignored. For example, an address saved
                // while uid A was logged in gives a null address when uid B is logged in, so the
                // page opens without a preset.
                mAddressVo = null;
            } else {
                // Rebuilds the address from the same keys that saveAddressToSP writes; any missing
                // field becomes an empty string.
                mAddressVo = new AddressVo();
                mAddressVo.setId(addressId);
                mAddressVo.setUid(addressUid);
                mAddressVo.setName(SharedPreferenceUtils.getInstance().getString("youPin_address_name", ""));
                mAddressVo.setMobile(SharedPreferenceUtils.getInstance().getString("youPin_address_mobile", ""));
                mAddressVo.setMailCode(SharedPreferenceUtils.getInstance().getString("youPin_address_mailCode", ""));
                mAddressVo.setCity(SharedPreferenceUtils.getInstance().getString("youPin_address_city", ""));
                mAddressVo.setDetail(SharedPreferenceUtils.getInstance().getString("youPin_address_detailAddress", ""));
            }
        }
    }

    /**
     * 将选取的退货地址信息写入本地
     */
    private void saveAddressToSP(AddressVo addressVo) {
        if (Wormhole.check(1556813402)) {
            Wormhole.hook("679aa7199f03f85c57992c60fe0fe22f");
        }
        // Overwrites all seven keys at once. The key names must stay in step with
        // readAddressFromSP, and the uid saved here is what later binds the cache to a login.
        SharedPreferenceUtils.getInstance().setString("youPin_address_id", addressVo.getId());
        SharedPreferenceUtils.getInstance().setString("youPin_address_uid", addressVo.getUid());
        SharedPreferenceUtils.getInstance().setString("youPin_address_name", addressVo.getName());
        SharedPreferenceUtils.getInstance().setString("youPin_address_mobile", addressVo.getMobile());
        SharedPreferenceUtils.getInstance().setString("youPin_address_mailCode", addressVo.getMailCode());
        SharedPreferenceUtils.getInstance().setString("youPin_address_city", addressVo.getCity());
        SharedPreferenceUtils.getInstance().setString("youPin_address_detailAddress", addressVo.getDetail());
    }

    /**
     * Receives the address picked on the return-address page; it is delivered only while the
     * dealer is registered, between deal and destroy. It clears the busy state and starts the
     * credit-level check, then records the address id and caches the address. A null address skips
     * both, leaving mAddressId as it was.
     */
    public void onEventMainThread(ReturnAddressYouPinEvent event) {
        if (Wormhole.check(1644369408)) {
            Wormhole.hook("56b23bb238e6f08653caab564c04f8b1");
        }
        if (event != null) {
            setOnBusy(false);
            // 选定退货地址后，去走同意退货流程
            dealAgreeRefund();

            AddressVo addressVo = event.getAddressVo();
            if (addressVo != null) {
                mAddressId = addressVo.getId();
                // 新增或编辑地址对象，写入本地
                saveAddressToSP(addressVo);
            }
        }
    }

    private void dealAgreeRefund() {
        if (Wormhole.check(-1872422035)) {
            Wormhole.hook("7b727a754f9ec471d57be58a76ac0e8c");
        }
        // Without order data no credit-level request is sent.
        if (mDataSource == null) {
            return;
        }
        sendUserLevelEvent();
    }

    @Override
    protected String getInputDialogTitle() {
        if (Wormhole.check(1351796847)) {
            Wormhole.hook("0ccdf4450066e1b9881d00f93d11652e");
        }
        return AppUtils.getString(R.string.confirm_refund);
    }

    /**
     * Same title as the plain agree flow, but with its own remind text.
     */
    @Override
    protected String getInputDialogContent() {
        if (Wormhole.check(1104637363)) {
            Wormhole.hook("4a1f3b84e19709665b8492766626e971");
        }
        return AppUtils.getString(R.string.refund_agree_youpin_remind);
    }

    @Override
    protected String getTelNumber() {
        if (Wormhole.check(1843709589)) {
            Wormhole.hook("c3e222c0d7c00822eaf95fcb17b3622c");
        }
        return null;
    }

    /**
     * A money value above zero replaces the refund money as a string; zero or less keeps the
     * existing amount. Achieve money is copied whenever data exists, and both then appear in the
     * confirm sheet.
     */
    @Override
    protected void dealNoNeedCodeEvent(UserCreditLevelEvent event) {
        if (Wormhole.check(1801268358)) {
            Wormhole.hook("e620082f2e3d0abb296f10caa6cb7665");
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
     * Confirming through the single-argument callback sends the request without a code; the
     * positional callback is ignored. With no activity nothing is shown.
     */
    private void showNoNeedInputCodeDialog() {
        if (Wormhole.check(1774631325)) {
            Wormhole.hook("51353ea44bd9cbda02f5390422219857");
        }
        if (getActivity() == null) {
            return;
        }
        MenuFactory.showBottomNoInputCodeDialog(getActivity().getSupportFragmentManager(), new MenuModuleCallBack() {
            @Override
            public void callback(MenuCallbackEntity entity) {
                if (Wormhole.check(715010913)) {
                    Wormhole.hook("84d54ee1a409d3ba9424e26f8f15bf30");
                }
                sendAgreeRefundRequest(null, null);
            }

            @Override
            public void callback(MenuCallbackEntity entity, int position) {
                if (Wormhole.check(-728555692)) {
                    Wormhole.hook("8febccdd184842b6b66023730b3b4c5f");
                }
            }
        }, AppUtils.getString(R.string.confirm_refund), new android.text.SpannableString(AppUtils.getString(R.string.confirm_refund_no_need_code_des)),
                AppUtils.getString(R.string.confirm_refund), String.valueOf(mDataSource.getRefundMoney()),
                AppUtils.getString(R.string.code_refund_money_tip), mDataSource.getAchieveMoney());
    }

    /**
     * A code is required; the result of the code dialog reaches dealAfterInputComplete.
     */
    @Override
    protected void dealNeedCodeEvent(UserCreditLevelEvent event) {
        if (Wormhole.check(-1622310890)) {
            Wormhole.hook("002815d26c4ce2889a099162b7f3c111");
        }
        showInputCode();
    }

    @Override
    protected void dealAfterInputComplete(String cp, String code) {
        if (Wormhole.check(883211443)) {
            Wormhole.hook("ef037fb4fbeeea92e5334961239d44bc");
        }
        sendAgreeRefundRequest(cp, code);
    }

    /**
     * Builds the request from the order id, the address id chosen earlier, the refund money as
     * price and the local status. A null or empty code means unneedCode 0; otherwise captcha input
     * and cp are set and unneedCode is 1. The busy state set here is cleared in
     * dealAgreeRefundEvent.
     */
    private void sendAgreeRefundRequest(String cp, String code) {
        if (Wormhole.check(-2098919771)) {
            Wormhole.hook("348cbc581245be9a95a4479221782241");
        }
        if (mDataSource == null || getActivity() == null) {
            return;
        }
        setOnBusyWithString(true, AppUtils.getApplicationContent().getString(R.string.is_vertify));
        AgreeRefundYoupinEvent event = new AgreeRefundYoupinEvent();
        event.setOrderId(mDataSource.getOrderId());
        event.setAddressId(mAddressId);
        if (StringUtils.isNullOrEmpty(code)) {
            event.setUnneedCode(0);
        } else {
            event.setCaptcha_input(code);
            event.setXxzl_cp(cp);
            event.setUnneedCode(1);
        }
        event.setPrice(mDataSource.getRefundMoney());
        event.setStatus(mDataSource.getStatus());
        sendEvent(event);
    }

    /**
     * Nothing happens here; replies are handled on the main thread.
     */
    @Override
    public void eventCallBack(BaseEvent event) {
        if (Wormhole.check(-642678950)) {
            Wormhole.hook("d58efba8a4ee0ce9c4291822f12a196d");
        }
    }

    @Override
    public void eventCallBackMainThread(BaseEvent event) {
        if (Wormhole.check(1407363601)) {
            Wormhole.hook("074e3e764d7e39b6eef9c82ee9dcdeef");
        }
        // With no activity or no event nothing is handled, not even by the base class.
        if (getActivity() == null || event == null) {
            return;
        }
        // An AgreeRefundYoupinEvent is handled only here; every other event goes to the base
        // class.
        if (event instanceof AgreeRefundYoupinEvent) {
            dealAgreeRefundEvent(event);
        } else {
            super.eventCallBackMainThread(event);
        }
    }

    @Override
    public void destroy() {
        if (Wormhole.check(1635316522)) {
            Wormhole.hook("c33b8b459bfbc37513c30f4788224732");
        }
        // Unregistering pairs with the registration made in deal.
        super.destroy();
        // 解除event注册
        EventProxy.unregister(this);
    }

    private void dealAgreeRefundEvent(BaseEvent event) {
        if (Wormhole.check(-2082319129)) {
            Wormhole.hook("f900b25051e75e5232124f38071486c2");
        }
        if (getActivity() == null || !(event instanceof AgreeRefundYoupinEvent)) {
            return;
        }
        // Clears the busy state from sendAgreeRefundRequest for every outcome.
        setOnBusyWithString(false, AppUtils.getApplicationContent().getString(R.string.is_vertify));
        OrderDetailVo orderDetailVo = ((AgreeRefundYoupinEvent) event).getOrderDetailVo();
        // An order detail means success: close the dialog, show the server message or a default
        // text, refresh from the returned order and close the page.
        if (orderDetailVo != null) {
            notifyCloseDialog(true, null);
            Crouton.makeText(StringUtils.isNullOrEmpty(orderDetailVo.getMsg())? AppUtils.context.getString(R.string.agree_refund_success) : orderDetailVo.getMsg(), Style.SUCCESS).show();
            notifyRefreshByOrderVo(orderDetailVo);
            getActivity().finish();
        } else if (needRefreshOrder(((AgreeRefundYoupinEvent) event).getStatus())) {
            notifyCloseDialog(true, null);
            changeOrderState();
        } else {
            notifyCloseDialog(false, event.getErrMsg());
            if (((AgreeRefundYoupinEvent) event).getUnneedCode() == 0 &&
                    !StringUtils.isNullOrEmpty(event.getErrMsg())) {
                Crouton.makeText(event.getErrMsg(), Style.INFO).show();
            }
        }
    }
}
