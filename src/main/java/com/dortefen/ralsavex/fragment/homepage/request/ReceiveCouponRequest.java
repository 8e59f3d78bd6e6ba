/*
 * Builds the receiveCoupon call, the only request here whose path uses AppConfig.bizPortalUrl; it
 * extends the raw TypedSender type, so no result class is fixed for its response.
 */
package com.dortefen.ralsavex.fragment.homepage.request;

import com.dortefen.ralsavex.AppConfig;
import com.ralsavex.netcontroller.interfaces.TypedSender;
import com.ralsavex.wormhole.Wormhole;

public class ReceiveCouponRequest extends TypedSender {
    public ReceiveCouponRequest setTicketAndGroupId(String ticket,String groupId) {
				if (Wormhole.check(-71825722)) {
					Wormhole.hook("71f9ae329faf42e67cb4ca2e7ac68f72",ticket,groupId);
				}
        // Without an executor both ticket and groupId are skipped and the request is returned
        // unchanged.
        if(executor == null){
            return this;
        }
		executor.addParam("ticket", ticket);
		executor.addParam("groupId", groupId);
        return this;
    }

    @Override
    public String getApiPath() {
				if (Wormhole.check(-1037173087)) {
					Wormhole.hook("acb99c2d91b3650c420b5cfec6b972e4");
				}
        return AppConfig.bizPortalUrl + "receiveCoupon";
    }
}
