/*
 * Maps the operation id of each button record to the dealer class that handles it, and builds
 * ready dealers from a list of buttons. getAvailableBtnController creates a dealer by reflection
 * for each button with a known id. It initialises the dealer with the activity, the transfer data
 * and the button, attaches a callback and tags it with the id; buttons with unknown ids or failing
 * construction are dropped. getAvailableOp filters button records by the same map without building
 * dealers. runImmediate builds the dealers and runs them at once instead of on a click.
 */
package com.dortefen.ralsavex.function.base;

import com.dortefen.ralsavex.framework.view.BaseActivity;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.function.log.FuncConfig;
import com.dortefen.ralsavex.function.order.AgreePlatformSendDealer;
import com.dortefen.ralsavex.function.order.ApplyRefundDealer;
import com.dortefen.ralsavex.function.order.ApplyRefundMoneyBtnDealer;
import com.dortefen.ralsavex.function.order.CancelOrderDealer;
import com.dortefen.ralsavex.function.order.CheckActionNumDealer;
import com.dortefen.ralsavex.function.order.CheckCommentDealer;
import com.dortefen.ralsavex.function.order.CheckOrderDetailDealer;
import com.dortefen.ralsavex.function.order.CheckRefundApplyDealer;
import com.dortefen.ralsavex.function.order.CommentDealDealer;
import com.dortefen.ralsavex.function.order.ConfirmReceiptDealer;
import com.dortefen.ralsavex.function.order.ContactPlatformDealer;
import com.dortefen.ralsavex.function.order.FaceDeliverGoodBtnDealer;
import com.dortefen.ralsavex.function.order.FixPriceBtnDealer;
import com.dortefen.ralsavex.function.order.GetKuaiDiPhoneDealer;
import com.dortefen.ralsavex.function.order.MutiOpDealer;
import com.dortefen.ralsavex.function.order.NotifyOtherSideDealer;
import com.dortefen.ralsavex.function.order.ReducePriceDealer;
import com.dortefen.ralsavex.function.order.RefuseOrderDealer;
import com.dortefen.ralsavex.function.order.RemindDeliverGoodDealer;
import com.dortefen.ralsavex.function.order.RemindReceiveGoodDealer;
import com.dortefen.ralsavex.function.order.SendGoodsDealer;
import com.dortefen.ralsavex.function.order.ShipDeliverGoodBtnDealer;
import com.dortefen.ralsavex.function.order.TurnMViewBtnDealer;
import com.dortefen.ralsavex.function.refunddealer.AgreeRefundDealer;
import com.dortefen.ralsavex.function.refunddealer.AgreeRefundYoupinDealer;
import com.dortefen.ralsavex.function.refunddealer.ApplyArbDealer;
import com.dortefen.ralsavex.function.refunddealer.CancelRefundAfterDeliverDealer;
import com.dortefen.ralsavex.function.refunddealer.CancelRefundRequestDealer;
import com.dortefen.ralsavex.function.refunddealer.RefuseRefundDealer;
import com.dortefen.ralsavex.function.refunddealer.ReturnDealer;
import com.dortefen.ralsavex.function.refunddealer.SendRefundAddressDealer;
import com.dortefen.ralsavex.utils.StringUtils;
import com.dortefen.ralsavex.vo.btn.order.GetPayBtnDealer;
import com.ralsavex.baselib.module.order.BaseBtnVo;
import com.dortefen.ralsavex.vo.order.OrderDetailBtnVo;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 入口Selector
 */

public class BtnControllerSelector {

    /**
     * Keyed by operation id. Each class needs an accessible no-arg constructor, because dealers
     * are built with newInstance. The map is filled only in the static block, but
     * getControllerMaps hands out this same instance.
     */
    private static HashMap<String, Class<? extends AbsBtnDealer>> mMaps;

    static {
        // A repeated key would replace the earlier class, so each id appears once below.
        mMaps = new HashMap<>();
        mMaps.put("turnMView", TurnMViewBtnDealer.class);// 详情页-去交易管家(直接跳转)
        mMaps.put("remindOtherSide", NotifyOtherSideDealer.class);// 详情页-提醒对方
        mMaps.put("applyForRefund", ApplyRefundDealer.class);// 详情页-申请退款
        mMaps.put("confirmBuy", AgreePlatformSendDealer.class);// 详情页-同意卖家平台发货
        mMaps.put("reducePrice", ReducePriceDealer.class);
        mMaps.put("contactServicer", ContactPlatformDealer.class);// 详情页-联系平台
        mMaps.put("deliver", SendGoodsDealer.class);// 详情页-发货
        mMaps.put("checkOrderDetail", CheckOrderDetailDealer.class);// 详情页-查看详情(直接跳转)
        mMaps.put("remindDeliverGood", RemindDeliverGoodDealer.class);// 详情页-提醒发货
        mMaps.put("cancelOrder", CancelOrderDealer.class);// 买家待付款取消订单
        mMaps.put("refuseOrder", RefuseOrderDealer.class);// 卖家取消订单
        mMaps.put("confirmReceipt", ConfirmReceiptDealer.class);// 买家确认收货
        mMaps.put("checkActionNum", CheckActionNumDealer.class);// 查看单号
        mMaps.put("commentDeal", CommentDealDealer.class);// 评价交易(直接跳转)
        mMaps.put("checkComments", CheckCommentDealer.class);// 查看评价(直接跳转)
        mMaps.put("applyRefundMoney", ApplyRefundMoneyBtnDealer.class);// 申请退款
        mMaps.put("shipDeliverGood", ShipDeliverGoodBtnDealer.class);// 快递发货
        mMaps.put("faceDeliverGood", FaceDeliverGoodBtnDealer.class);// 当面交易
        mMaps.put("fixPrice", FixPriceBtnDealer.class);// 改价
        mMaps.put("remindReceiveGood", RemindReceiveGoodDealer.class);// 提醒收货
        mMaps.put("getPay", GetPayBtnDealer.class);// 立即付款
        mMaps.put("checkRefund", CheckRefundApplyDealer.class);// 查看详情
        mMaps.put("cancelRefund", CancelRefundRequestDealer.class);// 撤销申请
        mMaps.put("submitArbInfo", ApplyArbDealer.class);// 仲裁
        mMaps.put("agreeRefund", AgreeRefundDealer.class);// 同意退款
        mMaps.put("refuseRefund", RefuseRefundDealer.class);// 拒绝退款
        mMaps.put("sendReturnAddress", SendRefundAddressDealer.class);// 给退货地址
        mMaps.put("cancelRefundAfterDeliver", CancelRefundAfterDeliverDealer.class);
        mMaps.put("buyerReturn", ReturnDealer.class);// 帮买家退货
        mMaps.put("agreeRefundYoupin", AgreeRefundYoupinDealer.class);
        mMaps.put("getKuaiDiPhone", GetKuaiDiPhoneDealer.class);
        mMaps.put("mergeOp", MutiOpDealer.class);
    }

