/*
 * Typed request for the open bottom bar endpoint under the tool logic base URL, with LiveInfo as
 * its result type.
 */
package com.ralsavex.liveroom.request;

import com.ralsavex.module.live.config.LiveConfig2;
import com.ralsavex.module.live.liveroom.vo.LiveInfo;
import com.ralsavex.netcontroller.interfaces.TypedSender;

public class OpenBottomBarRequest extends TypedSender<LiveInfo> {
	@Override
	public String getApiPath() {
		return LiveConfig2.toolLogicUrl + "getOpenBottomBar";
	}
}
