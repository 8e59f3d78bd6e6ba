/*
 * Drives an order-detail screen: it holds the current OrderDetailVo, turns taps on the
 * state-dependent buttons into dialogs, page jumps or request events, and applies the results that
 * come back. Requests are posted through EventProxy.postEventToModule with this object as
 * callback, and each kind of result is handled in eventCallBackMainThread. On success the handler
 * replaces vo, hands it to the refresher and broadcasts a DispatchOrderChangedEvent. The activity
 * and FragmentManager are held weakly, so UI steps go through getActivity()/getFragmentManager(),
 * which can return null. Call initData(OrderDetailVo) or load an order before using the button
 * methods, because they read vo without a null check.
 */
package com.dortefen.ralsavex.utils.order;

import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import androidx.fragment.app.FragmentManager;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.AnimatorListenerAdapter;
import com.nineoldandroids.animation.ObjectAnimator;
import com.dortefen.ralsavex.Config;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.activity.ChangePriceActivity;
import com.dortefen.ralsavex.activity.DealCommentActivity;
import com.dortefen.ralsavex.activity.LogisticsNumberActivity;
import com.dortefen.ralsavex.components.ZZCustomToast;
import com.dortefen.ralsavex.components.crouton.Crouton;
import com.dortefen.ralsavex.components.crouton.Style;
import com.dortefen.ralsavex.constant.ConstantOrderData;
import com.dortefen.ralsavex.event.ConfirmPayStateEvent;
import com.dortefen.ralsavex.event.ReadyGotoWXPayEvent;
import com.dortefen.ralsavex.event.WeixinPayBackEvent;
import com.dortefen.ralsavex.event.WeixinPayCompleteEvent;
import com.dortefen.ralsavex.event.dispatch.DispatchOrderChangedEvent;
import com.dortefen.ralsavex.event.order.CancelOrderEvent;
import com.dortefen.ralsavex.event.order.CloseInputCodeEvent;
import com.dortefen.ralsavex.event.order.ConfirmReceiptEvent;
import com.dortefen.ralsavex.event.order.DeliverGoodEvent;
import com.dortefen.ralsavex.event.order.GetActiveDialogDataEvent;
import com.dortefen.ralsavex.event.order.OrderDetailInfoAccessEvent;
import com.dortefen.ralsavex.event.order.PayResultConfirmEvent;
import com.dortefen.ralsavex.event.order.RecommendGoodsEvent;
import com.dortefen.ralsavex.event.order.RefreshOrderDetailEvent;
import com.dortefen.ralsavex.event.order.RefuseOrderEvent;
import com.dortefen.ralsavex.event.order.RemindDeliverGoodEvent;
import com.dortefen.ralsavex.event.order.RemindRecviveGoodEvent;
import com.dortefen.ralsavex.event.order.ShowPayResultWaitRefreshEvent;
import com.dortefen.ralsavex.event.order.UserCreditLevelEvent;
import com.dortefen.ralsavex.fragment.ApplyServiceHelpFragment;
import com.dortefen.ralsavex.fragment.OrderRefundMsgFragment;
import com.dortefen.ralsavex.fragment.SingleEvaluationFragment;
import com.dortefen.ralsavex.fragment.UserRefundFragmentV2;
import com.dortefen.ralsavex.fragment.UserSelectRefundWayFragment;
import com.dortefen.ralsavex.fragment.myself.MyselfFragmentV2;
import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.framework.event.EventProxy;
import com.dortefen.ralsavex.framework.event.IEventCallBack;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.dortefen.ralsavex.framework.view.BaseActivity;
import com.dortefen.ralsavex.function.base.BaseBtnDealer;
import com.dortefen.ralsavex.function.base.BtnControllerSelector;
import com.dortefen.ralsavex.log.LogConfig;
import com.dortefen.ralsavex.share.model.ShareCallBack;
import com.dortefen.ralsavex.share.proxy.ShareInfoProxy;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.utils.LegoUtils;
import com.dortefen.ralsavex.utils.PriceUtil;
import com.dortefen.ralsavex.utils.StringUtils;
import com.dortefen.ralsavex.view.custompopwindow.MenuCallbackEntity;
import com.dortefen.ralsavex.view.custompopwindow.MenuFactory;
import com.dortefen.ralsavex.view.custompopwindow.MenuModuleCallBack;
import com.dortefen.ralsavex.view.custompopwindow.codeinput.OrderCaptchaTimer;
import com.dortefen.ralsavex.view.dialog.config.DialogParam;
import com.dortefen.ralsavex.view.dialog.config.DialogWindowStyle;
import com.dortefen.ralsavex.view.dialog.entity.DialogCallBackEntity;
import com.dortefen.ralsavex.view.dialog.framework.DialogCallBack;
import com.dortefen.ralsavex.view.dialog.framework.DialogCommand;
import com.dortefen.ralsavex.vo.GoodsBaseVo;
import com.dortefen.ralsavex.vo.PayExtDataVo;
import com.dortefen.ralsavex.vo.PayResultVo;
import com.dortefen.ralsavex.vo.UserBaseVo;
import com.dortefen.ralsavex.vo.order.ActiveDialogItemVo;
import com.dortefen.ralsavex.vo.order.OrderDetailVo;
import com.dortefen.ralsavex.webview.WebviewUtils;
import com.dortefen.ralsavex.wxapi.WxPayHelper;
import com.ralsavex.zzrouter.core.RouterBuilder;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public class OrderDetailUtil implements IEventCallBack, MenuModuleCallBack {

    /**
     * Current order snapshot, replaced on every successful load or action result. It stays null
     * until initData(OrderDetailVo) or a successful load runs, and dealLeftBtnEvent,
     * dealRightBtnEvent, dealSingeBtnEvent, getOperators and getRefundMoney dereference it
     * directly.
     */
    private OrderDetailVo vo;

    /**
     * Weak so this helper does not keep a finished activity alive; read it only through
     * getActivity(), which yields null once the referent is gone.
     */
    private WeakReference<BaseActivity> activity;

    // 红包信息
    private ActiveDialogItemVo activeDialogItemVo;

    /**
     * Attached to every request event this class posts, so all order requests share the caller's
     * queue.
     */
    private RequestQueue requestQueue;

    /**
     * Receives new order data, load failures, the end of pull-to-refresh and red-package data,
     * plus recommendations when it also implements IRecommendInfoRefresher. It may be null, and
     * every use checks for that.
     */
    private IOrderDetailVoRefresher refresher;

    /**
     * Order id sent with every request. It is overwritten by initData(OrderDetailVo), and also by
     * incoming refresh events and the pay-result dialog when stateful is false.
     */
    private String mOrderNumber;

    /**
     * When true, events that carry a different order id are ignored; when false, the helper
     * switches to whatever order id an event brings and reloads it.
     */
    private boolean stateful = true;

    // 是否自动显示红包
    private boolean autoShowRedPackage = false;

    /**
     * Dialogs and menus are shown through this manager. getFragmentManager() passes null on to
     * MenuFactory once the manager has been collected.
     */
    private WeakReference<FragmentManager> fragmentManager;

    /**
     * Only stores its arguments and loads nothing; the caller must follow with initData or refresh
     * before the button or state methods are useful.
     */
    public OrderDetailUtil(String orderNumber, RequestQueue requestQueue, BaseActivity activity, IOrderDetailVoRefresher refresher, FragmentManager fragmentManager) {
        this.mOrderNumber = orderNumber;
        this.requestQueue = requestQueue;
        this.activity = new WeakReference<BaseActivity>(activity);
        this.refresher = refresher;
        this.fragmentManager = new WeakReference<FragmentManager>(fragmentManager);
    }

    /**
     * Switch between following only the order given at construction (true) and following any order
     * named by incoming events (false).
     */
    public void setStateful(boolean stateful) {
        this.stateful = stateful;
    }

    /**
     * Reloads the order without the loading overlay; initData(false) actively clears any busy
     * state rather than just skipping it.
     */
    public void refresh() {
        initData(false);
    }

    /**
     * Drops the intent silently when the activity has been collected, so navigation after the
     * screen closes is a no-op instead of a crash.
     */
    private void startActivity(Intent intent) {
        if (getActivity() == null) return;
        getActivity().startActivity(intent);
    }

    /**
     * Picks the refund flow by shipping state. A shipped order opens the refund-way selection page
     * with the pack and send flags; an unshipped order goes straight to the refund page with 0 and
     * no extra data.
     */
    private void askForRefund() {

        if (getActivity() == null) return;

        LegoUtils.trace("PAGEORDER", "orderApplyRefundClick");

        if (vo.hasSend()) {
            //申请退款跳转
            UserSelectRefundWayFragment.jumpToUserRefundWaySelectPage(getActivity(), String.valueOf(mOrderNumber), vo.getOrderMoney(), vo.getStatus(), true, vo.hasPack(), vo.hasSend());
        } else {
            //普通申请退款跳转
            UserRefundFragmentV2.jump(getActivity(), String.valueOf(mOrderNumber), vo.getStatus(), 0, null);
        }
    }

    /**
     * position is the index the user picked in the bottom menu that dealLeftBtnEvent built from
     * stateLabels for the same state ordinal, so the reason text is read back from that table. An
     * out-of-range position still posts the cancel, just without a reason. The reply arrives as
     * CancelOrderEvent in eventCallBackMainThread, which clears the busy overlay set here.
     */
    private void cancelOrder(int position) {
        LegoUtils.trace("PAGEORDER", "orderCancelOrderClick");

        CancelOrderEvent event = new CancelOrderEvent();
        event.setmOrderId(mOrderNumber);
        String[] values = ConstantOrderData.stateLabels.get(vo.getState().ordinal());
        if (values != null && position < values.length) {
            event.setmReason(values[position]);
        }
        event.setRequestQueue(getRequestQueue());
        event.setCallBack(this);
        EventProxy.postEventToModule(event);
        if (getActivity() != null) {
            getActivity().setOnBusy(true);
        }
    }

    /**
     * Used when a request result reports that the server already holds a newer order state;
     * pressing the dialog button reloads the order with the loading overlay.
     */
    private void changeOrderState() {

        showSingleMiddleDialog("操作失败，订单有最新状态", ConstantOrderData.DEFAULT_NEED_REFRESH_I_KNOW, new MenuModuleCallBack() {

            @Override
            public void callback(MenuCallbackEntity menuCallbackEntity) {
                initData();
            }

            @Override
            public void callback(MenuCallbackEntity menuCallbackEntity, int menuIntValue) {

            }
        });
    }

    /**
     * Opens the refund tip web page for this order id. It also passes the ApplyServiceHelpFragment
     * jump intent for the current order number and asks the web view to show the page title.
     */
    private void checkMoney() {
        LegoUtils.trace("PAGEORDER", "orderMoneyToClick");

        String url = "https://web.shop.example/tips/refundtip.html?orderId=" + vo.getOrderId();
        Map<String, Object> params = new HashMap<>();
        params.put("parcelableData", ApplyServiceHelpFragment.getJumpIntent(mOrderNumber));
        params.put("isShowHtmlTitle", true);
        WebviewUtils.jumpToWebview(getActivity(), url, params);
    }

    /**
     * Opens the refund message page with the whole current snapshot.
     */
    private void checkRefund() {
        OrderRefundMsgFragment.jumpToRefundMsgPage(getActivity(), vo);
    }

    /**
     * Same web page and parameters as checkMoney, but without the click trace.
     */
    private void checkRefundMoney() {
        String url = "https://web.shop.example/tips/refundtip.html?orderId=" + vo.getOrderId();

        Map<String, Object> params = new HashMap<>();
        params.put("parcelableData", ApplyServiceHelpFragment.getJumpIntent(mOrderNumber));
        params.put("isShowHtmlTitle", true);
        WebviewUtils.jumpToWebview(getActivity(), url, params);
    }

    /**
     * First step of confirming receipt: asks the server (type 1) whether a verification code is
     * needed. The UserCreditLevelEvent reply is routed to showInputCode, possibly after a
     * confirmation menu. It does nothing when there is no snapshot or activity, and the busy state
     * set here is cleared when the reply is handled.
     */
    private void checkUsercreditlevelAndShowInputCodeOrReceive() {
        if (vo == null || getActivity() == null) return;
        getActivity().setOnBusy(true);
        UserCreditLevelEvent event = new UserCreditLevelEvent();
        event.setOrderId(vo.getOrderNumber());
        event.setRequestQueue(getRequestQueue());
        event.setType(1);
        event.setCallBack(this);
        EventProxy.postEventToModule(event);
    }

    /**
     * Lets the refresher stop its pull-to-refresh indicator; a missing refresher is tolerated.
     */
    private void closeRefreshState() {
        if (refresher != null) {
            refresher.closeRefreshState();
        }
    }

    /**
     * An order that already has an evaluation opens the single evaluation page for the other
     * party: the seller id when the user is the buyer, otherwise the buyer id. Otherwise it opens
     * DealCommentActivity, where key_fro_uid always carries the seller id and key_fro_touid
     * carries the other party. It also runs right after a successful receipt confirmation.
     */
    private void comment() {

        if (getActivity() == null) return;

        if (vo.hasEveluation()) {
            SingleEvaluationFragment.jumpToMe(getActivity(), vo.getOrderId(), vo.isBuyer() ?
                    String.valueOf(vo.getSellerId()) : vo.getBuyerId());
        } else {
            Intent intent = new Intent(getActivity(), DealCommentActivity.class);
            intent.putExtra("key_fro_uid", String.valueOf(vo.getSellerId()));
            intent.putExtra("key_fro_infouid", String.valueOf(vo.getInfoId()));
            intent.putExtra("key_fro_orderuid", String.valueOf(mOrderNumber));
            intent.putExtra("key_fro_touid", String.valueOf(vo.isSeller() ?
                    vo.getBuyerId() : vo.getSellerId()));
            startActivity(intent);
        }
    }

    /**
     * A null inputCode selects the no-code path and sets unneedCode to 0. With a code, unneedCode
     * is 1, and an inputCodeId from a previously sent code is required: without one the user is
     * told to send a code and no request goes out. The reply is handled as ConfirmReceiptEvent.
     */
    private void confirmOrder(String inputCode, String inputCodeId, String sellerNumber) {
        ConfirmReceiptEvent event = new ConfirmReceiptEvent();
        event.setTelNumber(sellerNumber);
        event.setCallBack(this);
        if (inputCode == null) {
            event.setUnneedCode(0);
        } else {
            if (StringUtils.isNullOrEmpty(inputCodeId)) {
                Crouton.makeText("请发送验证码", Style.INFO).show();
                return;
            }
            event.setInput_code(inputCode);
            event.setInput_code_id(inputCodeId);
            event.setUnneedCode(1);
        }

        if (getActivity() != null && getActivity() instanceof BaseActivity) {
            getActivity().setOnBusyWithString(true, AppUtils.getApplicationContent().getString(R.string.is_vertify));
        }
        event.setOrderId(String.valueOf(mOrderNumber));
        event.setRequestQueue(getRequestQueue());
        EventProxy.postEventToModule(event);
    }

    /**
     * Entry point for the bottom dialog that confirms receipt without a code.
     */
    private void confirmOrderNoNeedCode() {
        confirmOrder(null, null, null);
    }

    /**
     * Asks the server for the real payment result. Nothing happens without an activity. The
     * ConfirmPayStateEvent reply either reloads the order (success == 1) or shows the
     * wait-and-refresh dialog again.
     */
    private void confirmPayState(String payId) {
        if (getActivity() != null) {
            getActivity().setOnBusyWithString(true, "支付结果确认...");
            ConfirmPayStateEvent event = new ConfirmPayStateEvent();
            event.setRequestQueue(getRequestQueue());
            event.setOrderId(mOrderNumber);
            event.setPayId(payId);
            event.setCallBack(this);
            EventProxy.postEventToModule(event);
        }
    }

    /**
     * Opens chat with the seller through the router, passing the seller's id, name and picture and
     * the goods id. Both ids go through Long.valueOf, so they must hold numeric text.
     */
    private void contactSeller() {
        UserBaseVo userBaseVo = new UserBaseVo();
        GoodsBaseVo goodsBaseVo = new GoodsBaseVo();
        userBaseVo.setUserId(Long.valueOf(this.vo.getSellerId()));
        userBaseVo.setUserName(this.vo.getSellerName());
        userBaseVo.setUserIconUrl(this.vo.getSellerPic());
        goodsBaseVo.setGoodsId(Long.valueOf(this.vo.getInfoId()));
        RouterBuilder.create().setModule("core").setPage("chat").setAction("jump")
                .putParam("CHAT_USER_INSTANCE", userBaseVo)
                .putParam("CHAT_GOODS_INSTANCE", goodsBaseVo).navigate(getActivity());
    }

    /**
     * Opens the price change screen, passing the original freight and price as strings.
     */
    private void goToModifyPrice() {
        Intent intent = new Intent(getActivity(), ChangePriceActivity.class);
        intent.putExtra("order_id", vo.getOrderId());
        intent.putExtra("origin_freight", String.valueOf(vo.getFreight()));
        intent.putExtra("origin_price", String.valueOf(vo.getPrice()));
        startActivity(intent);
    }

    /**
     * Seller-side reminder that asks the buyer to confirm receipt; the reply is handled as
     * RemindRecviveGoodEvent, with notify codes 0 and -2 treated specially.
     */
    private void notifyBuyerConfirm() {
        RemindRecviveGoodEvent event = new RemindRecviveGoodEvent();
        event.setmOrderNumber(mOrderNumber);
        event.setCallBack(this);
        event.setRequestQueue(getRequestQueue());
        EventProxy.postEventToModule(event);
    }

    /**
     * Posted with EventProxy.post rather than to a module, so the open code-input dialog can hear
     * it and either close or show errMsg. sellerNumber identifies which phone the dialog was for.
     */
    private void notifyCloseDialogAndShowErrMsg(boolean isSuccess, String errMsg, String sellerNumber) {
        CloseInputCodeEvent event = new CloseInputCodeEvent();
        event.setIsConfirmSuccess(isSuccess, sellerNumber);
        event.setErrMsg(errMsg);
        EventProxy.post(event);
    }

    /**
     * Buyer-side reminder that asks the seller to ship; the reply is handled as
     * RemindDeliverGoodEvent.
     */
    private void notifySellerSend() {
        RemindDeliverGoodEvent event = new RemindDeliverGoodEvent();
        event.setOrderId(mOrderNumber);
        event.setCallBack(this);
        event.setRequestQueue(getRequestQueue());
        EventProxy.postEventToModule(event);
    }

    private void pay() {
    }

    /**
     * Defaults to broadcasting the change with the top refresh position.
     */
    private void refreshDataFromOrderDetailVo(OrderDetailVo vo) {
        refreshDataFromOrderDetailVo(vo, true);
    }

    /**
     * Broadcast choice given, refresh position defaulted to top.
     */
    private void refreshDataFromOrderDetailVo(OrderDetailVo vo, boolean dispatch) {
        refreshDataFromOrderDetailVo(vo, dispatch, true);
    }

    /**
     * Shows the red-package popup automatically at most once per helper, and only when the item
     * asks to be shown now. The share type comes from LogConfig.getShareUser(true) for sellers and
     * false for buyers. The item is passed to the refresher either way.
     */
    private void refreshRedPackageInfo() {
        if (activeDialogItemVo != null) {
            if (!autoShowRedPackage && activeDialogItemVo.isShowNow()) {
                autoShowRedPackage = true;
                showRedPackage("orderDetailPopRed", LogConfig.getShareUser(isBuyer() ? false : true));
            }

            if (refresher != null) {
                refresher.initRedPackage(activeDialogItemVo);
            }
        }
    }

    /**
     * Seller refusal, which mirrors cancelOrder: the reason is looked up in the same stateLabels
     * row by menu position, and an out-of-range position sends no reason.
     */
    private void refuseOrder(int position) {
        RefuseOrderEvent event = new RefuseOrderEvent();
        event.setOrderId(mOrderNumber);
        String[] values = ConstantOrderData.stateLabels.get(vo.getState().ordinal());
        if (values != null && position < values.length) {
            event.setReason(values[position]);
        }
        event.setRequestQueue(getRequestQueue());
        event.setCallBack(this);
        EventProxy.postEventToModule(event);
        if (getActivity() != null) {
            getActivity().setOnBusy(true);
        }
    }

    /**
     * Marks the order as handed over in person: a fixed logistics company string with an empty
     * tracking number. The reply is handled as DeliverGoodEvent.
     */
    private void sendFaceGood() {
        if (getActivity() instanceof BaseActivity) {
            getActivity().setOnBusy(true);
        }
        DeliverGoodEvent event = new DeliverGoodEvent();
        event.setOrderId(mOrderNumber);
        event.setLogisticsCompany("mianjiao");
        event.setLogisticsNum("");
        event.setRequestQueue(getRequestQueue());
        event.setCallBack(this);
        EventProxy.postEventToModule(event);
    }

    /**
     * position comes from the delivery menu opened by dealRightBtnEvent. Choice 1 asks for
     * confirmation in a two-button menu (cancel, sure) and hands over in person only when the
     * second button (position 2) is pressed. Any other position opens LogisticsNumberActivity to
     * enter a tracking number.
     */
    private void sendGood(int position) {
        if (position == 1) {
            MenuFactory.showZhimaSelectMenu(getFragmentManager(), getString(R.string.send_face_good_tip), new String[]{getString(R.string.cancel), getString(R.string.sure)}, new MenuModuleCallBack() {
                @Override
                public void callback(MenuCallbackEntity menuCallbackEntity) {
                    if (menuCallbackEntity.getPosition() == 2) {
                        sendFaceGood();
                    }
                }

                @Override
                public void callback(MenuCallbackEntity menuCallbackEntity, int menuIntValue) {

                }
            });
        } else {
            Intent intent = new Intent(getActivity(), LogisticsNumberActivity.class);
            intent.putExtra("key_for_order_id", mOrderNumber);
            intent.putExtra("key_for_info_id", this.vo.getInfoId());
            startActivity(intent);
        }
    }

    private void showAskHaveReceiveGood() {
        checkUsercreditlevelAndShowInputCodeOrReceive();
    }

    /**
     * needCheckCode 0 means a code is required. With a seller phone, the code dialog for that
     * phone is shown; without one, a plain confirm-receipt dialog is shown instead. needCheckCode
     * 1 shows the no-code bottom dialog, and any other value shows nothing. The code-path dialogs
     * report back to this object.
     */
    private void showInputCode(BaseEvent event) {
        if (((UserCreditLevelEvent) event).getNeedCheckCode() == 0) {//需要发验证码
            if (StringUtils.isNullOrEmpty(((UserCreditLevelEvent) event).getSellerPhone())) {
                showMakeSureGetGoodsDialog(this);
            } else {
                showOrderCaptchaDialog(this, ((UserCreditLevelEvent) event).getSellerPhone());
            }
        }
        if (((UserCreditLevelEvent) event).getNeedCheckCode() == 1) {//不需要验证码
            showNoNeedInputCodeDialog();
        }
    }

    /**
     * Confirm-receipt dialog shown when a code is required but no seller phone is available; the
     * current state ordinal is passed with it.
     */
    private void showMakeSureGetGoodsDialog(MenuModuleCallBack callBack) {
        MenuFactory.showInputCodeDialog(getFragmentManager(), callBack, vo.getState().ordinal(), null, null);
    }

    /**
     * Bottom dialog showing the actual paid amount. Any single-argument callback from it confirms
     * receipt without a code, with no check of which button was pressed.
     */
    private void showNoNeedInputCodeDialog() {
        MenuFactory.showBottomNoInputCodeDialog(getFragmentManager(), new MenuModuleCallBack() {
            @Override
            public void callback(MenuCallbackEntity menuCallbackEntity) {
                confirmOrderNoNeedCode();
            }

            @Override
            public void callback(MenuCallbackEntity menuCallbackEntity, int menuIntValue) {

            }
        }, getString(R.string.confirm_receive), new android.text.SpannableString(getString(R.string.confirm_receive_no_need_code_des)), getString(R.string.confirm_receive), vo.getActualPayMoney(), getString(R.string.pay_money_tip), null);
    }

    /**
     * Code dialog tied to this order number and the seller's phone; it is later closed or given an
     * error through CloseInputCodeEvent.
     */
    private void showOrderCaptchaDialog(MenuModuleCallBack callBack, String sellerNumber) {
        MenuFactory.showBottomOrderInputCodeDialog(getFragmentManager(), callBack, vo.getState().ordinal(), null, null, vo.getOrderNumber(), sellerNumber);
    }

    /**
     * Two-button dialog shown after an unclear payment result; only position 1002 (the refresh
     * button) does anything. When not stateful the dialog's orderId is adopted first, so the
     * equality check that follows passes. When stateful the payment is rechecked only if the
     * dialog belongs to the tracked order. A null orderId does nothing.
     */
    private void showPayResultWaitRefreshDialog(final String orderId, final String payId) {
        if (getActivity() != null) {
            DialogCommand.getInstance()
                         .setDialogType("titleContentLeftAndRightTwoBtnType")
                         .setParam(
                                 new DialogParam<String>().setContent(AppUtils.getString(R.string.order_detail_pay_fail))
                                                          .setBtnText(new String[]{
                                                                  AppUtils.getString(R.string.ok),
                                                                  AppUtils.getString(R.string.refresh_order_view)
                                                          })
                         )
                         .setDialogWindowStyle(
                                 new DialogWindowStyle().setPosition(Gravity.NO_GRAVITY)
                         )
                         .setCallback(new DialogCallBack() {
                             @Override
                             public void callback(DialogCallBackEntity entity) {
                                 if (entity != null && entity.getPosition() == 1002) {
                                     if (!stateful) {
                                         mOrderNumber = orderId;
                                     }
                                     if (orderId != null && orderId.equals(mOrderNumber)) {
                                         confirmPayState(payId);
                                     }
                                 }
                             }
                         })
                         .show(getActivity().getSupportFragmentManager());
        }
    }

    /**
     * Bottom single-choice menu. The chosen position and the state value given here come back
     * through callback(entity, menuIntValue).
     */
    private void showSingleDialog(String[] content, MenuModuleCallBack callBack, int state) {
        MenuFactory.showBottomSingleSelectMenu(getFragmentManager(), content, callBack, state);
    }

    /**
     * Centred message with one button, shown over the activity instead of the fragment manager.
     */
    private void showSingleMiddleDialog(String content, String btnText, MenuModuleCallBack callBack) {
        MenuFactory.showMiddleSingleTextSingleButtonMenu(getActivity(), content, btnText, callBack);
    }

    /**
     * Does nothing until red-package data has arrived. Trace value v0 is "0" for a buyer and "1"
     * for a seller. Of the share callbacks, only completion does anything, and it just traces
     * success.
     */
    public void showRedPackage(String fromPageName, String clickShareType) {
        if (activeDialogItemVo == null) return;
        LegoUtils.trace("PAGEORDER", "ORDERREDPACKCLICK", "v0", isBuyer() ? "0" : "1");
        MenuFactory.showRedPackageMenu(getFragmentManager(), activeDialogItemVo, new ShareCallBack() {
            @Override
            public void beforeShareCancel(ShareInfoProxy shareInfoProxy) {
            }

            @Override
            public void onCancel(ShareInfoProxy shareInfoProxy) {
            }

            @Override
            public void onComplete(ShareInfoProxy shareInfoProxy) {
                LegoUtils.trace("PAGEORDER", "REDPACKAGESHARESUCCESS");
            }

            @Override
            public void onError(ShareInfoProxy shareInfoProxy, String errMsg) {

            }

            @Override
            public void onPostShare(ShareInfoProxy shareInfoProxy) {
            }

            @Override
            public void onPreShare(ShareInfoProxy shareInfoProxy) {
            }
        }, fromPageName, clickShareType);
    }

    /**
     * Recommendations reach the refresher only if the event has entries and the refresher
     * implements IRecommendInfoRefresher; otherwise they are dropped.
     */
    private void dealGetRecommendGoodsEvent(RecommendGoodsEvent event) {
        if (event != null && event.hasInfo() && refresher instanceof IRecommendInfoRefresher) {
            ((IRecommendInfoRefresher) refresher).refreshRecommendInfo(event.getInfos());
        }
    }

    /**
     * Returns the activity or null once it is collected; callers must check it.
     */
    private BaseActivity getActivity() {
        return activity != null && activity.get() != null ? activity.get() : null;
    }

    /**
     * Null after collection; MenuFactory receives it as is.
     */
    private FragmentManager getFragmentManager() {
        return this.fragmentManager != null && this.fragmentManager.get() != null ? this.fragmentManager.get() : null;
    }

    /**
     * The (int) cast drops the fraction before formatting, so 12.9 becomes 12 and -0.5 becomes 0.
     */
    private String getFromatMoney(double money) {
        return PriceUtil.getPrice((int) money);
    }

    /**
     * The activity's toString() is used as a token that matches ShowPayResultWaitRefreshEvent to
     * this screen's instance. It is empty when the activity is gone, which then matches no real
     * token.
     */
    private String getPayToken() {
        return getActivity() == null ? "" : getActivity().toString();
    }

    private RequestQueue getRequestQueue() {
        return requestQueue;
    }

    private Resources getResources() {
        return AppUtils.getApplicationContent().getResources();
    }

    /**
     * Prefers the server-supplied share text; otherwise it formats a role-specific template with
     * the pack share amount.
     */
    private String getShareRedPackageDes() {
        return vo.getSharePackDetail() != null ? vo.getSharePackDetail() : String.format(vo
                .isBuyer() ? "快来转转，看我捡了便宜还送%d元红包！私房钱可有着落啦~" : "快来转转，我刚卖出了压箱底的东西，还送150元红包！私房钱可有着落啦~", vo.getPackShareAmount());
    }

    /**
     * Server share image, or a fixed default image when none is given.
     */
    private String getShareRedPackageImageUrl() {
        return vo.getSharePackPic() != null ? vo.getSharePackPic() : "https://img.shop.example/images/logo.png";
    }

    /**
     * Server share title, or a template formatted with the pack share amount; both roles use the
     * same template.
     */
    private String getShareRedPackageTitle() {
        return vo.getSharePackTitle() != null ? vo.getSharePackTitle() : String.format(vo.isBuyer() ? "%d元红包拿去花，地主家的余粮全给你！" : "%d元红包拿去花，地主家的余粮全给你！", vo.getPackShareAmount());
    }

    /**
     * Share target link, taken unchanged from the snapshot.
     */
    private String getShareRedPackageUrl() {
        return vo.getPackUrl();
    }

    /**
     * String lookup through the application context, so it works even after the activity is gone.
     */
    public String getString(int str) {
        return AppUtils.getString(str);
    }

    /**
     * Intentionally empty: the menus that use this object as callback report through the
     * two-argument variant.
     */
    @Override
    public void callback(MenuCallbackEntity menuCallbackEntity) {

    }

    /**
     * menuIntValue is the state ordinal a menu was opened with in dealLeftBtnEvent, or the
     * SELLER_HAS_PAY ordinal plus 100 for the delivery menu in dealRightBtnEvent. The +100 offset
     * keeps that menu apart from the refusal menu. The branches are tested in order and the first
     * match wins, so a SELLER_HAS_PAY menu leads to refuseOrder. In the buyer states shown,
     * position 1 means refund and position 2 means contact seller. A null entity falls through
     * every branch.
     */
    @Override
    public void callback(MenuCallbackEntity menuCallbackEntity, int menuIntValue) {
        if (menuCallbackEntity != null && (menuIntValue == ConstantOrderData.OrderState.BUYER_BEFORE_PAY.ordinal())) {
            cancelOrder(menuCallbackEntity.getPosition());
        } else if (menuCallbackEntity != null && (menuIntValue == ConstantOrderData.OrderState.SELLER_BEFORE_PAY.ordinal())) {
            cancelOrder(menuCallbackEntity.getPosition());
        } else if (menuCallbackEntity != null && menuCallbackEntity.getPosition() == 1 && (menuIntValue == ConstantOrderData.OrderState.BUYER_HAS_PAY.ordinal())) {
            askForRefund();
        } else if (menuCallbackEntity != null && (menuIntValue == ConstantOrderData.OrderState.SELLER_HAS_PAY.ordinal())) {
            refuseOrder(menuCallbackEntity.getPosition());
        } else if (menuCallbackEntity != null && menuCallbackEntity.getPosition() == 2 && (menuIntValue == ConstantOrderData.OrderState.BUYER_HAS_PAY.ordinal())) {
            contactSeller();
        } else if (menuCallbackEntity != null && (menuIntValue == ConstantOrderData.OrderState.SELLER_HAS_PAY.ordinal())) {
            cancelOrder(menuCallbackEntity.getPosition());
        } else if (menuCallbackEntity != null && (menuIntValue == ConstantOrderData.OrderState.SELLER_HAS_PAY.ordinal() + 100)) {
            sendGood(menuCallbackEntity.getPosition());
        } else if (menuCallbackEntity != null && menuCallbackEntity.getPosition() == 1 && (menuIntValue == ConstantOrderData.OrderState.BUYER_HAS_SEND_FACE.ordinal())) {
            askForRefund();
        } else if (menuCallbackEntity != null && menuCallbackEntity.getPosition() == 1 && (menuIntValue == ConstantOrderData.OrderState.BUYER_HAS_SEND_LOGISTICS.ordinal())) {
            askForRefund();
        } else if (menuCallbackEntity != null && menuCallbackEntity.getPosition() == 1 && (menuIntValue == ConstantOrderData.OrderState.BUYER_HAS_PAY_REFUND_FAIL.ordinal())) {
            askForRefund();
        } else if (menuCallbackEntity != null && menuCallbackEntity.getPosition() == 1 && (menuIntValue == ConstantOrderData.OrderState.BUYER_HAS_SEND_CANCEL_REFUND_WAIT_CONFIRM.ordinal())) {
            askForRefund();
        } else if (menuCallbackEntity != null && menuCallbackEntity.getPosition() == 2 && (menuIntValue == ConstantOrderData.OrderState.BUYER_HAS_SEND_FACE.ordinal())) {
            contactSeller();
        } else if (menuCallbackEntity != null && menuCallbackEntity.getPosition() == 2 && (menuIntValue == ConstantOrderData.OrderState.BUYER_HAS_SEND_CANCEL_REFUND_WAIT_CONFIRM.ordinal())) {
            contactSeller();
        } else if (menuCallbackEntity != null && menuCallbackEntity.getPosition() == 2 && (menuIntValue == ConstantOrderData.OrderState.BUYER_HAS_PAY_REFUND_FAIL.ordinal())) {
            contactSeller();
        } else if (menuCallbackEntity != null && menuCallbackEntity.getPosition() == 2 && (menuIntValue == ConstantOrderData.OrderState.BUYER_HAS_SEND_LOGISTICS.ordinal())) {
            contactSeller();
        }
    }

    /**
     * Maps the order state to the left button's action: a reason menu for the pre-payment and
     * seller-paid states, a refund request for the buyer's paid or shipped states, and comment for
     * finished states. States not listed do nothing. Every tap, matched or not, sets
     * MyselfFragmentV2's refresh-when-resume flag.
     */
    public void dealLeftBtnEvent() {
        switch (vo.getState()) {
            // 拍下未付款
            case BUYER_BEFORE_PAY:
                // The menu lists this state's stateLabels row, and its state ordinal later selects
                // cancelOrder or refuseOrder in callback(entity, menuIntValue).
                showSingleDialog(ConstantOrderData.stateLabels.get(vo.getState()
                                                                                   .ordinal()), this, vo
                        .getState().ordinal());
                break;
            case SELLER_BEFORE_PAY:
                showSingleDialog(ConstantOrderData.stateLabels.get(vo.getState()
                                                                                   .ordinal()), this, vo
                        .getState().ordinal());
                break;
            case SELLER_HAS_PAY:
                showSingleDialog(ConstantOrderData.stateLabels.get(vo.getState()
                                                                                   .ordinal()), this, vo
                        .getState().ordinal());
                break;
            case BUYER_HAS_PAY:
            case BUYER_HAS_SEND_FACE:
            case BUYER_HAS_SEND_LOGISTICS:
            case BUYER_HAS_PAY_REFUND_FAIL:
            case BUYER_HAS_SEND_CANCEL_REFUND_WAIT_CONFIRM:
                askForRefund();
                break;
            case BUYER_ORDER_SUCCESS:
            case SELLER_ORDER_SUCCESS:
            case SELLER_ORDER_SUCCESS_WAIT_MONEY:
            case SELLER_HAS_SEND_CANCEL_REFUND_WAIT_MONEY:
            case BUYER_HAS_SEND_CANCEL_REFUND:
            case SELLER_HAS_SEND_CANCEL_REFUND:
            case BUYER_PART_REFUND_CONFIRM_ORDER_SUCCESS:
            case BUYER_PART_REFUND_CONFIRM_ORDER_SUCCESS_WAIT_MONEY:
            case SELLER_PART_REFUND_CONFIRM_ORDER_SUCCESS:
                comment();
                break;
            case BUYER_COMMENT_BY_BUYER:
            case BUYER_COMMENT_BY_SELLER:
            case BUYER_COMMENT_BY_ALL:
            case SELLER_COMMENT_BY_BUYER:
            case SELLER_COMMENT_BY_SELLER:
            case SELLER_COMMENT_BY_ALL:
                comment();
                break;

        }
        MyselfFragmentV2.setRefreshWhenResume(true);
    }

    /**
     * Right button: pay, change price, delivery choice, remind seller, confirm receipt, or the
     * refund tip page for finished states. As on the left, unlisted states do nothing but the
     * refresh flag is still set.
     */
    public void dealRightBtnEvent() {
        switch (vo.getState()) {
            // 拍下未付款
            case BUYER_BEFORE_PAY:
                pay();
                break;
            case SELLER_BEFORE_PAY:
                goToModifyPrice();
                break;
            case SELLER_HAS_PAY:
                // Uses the stateDescriptions row and reports back with ordinal + 100, which the
                // callback routes to sendGood.
                showSingleDialog(ConstantOrderData.stateDescriptions.get(vo.getState()
                                                                                    .ordinal()), this, vo
                        .getState().ordinal() + 100);
                break;
            case BUYER_HAS_PAY:
                notifySellerSend();
                break;
            case BUYER_HAS_SEND_FACE:
            case BUYER_HAS_SEND_LOGISTICS:
            case BUYER_HAS_PAY_REFUND_FAIL:
            case BUYER_HAS_SEND_CANCEL_REFUND_WAIT_CONFIRM:
                LegoUtils.trace("PAGEORDER", "orderConfirmGoodClick");
                // For these buyer states, confirming receipt starts with the credit-level check
                // and not with a direct confirm request.
                showAskHaveReceiveGood();
                break;
            case BUYER_ORDER_SUCCESS:
            case SELLER_ORDER_SUCCESS:
            case SELLER_ORDER_SUCCESS_WAIT_MONEY:
            case SELLER_HAS_SEND_CANCEL_REFUND_WAIT_MONEY:
            case BUYER_HAS_SEND_CANCEL_REFUND:
            case SELLER_HAS_SEND_CANCEL_REFUND:
            case BUYER_PART_REFUND_CONFIRM_ORDER_SUCCESS:
            case BUYER_PART_REFUND_CONFIRM_ORDER_SUCCESS_WAIT_MONEY:
            case SELLER_PART_REFUND_CONFIRM_ORDER_SUCCESS:
            case BUYER_COMMENT_BY_BUYER:
            case BUYER_COMMENT_BY_SELLER:
            case BUYER_COMMENT_BY_ALL:
            case SELLER_COMMENT_BY_BUYER:
            case SELLER_COMMENT_BY_SELLER:
            case SELLER_COMMENT_BY_ALL:
                checkMoney();
                break;
        }
        MyselfFragmentV2.setRefreshWhenResume(true);
    }

    /**
     * Single-button layout used for refund, arbitration, cancellation and seller-shipped states.
     * Each state maps to a refund message page, a reminder to the other party, a refund tip page,
     * or receipt confirmation. Unlisted states only set the refresh flag.
     */
    public void dealSingeBtnEvent() {
        switch (vo.getState()) {
            case BUYER_HAS_PAY_ASK_FOR_REFUND:
            case SELLER_HAS_PAY_ASK_FOR_REFUND:
            case BUYER_HAS_SEND_ASK_FOR_REFUND:
            case SELLER_HAS_SEND_ASK_FOR_REFUND:
            case BUYER_HAS_SEND_REFUND_FAIL:
            case SELLER_HAS_SEND_REFUND_FAIL:
            case BUYER_ASK_FOR_ARBITRATION_BY_BUYER:
            case BUYER_ASK_FOR_ARBITRATION_BY_SELLER:
            case SELLER_ASK_FOR_ARBITRATION_BY_BUYER:
            case SELLER_ASK_FOR_ARBITRATION_BY_SELLER:
                checkRefund();
                break;
            case SELLER_HAS_SEND_LOGISTICS:
            case SELLER_HAS_SEND_FACE:
            case SELLER_HAS_PAY_REFUND_FAIL:
            case SELLER_HAS_SEND_CANCEL_REFUND_WAIT_CONFIRM:
                notifyBuyerConfirm();
                break;
            case BUYER_HAS_PAY_ORDER_CANCEL_BY_SELLER:
            case BUYER_REFUND_SUCCESS:
            case SELLER_REFUND_SUCCESS:
            case BUYER_HAS_PAY_ORDER_CANCEL_BY_SELLER_WAIT_MONEY:
            case BUYER_REFUND_SUCCESS_WAIT_MONEY:
                checkRefundMoney();
                break;
            case SELLER_HAS_PAY_ORDER_CANCEL_BY_SELLER:
                checkMoney();
                break;
            case BUYER_ARBITRATION_COMPLETE:
            case SELLER_ARBITRATION_COMPLETE:
                checkRefund();
                break;
            case BUYER_HAS_PAY_NOT_REFUND:
                notifySellerSend();
                break;
            case BUYER_HAS_SEND_NOT_REFUND:
                LegoUtils.trace("PAGEORDER", "orderConfirmGoodClick");
                checkUsercreditlevelAndShowInputCodeOrReceive();
                break;
        }
        MyselfFragmentV2.setRefreshWhenResume(true);
    }

    /**
     * Looks up the button label resources for the current state and copies them, so editing the
     * result never changes the shared table. If the order has already been evaluated, the first
     * buyer_recommand entry becomes check_comment. States without an entry give an empty array,
     * never null.
     */
    public Integer[] getOperators() {
        Integer[] intArr = ConstantOrderData.actionResIdsByState.get(vo.getState().ordinal());
        Integer[] result;
        if (intArr != null) {
            result = Arrays.copyOf(intArr, intArr.length);
            for (Integer i = 0; i < result.length; i++) {
                if (R.string.buyer_recommand == result[i] && vo.hasEveluation()) {
                    result[i] = R.string.check_comment;
                    break;
                }
            }
        } else {
            result = new Integer[0];
        }
        return result;
    }

    /**
     * Background-thread delivery is ignored; every result is handled in eventCallBackMainThread.
     */
    public void eventCallBack(BaseEvent event) {

    }

    /**
     * Handles every request reply on the main thread, and does nothing once the activity is gone.
     * Recommendation and red-package replies are handled first and skip the final busy reset.
     * Other replies go through a chain of instanceof checks, where success paths return early and
     * failures fall through to the closing setOnBusy(false). A failure whose
     * needRefreshOrder(current status) is true offers to reload via changeOrderState.
     */
    public void eventCallBackMainThread(BaseEvent event) {
        if (getActivity() == null) return;
        if (event instanceof RecommendGoodsEvent) {
            dealGetRecommendGoodsEvent((RecommendGoodsEvent) event);
        } else if (event instanceof GetActiveDialogDataEvent) {
            // Takes only the item for the order-detail activity id, then may auto-show the popup
            // and passes the item to the refresher.
            if (((GetActiveDialogDataEvent) event).getVo() != null) {
                activeDialogItemVo = ((GetActiveDialogDataEvent) event).getVo().getItemVoByIndex(ActiveDialogUtil
                        .ORDER_DETAIL_PAGE_ACTIVITY_ID);
                refreshRedPackageInfo();
            }
        } else {
            // success == 1 reloads quietly through refresh() and returns. Anything else, including
            // a null result, reopens the wait-and-refresh dialog for the same order and pay ids.
            if (event instanceof ConfirmPayStateEvent) {
                getActivity().setOnBusyWithString(false, "支付结果确认...");
                PayResultVo resultVo = (PayResultVo) event.getData();
                if (resultVo != null && resultVo.getSuccess() == 1) {
                    refresh();
                    return;
                } else {
                    showPayResultWaitRefreshDialog(((ConfirmPayStateEvent) event).getOrderId(),
                            ((ConfirmPayStateEvent) event).getPayId());
                }
            }
            // Result of an order load. Pull-to-refresh is closed in every case. A snapshot
            // replaces the current one; otherwise a non-empty error is shown and the refresher is
            // told the load failed.
            if (event instanceof OrderDetailInfoAccessEvent) {
                closeRefreshState();
                if (((OrderDetailInfoAccessEvent) event).getVo() != null) {
                    refreshDataFromOrderDetailVo(((OrderDetailInfoAccessEvent) event).getVo());
                    return;
                } else {
                    if (!StringUtils.isNullOrEmpty(event.getErrMsg())) {
                        Crouton.makeText(event.getErrMsg(), Style.FAIL).show();
                    }
                    if (refresher != null) {
                        refresher.loadOrderDetailFailed(event.getErrMsg());
                    }
                }
            }

            // A returned snapshot means the cancel succeeded.
            if (event instanceof CancelOrderEvent) {
                if (event != null && ((CancelOrderEvent) event).getVo() != null) {
                    refreshDataFromOrderDetailVo(((CancelOrderEvent) event).getVo());
                    Crouton.makeText("订单取消成功", Style.SUCCESS).show();
                    return;
                } else if (event != null && ((CancelOrderEvent) event).needRefreshOrder(vo
                        .getStatus())) {
                    changeOrderState();
                }
            }

            // Reminders answered with feedback text show it as success; otherwise the error is
            // shown and a stale order may prompt a reload.
            if (event instanceof RemindDeliverGoodEvent) {
                if (((RemindDeliverGoodEvent) event).getRemindSendVo() != null) {
                    Crouton.makeText(getActivity(), ((RemindDeliverGoodEvent) event)
                            .getRemindSendVo().getRemindFeedback(), Style.SUCCESS).show();
                } else {
                    if (!StringUtils.isNullOrEmpty(event.getErrMsg())) {
                        Crouton.makeText(event.getErrMsg(), Style.INFO).show();
                    }
                    if (event != null && ((RemindDeliverGoodEvent) event).needRefreshOrder(vo
                            .getStatus())) {
                        changeOrderState();
                    }
                }
            }

            // Notify code 0 means the buyer was reminded and -2 means the reminder was already
            // sent once; other codes only check whether the order went stale.
            if (event instanceof RemindRecviveGoodEvent) {
                if (event != null) {
                    if (((RemindRecviveGoodEvent) event).getNotifyCode() == 0) {
                        Crouton.makeText(AppUtils.getString(R.string.has_notify_buyer_tip), Style
                                .SUCCESS).show();
                    } else if (((RemindRecviveGoodEvent) event).getNotifyCode() == -2) {
                        Crouton.makeText(AppUtils.getString(R.string.just_notify_once), Style
                                .INFO).show();
                    } else if (event != null && ((RemindRecviveGoodEvent) event)
                            .needRefreshOrder(vo
                                    .getStatus())) {
                        changeOrderState();
                    }
                }
            }

            // On success the code dialog is told to close, the message appears as a 3000 ms custom
            // toast for follow-public-number orders or as a success crouton otherwise, and the
            // snapshot is applied before the comment flow opens. A stale order also closes the
            // dialog as success and prompts a reload. On any other failure the error goes to the
            // dialog, and a crouton is shown as well only on the no-code path (unneedCode 0).
            if (event instanceof ConfirmReceiptEvent) {
                if (event != null && ((ConfirmReceiptEvent) event).getVo() != null) {
                    notifyCloseDialogAndShowErrMsg(true, null,
                            ((ConfirmReceiptEvent) event).getTelNumber());
                    if (((ConfirmReceiptEvent) event).getVo().isFollowPublicNumberOrder()) {
                        ZZCustomToast.makeText(AppUtils.context, ((ConfirmReceiptEvent) event)
                                .getVo().getMsg(), 3000, 1)
                                     .show();
                    } else {
                        Crouton.makeText(((ConfirmReceiptEvent) event).getVo().getMsg(), Style
                                .SUCCESS).show();
                    }
                    refreshDataFromOrderDetailVo(((ConfirmReceiptEvent) event).getVo());
                    comment();
                    return;
                } else if (event != null && ((ConfirmReceiptEvent) event).needRefreshOrder(vo
                        .getStatus())) {
                    changeOrderState();
                    notifyCloseDialogAndShowErrMsg(true, null, ((ConfirmReceiptEvent) event)
                            .getTelNumber());
                } else {
                    notifyCloseDialogAndShowErrMsg(false, ((ConfirmReceiptEvent) event)
                            .getErrMsg(), ((ConfirmReceiptEvent) event).getTelNumber());
                    if (((ConfirmReceiptEvent) event).getUnneedCode() == 0 &&
                            !StringUtils.isNullOrEmpty(event.getErrMsg())) {
                        Crouton.makeText(event.getErrMsg(), Style.INFO).show();
                    }
                }
            }

            // A returned snapshot means the refusal was accepted.
            if (event instanceof RefuseOrderEvent) {
                if (event != null && ((RefuseOrderEvent) event).getVo() != null) {
                    Crouton.makeText("拒绝订单", Style.SUCCESS).show();
                    refreshDataFromOrderDetailVo(((RefuseOrderEvent) event).getVo());
                    return;
                } else if (event != null && ((RefuseOrderEvent) event).needRefreshOrder(vo
                        .getStatus())) {
                    changeOrderState();
                }
            }

            // A returned snapshot means delivery was recorded.
            if (event instanceof DeliverGoodEvent) {
                if (event != null && ((DeliverGoodEvent) event).getVo() != null) {
                    Crouton.makeText("发货成功", Style.SUCCESS).show();
                    refreshDataFromOrderDetailVo(((DeliverGoodEvent) event).getVo());
                    return;
                } else if (event != null && ((DeliverGoodEvent) event).needRefreshOrder(vo
                        .getStatus())) {
                    changeOrderState();
                }
            }

            // Clears busy right away because a dialog follows. A server message first shows a menu
            // with the server's button texts; pressing position 2 clears the stored code timer for
            // this seller phone and order and then shows the matching receipt dialog. Without a
            // message the receipt dialog appears directly. A non-empty error is shown in either
            // case.
            if (event instanceof UserCreditLevelEvent) {
                getActivity().setOnBusy(false);
                if (!StringUtils.isNullOrEmpty(((UserCreditLevelEvent) event).getMsg())) {
                    MenuFactory.showZhimaSelectMenu(getFragmentManager(), ((UserCreditLevelEvent)
                            event).getMsg(), ((UserCreditLevelEvent) event).getBtnText(), new MenuModuleCallBack() {
                        @Override
                        public void callback(MenuCallbackEntity menuCallbackEntity) {
                            if (menuCallbackEntity.getPosition() == 2) {
                                if (!StringUtils.isNullOrEmpty(((UserCreditLevelEvent) event)
                                        .getSellerPhone()) && vo != null) {
                                    OrderCaptchaTimer.removeTime(((UserCreditLevelEvent) event)
                                            .getSellerPhone(), vo.getOrderId());
                                }
                                showInputCode(event);
                            }
                        }

                        @Override
                        public void callback(MenuCallbackEntity menuCallbackEntity, int state) {

                        }
                    });
                } else {
                    showInputCode(event);
                }
                if (!StringUtils.isNullOrEmpty(event.getErrMsg())) {
                    Crouton.makeText(event.getErrMsg(), Style.INFO).show();
                }
            }
            // Shared busy reset for every reply that did not return early.
            if (getActivity() instanceof BaseActivity) {
                getActivity().setOnBusy(false);
            }
        }
    }

    public OrderDetailVo getOrderDetailVo() {
        return this.vo;
    }

    /**
     * Null rather than empty text when there is no notice, so callers only need a null check.
     */
    public String getOrderTopTip() {
        return vo != null && !StringUtils.isNullOrEmpty(vo.getOrderNotice()) ? vo.getOrderNotice() : null;
    }

    /**
     * Same null-for-empty rule for the payment failure tip.
     */
    public String getPayFailTip() {
        return vo != null && !StringUtils.isNullOrEmpty(vo.getPayFailTip()) ? vo.getPayFailTip() : null;
    }

    public String getPromotionIcon() {
        return vo == null ? null : vo.getPromotionIcon();
    }

    public String getPromotionUrl() {
        return vo == null ? null : vo.getPromotionUrl();
    }

    /**
     * Only buyers, or anyone who is not the seller, get recommendations: first page, 20 items,
     * type "ORDER", keyed by the goods id. The reply reaches the refresher through
     * dealGetRecommendGoodsEvent.
     */
    public void getRecommendGoodsInfo() {
        if (getOrderDetailVo() != null && !getOrderDetailVo().isSeller()) {
            RecommendGoodsEvent event = new RecommendGoodsEvent();
            event.setRectType("ORDER");
            event.setInfoId(String.valueOf(getOrderDetailVo().getInfoId()));
            event.setStart(1);
            event.setPageSize(20);
            event.setRequestQueue(getRequestQueue());
            event.setCallBack(this);
            EventProxy.postEventToModule(event);
        }
    }

    /**
     * Non-empty text here is also what isRedPackageChanged checks.
     */
    public String getRedPackageChangeTip() {
        return vo == null ? null : vo.getFixPackInfo();
    }

    /**
     * Requests red-package data for the single order-detail activity id, scoped to this order; the
     * reply arrives as GetActiveDialogDataEvent.
     */
    public void getRedPackageInfos() {

        ArrayList<String> list = new ArrayList<String>();
        list.add(ActiveDialogUtil.ORDER_DETAIL_PAGE_ACTIVITY_ID);

        String from = ActiveDialogUtil.PAGE_FORM_ORDER_DETAIL;
        HashMap<String, String> param = new HashMap<String, String>();
        param.put("orderId", mOrderNumber);

        ActiveDialogUtil.getRedPackageData(list, from, param, this, getRequestQueue());
    }

    /**
     * Parsed image Uri, or null when there is no snapshot or the picture text is empty.
     */
    public Uri getRedPackageUri() {
        return vo != null && !StringUtils.isNullOrEmpty(vo.getPackPic()) ? Uri.parse(vo.getPackPic()) : null;
    }

    /**
     * Refund amount truncated to whole units before formatting, through getFromatMoney.
     */
    public String getRefundMoney() {
        return getFromatMoney(vo.getRefundMoney());
    }

    public String getStateString() {
        return vo == null ? null : vo.getStatusInfo();
    }

    /**
     * Makes a popup bob: it moves 8 pixels up over 1000 ms and back in reverse, repeating without
     * end. The view hides itself and the animation ends after Config.POP_DISMISS_TIME or on the
     * first tap, whichever comes first. The view's existing click listener is replaced.
     */
    public static void showAnimationPopup(View view) {
        final ObjectAnimator animator = ObjectAnimator.ofFloat(view, "translationY", 0f, -8f);
        animator.setRepeatMode(ObjectAnimator.REVERSE);
        animator.setDuration(1000);
        animator.setRepeatCount(ObjectAnimator.INFINITE);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {

            }
        });
        animator.start();
        view.postDelayed(new Runnable() {
            @Override
            public void run() {
                view.setVisibility(View.GONE);
                animator.end();
            }
        }, Config.POP_DISMISS_TIME);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                view.setVisibility(View.GONE);
                animator.end();
            }
        });
    }

    /**
     * Hides all three buttons first, then fills them from the available controllers. A single
     * controller goes to the left view. Two or more go to the centre and right views, and any
     * after the second are ignored. Each controller is also the view's click listener. The result
     * is true whenever a list came back, even an empty one, and false when there is no snapshot or
     * activity reference.
     */
    public boolean initBtn(TextView tvLeft, TextView tvCenter, TextView tvRight) {
        boolean needShow = false;
        if (vo == null || activity == null) {
            needShow = false;
        } else {

            ArrayList<BaseBtnDealer> list = BtnControllerSelector.getAvailableBtnController(activity.get(), vo.getOperationInfo(), null, vo, true);

            if (tvLeft != null)
                tvLeft.setVisibility(View.GONE);
            if (tvCenter != null)
                tvCenter.setVisibility(View.GONE);
            if (tvRight != null)
                tvRight.setVisibility(View.GONE);

            if (list == null) {
                needShow = false;
            } else {
                needShow = true;
                if ((list.size() == 1) && (list.get(0) != null) && (tvLeft != null)) {
                    tvLeft.setVisibility(View.VISIBLE);
                    tvLeft.setText(list.get(0).getBtnText());
                    tvLeft.setOnClickListener(list.get(0));
                }

                if ((list.size() > 1) && (list.get(0) != null) && (tvCenter != null)) {
                    tvCenter.setVisibility(View.VISIBLE);
                    tvCenter.setText(list.get(0).getBtnText());
                    tvCenter.setOnClickListener(list.get(0));
                }
                if ((list.size() > 1) && (list.get(1) != null) && (tvRight != null)) {
                    tvRight.setVisibility(View.VISIBLE);
                    tvRight.setText(list.get(1).getBtnText());
                    tvRight.setOnClickListener(list.get(1));
                }
            }
        }

        return needShow;
    }


    /**
     * Loads with the loading overlay shown.
     */
    public void initData() {
        initData(true);
    }

    /**
     * Sets a snapshot without any request. Null installs an empty OrderDetailVo and keeps the
     * current order number; otherwise the snapshot's order number becomes the tracked one.
     */
    public void initData(OrderDetailVo vo) {
        if (vo == null) {
            this.vo = new OrderDetailVo();
        } else {
            this.vo = vo;
            this.mOrderNumber = vo.getOrderNumber();
        }
    }

    /**
     * setOnBusy receives the flag directly, so false also hides an overlay already showing. An
     * empty order number sends no request, leaving the overlay in the state just set.
     */
    public void initData(boolean needLoadingAnim) {
        if (getActivity() != null) {
            getActivity().setOnBusy(needLoadingAnim);
        }
        if (!StringUtils.isNullOrEmpty(mOrderNumber)) {
            OrderDetailInfoAccessEvent event = new OrderDetailInfoAccessEvent();
            event.setmOrderId(mOrderNumber);
            event.setRequestQueue(getRequestQueue());
            event.setCallBack(this);
            EventProxy.postEventToModule(event);
        }
    }

    /**
     * Null-safe role and state checks; each is false when there is no snapshot.
     */
    public boolean isBuyer() {
        return vo != null && vo.isBuyer();
    }

    public boolean isPayState() {
        return vo != null && vo.isPaying();
    }

    public boolean isRedPackageChanged() {
        return vo != null && !StringUtils.isNullOrEmpty(vo.getFixPackInfo());
    }

    public boolean isSendState() {
        return vo != null && vo.isSending();
    }

    /**
     * Opens the promotion page only when activity, snapshot and URL are all present, with an empty
     * title and the title flag set.
     */
    public void jumpToLogisticsActivePage() {
        if (getActivity() != null && vo != null && !StringUtils.isNullOrEmpty(vo.getPromotionUrl())) {
            Map<String, Object> map = new HashMap<String, Object>();
            map.put("title", "");
            map.put("isShowHtmlTile", true);
            WebviewUtils.jumpToWebview(getActivity(), getPromotionUrl(), map);
        }
    }

    /**
     * True only for the seller-paid state, compared by ordinal; false when the snapshot or its
     * state is null.
     */
    public boolean needCheckBannerState() {
        return vo != null && vo.getState() != null && vo.getState().ordinal() == ConstantOrderData.OrderState.SELLER_HAS_PAY.ordinal();
    }

    /**
     * Broadcasts a payment check for the current order and pay id, carrying the activity as
     * context, which may be null.
     */
    public void notifyCheckPayResult() {
        if (getOrderDetailVo() != null) {
            EventProxy.post(new PayResultConfirmEvent().setContext(getActivity()).setOrderId(getOrderDetailVo().getOrderId()).setPayId(getOrderDetailVo().getPayId()));
        }
    }

    /**
     * Ends the busy state whenever a pay-preparation reply arrives. An alert is shown only when
     * the extra data parses, comes from the order detail page, the preparation failed, and there
     * is an error text. orderDetailVoConvert2PayExtDataVo writes FROM_ORDER_CONFIRM, so payloads
     * built there never trigger this alert.
     */
    public void onEvent(ReadyGotoWXPayEvent event) {
        if (getActivity() != null) {
            getActivity().setOnBusy(false);
        }

        PayExtDataVo payExtDataVo = null;
        if (!StringUtils.isNullOrEmpty(event.getExtData())) {
            payExtDataVo = WxPayHelper.parsePayExtData(event.getExtData());
        }
        if (payExtDataVo != null
                && "FROM_ORDER_DETAIL".equals(payExtDataVo
                .getFromWhere()) && !event.isReadyOk() && !StringUtils.isNullOrEmpty(event.getErrMsg())) {
            Crouton.makeText(event.getErrMsg(), Style.ALERT).show();
        }
    }


    /**
     * Turns a return from payment into a RefreshOrderDetailEvent for the tracked order, which this
     * class's own RefreshOrderDetailEvent handler receives. The goods id is empty text when there
     * is no snapshot or the id is 0.
     */
    public void onEventMainThread(WeixinPayBackEvent event) {
        String infoId = vo == null || vo.getInfoId() == 0 ? "" : String.valueOf(vo.getInfoId());
        EventProxy.post(new RefreshOrderDetailEvent(mOrderNumber, infoId));
    }

    /**
     * Reloads after payment only when the state is 0 and either the helper is not stateful or the
     * order ids match as strings.
     */
    public void onEventMainThread(WeixinPayCompleteEvent event) {
        if (event.getState() == 0 &&
                (!stateful || event.getOrderId() != null && event.getOrderId().equals(String.valueOf(mOrderNumber)))) {
            initData();
        }
    }

    /**
     * Handles three cases in order. An event that carries a snapshot for this order (or any order
     * when not stateful) shows its tip and applies the snapshot. An event naming this order id
     * reloads it. A non-stateful helper adopts any other named id and loads that order. A stateful
     * helper ignores events for other orders.
     */
    public void onEventMainThread(RefreshOrderDetailEvent event) {
        if (event.getVo() != null && event.getVo().getOrderId() != null && (!stateful || event.getVo().getOrderId
                ().equals(mOrderNumber))) {
            if (!StringUtils.isNullOrEmpty(event.getTip())) {
                Crouton.makeText(event.getTip(), Style.SUCCESS).show();
            }
            refreshDataFromOrderDetailVo(event.getVo());
        } else if (event.getOrderId() != null && event.getOrderId().equals(String.valueOf(mOrderNumber))) {
            initData();
        } else if (event.getOrderId() != null && !stateful) {
            mOrderNumber = event.getOrderId();
            initData();
        }
    }

    /**
     * Reacts only to events whose token equals this activity's token, so other screens' pay
     * results do not open a dialog here.
     */
    public void onEventMainThread(ShowPayResultWaitRefreshEvent event) {
        if (event != null && event.getmOrderId() != null && event.getmToken() != null
                && event.getmToken().equals(getPayToken()) && getActivity() != null) {
            showPayResultWaitRefreshDialog(event.getmOrderId(), event.getmPayId());
        }
    }

    /**
     * A null vo keeps the previous snapshot, but null is still passed to the refresher and
     * broadcast. The busy overlay is cleared here only when there is no refresher, so with a
     * refresher present its refreshDataFromOrderDetailVo is what shows the new data. isTop is sent
     * as the broadcast's refresh position.
     */
    protected void refreshDataFromOrderDetailVo(OrderDetailVo vo, boolean dispatch, boolean isTop) {
        if (vo != null) {
            this.vo = vo;
        }
        if (refresher != null) {
            refresher.refreshDataFromOrderDetailVo(vo);
        } else {
            if (getActivity() != null && getActivity() instanceof BaseActivity) {
                getActivity().setOnBusy(false);
            }
        }
        if (dispatch) {
            DispatchOrderChangedEvent event = new DispatchOrderChangedEvent();
            event.setResult(vo);
            event.setRefreshPosition(isTop);
            EventProxy.post(event);
        }
    }

    /**
     * Builds the payment extra data from a snapshot with pay type "0" and the FROM_ORDER_CONFIRM
     * source. The address must be present, because its name, detail and mobile are read without
     * checks.
     */
    public static PayExtDataVo orderDetailVoConvert2PayExtDataVo(OrderDetailVo vo, String totalPrice) {
        PayExtDataVo payExtDataVo = new PayExtDataVo();
        payExtDataVo.setOrderId(vo.getOrderId());
        payExtDataVo.setCateId(vo.getCateId());
        payExtDataVo.setPayId(vo.getPayId());
        payExtDataVo.setInfoId(String.valueOf(vo.getInfoId()));
        payExtDataVo.setInfoPic(vo.getInfoPics());
        payExtDataVo.setInfoTitle(vo.getInfoTitle());
        payExtDataVo.setInfoDesc(vo.getInfoDescription());
        payExtDataVo.setTotalMoney(totalPrice);
        payExtDataVo.setFromWhere("FROM_ORDER_CONFIRM");
        payExtDataVo.setBuyerName(vo.getmAddress().getName());
        payExtDataVo.setBuyerAddress(vo.getmAddress().getDetail());
        payExtDataVo.setBuyerPhone(vo.getmAddress().getMobile());
        payExtDataVo.setPayType("0");
        payExtDataVo.setOrderCategory(vo.getOrderCategory());
        return payExtDataVo;
    }


    /**
     * Copies the share and poster fields and the delivery address into a payment result. It always
     * sets success to 1, the same value eventCallBackMainThread treats as a confirmed payment. The
     * address must be present.
     */
    public static PayResultVo orderDetailVoConvert2PayResultVo(OrderDetailVo vo) {
        PayResultVo result = new PayResultVo();
        result.setPackAmout(vo.getPackShareAmount());
        result.setPackUrl(vo.getPackUrl());
        result.setSharePackPic(vo.getSharePackPic());
        result.setSharePackDetail(vo.getSharePackDetail());
        result.setSharePackTitle(vo.getSharePackTitle());
        result.setPackWindowTitle(vo.getPackWindowTitle());
        result.setPackWindowPic(vo.getPackWindowPic());
        result.setPackSharePosterPic(vo.getPackSharePosterPic());
        result.setPackSharePoster(vo.getPackSharePoster());
        result.setMobile(vo.getmAddress().getMobile());
        result.setName(vo.getmAddress().getName());
        result.setCity(vo.getmAddress().getCity());
        result.setProvince(vo.getmAddress().getProvince());
        result.setDetail(vo.getmAddress().getDetail());
        result.setSuccess(1);
        return result;
    }
}
