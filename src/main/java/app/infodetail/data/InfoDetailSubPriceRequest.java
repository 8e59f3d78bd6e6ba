/*
 * Untyped request definer for the infodetailsubprice endpoint; it carries only the URL.
 */
package app.infodetail.data;

import app.net.callback2.RequestDefiner;

public class InfoDetailSubPriceRequest extends RequestDefiner {
	public InfoDetailSubPriceRequest() {
	}

	@Override
	public String url() {
		return "https://app.market.example/zz/transfer/" + "infodetailsubprice";
	}
}
