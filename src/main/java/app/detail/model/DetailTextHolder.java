package app.detail.model;

import com.meituan.robust.ChangeQuickRedirect;

import app.event.CounterVo;

/**
 * 文件描述：修改订单摘要通知回调
 */
public class DetailTextHolder extends CounterVo {
    /**
     * Robust hot-patch hook; this class extends CounterVo, not CallbackEvent.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    //region 可变参数
    /**
     * 订单状态说明
     */
    public String detailText;

    /**
     * Outcome of the can-refuse-refund request: 1 success (data set), 2 server failure (message set),
     * 3 network error; 0 until answered.
     */
    public int state;
    //endregion
}
