/*
 * Builds the pickprey call under AppConfig.transferXUrl, answered as a StoreFollowAndPacketVo; one
 * setter supplies both the target uid and the packet id.
 */
package com.dortefen.ralsavex.fragment.homepage.request;

import com.dortefen.ralsavex.AppConfig;
import com.dortefen.ralsavex.vo.StoreFollowAndPacketVo;
import com.ralsavex.netcontroller.interfaces.TypedSender;
import com.ralsavex.wormhole.Wormhole;

public class PickPreyRequest extends TypedSender<StoreFollowAndPacketVo> {

	public PickPreyRequest setToUidAndPacketId(String toUid, String packetId) {
		if (Wormhole.check(-228560960)) {
			Wormhole.hook("2356694cd23f07cbafce339b96a2937d",toUid,packetId);
		}
		// The early return without an executor adds neither toUid nor packetId, so the two are set
		// together or not at all.
		if (executor == null) {
			return this;
		}
		executor.addParam("toUid", toUid);
		executor.addParam("packetId", packetId);
		return this;
	}

	@Override
	public String getApiPath() {
		if (Wormhole.check(197323500)) {
			Wormhole.hook("1f45ae955253ebad00c35c813612c46e");
		}
		return AppConfig.transferXUrl + "pickprey";
	}
}
