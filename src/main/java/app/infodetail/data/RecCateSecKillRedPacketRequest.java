/*
 * Untyped request definer pointing at the recCateSecKillRedPacket endpoint under the v2 path, with
 * no parameters.
 */
package app.infodetail.data;

import app.net.callback2.RequestDefiner;

public class RecCateSecKillRedPacketRequest extends RequestDefiner {
	public RecCateSecKillRedPacketRequest() {
	}

	@Override
	public String url() {
		return "https://app.market.example/zz/v2/" + "zzinfologic/recCateSecKillRedPacket";
	}
}
