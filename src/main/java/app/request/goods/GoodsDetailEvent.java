/*
 * Callback event carrying a GoodsDetailVo together with the request params map as two public
 * fields; it has no methods.
 */
package app.request.goods;

import app.event2.CallbackEvent;
import com.meituan.robust.ChangeQuickRedirect;
import com.dortefen.ralsavex.vo.goodsdetail.GoodsDetailVo;

import java.util.Map;

/**
 *
 * 商品详情事件
 */
public class GoodsDetailEvent extends CallbackEvent {

	public static ChangeQuickRedirect changeQuickRedirect;

	public GoodsDetailVo goodsDetail;
	public Map<String, String> params;
}
