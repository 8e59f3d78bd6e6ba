package im.chat.request;

import app.im.plugin.ImConfig;
import app.net.callback2.RequestDefiner;

/**
 * Asks for a private (masked) number to call the other user of a chat about one item.
 */
public class GetPrivatePhoneRequest extends RequestDefiner {

	@Override
	public String url() {
		return ImConfig.rawUrl + "getprivatephone";
	}

	/**
	 * The other user's uid; nothing is added while the request has no entity.
	 */
	public GetPrivatePhoneRequest setUid(String uid) {
		if (entity != null) {
			entity.addParam("uid", uid);
		}
		return this;
	}

	public GetPrivatePhoneRequest setInfoId(String infoId) {
		if (entity != null) {
			entity.addParam("infoid", infoId);
		}
		return this;
	}
}
