package im.chat.request;

import app.im.plugin.ImConfig;
import app.net.callback2.RequestDefiner;

/**
 * Checks whether a received chat text may be copied. The caller puts uid, touid, content and
 * infoid on the entity; the answer is a ChatCopyCheckVo.
 */
public class ChatCopyCheckRequest extends RequestDefiner {

	@Override
	public String url() {
		return ImConfig.rawUrl + "chatcopycheck";
	}
}
