/*
 * Sends a paged queryBill request for a MyBillEvent and lets MyBillResponse report the result and
 * end the execution. startExecute runs before the request is built, and endExecute is left to the
 * response.
 */
package com.dortefen.ralsavex.module.myself;

import com.dortefen.ralsavex.NetworkConfig;
import com.dortefen.ralsavex.event.user.MyBillEvent;
import com.dortefen.ralsavex.framework.bus.EventModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.hackdex.Hack;
import com.dortefen.ralsavex.vo.MyBillVo;

import java.util.HashMap;
import java.util.Map;

public class MyBillQueryHandler extends EventModule {

    public MyBillQueryHandler() {
        // References the hack dex class
        Class<Hack> hackClass = Hack.class;
    }

    public void onEventBackgroundThread(MyBillEvent event) {
        startExecute(event);

        Map<String, String> params = new HashMap<>();
        // The parameter is pageNum here, unlike the pageNumber used by the friend-list request;
        // e.g. page 1 of 10 sends pageNum=1 and pageSize=10.
        params.put("pageNum", String.valueOf(event.getPageNum()));
        params.put("pageSize", String.valueOf(event.getPageSize()));
        ZZStringRequest request =
                ZZStringRequest.getRequest(NetworkConfig.transferUrl + "queryBill", params,
                        new MyBillResponse(this, MyBillVo.class, event), event
                                .getRequestQueue(), null);

        event.getRequestQueue().add(request);
    }

}
