/*
 * Requests the list of report reasons from getReportReasons with no parameters, and
 * ReportReasonsResponse decodes the reply as a String array. That response closes the execution
 * started here with endExecute.
 */
package com.dortefen.ralsavex.module.myself;

import com.dortefen.ralsavex.NetworkConfig;
import com.dortefen.ralsavex.event.user.StringListEvent;
import com.dortefen.ralsavex.framework.bus.EventModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.hackdex.Hack;

import java.util.HashMap;

public class ReportReasonsQueryHandler extends EventModule {

    public ReportReasonsQueryHandler() {
        // References the hack dex class
        Class<Hack> hackClass = Hack.class;
    }

    /**
     * Only the event's request queue is read here.
     */
    public void onEventBackgroundThread(StringListEvent event) {
        startExecute(event);

        HashMap<String, String> params = new HashMap<>();
        ZZStringRequest request =
                ZZStringRequest.getRequest(NetworkConfig.transferUrl + "getReportReasons", params,
                        new ReportReasonsResponse(this, String[].class, event), event
                                .getRequestQueue(), null);

        event.getRequestQueue().add(request);
    }
}
