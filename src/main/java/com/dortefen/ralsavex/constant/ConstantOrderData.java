/*
 * Builds lookup tables once, when the class is first loaded, that map an order state's enum
 * ordinal to display data. For each state there is an array of string resource ids, and a few
 * states also get label and description strings that are already resolved. The OrderState enum
 * fixes the keys, the static block fills the maps from the application context's resources, and
 * callers read the public maps using state.ordinal(). The static block reads AppHelper.appContext,
 * so that context must be set before anything first touches this class. Strings are resolved only
 * once, so they keep the locale that was active at class load.
 */
package com.dortefen.ralsavex.constant;

import com.meituan.robust.ChangeQuickRedirect;
import com.dortefen.ralsavex.R;

import app.util.AppHelper;

import java.util.HashMap;

public class ConstantOrderData {
    /** The button of the dialog saying the order has changed and will be reloaded. */
    public static final String DEFAULT_NEED_REFRESH_I_KNOW = "知道了";
    /**
     * A blank final, so Java requires the static block to assign it exactly once; it holds the
     * text of resource aaz as resolved at class load.
     */
    public static final String tipText;
    /**
     * Keys are OrderState.ordinal() values, not the enum itself, so get(state) with an enum
     * argument finds nothing. Values are boxed string resource ids, zero to two per state.
     */
    public static HashMap<Integer, Integer[]> actionResIdsByState;
    /**
     * Created inline, which runs before the static block because static initializers run in
     * textual order. Moving this initializer below the block would make the puts there throw
     * NullPointerException. Only three states have entries, each holding four strings; a lookup
     * for any other state returns null.
     */
    public static HashMap<Integer, String[]> stateLabels = new HashMap();
    /**
     * Only SELLER_HAS_PAY has an entry, holding two strings; a lookup for any other state returns
     * null.
     */
    public static HashMap<Integer, String[]> stateDescriptions = new HashMap();

    /**
     * Declaration order sets the ordinals that key all three maps, so inserting or reordering
     * constants shifts every key. The maps stay consistent within one build because they call
     * ordinal() at load. An ordinal stored or received elsewhere would then name a different
     * state. Most states come in buyer-side and seller-side pairs.
     */
    public enum OrderState {
        BUYER_BEFORE_PAY,//买家下单
        SELLER_BEFORE_PAY,//卖家端，支付前
        BUYER_NOT_PAY,//买家未支付
        SELLER_NOT_PAY,//卖家端，未支付
        BUYER_ORDER_CANCEL_BY_BUYER,//买家端，买家取消订单
        SELLER_ORDER_CANCEL_BY_BUYER,//卖家端，买家取消订单
        BUYER_ORDER_CANCEL_BY_SELLER,//买家端，卖家取消订单
        SELLER_ORDER_CANCEL_BY_SELLER,//卖家端，卖家取消订单
        BUYER_HAS_PAY,//买家已支付
        BUYER_HAS_PAY_NOT_REFUND,//买家已支付，不退款
        SELLER_HAS_PAY,//卖家端，已支付
        BUYER_HAS_PAY_ASK_FOR_REFUND,//买家已支付，申请退款
        SELLER_HAS_PAY_ASK_FOR_REFUND,//卖家端，已支付，申请退款
        BUYER_HAS_PAY_ORDER_CANCEL_BY_SELLER,//买家已支付，卖家取消订单
        BUYER_HAS_PAY_ORDER_CANCEL_BY_SELLER_WAIT_MONEY,//买家已支付，卖家取消订单，等待到账
        SELLER_HAS_PAY_ORDER_CANCEL_BY_SELLER,//卖家端，已支付，卖家取消订单
        BUYER_HAS_SEND_LOGISTICS,//买家端，已发货（物流）
        SELLER_HAS_SEND_LOGISTICS,//卖家端，已发货（物流）
        BUYER_HAS_PAY_REFUND_FAIL,//买家已支付，退款失败
        SELLER_HAS_PAY_REFUND_FAIL,//卖家端，已支付，退款失败
        BUYER_HAS_SEND_NOT_REFUND,//买家端，已发货，不退款
        BUYER_HAS_SEND_FACE,//买家端，已发货（面交）
        SELLER_HAS_SEND_FACE,//卖家端，已发货（面交）
        BUYER_HAS_SEND_ASK_FOR_REFUND,//买家端，已发货，申请退款
        SELLER_HAS_SEND_ASK_FOR_REFUND,//卖家端，已发货，申请退款
        BUYER_HAS_SEND_REFUND_FAIL,//买家端，已发货，退款失败
        SELLER_HAS_SEND_REFUND_FAIL,//卖家端，已发货，退款失败

