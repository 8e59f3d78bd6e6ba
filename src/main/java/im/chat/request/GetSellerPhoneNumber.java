package im.chat.request;

import app.im.plugin.ImConfig;
import app.net.callback2.RequestDefiner;

/**
 * Asks for the seller's phone number of an order; the caller adds the "orderId" parameter to the
 * entity. The answer is a GetSellerPhoneNumberVo.
 */
public class GetSellerPhoneNumber extends RequestDefiner {

	@Override
	public String url() {
		return ImConfig.rawUrl + "getsellerphonenumber";
	}
}
