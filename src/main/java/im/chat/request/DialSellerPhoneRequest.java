/*
 * Plain request whose only behaviour of its own is its endpoint. It adds no parameters and relies
 * on RequestDefiner for sending.
 */
package im.chat.request;

import app.im.plugin.ImConfig;
import app.net.callback2.RequestDefiner;
import app.util.text.StringUtils2;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public class DialSellerPhoneRequest extends RequestDefiner {
	public static ChangeQuickRedirect changeQuickRedirect;

	@Override
	public String url() {
		// PatchProxy may return a patched URL in place of the one built below.
		PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 60313, new Class[0], String.class);
		if (result.isSupported) {
			return (String) result.result;
		}
		// Endpoint built from ImConfig.rawUrl and the dialSellerPhoneNumber suffix, which keeps
		// its mixed case.
		return StringUtils2.appendTwoStringsBuild(new StringBuilder(), ImConfig.rawUrl,"dialSellerPhoneNumber");
	}
}
