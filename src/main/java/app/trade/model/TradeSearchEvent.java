package app.trade.model;

import com.dortefen.ralsavex.vo.querytrade.QueryTradeGoodsListVo;

import app.event2.CallbackEvent;

/**
 * One page of the deal-price search (TradeSearchTask, getsearchdeallist). Empty filters are not
 * sent. On return resultCode is 1 with goods, 0 for an empty page, -1 for a failure.
 */
public class TradeSearchEvent extends CallbackEvent {
    public String sortPolicy;
    public String pageNum;
    public String areaId;
    public String cateId;
    public String pgCateTemplateId;
    public String pgBrandId;
    public String pgSeriesId;
    public String pgModelId;
    public String usePgParam;
    public String keyword;
    public String isNew;
    public String minPrice;
    public String maxPrice;
    public String extra;
    public String searchFrom;
    /** The page's own tag for why it asked (refresh, load more, ...); not sent. */
    public int requestType;

    public int resultCode;
    public QueryTradeGoodsListVo goodsList;
}
