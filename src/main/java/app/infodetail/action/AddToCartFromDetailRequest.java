/*
 * Describes the add-to-cart request sent from an item's detail page, built by chaining the
 * parameter setter.
 */
package app.infodetail.action;

import app.net.callback2.RequestDefiner;

public class AddToCartFromDetailRequest extends RequestDefiner {
	public AddToCartFromDetailRequest() {
	}

	@Override
	public String url() {
		return "https://app.market.example/zz/transfer/" + "addIntoCartFromInfoDetail";
	}

	/**
	 * Skips both parameters silently when entity is null, still returning this.
	 */
	public AddToCartFromDetailRequest withInfoIdAndMetric(String infoId, String metric) {
		if (entity != null) entity.addParam("infoId", infoId);
		if (entity != null) entity.addParam("metric", metric);
		return this;
	}
}
