/*
 * Callback event holding request params, a title and a CheckWhosVo. It has no methods, so callers
 * fill and read the public fields directly.
 */
package app.request.goods;

import app.event2.CallbackEvent;
import com.meituan.robust.ChangeQuickRedirect;
import com.dortefen.ralsavex.vo.goodsdetail.CheckWhosVo;

import java.util.Map;

public class CheckWhosEvent extends CallbackEvent {
	public static ChangeQuickRedirect changeQuickRedirect;

	public Map<String, String> params;
	public String title;
	public CheckWhosVo checkWhos;

}
