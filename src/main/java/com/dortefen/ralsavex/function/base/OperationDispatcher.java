/*
 * Maps operation ids of order buttons to BaseAction subclasses and builds ready-to-run actions
 * from lists of button data. createActions looks up each button's id, creates the class with its
 * no-arg constructor, inits it with the activity, data object and button, attaches the listener
 * and tags it with the id. executeAll runs those actions at once, and filterSupported keeps only
 * buttons whose id has a mapping. The map is static and shared, and getOperationMap returns the
 * live map itself, so entries added through it affect every later lookup.
 */
package com.dortefen.ralsavex.function.base;

import com.dortefen.ralsavex.function.order.ButtonListAction;
import com.dortefen.ralsavex.function.order.ButtonListDealer;
import com.dortefen.ralsavex.function.order.CancelOrderAction;
import com.dortefen.ralsavex.function.orderaction.RefuseOrderAction;
import com.dortefen.ralsavex.function.order.CancelOrderHandler;
import com.dortefen.ralsavex.function.order.ChangePriceDealer;
import com.dortefen.ralsavex.function.order.ChatBuyerAction;
import com.dortefen.ralsavex.function.order.CommentAction;
import com.dortefen.ralsavex.function.order.ContactDealer;
import com.dortefen.ralsavex.function.order.ContactSellerFunction;
import com.dortefen.ralsavex.function.order.ConfirmReceiptFunction;
import com.dortefen.ralsavex.function.order.DeliverGoodDealer;
import com.dortefen.ralsavex.function.order.DirectRefundHandler;
import com.dortefen.ralsavex.function.order.EvaluationAction;
import com.dortefen.ralsavex.function.order.LogisticsAction;
import com.dortefen.ralsavex.function.order.OrderDetailAction;
import com.dortefen.ralsavex.function.order.OrderReloadHandler;
import com.dortefen.ralsavex.function.order.RefundHandler;
import com.dortefen.ralsavex.function.order.RefundMsgAction;
import com.dortefen.ralsavex.function.orderaction.ReducePriceAction;
import com.dortefen.ralsavex.function.order.SellerContactDealer;
import com.dortefen.ralsavex.function.order.SendPackageDealer;
import com.dortefen.ralsavex.function.order.SheetSelectAction;
import com.dortefen.ralsavex.function.order.UrlOpenHandler;
import com.dortefen.ralsavex.function.order.WebPageAction;
import com.dortefen.ralsavex.function.orderaction.ArbitrationPresenter;
import com.dortefen.ralsavex.function.orderaction.BuyerReturnAction;
import com.dortefen.ralsavex.function.orderaction.CancelRefundAction;
import com.dortefen.ralsavex.function.orderaction.NoReturnRefundPresenter;
import com.dortefen.ralsavex.function.orderaction.OrderRefundPresenter;
import com.dortefen.ralsavex.function.orderaction.RefundDealerAddressPresenter;
import com.dortefen.ralsavex.function.orderaction.RejectRefundAction;
import com.dortefen.ralsavex.function.orderaction.ReturnAddressAction;
import com.dortefen.ralsavex.function.orderstat.OrderStatKeys;
import com.dortefen.ralsavex.utils.StringUtil;
import com.dortefen.ralsavex.vo.orderpay.OrderPayPage;
import com.ralsavex.base.page.BaseActivity;
import com.ralsavex.baselib.module.order.BaseBtnVo;
import com.ralsavex.baselib.module.order.OrderDetailBtnVo;
import com.ralsavex.baselib.order.action.ActionClickListener;
import com.ralsavex.baselib.order.action.ActionItem;
import com.ralsavex.wormhole.Wormhole;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class OperationDispatcher {

    /**
     * 操作id映射响应的action或handler
     */
    private static HashMap<String, Class<? extends BaseAction>> operationMap = new HashMap<String, Class<? extends BaseAction>>();

    static {
        // Keys are matched exactly as sent; an id with no entry yields no action and is dropped by
        // filterSupported.
        operationMap.put("turnMView", WebPageAction.class);
        operationMap.put("turnNativeView", UrlOpenHandler.class);
        operationMap.put("commonOperation", com.dortefen.ralsavex.function.order.CommonOperationFunction.class);
        // The map's type requires every class here, including this page class from the vo package,
        // to extend BaseAction.
        operationMap.put("getPay", OrderPayPage.class);	// 付款
        operationMap.put("checkOrderDetail", OrderDetailAction.class); // 查看订单详情

        operationMap.put("deliver", ButtonListAction.class);   // 发货
        operationMap.put("remindDeliverGood", SellerContactDealer.class);  // 催发货
        operationMap.put("cancelOrder", CancelOrderAction.class);  // 取消订单
        operationMap.put("refuseOrder", RefuseOrderAction.class);  // 拒绝订单
        operationMap.put("confirmReceipt", ConfirmReceiptFunction.class);  // 确认收货
        operationMap.put("reducePrice", ReducePriceAction.class); // 商品降价
        operationMap.put("contactServicer", ContactSellerFunction.class);	// 联系客服
        operationMap.put("checkActionNum", SheetSelectAction.class);

        operationMap.put("commentDeal", CommentAction.class);	//评价
        operationMap.put("checkComments", EvaluationAction.class);	// 查看评价

        operationMap.put("getKuaiDiPhone", SendPackageDealer.class);
        operationMap.put("sendReturnAddress", ReturnAddressAction.class);
        operationMap.put("agreeRefund", OrderRefundPresenter.class);	// 同意退款
        operationMap.put("refuseRefund", RejectRefundAction.class);	// 拒绝退款
        operationMap.put("agreeRefundYoupin", RefundDealerAddressPresenter.class);
        operationMap.put("cancelArbInfo", OrderReloadHandler.class);
        operationMap.put("buyerReturn", BuyerReturnAction.class);	// 买家退货
        operationMap.put("cancelRefund", CancelRefundAction.class);	// 取消退款
        operationMap.put("remindOtherSide", ContactDealer.class);
        operationMap.put("faceDeliverGood", DeliverGoodDealer.class);
        operationMap.put("cancelRefundAfterDeliver", NoReturnRefundPresenter.class);
        operationMap.put("remindReceiveGood", ChatBuyerAction.class);
        operationMap.put("checkRefund", RefundMsgAction.class);	// 查看退款
        operationMap.put("submitArbInfo", ArbitrationPresenter.class);
        operationMap.put("mergeOp", ButtonListDealer.class);
        operationMap.put("shipDeliverGood", LogisticsAction.class);  // 去发货

        operationMap.put("confirmBuy", CancelOrderHandler.class);
        operationMap.put("applyRefundMoney", DirectRefundHandler.class);	// 退款
        operationMap.put("fixPrice", ChangePriceDealer.class);
        operationMap.put("applyForRefund", RefundHandler.class); // 申请退款
    }

    public static void executeAll(BaseActivity activity, ArrayList<? extends BaseBtnVo> events, ActionClickListener listener, Object dataObject, boolean needCallback) {
        if(Wormhole.check(-380054651)){Wormhole.argv("12445d04702ea4e6dce91e18e8122133",activity,events,listener,dataObject,needCallback);}

        // May be null when the inputs fail the checks in createActions, hence the null check
        // below.
        ArrayList<ActionItem> items = createActions(activity, events, listener, dataObject, needCallback);
        if (null != items) {
            for (ActionItem item : items) {
                if (item != null) {
                    // Each action runs runAction then afterAction in list order, the same pair
                    // onClick triggers, but without the order event logging.
                    item.runAction();
                    item.afterAction();
                }
            }
        }

    }

    public static ArrayList<ActionItem> createActions(BaseActivity activity, List<? extends BaseBtnVo> events, ActionClickListener listener, Object dataObject, boolean needCallback) {
        if(Wormhole.check(-974226602)){Wormhole.argv("3e2966f88888a2dabf3aa9db3e477645",activity,events,listener,dataObject,needCallback);}

        // Returns null rather than an empty list when any input is missing or there are no
        // buttons, so callers must check for null.
        if (dataObject == null || events == null || events.size() == 0 || activity == null) {
            return null;
        }
        ArrayList<ActionItem> items = new ArrayList<ActionItem>();

        for (BaseBtnVo event : events) {
            // Buttons that are null or lack an operation id are skipped rather than failing the
            // whole list.
            if (event == null || StringUtil.isNullOrEmpty(event.getOperationId())) {
                continue;
            }
            Class<? extends BaseAction> objectClass = operationMap
                    .get(event.getOperationId());
            // Unknown ids are skipped silently, so the result can be shorter than the input; e.g.
            // buttons with ids deliver, someUnknownId and none give a single ButtonListAction.
            if (objectClass != null) {
                try {
                    // Needs an accessible no-arg constructor; any failure here or in init is
                    // caught below and only that button is skipped, after printing the stack
                    // trace.
                    BaseAction objInstance = objectClass.newInstance();
                    if (objInstance != null) {
                        // Subclasses receive the data object and then the button, in that order,
                        // as the parameters of initParams.
                        objInstance.init(activity, dataObject, event);
                        if (needCallback) {
                            // The page name is looked up by the activity's fully-qualified class
                            // name; an activity missing from PAGE_NAME_MAP gives a null name.
                            objInstance.setCallBack(UploadCallbacks.UploadCallbackFactory.wrapCallback(OrderStatKeys.PAGE_NAME_MAP.get(activity.getClass().getName()), listener));
                        } else {
                            objInstance.setCallBack(listener);
                        }

                        // Set after init, so getId returns null while initParams runs; onClick
                        // uses it for order event logging.
                        objInstance.setId(event.getOperationId());
                        items.add(objInstance);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return items;
    }

    public static HashMap<String, Class<? extends BaseAction>> getOperationMap() {
        if(Wormhole.check(-997072757)){Wormhole.argv("cd0a5a7d737b47871efb211d08cd624d");}

        return operationMap;
    }


    /**
     * Returns null for null or empty input; otherwise a new list in the original order, which may
     * be empty if no id is mapped.
     */
    public static ArrayList<OrderDetailBtnVo> filterSupported(ArrayList<OrderDetailBtnVo> events) {
        if(Wormhole.check(-380856211)){Wormhole.argv("b51eefa7312300305b4e515093983fe7",events);}

        if (events == null || events.size() == 0) {
            return null;
        }
        ArrayList<OrderDetailBtnVo> supportedEvents = new ArrayList<OrderDetailBtnVo>();
        for (OrderDetailBtnVo event : events) {
            if (event == null || StringUtil.isNullOrEmpty(event.getOperationId())) {
                continue;
            }
            Class<? extends BaseAction> objectClass = operationMap
                    .get(event.getOperationId());
            if (objectClass != null) {
                supportedEvents.add(event);
            }
        }
        return supportedEvents;
    }
}
