/*
 * Callback event holding one int, index, plus a hand-built toString.
 */
package app.request.goods;

import app.event2.CallbackEvent;
import app.util.text.StringUtils2;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

/**
 * 商品举报
 *
 */
public class ReportGoodInfoEvent extends CallbackEvent {
	public static ChangeQuickRedirect changeQuickRedirect;

	/**
	 * Defaults to -1 and keeps that value until a caller assigns it; toString prints whatever it
	 * holds.
	 */
	public int index = -1;

	/**
	 * Unless a Robust patch claims the call, the builder holds "ReportGoodInfoEvent{params=null,
	 * result=", because appending a null Object writes "null". StringUtils2.appendIntAndChar then
	 * receives index and '}' to finish the text.
	 */
	@Override
	public String toString() {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 12196, new Class[]{}, String.class);
		if (result.isSupported) {
			return (String) result.result;
		}
		return StringUtils2.appendIntAndChar(new StringBuilder().append("ReportGoodInfoEvent{params=")
						.append((Object) null).append(", result="),
				index, '}');
	}
}
