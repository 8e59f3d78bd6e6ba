/*
 * Collects string keys for order button actions, together with two groups of int codes, one for
 * the way goods are sent and one for the refund type. It holds only public static final fields.
 * Code that matches a button action compares against these string values, so each value must stay
 * exactly as written.
 */
package com.dortefen.ralsavex.function.order;

public class OrderBtnConstant {
    public static final String FACE_DELIVER_GOOD = "faceDeliverGood";
    /**
     * Several values differ from their constant names: BUYER_AGREE_SEND is "confirmBuy", SEND_GOOD
     * is "deliver" and MERGE_OP is "mergeOp". Look keys up by value, not by constant name.
     */
    public static final String BUYER_AGREE_SEND = "confirmBuy";
    public static final String FIX_PRICE = "fixPrice";
    public static final String COMMENT_DEAL = "commentDeal";
    public static final String MERGE_OP = "mergeOp";
    public static final String CANCEL_ORDER = "cancelOrder";
    public static final String SEND_RETURN_ADDRESS = "sendReturnAddress";
    public static final String TURN_M_VIEW = "turnMView";
    /**
     * The value spells "submitArbInfo", which differs from the constant name's "ARBI".
     */
    public static final String SUBMIT_ARBI_INFO = "submitArbInfo";
    public static final String SEND_GOOD = "deliver";
    public static final String CONFIRM_RECEIPT = "confirmReceipt";
    public static final String CONTACT_SERVICER = "contactServicer";
    public static final String GET_PAY = "getPay";
    public static final String CANCEL_REFUND_AFTER_DELIVER = "cancelRefundAfterDeliver";
    public static final String REFUSE_ORDER = "refuseOrder";
    /**
     * The send-goods codes 0, 1 and 2 form one group.
     */
    public static final int SEND_GOODS_SELECT_WAY = 0;
    public static final int SEND_GOODS_LOGISTICS = 1;
    public static final int SEND_GOODS_FACE = 2;
    public static final String AGREE_REFUND = "agreeRefund";
    public static final String CANCEL_REFUND = "cancelRefund";
    public static final String REFUSE_REFUND = "refuseRefund";
    /**
     * The refund codes 1 and 2 are a separate group, so the same number means different things
     * depending on which group is read.
     */
    public static final int REFUND_MONEY_OR_GOOD_TYPE = 1;
    public static final int REFUND_ONLY_MONEY = 2;
    public static final String BUYER_RETURN = "buyerReturn";
    public static final String CHECK_REFUND_APPLY = "checkRefund";
    /**
     * The value uses the mixed-case "getKuaiDiPhone", and matching is case-sensitive.
     */
    public static final String GET_KUAIDI_PHONE = "getKuaiDiPhone";
    public static final String CHECK_COMMENT = "checkComments";

    public static final String APPLY_FOR_REFUND = "applyForRefund";

    public static final String CHECK_ORDER_DETAIL = "checkOrderDetail";
    public static final String SHIP_DELIVER_GOOD = "shipDeliverGood";
    public static final String REMIND_RECEIVE_GOOD = "remindReceiveGood";
    public static final String REMIND_DELIVER_GOOD = "remindDeliverGood";
    public static final String REMIND_OTHER_SIDE = "remindOtherSide";

    public static final String CHECK_ACTION_NUM = "checkActionNum";//check_action_num: 查看已填的问答数量

    public static final String AGREE_REFUND_YOUPIN = "agreeRefundYoupin";//优品回收，买家申请退货后商家同意退货

    public static final String APPLY_REFUND_MONEY = "applyRefundMoney";//优品回收，商家同意退货退款后，点击修改退款金额
    public static final String REDUCE_PRICE = "reducePrice";

}
