/*
 * Requests the user's friendship settings from queryFriendshipSetting with an empty parameter map.
 * MyFriendSettingResponse sets the result on the event and calls endExecute, pairing with the
 * startExecute made here.
 */
package com.dortefen.ralsavex.module.myself;

import com.dortefen.ralsavex.NetworkConfig;
import com.dortefen.ralsavex.event.user.MyFriendSettingEvent;
import com.dortefen.ralsavex.framework.bus.EventModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.hackdex.Hack;
import com.dortefen.ralsavex.vo.MyFriendSettingVo;

import java.util.HashMap;

public class MyFriendSettingQueryHandler extends EventModule {

    public MyFriendSettingQueryHandler() {
        // References the hack dex class
        Class<Hack> hackClass = Hack.class;
    }

    public void onEventBackgroundThread(MyFriendSettingEvent event) {
        startExecute(event);

        // Left empty; the endpoint receives no fields from the event.
        HashMap<String, String> params = new HashMap<>();
        ZZStringRequest request =
                ZZStringRequest.getRequest(NetworkConfig.transferUrl + "queryFriendshipSetting",
                        params, new MyFriendSettingResponse(this, MyFriendSettingVo.class, event),
                        event.getRequestQueue(), null);
        event.getRequestQueue().add(request);
    }

}
