/*
 * Asks the getshareinfobelongmyfriends endpoint for share information, sending no parameters, and
 * hands the reply to MyFriendShareInfoResponse. That response object is given this handler so it
 * can end the execution that startExecute opens here.
 */
package com.dortefen.ralsavex.module.myself;

import com.dortefen.ralsavex.NetworkConfig;
import com.dortefen.ralsavex.event.user.MyFriendShareInfoEvent;
import com.dortefen.ralsavex.framework.bus.EventModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.hackdex.Hack;
import com.dortefen.ralsavex.vo.MyFriendShareInfoVo;

import java.util.HashMap;

public class MyFriendShareInfoQueryHandler extends EventModule {

    public MyFriendShareInfoQueryHandler() {
        // References the hack dex class
        Class<Hack> hackClass = Hack.class;
    }

    public void onEventBackgroundThread(MyFriendShareInfoEvent event) {
        startExecute(event);

        HashMap<String, String> params = new HashMap<>();
        ZZStringRequest request =
                ZZStringRequest.getRequest(
                        NetworkConfig.transferUrl + "getshareinfobelongmyfriends", params,
                        new MyFriendShareInfoResponse(this, MyFriendShareInfoVo.class, event),
                        event.getRequestQueue(), null);

        // Queued on the event's own request queue, the same one passed to getRequest.
        event.getRequestQueue().add(request);
    }

}
