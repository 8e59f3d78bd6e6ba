/*
 * Queues a parameterless request to the myinfostip endpoint for a MyInfosTipEvent, and
 * MyInfosTipResponse decodes the reply as GetMyInfosTipVo. The response calls endExecute on this
 * handler to close what startExecute opens.
 */
package com.dortefen.ralsavex.module.myself;

import com.dortefen.ralsavex.NetworkConfig;
import com.dortefen.ralsavex.event.user.MyInfosTipEvent;
import com.dortefen.ralsavex.framework.bus.EventModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.hackdex.Hack;
import com.dortefen.ralsavex.vo.GetMyInfosTipVo;

import java.util.HashMap;

public class MyInfosTipQueryHandler extends EventModule {

    public MyInfosTipQueryHandler() {
        // References the hack dex class
        Class<Hack> hackClass = Hack.class;
    }

    public void onEventBackgroundThread(MyInfosTipEvent event) {
        startExecute(event);

        // No parameters are added; the empty map is still passed to getRequest.
        HashMap<String, String> params = new HashMap<>();
        ZZStringRequest request =
                ZZStringRequest.getRequest(NetworkConfig.transferUrl + "myinfostip", params,
                        new MyInfosTipResponse(this, GetMyInfosTipVo.class, event), event
                                .getRequestQueue(), null);

        event.getRequestQueue().add(request);
    }

}