    /**
     * Returns null, not an empty list, when the activity, the list or the transfer data is null,
     * or when the list is empty. If every button is filtered out, the result is an empty list
     * instead. Example: ids deliver, unknownOp and cancelOrder give two dealers, in that order.
     */
    public static ArrayList<BaseBtnDealer> getAvailableBtnController(BaseActivity activity, ArrayList<? extends BaseBtnVo> vos, IFuncCallBack call, Object transferData, boolean enableLog) {
        if (Wormhole.check(-1952048876)) {
            Wormhole.hook("cb9b7815ea5bc9304e3b27ad52ab3976");
        }
        if (transferData == null || vos == null || activity == null || vos.size() == 0) return null;

        ArrayList<BaseBtnDealer> controllers = new ArrayList<>();
        AbsBtnDealer dealer;
        for (BaseBtnVo vo : vos) {
            // Buttons without an operation id cannot be mapped and are skipped.
            if (vo == null || StringUtils.isNullOrEmpty(vo.getOperationId())) continue;
            Class<? extends AbsBtnDealer> controllerClazz = mMaps.get(vo.getOperationId());
            // Ids with no mapped dealer produce no button.
            if (controllerClazz == null) continue;
            try {
                // newInstance throws for abstract classes or classes without an accessible no-arg
                // constructor; the catch below then skips only this button.
                dealer = controllerClazz.newInstance();
                if (dealer != null) {
                    // The varargs arrive in transferData as [transferData, vo], in that order.
                    dealer.init(activity, transferData, vo);
                    if (enableLog) {
                        // With logging on, call is wrapped so that each beforeDeal first uploads a
                        // log entry. The entry is tagged with the page type that FuncConfig maps
                        // to this activity's class name, and the call is then forwarded to call.
                        dealer.setCallBack(IFuncCallBack.Builder.buildUploadableCallback(FuncConfig.M_STRING_AND_PAGE_TYPE.get(activity.getClass().getName()), call));
                    } else {
                        dealer.setCallBack(call);
                    }
                    // Tagged after init, so the id cannot be read during transferData.
                    dealer.setId(vo.getOperationId());
                    controllers.add(dealer);
                }
            } catch (Exception e) {
                // Any exception, including one from a subclass's init or transferData, drops just
                // this button; dealers already built are kept.
                continue;
            }
        }
        return controllers;
    }

    /**
     * Keeps, in their original order, only buttons whose id has a mapped dealer. Returns null for
     * null or empty input and an empty list if nothing matches. Example: deliver, unknownOp,
     * cancelOrder gives deliver and cancelOrder.
     */
    public static ArrayList<OrderDetailBtnVo> getAvailableOp(ArrayList<OrderDetailBtnVo> raw) {
        if (Wormhole.check(-380856211)) {
            Wormhole.hook("b51eefa7312300305b4e515093983fe7");
        }
        if (raw == null || raw.size() == 0) return null;

        ArrayList<OrderDetailBtnVo> filtered = new ArrayList<>();
        for (OrderDetailBtnVo vo : raw) {
            if (vo == null || StringUtils.isNullOrEmpty(vo.getOperationId())) continue;
            if (mMaps.get(vo.getOperationId()) == null) continue;
            else {
                filtered.add(vo);
            }
        }
        return filtered;
    }

    /**
     * Returns the live static map, not a copy, so entries a caller adds or removes change every
     * later lookup.
     */
    public static HashMap<String, Class<? extends AbsBtnDealer>> getControllerMaps() {
        if (Wormhole.check(-997072757)) {
            Wormhole.hook("cd0a5a7d737b47871efb211d08cd624d");
        }
        return mMaps;
    }


    /**
     * Runs the dealers in list order straight away. beforeDeal and dealFunc are called directly,
     * so onClick is bypassed. Nothing runs when the builder returns null.
     */
    public static void runImmediate(BaseActivity activity, ArrayList<? extends BaseBtnVo> vos, IFuncCallBack call, Object transferData, boolean enableLog) {
        if (Wormhole.check(-82767449)) {
            Wormhole.hook("f27e611cd6b8476980b0a6a041a57394");
        }
        ArrayList<BaseBtnDealer> controllers = getAvailableBtnController(activity, vos, call, transferData, enableLog);
        if (controllers == null) return;
        else {
            for (BaseBtnDealer controller : controllers) {
                if (controller == null) continue;
                controller.beforeDeal();
                controller.dealFunc();
            }
        }
    }
}