        BUYER_REFUND_SUCCESS,//买家退款成功
        BUYER_REFUND_SUCCESS_WAIT_MONEY,//买家退款成功，等待到账
        SELLER_REFUND_SUCCESS,//卖家端，退款成功

        BUYER_HAS_SEND_CANCEL_REFUND_WAIT_CONFIRM,//买家端，已发货，取消退款待确认
        SELLER_HAS_SEND_CANCEL_REFUND_WAIT_CONFIRM,//卖家端，已发货，取消退款待确认
        BUYER_HAS_SEND_CANCEL_REFUND,//买家端，已发货，取消退款
        SELLER_HAS_SEND_CANCEL_REFUND,//卖家端，已发货，取消退款
        SELLER_HAS_SEND_CANCEL_REFUND_WAIT_MONEY,//卖家端，已发货，取消退款，等待到账

        BUYER_ASK_FOR_ARBITRATION_BY_BUYER,//买家端，买家申请仲裁
        SELLER_ASK_FOR_ARBITRATION_BY_BUYER,//卖家端，买家申请仲裁
        BUYER_ASK_FOR_ARBITRATION_BY_SELLER,//买家端，卖家申请仲裁
        SELLER_ASK_FOR_ARBITRATION_BY_SELLER,//卖家端，卖家申请仲裁
        BUYER_ARBITRATION_COMPLETE,//买家端，仲裁完成
        SELLER_ARBITRATION_COMPLETE,//卖家端，仲裁完成
        SELLER_ORDER_SUCCESS_WAIT_MONEY,//卖家端，交易成功，等待到账

        BUYER_ORDER_SUCCESS, //买家端，交易成功
        SELLER_ORDER_SUCCESS,//卖家端，交易成功
        BUYER_PART_REFUND_CONFIRM_ORDER_SUCCESS,//买家端，部分退款，确认交易成功
        BUYER_PART_REFUND_CONFIRM_ORDER_SUCCESS_WAIT_MONEY,//买家端，部分退款，确认交易成功，等待到账
        SELLER_PART_REFUND_CONFIRM_ORDER_SUCCESS,//卖家端，部分退款，确认交易成功
        BUYER_COMMENT_BY_BUYER,//买家端，买家已评价
        BUYER_COMMENT_BY_SELLER,//买家端，卖家已评价
        BUYER_COMMENT_BY_ALL,//买家端，双方已评价
        SELLER_COMMENT_BY_BUYER,//卖家端，买家已评价
        SELLER_COMMENT_BY_SELLER,//卖家端，卖家已评价
        SELLER_COMMENT_BY_ALL,//卖家端，双方已评价
        /**
         * The only constant with no entry in any of the three maps, so every lookup for it returns
         * null.
         */
        UNKNOWN_STATE;

        public static ChangeQuickRedirect changeQuickRedirect;
    }

