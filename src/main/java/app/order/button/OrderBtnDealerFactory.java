/*
 * Turns server button data into ready dealers. Each button's operation id picks a dealer class
 * from a static table; the class is instantiated, bound to the page with the extra data and the
 * button, and given a callback, an id and a trade id. createDealers returns the dealers for the
 * caller to attach. dealAll builds them the same way without a callback and runs beforeDeal, then
 * dealFunc, on each one at once. A button whose operation id is empty or unknown, or whose dealer
 * fails to build, is left out instead of failing the whole batch.
 */
package app.order.button;


import com.meituan.robust.ChangeQuickRedirect;
import androidx.annotation.Nullable;

import com.dortefen.ralsavex.function.base.IFuncCallBackBuilder;
import com.ralsavex.base.page.BaseActivity;
import com.ralsavex.baselib.interfaces.order.BaseBtnDealer;
import com.ralsavex.baselib.interfaces.order.IFuncCallBack;
import com.ralsavex.baselib.module.order.BaseBtnVo;

import app.data.model.order.OrderPayFragment;
import app.util.TextEmptyChecker;
import app.order.refund.dealer.ArbitrationRefundDealer;
import app.order.refund.dealer.BuyerReturnDealer;
import app.order.refund.dealer.CompleteOrderDealer;
import app.order.refund.dealer.ConfirmReceiptDealer;
import app.order.refund.dealer.RejectRefundDealer;
import app.order.refund.dealer.ReturnAddressDealer;
import app.order.refund.dealer.YoupinAgreeRefundDealer;
import app.order.refund.dealer.YoupinReturnAddressRefundDealer;
import i.n0.d.h1.btndealer.BottomSelectBtnDealer;
import i.n0.d.h1.btndealer.BuyerIdDealer;
import i.n0.d.h1.btndealer.CancelOrderDealer;
import i.n0.d.h1.btndealer.CancelOrderDealer2;
import i.n0.d.h1.btndealer.CancelReasonDealer;
import i.n0.d.h1.btndealer.ChangePriceBtnDealer;
import i.n0.d.h1.btndealer.CommentDealer;
import i.n0.d.h1.btndealer.ConfirmReceiptPresenter;
import i.n0.d.h1.btndealer.FixPriceDealer;
import i.n0.d.h1.btndealer.FullRefundDealer;
import i.n0.d.h1.btndealer.JumpToEvaluationDealer;
import i.n0.d.h1.btndealer.JumpToOrderDetailDealer;
import i.n0.d.h1.btndealer.LogisticsBtnDealer;
import i.n0.d.h1.btndealer.LogisticsDealer;
import i.n0.d.h1.btndealer.OpenUrlDealer;
import i.n0.d.h1.btndealer.OpenWebPageDealer;
import i.n0.d.h1.btndealer.OrderBtnPresenter;
import i.n0.d.h1.btndealer.OrderDetailDealer;
import i.n0.d.h1.btndealer.OtherPartyDealer;
import i.n0.d.h1.btndealer.PunishBtnDealer;
import i.n0.d.h1.btndealer.RefundDealer;
import i.n0.d.h1.btndealer.RefundMsgDealer;
import i.n0.d.h1.btndealer.SellerDealer;
import i.n0.d.h1.btndealer.SendPackageBtnDealer;
import i.n0.d.h1.btndealer.SendRequestBtnDealer;
import i.n0.d.h1.btndealer.ShowCheckActionDealer;
import i.n0.d.h1.btndealer.SubmitOrderRequestDealer;
import i.n0.d.h1.btndealer.UpdateOrderDealer;

import order.tracking.TrackingNames;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 订单按钮工厂
 * 左边的operation，右边的class
 */
public class OrderBtnDealerFactory {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Maps each operation id to a dealer class; the map is filled once in the static block and
     * read by createDealers. Each class needs an accessible no-argument constructor for
     * newInstance, and a second put with the same key would replace the first.
     */
    public static HashMap<String, Class<? extends OrderBtnDealer2>> dealerClassByOperation = new HashMap<String, Class<? extends OrderBtnDealer2>>();

