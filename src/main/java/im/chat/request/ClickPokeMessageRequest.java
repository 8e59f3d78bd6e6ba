/*
 * Typed request for clicking a poke message, with response type ClickPokeMessageResp. It defines
 * only its endpoint and adds no parameters of its own.
 */
package im.chat.request;

import app.im.plugin.ImConfig;
import app.net.callback2.TypedRequestDefiner;
import app.util.text.StringUtils2;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.module.im.vo.ClickPokeMessageResp;

/**
 * 点击戳一戳消息
 */
public class ClickPokeMessageRequest extends TypedRequestDefiner<ClickPokeMessageResp> {

	public static ChangeQuickRedirect changeQuickRedirect;

	@Override
	public String url() {
		PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 60297, new Class[0], String.class);
		if (result.isSupported) {
			return (String) result.result;
		}
		// Endpoint built from ImConfig.rawUrl and the clickpokemessage suffix.
		return StringUtils2.appendTwoStringsBuild(new StringBuilder(), ImConfig.rawUrl,"clickpokemessage");
	}
}
