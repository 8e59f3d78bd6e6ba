/*
 * Static lookup tables for click logging. One table maps an order operation id to the event id
 * passed to the tracking call. The other maps an activity's fully qualified class name to a
 * page-type string. Both are filled once, in static initializers when the class loads, and are
 * plain mutable HashMaps, so any caller that writes to them changes the shared tables.
 */
package com.dortefen.ralsavex.function.log;

import com.dortefen.ralsavex.activity.MyBuyedActivity;
import com.dortefen.ralsavex.activity.MySelledActivity;
import com.dortefen.ralsavex.activity.UserOrderInfoActivity;

import java.util.HashMap;
import java.util.Map;

public class FuncConfig {


    public static final String KEY_UPLOAD_PARAMS = "key_upload_params";

    /**
     * FuncLogUtil looks operation ids up here; an id with no entry yields null, and the click is
     * then dropped.
     */
    public static final Map<String, String> M_OPERATE_ID_AND_UPLOAD_ID_MAP = new HashMap<>();
    static {
        // 取消订单
        M_OPERATE_ID_AND_UPLOAD_ID_MAP.put("cancelOrder", "orderCancelOrderClick");
        // 申请退款
        M_OPERATE_ID_AND_UPLOAD_ID_MAP.put("applyForRefund", "orderApplyRefundClick");
        // 确认收货
        M_OPERATE_ID_AND_UPLOAD_ID_MAP.put("confirmReceipt", "orderConfirmGoodClick");
        // 付款
        M_OPERATE_ID_AND_UPLOAD_ID_MAP.put("confirmReceipt", "orderMoneyToClick");
        // 查看评价
        M_OPERATE_ID_AND_UPLOAD_ID_MAP.put("checkComments", "orderCheckCommentClick");
        // 确认支付
        M_OPERATE_ID_AND_UPLOAD_ID_MAP.put("getPay", "ORDERCONFIRMPAYCLIKE");

    }
    /**
     * Keyed by Class.getName(), so lookups must use the fully qualified name; for example, the
     * name of UserOrderInfoActivity gives "PAGEORDER".
     */
    public static final Map<String, String> M_STRING_AND_PAGE_TYPE = new HashMap<>();
    static {
        M_STRING_AND_PAGE_TYPE.put(UserOrderInfoActivity.class.getName(), "PAGEORDER");
        M_STRING_AND_PAGE_TYPE.put(MyBuyedActivity.class.getName(), "PAGEMYBUYEDLIST");
        M_STRING_AND_PAGE_TYPE.put(MySelledActivity.class.getName(), "PAGEMYSELLEDLIST");
    }

}