    static {
        dealerClassByOperation.put("turnMView", OpenWebPageDealer.class);
        dealerClassByOperation.put("turnNativeView", OpenUrlDealer.class);
        dealerClassByOperation.put("remindOtherSide", OtherPartyDealer.class);
        dealerClassByOperation.put("applyForRefund", RefundDealer.class);
        dealerClassByOperation.put("confirmBuy", OrderDetailDealer.class);
        dealerClassByOperation.put("reducePrice", FixPriceDealer.class);
        dealerClassByOperation.put("contactServicer", OrderBtnPresenter.class);
        dealerClassByOperation.put("deliver", SubmitOrderRequestDealer.class);
        dealerClassByOperation.put("checkOrderDetail", JumpToOrderDetailDealer.class);
        dealerClassByOperation.put("remindDeliverGood", SellerDealer.class);
        dealerClassByOperation.put("cancelOrder", CancelReasonDealer.class);
        dealerClassByOperation.put("refuseOrder", CancelOrderDealer.class);
        dealerClassByOperation.put("confirmReceipt", ConfirmReceiptPresenter.class);
        dealerClassByOperation.put("checkActionNum", ShowCheckActionDealer.class);
        dealerClassByOperation.put("commentDeal", CommentDealer.class);
        dealerClassByOperation.put("checkComments", JumpToEvaluationDealer.class);
        dealerClassByOperation.put("applyRefundMoney", FullRefundDealer.class);
        dealerClassByOperation.put("shipDeliverGood", LogisticsDealer.class);
        dealerClassByOperation.put("faceDeliverGood", PunishBtnDealer.class);
        dealerClassByOperation.put("fixPrice", ChangePriceBtnDealer.class);
        dealerClassByOperation.put("remindReceiveGood", BuyerIdDealer.class);
        dealerClassByOperation.put("getPay", OrderPayFragment.class);
        // 查看退货信息
        dealerClassByOperation.put("checkRefund", RefundMsgDealer.class);
        dealerClassByOperation.put("cancelRefund", CompleteOrderDealer.class);
        dealerClassByOperation.put("submitArbInfo", ArbitrationRefundDealer.class);
        dealerClassByOperation.put("agreeRefund", YoupinAgreeRefundDealer.class);
        dealerClassByOperation.put("refuseRefund", RejectRefundDealer.class);
        // 提交邮寄信息
        dealerClassByOperation.put("sendReturnAddress", ReturnAddressDealer.class);
        dealerClassByOperation.put("cancelRefundAfterDeliver", ConfirmReceiptDealer.class);
        dealerClassByOperation.put("buyerReturn", BuyerReturnDealer.class);
        dealerClassByOperation.put("agreeRefundYoupin", YoupinReturnAddressRefundDealer.class);
        dealerClassByOperation.put("getKuaiDiPhone", SendPackageBtnDealer.class);
        dealerClassByOperation.put("mergeOp", BottomSelectBtnDealer.class);
        dealerClassByOperation.put("commonOperation", UpdateOrderDealer.class);
        dealerClassByOperation.put("cancelArbInfo", CancelOrderDealer2.class);
        dealerClassByOperation.put("fillLogisticsInfo", LogisticsBtnDealer.class);
        dealerClassByOperation.put("sendRequest", SendRequestBtnDealer.class);
    }

    /**
     * @param activity       activity:绑定到每个按钮的页面
     * @param btnlist        btnlist:按钮数据
     * @param callBack       callBack:每一个按钮回调后的操作
     * @param param          param:用于处理该按钮数据时所需的其他数据
     * @param needTrackAspet needTrackAspet:是否使用自动上报IOperationCallBack
     */
    @Nullable
    public static ArrayList<BaseBtnDealer> createDealers(BaseActivity activity, List<? extends BaseBtnVo> btnlist, @Nullable IFuncCallBack callBack, Object param, boolean needTrackAspet) {
        // A null argument or an empty list returns null, not an empty list, so callers must check
        // for null. A list whose buttons all fail returns an empty list instead.
        if (param == null || btnlist == null || activity == null || btnlist.size() == 0) {
            return null;
        }
        ArrayList<BaseBtnDealer> list = new ArrayList<>();
        for (BaseBtnVo btn : btnlist) {
            // Null buttons and buttons without an operation id are skipped.
            if (btn != null && !TextEmptyChecker.isNullOrEmptyString(btn.getOperationId())) {
                // For example, the operation id "cancelOrder" picks CancelReasonDealer, while an
                // id that is not in the table gives null and the button is skipped.
                Class<? extends OrderBtnDealer2> clazz = dealerClassByOperation.get(btn.getOperationId());
                if (clazz == null) {
                    continue;
                }
                // Any exception from instantiation, binding or callback creation silently drops
                // this button, and the loop goes on.
                try {
                    // A new instance is made for every button, so two buttons with the same
                    // operation get separate dealers.
                    OrderBtnDealer2 temDealer = clazz.newInstance();
                    if (temDealer == null) {
                        continue;
                    }
                    // bindParams receives param first and btn second, so subclasses read param[0]
                    // as the extra data and param[1] as the button.
                    temDealer.bind(activity, param, btn);
                    // With tracking on, the caller's callback is wrapped by a builder keyed on the
                    // page name looked up from the activity's full class name. Otherwise the
                    // callback is used as it is, possibly null.
                    if (needTrackAspet) {
                        temDealer.mCallBack = IFuncCallBackBuilder.CallBackFactory.createCallBack(TrackingNames.pageNames.get(activity.getClass().getName()), callBack);
                    } else {
                        temDealer.mCallBack = callBack;
                    }
                    // The id and trade id are set after bind, so bindParams cannot read them
                    // through getId or getTradeId.
                    temDealer.setId2(btn.getOperationId());
                    temDealer.setTradeId(btn.getTradeId());
                    list.add(temDealer);
                } catch (Exception e) {
                    /*这里异常不处理*/
                }
            }
        }
        return list;
    }

    /**
     * @param activity       activity:绑定到每个按钮的页面
     * @param btnlist        btnlist:按钮数据
     * @param callBack       callBack:此处不使用，按钮的回调为null
     * @param param          param:用于处理该按钮数据时所需的其他数据
     * @param needTrackAspet needTrackAspet:是否使用自动上报IOperationCallBack
     */
    public static void dealAll(BaseActivity activity, ArrayList<? extends BaseBtnVo> btnlist, @Nullable IFuncCallBack callBack, Object param, boolean needTrackAspet) {
        // The callBack argument is ignored and null is passed on instead, so the dealers get no
        // callback unless tracking wraps one around null.
        ArrayList<BaseBtnDealer> list = createDealers(activity, btnlist, null, param, needTrackAspet);
        if (list == null) {
            return;
        }
        for (BaseBtnDealer deal : list) {
            if (deal == null) {
                continue;
            }
            // Each dealer runs right away in list order without going through onClick, so no click
            // report is sent for it.
            deal.beforeDeal();
            deal.dealFunc();
        }
    }
}
