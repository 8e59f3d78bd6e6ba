/*
 * Turns a BillBoardsEvent into a paged request to the getmyfriendslistwithbillboads endpoint and
 * queues it on the event's own request queue. The FriendWithBillBoadsResponse built here holds
 * both this handler and the event. That lets it fill in the result and call endExecute once the
 * reply or error arrives.
 */
package com.dortefen.ralsavex.module.myself;

import com.dortefen.ralsavex.NetworkConfig;
import com.dortefen.ralsavex.event.user.BillBoardsEvent;
import com.dortefen.ralsavex.framework.bus.EventModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.hackdex.Hack;
import com.dortefen.ralsavex.vo.FriendWithBillBoadsVo;

import java.util.HashMap;
import java.util.Map;

public class FriendWithBillBoadsQueryHandler extends EventModule {

    public FriendWithBillBoadsQueryHandler() {
        // References the hack dex class
        Class<Hack> hackClass = Hack.class;
    }

    /**
     * Opens the execution with startExecute before the request exists; the matching endExecute is
     * left to the response object, on every outcome.
     */
    public void onEventBackgroundThread(BillBoardsEvent event) {
        startExecute(event);

        Map<String, String> params = new HashMap<>();
        // Page number and size go out as decimal strings, e.g. page 2 of 20 becomes pageNumber=2
        // and pageSize=20.
        params.put("pageNumber", String.valueOf(event.getPageNum()));
        params.put("pageSize", String.valueOf(event.getPageSize()));
        ZZStringRequest request =
                ZZStringRequest.getRequest(
                        NetworkConfig.transferUrl + "getmyfriendslistwithbillboads", params,
                        new FriendWithBillBoadsResponse(this, FriendWithBillBoadsVo.class, event),
                        event.getRequestQueue(), null);

        // The same queue handed to getRequest receives the request, so the event decides where it
        // runs.
        event.getRequestQueue().add(request);
    }

}
