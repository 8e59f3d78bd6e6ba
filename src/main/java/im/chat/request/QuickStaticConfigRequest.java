/*
 * Typed request, with response type RespQuickStaticConfig, that fetches quick static
 * configuration. It defines only its endpoint and adds no parameters of its own.
 */
package im.chat.request;

import app.im.plugin.ImConfig;
import app.net.callback2.TypedRequestDefiner;
import app.util.text.StringUtils2;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.module.im.vo.RespQuickStaticConfig;

public class QuickStaticConfigRequest extends TypedRequestDefiner<RespQuickStaticConfig> {

	public static ChangeQuickRedirect changeQuickRedirect;

	@Override
	public String url() {
		// PatchProxy may return a patched URL in place of the one built below.
		PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 60386, new Class[0], String.class);
		if (result.isSupported) {
			return (String) result.result;
		}
		// Endpoint built from ImConfig.rawUrl and the quickstaticconfig suffix.
		return StringUtils2.appendTwoStringsBuild(new StringBuilder(), ImConfig.rawUrl,"quickstaticconfig");
	}
}
