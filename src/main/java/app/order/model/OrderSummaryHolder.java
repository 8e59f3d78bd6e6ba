/*
 * Event object bundling an order's detail, its number, a remark and a creation time held as a long
 * that reads 0 until set.
 */
package app.order.model;

import com.meituan.robust.ChangeQuickRedirect;
import com.dortefen.ralsavex.vo.order.OrderDetailVo;

import app.event2.CallbackEvent;

/**
 * 文件描述：订单详情摘要
 */
public class OrderSummaryHolder extends CallbackEvent {
    public static ChangeQuickRedirect changeQuickRedirect;

    //region 可变参数
    /**
     * 订单详情
     */
    public OrderDetailVo orderDetail;
    /**
     * 订单id
     */
    public String orderNo;
    /**
     * 订单备注
     */
    public String remark;
    /**
     * 订单生成时间
     */
    public long createTime;
    //endregion
}
