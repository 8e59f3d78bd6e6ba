/*
 * Builds the request for the cacelBlockUser endpoint, answered as a BlockUserVo: getApiPath
 * appends that name to AppConfig.transferXUrl, and setBlockUid adds the blockUid parameter to the
 * inherited executor.
 */
package com.dortefen.ralsavex.fragment.homepage.request;

import com.dortefen.ralsavex.AppConfig;
import com.dortefen.ralsavex.vo.homepage.BlockUserVo;
import com.ralsavex.netcontroller.interfaces.TypedSender;
import com.ralsavex.wormhole.Wormhole;

public class CancelBlockUserRequest extends TypedSender<BlockUserVo> {

	@Override
	public String getApiPath() {
		if (Wormhole.check(1360789729)) {
			Wormhole.hook("51f62cdb3f665786165b21a5ac6f2c6a");
		}
		return AppConfig.transferXUrl + "cacelBlockUser";
	}

	public CancelBlockUserRequest setBlockUid(String uId) {
		if (Wormhole.check(1046940476)) {
			Wormhole.hook("d52505cfe3474b2501f5ae9f4a6a1754",uId);
		}
		// Without an executor the uid is dropped, yet the request is still returned so calls can
		// chain.
		if (executor != null) {
			executor.addParam("blockUid", uId);
		}
		return this;
	}
}
