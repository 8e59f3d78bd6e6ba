/*
 * Sends the setting for recommending the user's listings to friends to updateFriendshipSetting;
 * UpdateFriendshipResponse reports the outcome on the event and ends execution.
 */
package com.dortefen.ralsavex.module.myself;

import com.dortefen.ralsavex.NetworkConfig;
import com.dortefen.ralsavex.event.user.FlagEvent;
import com.dortefen.ralsavex.framework.bus.EventModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;

import java.util.HashMap;
import java.util.Map;

public class UpdateFriendshipModule extends EventModule {

    public void onEventBackgroundThread(FlagEvent event) {
        startExecute(event);
        Map<String, String> params = new HashMap<>();
        // The flag is sent as a string: "1" when enabled and "0" otherwise.
        params.put("recommendMyInfosToFriends", (event.isEnabled() ? "1" : "0"));
        ZZStringRequest request = ZZStringRequest.getRequest(NetworkConfig.transferUrl + "updateFriendshipSetting", params,
                new UpdateFriendshipResponse(this, Object.class, event), event.getRequestQueue(), null);
        event.getRequestQueue().add(request);
    }
}
