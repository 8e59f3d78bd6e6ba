/*
 * Defines the string ids of order states. OrderStateController maps each id to a UI class and
 * skips ids that have no mapping, so an id added here also needs an entry there.
 */
package com.dortefen.ralsavex.vo.order.supportedOrderStateVo;

/**
 * Describe:项目交易流程中支持的所有订单状态
 */

public class OrderStateConfig {
    public static final String CREATE = "hasCreate";//项目已创建
    public static final String NOT_PAY = "waitPay";//买家未付款
    public static final String NOT_SEND = "waitSend";//卖家未发货
    public static final String NOT_RECEIVE = "waitReceive";//买家未收货
    /**
     * Has no description, unlike most ids; it is paired with SERVICE and both are mapped in
     * OrderStateController.
     */
    public static final String NOT_SERVICE = "waitService";
    public static final String PAY = "hasPay";//买家已付款
    public static final String SEND = "hasSend";//卖家已发货
    public static final String RECEIVE = "hasReceive";//买家已收货
    public static final String SERVICE = "hasService";
    public static final String SUCCESS = "success";//订单交易完成
    public static final String FAIL = "fail";//订单交易关闭
    public static final String DEALING = "dealing";//订单处理中
}
