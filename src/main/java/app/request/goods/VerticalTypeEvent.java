/*
 * Callback event holding the request params map and a VerticalTypeWrapVo; it defines only these
 * two public instance fields.
 */
package app.request.goods;

import app.event2.CallbackEvent;
import com.meituan.robust.ChangeQuickRedirect;
import com.dortefen.ralsavex.vo.goodsdetail.VerticalTypeWrapVo;

import java.util.Map;

public class VerticalTypeEvent extends CallbackEvent {

	public static ChangeQuickRedirect changeQuickRedirect;
	
	public Map<String, String> params;
	public VerticalTypeWrapVo verticalType;
}
