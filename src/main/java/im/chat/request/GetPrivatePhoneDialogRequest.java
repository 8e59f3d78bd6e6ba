package im.chat.request;

import app.im.plugin.ImConfig;
import app.net.callback2.RequestDefiner;

/**
 * Asks for the dialog shown before calling the other user through a private (masked) number.
 * The answer is a PrivatePhoneDialogVo.
 */
public class GetPrivatePhoneDialogRequest extends RequestDefiner {

	@Override
	public String url() {
		return ImConfig.rawUrl + "getprivatephonedialog";
	}

	/**
	 * The other user's uid; nothing is added while the request has no entity.
	 */
	public GetPrivatePhoneDialogRequest setOtherId(String otherId) {
		if (entity != null) {
			entity.addParam("otherid", otherId);
		}
		return this;
	}

	public GetPrivatePhoneDialogRequest setInfoId(String infoId) {
		if (entity != null) {
			entity.addParam("infoid", infoId);
		}
		return this;
	}
}
