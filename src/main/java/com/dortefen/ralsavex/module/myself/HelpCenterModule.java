/*
 * Fetches the help center URL list. The getHelperUrl request carries no parameters, and
 * HelpCenterUrlResponse receives this module, the HelpCenterUrlVo array type and the event, so
 * completion handling happens there.
 */
package com.dortefen.ralsavex.module.myself;

import com.dortefen.ralsavex.NetworkConfig;
import com.dortefen.ralsavex.event.user.HelpCenterUrlEvent;
import com.dortefen.ralsavex.framework.bus.EventModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.vo.HelpCenterUrlVo;

public class HelpCenterModule extends EventModule {
    public void onEventBackgroundThread(HelpCenterUrlEvent event) {
        startExecute(event);
        ZZStringRequest request = ZZStringRequest.getRequest(NetworkConfig.transferUrl + "getHelperUrl",
                null, new HelpCenterUrlResponse(this, HelpCenterUrlVo[].class, event), event.getRequestQueue(), null);
        event.getRequestQueue().add(request);
    }
}
