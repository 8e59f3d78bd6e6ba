package com.ralsavex.baselib.module.order;

import java.io.Serializable;

/**
 * The order a chat or order page acts on (OrderBtnDealerVo's dealer data, OrderChatVo's
 * orderData). It is the order model of com.dortefen.ralsavex.vo.order under the order module's
 * name, so both kinds of callers share one set of fields.
 */
public class BaseOrderDealerVo extends com.dortefen.ralsavex.vo.order.BaseOrderDealerVo implements Serializable {
}
