/*
 * Event with query fields (info id, recommend type, title, order id, page number and page size)
 * and a RecommendGoodsListVo payload. The page fields start at 0.
 */
package app.order.model;

import com.meituan.robust.ChangeQuickRedirect;
import com.dortefen.ralsavex.vo.order.RecommendGoodsListVo;

import app.event2.CallbackEvent;

public class RecommendGoodsRequest extends CallbackEvent {

public static ChangeQuickRedirect changeQuickRedirect;
public String infoId;
public String recType;
public String title;
public String orderId;
public int pageNum;
public int pageSize;
public RecommendGoodsListVo goodsList;
}
