/*
 * Event object for an order fetched asynchronously, carrying its detail, its id, an int status and
 * an error text.
 */
package app.detail.model;

import com.meituan.robust.ChangeQuickRedirect;
import com.dortefen.ralsavex.vo.order.OrderDetailVo;

import app.event2.CallbackEvent;

/**
 * 文件描述：异步获取订单信息回调
 */
public class DetailOrderHolder extends CallbackEvent {
    public static ChangeQuickRedirect changeQuickRedirect;

    //region 可变参数
    /**
     * 订单详情
     */
    public OrderDetailVo orderDetail;
    /**
     * 订单编号
     */
    public String detailId;
    /**
     * 订单状态
     */
    public int detailStatus;
    /**
     * 错误提示信息
     */
    public String errorMessage;
    //endregion

    @Override
    public String getErrMsg() {
        return errorMessage;
    }

    /**
     * Both error accessors are overridden to use errorMessage here, so a message set through
     * setErrMsg is the one getErrMsg returns, and writing null stores null.
     */
    @Override
    public void setErrMsg(String errMsg) {
        this.errorMessage = errMsg;
    }

}
