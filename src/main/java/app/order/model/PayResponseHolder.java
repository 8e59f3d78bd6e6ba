/*
 * Event object wrapping a WeChat OpenSDK BaseResp payment response, which is null until a sender
 * assigns it.
 */
package app.order.model;

import com.meituan.robust.ChangeQuickRedirect;
import com.tencent.mm.opensdk.modelbase.BaseResp;

import app.event2.CallbackEvent;

/**
 * 文件描述：支付回执信息回调
 */
public class PayResponseHolder extends CallbackEvent {
    public static ChangeQuickRedirect changeQuickRedirect;

    //region 可变参数
    /**
     * 支付信息回执
     */
    public BaseResp response;
    //endregion
}
