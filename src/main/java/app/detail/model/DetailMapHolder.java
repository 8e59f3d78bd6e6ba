/*
 * Event object for an order summary update: an int count, an OrderDetailVo and a string-to-string
 * map, all public fields that start null or zero until the sender fills them.
 */
package app.detail.model;

import com.meituan.robust.ChangeQuickRedirect;
import com.dortefen.ralsavex.vo.order.OrderDetailVo;

import app.event2.CallbackEvent;

import java.util.Map;

/**
 * 文件描述：更新订单摘要回调
 */
public class DetailMapHolder extends CallbackEvent {
    public static ChangeQuickRedirect changeQuickRedirect;

    //region 可变参数
    /**
     * 广播通知类型
     */
    public int detailCount;
    /**
     * 订单信息
     */
    public OrderDetailVo detailOrder;
    /**
     * 订单信息配置表
     */
    public Map<String, String> detailMap;
    //endregion
}
