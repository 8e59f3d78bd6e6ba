/*
 * Callback event whose single field holds an EagleInfoDetailExchangeSettingSuccessVo; it has no
 * methods and no other state.
 */
package app.request.goods;

import app.event2.CallbackEvent;
import com.meituan.robust.ChangeQuickRedirect;
import com.dortefen.ralsavex.fragment.info.eagle.ability.EagleInfoDetailExchangeSettingSuccessVo;

public class EagleExchangeEvent extends CallbackEvent {
	public static ChangeQuickRedirect changeQuickRedirect;

	public EagleInfoDetailExchangeSettingSuccessVo exchangeResult;
}