    static {
        // Must run before the first put below, since this field has no inline initializer.
        actionResIdsByState = new HashMap();
        // First resource read. If AppHelper.appContext is still null here, this throws
        // NullPointerException and class initialization fails with ExceptionInInitializerError.
        // Later uses of the class then fail with NoClassDefFoundError.
        tipText = AppHelper.appContext.getString(R.string.aaz);
        // Worked key: BUYER_BEFORE_PAY is the first constant, so this entry goes under key 0 with
        // ids nz then as1. SELLER_BEFORE_PAY, key 1, shares nz but ends with ars instead.
        actionResIdsByState.put(OrderState.BUYER_BEFORE_PAY.ordinal(), new Integer[]{Integer.valueOf(R.string.nz), Integer.valueOf(R.string.as1)});
        // An empty array, not a missing key: callers get zero ids here, while UNKNOWN_STATE yields
        // null. Code reading this map must handle both cases.
        actionResIdsByState.put(OrderState.BUYER_NOT_PAY.ordinal(), new Integer[0]);
        actionResIdsByState.put(OrderState.BUYER_ORDER_CANCEL_BY_BUYER.ordinal(), new Integer[0]);
        actionResIdsByState.put(OrderState.BUYER_ORDER_CANCEL_BY_SELLER.ordinal(), new Integer[0]);
        actionResIdsByState.put(OrderState.SELLER_BEFORE_PAY.ordinal(), new Integer[]{Integer.valueOf(R.string.nz), Integer.valueOf(R.string.ars)});
        actionResIdsByState.put(OrderState.SELLER_NOT_PAY.ordinal(), new Integer[0]);
        actionResIdsByState.put(OrderState.SELLER_ORDER_CANCEL_BY_BUYER.ordinal(), new Integer[0]);
        actionResIdsByState.put(OrderState.SELLER_ORDER_CANCEL_BY_SELLER.ordinal(), new Integer[0]);
        // BUYER_HAS_PAY is the ninth constant, so its key is 8. The next state,
        // BUYER_HAS_PAY_NOT_REFUND, keeps only the second id of this pair, apx.
        actionResIdsByState.put(OrderState.BUYER_HAS_PAY.ordinal(), new Integer[]{Integer.valueOf(R.string.b_v), Integer.valueOf(R.string.apx)});
        actionResIdsByState.put(OrderState.BUYER_HAS_PAY_NOT_REFUND.ordinal(), new Integer[]{Integer.valueOf(R.string.apx)});
        actionResIdsByState.put(OrderState.BUYER_HAS_PAY_ASK_FOR_REFUND.ordinal(), new Integer[]{Integer.valueOf(R.string.rr)});
        actionResIdsByState.put(OrderState.BUYER_HAS_PAY_ORDER_CANCEL_BY_SELLER.ordinal(), new Integer[]{Integer.valueOf(R.string.rq)});
        actionResIdsByState.put(OrderState.BUYER_HAS_PAY_ORDER_CANCEL_BY_SELLER_WAIT_MONEY.ordinal(), new Integer[]{Integer.valueOf(R.string.rq)});
        actionResIdsByState.put(OrderState.SELLER_HAS_PAY.ordinal(), new Integer[]{Integer.valueOf(R.string.nt), Integer.valueOf(R.string.bi9)});
        actionResIdsByState.put(OrderState.SELLER_HAS_PAY_ASK_FOR_REFUND.ordinal(), new Integer[]{Integer.valueOf(R.string.ro)});
        actionResIdsByState.put(OrderState.SELLER_HAS_PAY_ORDER_CANCEL_BY_SELLER.ordinal(), new Integer[]{Integer.valueOf(R.string.rk)});
        actionResIdsByState.put(OrderState.BUYER_HAS_PAY_REFUND_FAIL.ordinal(), new Integer[]{Integer.valueOf(R.string.b_v), Integer.valueOf(R.string.tr)});
        // Several states hold equal contents, b_v then tr, as here and for
        // BUYER_HAS_PAY_REFUND_FAIL, BUYER_HAS_SEND_LOGISTICS and
        // BUYER_HAS_SEND_CANCEL_REFUND_WAIT_CONFIRM. Each put builds its own array, so changing
        // one entry's array leaves the others alone.
        actionResIdsByState.put(OrderState.BUYER_HAS_SEND_FACE.ordinal(), new Integer[]{Integer.valueOf(R.string.b_v), Integer.valueOf(R.string.tr)});
        actionResIdsByState.put(OrderState.BUYER_HAS_SEND_NOT_REFUND.ordinal(), new Integer[]{Integer.valueOf(R.string.tr)});
        actionResIdsByState.put(OrderState.BUYER_HAS_SEND_LOGISTICS.ordinal(), new Integer[]{Integer.valueOf(R.string.b_v), Integer.valueOf(R.string.tr)});
        actionResIdsByState.put(OrderState.BUYER_HAS_SEND_ASK_FOR_REFUND.ordinal(), new Integer[]{Integer.valueOf(R.string.rr)});
        actionResIdsByState.put(OrderState.BUYER_HAS_SEND_REFUND_FAIL.ordinal(), new Integer[]{Integer.valueOf(R.string.rr)});
        actionResIdsByState.put(OrderState.BUYER_HAS_SEND_CANCEL_REFUND_WAIT_CONFIRM.ordinal(), new Integer[]{Integer.valueOf(R.string.b_v), Integer.valueOf(R.string.tr)});
        // On the seller side the refund-failed, face-to-face, logistics and cancel-refund-waiting
        // states each get the single id arv, unlike the buyer side's two-id arrays.
        actionResIdsByState.put(OrderState.SELLER_HAS_PAY_REFUND_FAIL.ordinal(), new Integer[]{Integer.valueOf(R.string.arv)});
        actionResIdsByState.put(OrderState.SELLER_HAS_SEND_FACE.ordinal(), new Integer[]{Integer.valueOf(R.string.arv)});
        actionResIdsByState.put(OrderState.SELLER_HAS_SEND_LOGISTICS.ordinal(), new Integer[]{Integer.valueOf(R.string.arv)});
        actionResIdsByState.put(OrderState.SELLER_HAS_SEND_REFUND_FAIL.ordinal(), new Integer[]{Integer.valueOf(R.string.rr)});
        actionResIdsByState.put(OrderState.SELLER_HAS_SEND_ASK_FOR_REFUND.ordinal(), new Integer[]{Integer.valueOf(R.string.ro)});
        actionResIdsByState.put(OrderState.SELLER_HAS_SEND_CANCEL_REFUND_WAIT_CONFIRM.ordinal(), new Integer[]{Integer.valueOf(R.string.arv)});
        // Every state from here to the arbitration entries has ng as its first id, then rk or rq.
        // Each array keeps its order as written, so position 0 is always ng for these states.
        actionResIdsByState.put(OrderState.BUYER_ORDER_SUCCESS.ordinal(), new Integer[]{Integer.valueOf(R.string.ng), Integer.valueOf(R.string.rk)});
        actionResIdsByState.put(OrderState.BUYER_HAS_SEND_CANCEL_REFUND.ordinal(), new Integer[]{Integer.valueOf(R.string.ng), Integer.valueOf(R.string.rk)});
        actionResIdsByState.put(OrderState.BUYER_PART_REFUND_CONFIRM_ORDER_SUCCESS.ordinal(), new Integer[]{Integer.valueOf(R.string.ng), Integer.valueOf(R.string.rq)});
        actionResIdsByState.put(OrderState.BUYER_PART_REFUND_CONFIRM_ORDER_SUCCESS_WAIT_MONEY.ordinal(), new Integer[]{Integer.valueOf(R.string.ng), Integer.valueOf(R.string.rq)});
        actionResIdsByState.put(OrderState.SELLER_ORDER_SUCCESS.ordinal(), new Integer[]{Integer.valueOf(R.string.ng), Integer.valueOf(R.string.rk)});
        actionResIdsByState.put(OrderState.SELLER_ORDER_SUCCESS_WAIT_MONEY.ordinal(), new Integer[]{Integer.valueOf(R.string.ng), Integer.valueOf(R.string.rk)});
        actionResIdsByState.put(OrderState.SELLER_HAS_SEND_CANCEL_REFUND.ordinal(), new Integer[]{Integer.valueOf(R.string.ng), Integer.valueOf(R.string.rk)});
        actionResIdsByState.put(OrderState.SELLER_HAS_SEND_CANCEL_REFUND_WAIT_MONEY.ordinal(), new Integer[]{Integer.valueOf(R.string.ng), Integer.valueOf(R.string.rk)});
        actionResIdsByState.put(OrderState.SELLER_PART_REFUND_CONFIRM_ORDER_SUCCESS.ordinal(), new Integer[]{Integer.valueOf(R.string.ng), Integer.valueOf(R.string.rq)});
        // The four arbitration-request states, on either side and raised by either party, each get
        // the single id rr. Both completion states get rn.
        actionResIdsByState.put(OrderState.BUYER_ASK_FOR_ARBITRATION_BY_BUYER.ordinal(), new Integer[]{Integer.valueOf(R.string.rr)});
        actionResIdsByState.put(OrderState.BUYER_ASK_FOR_ARBITRATION_BY_SELLER.ordinal(), new Integer[]{Integer.valueOf(R.string.rr)});
        actionResIdsByState.put(OrderState.BUYER_ARBITRATION_COMPLETE.ordinal(), new Integer[]{Integer.valueOf(R.string.rn)});
        actionResIdsByState.put(OrderState.SELLER_ASK_FOR_ARBITRATION_BY_BUYER.ordinal(), new Integer[]{Integer.valueOf(R.string.rr)});
        actionResIdsByState.put(OrderState.SELLER_ASK_FOR_ARBITRATION_BY_SELLER.ordinal(), new Integer[]{Integer.valueOf(R.string.rr)});
        actionResIdsByState.put(OrderState.SELLER_ARBITRATION_COMPLETE.ordinal(), new Integer[]{Integer.valueOf(R.string.rn)});
        // All three refund-success states, including the waiting-for-money one, share the single
        // id rq.
        actionResIdsByState.put(OrderState.BUYER_REFUND_SUCCESS.ordinal(), new Integer[]{Integer.valueOf(R.string.rq)});
        actionResIdsByState.put(OrderState.BUYER_REFUND_SUCCESS_WAIT_MONEY.ordinal(), new Integer[]{Integer.valueOf(R.string.rq)});
        actionResIdsByState.put(OrderState.SELLER_REFUND_SUCCESS.ordinal(), new Integer[]{Integer.valueOf(R.string.rq)});
        // All six comment states, buyer and seller side alike, map to the same pair rf then rk. No
        // state appears in more than one put, so no entry here replaces an earlier one.
        actionResIdsByState.put(OrderState.BUYER_COMMENT_BY_BUYER.ordinal(), new Integer[]{Integer.valueOf(R.string.rf), Integer.valueOf(R.string.rk)});
        actionResIdsByState.put(OrderState.BUYER_COMMENT_BY_SELLER.ordinal(), new Integer[]{Integer.valueOf(R.string.rf), Integer.valueOf(R.string.rk)});
        actionResIdsByState.put(OrderState.BUYER_COMMENT_BY_ALL.ordinal(), new Integer[]{Integer.valueOf(R.string.rf), Integer.valueOf(R.string.rk)});
        actionResIdsByState.put(OrderState.SELLER_COMMENT_BY_BUYER.ordinal(), new Integer[]{Integer.valueOf(R.string.rf), Integer.valueOf(R.string.rk)});
        actionResIdsByState.put(OrderState.SELLER_COMMENT_BY_SELLER.ordinal(), new Integer[]{Integer.valueOf(R.string.rf), Integer.valueOf(R.string.rk)});
        actionResIdsByState.put(OrderState.SELLER_COMMENT_BY_ALL.ordinal(), new Integer[]{Integer.valueOf(R.string.rf), Integer.valueOf(R.string.rk)});
        // These labels are resolved to strings now rather than kept as ids, four per state, with
        // atp last in all three entries. SELLER_BEFORE_PAY and SELLER_HAS_PAY differ only in the
        // third string, zp versus zo.
        stateLabels.put(OrderState.BUYER_BEFORE_PAY.ordinal(), new String[]{AppHelper.appContext.getString(R.string.mz), AppHelper.appContext.getString(R.string.n0), AppHelper.appContext.getString(R.string.n1), AppHelper.appContext.getString(R.string.atp)});
        stateLabels.put(OrderState.SELLER_BEFORE_PAY.ordinal(), new String[]{AppHelper.appContext.getString(R.string.a_q), AppHelper.appContext.getString(R.string.aps), AppHelper.appContext.getString(R.string.zp), AppHelper.appContext.getString(R.string.atp)});
        stateLabels.put(OrderState.SELLER_HAS_PAY.ordinal(), new String[]{AppHelper.appContext.getString(R.string.a_q), AppHelper.appContext.getString(R.string.aps), AppHelper.appContext.getString(R.string.zo), AppHelper.appContext.getString(R.string.atp)});
        // Resolved from resources a54 and a5c, in that order, at class load, like the labels
        // above.
        stateDescriptions.put(OrderState.SELLER_HAS_PAY.ordinal(), new String[]{AppHelper.appContext.getString(R.string.a54), AppHelper.appContext.getString(R.string.a5c)});
        // return values are discarded
        AppHelper.appContext.getString(R.string.mx);
        AppHelper.appContext.getString(R.string.mw);
        AppHelper.appContext.getString(R.string.b_v);
        AppHelper.appContext.getString(R.string.ug);
    }
}
