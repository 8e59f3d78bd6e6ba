/*
 * Callback event with one field, recommend, holding an EagleRecRecyclerVo; no methods.
 */
package app.request.goods;

import app.event2.CallbackEvent;
import com.meituan.robust.ChangeQuickRedirect;
import com.dortefen.ralsavex.fragment.info.eagle.vo.EagleRecRecyclerVo;

public class EagleRecEvent extends CallbackEvent {
	public static ChangeQuickRedirect changeQuickRedirect;

	public EagleRecRecyclerVo recommend;
}
