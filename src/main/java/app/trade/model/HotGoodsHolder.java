/*
 * Event object carrying a list of QueryTradeHotGoodsVo entries, which is null rather than empty
 * until assigned.
 */
package app.trade.model;

import com.meituan.robust.ChangeQuickRedirect;
import com.dortefen.ralsavex.vo.querytrade.QueryTradeHotGoodsVo;

import java.util.List;

import app.event2.CallbackEvent;

/**
 * 文件描述：获取猜你喜欢返回实体
 */
public class HotGoodsHolder extends CallbackEvent {
    public static ChangeQuickRedirect changeQuickRedirect;

    //region 可变参数
    /**
     * 猜你喜欢
     */
    public List<QueryTradeHotGoodsVo> hotGoods;
    //endregion
}
