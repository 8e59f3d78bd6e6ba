/*
 * Holds two lookup tables that the static initializer fills once. actionEvents turns an action key
 * into the event name that OrderTrackSender sends, and pageNames turns an activity's fully
 * qualified class name into a page name.
 */
package order.tracking;

import com.dortefen.ralsavex.activity.MyBuyedActivity;
import com.dortefen.ralsavex.activity.MySelledActivity;
import com.dortefen.ralsavex.activity.OrderSearchListActivity;
import com.dortefen.ralsavex.activity.UserOrderInfoActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * 订单列表上追踪用的名称
 */
public class TrackingNames {

    public static final Map<String, String> actionEvents = new HashMap<>();
    /**
     * Keyed by Class.getName(), so a lookup must use the same fully qualified name; for example,
     * UserOrderInfoActivity's name gives PAGEORDER.
     */
    public static final Map<String, String> pageNames;

    static {
        actionEvents.put("cancelOrder", "orderCancelOrderClick");
        actionEvents.put("applyForRefund", "orderApplyRefundClick");
        actionEvents.put("confirmReceipt", "orderConfirmGoodClick");
        actionEvents.put("confirmReceipt", "orderMoneyToClick");
        actionEvents.put("checkComments", "orderCheckCommentClick");
        actionEvents.put("getPay", "ORDERCONFIRMPAYCLIKE");

        pageNames = new HashMap<>();
        pageNames.put(UserOrderInfoActivity.class.getName(), "PAGEORDER");
        pageNames.put(MyBuyedActivity.class.getName(), "PAGEMYBUYEDLIST");
        pageNames.put(MySelledActivity.class.getName(), "PAGEMYSELLEDLIST");
        pageNames.put(OrderSearchListActivity.class.getName(), "PageOrderSearch");
    }
}
