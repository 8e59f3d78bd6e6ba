/*
 * Points at the popelementswithuserinfo endpoint and takes the target user id as its one
 * parameter, set by chaining.
 */
package app.infodetail.action;

import app.net.callback2.RequestDefiner;

public class PopElementsRequest extends RequestDefiner {
	public PopElementsRequest() {
	}

	@Override
	public String url() {
		return "https://app.market.example/zz/v2/" + "zzlogic/popelementswithuserinfo";
	}

	public PopElementsRequest withTargetUid(String targetUid) {
		if (entity != null) entity.addParam("targetUid", targetUid);
		return this;
	}
}
