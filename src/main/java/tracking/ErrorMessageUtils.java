/*
 * Picks the user-facing error text from an HTTP response, falling back to a fixed message.
 */
package tracking;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.http.HttpResponse2;
import app.util.impl.UtilRegistry;

public class ErrorMessageUtils {

	public static ChangeQuickRedirect changeQuickRedirect;

	/**
	 * Fallback text used when the response has no usable message.
	 */
	private static final String ERROR_MESSAGE = "\u670d\u52a1\u7aef\u9519\u8bef\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5";

	public static String getErrorMessage(HttpResponse2 response) {
		PatchProxyResult proxy = PatchProxy.proxy(new Object[]{response}, null, changeQuickRedirect, true, 55075, new Class[]{HttpResponse2.class}, String.class);
		if (proxy.isSupported) {
			return (String) proxy.result;
		}
		// A null response or an empty respMsg both lead to the fallback. Otherwise the server's
		// own message is returned.
		return (response != null && !UtilRegistry.getStringUtil().isNullOrEmpty(response.respMsg, true))
			? response.respMsg : ERROR_MESSAGE;
	}

}
