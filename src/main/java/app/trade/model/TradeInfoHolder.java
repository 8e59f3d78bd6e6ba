/*
 * Event object wrapping one QueryTradeInfoVo, which is public and null until a sender assigns it.
 */
package app.trade.model;

import com.meituan.robust.ChangeQuickRedirect;
import com.dortefen.ralsavex.vo.querytrade.QueryTradeInfoVo;

import app.event2.CallbackEvent;

/**
 * 文件描述：交易信息回调
 */
public class TradeInfoHolder extends CallbackEvent {
    public static ChangeQuickRedirect changeQuickRedirect;

    //region 可变参数
    /**
     * 交易信息
     */
    public QueryTradeInfoVo tradeInfo;
    //endregion
}
