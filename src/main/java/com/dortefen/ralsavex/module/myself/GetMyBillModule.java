/*
 * Requests one page of the user's bill from queryBill and hands it back on the event. The page
 * number and size come from the event. There is no isFree check, and the event's own queue is used
 * throughout, so the event must carry a non-null queue. Each callback stores a result, sets a
 * code, calls callBackToMainThread() and then endExecute().
 */
package com.dortefen.ralsavex.module.myself;

import com.dortefen.ralsavex.Config;
import com.dortefen.ralsavex.event.myself.GetMyBillEvent;
import com.dortefen.ralsavex.framework.event.BaseModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.android.volley.VolleyError;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.vo.MyBillVo;

import java.util.HashMap;
import java.util.Map;

/**
 * 获取我的帐单
 *
 *
 */
public class GetMyBillModule extends BaseModule {

    public void onEventBackgroundThread(final GetMyBillEvent event) {
		if (Wormhole.check(-917899203)) {Wormhole.hook("e168b17200d399c7de231d260e9c6a43");};
        startExecute(event);
        final Map<String, String> params = new HashMap<String, String>();
        // Page values are sent as decimal strings; for example, page 2 of size 20 becomes
        // pageNum=2 and pageSize=20. No range check is made here.
        params.put("pageNum", String.valueOf(event.getPageNum()));
        params.put("pageSize", String.valueOf(event.getPageSize()));
        ZZStringRequest request = ZZStringRequest.getRequest(Config.SERVER_URL
                + "queryBill", params, new ZZStringResponse<MyBillVo>(MyBillVo.class) {

            public void onBillLoaded(MyBillVo myBillVo) {
				if (Wormhole.check(1342710083)) {Wormhole.hook("374ae0c854334f42f6be753880b2de04");};
                // Code 1 requires both a bill object and a non-empty bill list. A reply with an
                // empty list gives code 0 but is still stored as the result.
                if (myBillVo != null && !ListUtils.isEmptyArray(myBillVo.getBillList())) {
                    event.setResultCode(1);
                } else {
                    event.setResultCode(0);
                }
                event.setResult(myBillVo);
                event.callBackToMainThread();
                endExecute();
            }

            @Override
            public void onError(VolleyError error) {
				if (Wormhole.check(362233740)) {Wormhole.hook("1e488e476003b989ec54a60e2f4964d5");};
                // Errors clear the result: -2 means a transport error and -1 a server-reported
                // failure, matching the codes used by the other modules here.
                event.setResult(null);
                event.setResultCode(-2);
                event.callBackToMainThread();
                endExecute();
            }

            @Override
            public void onFail(String requestResult) {
				if (Wormhole.check(170498013)) {Wormhole.hook("5cdf8ca8666fbe089dab5a599913a7ea");};
                event.setResult(null);
                event.setResultCode(-1);
                event.callBackToMainThread();
                endExecute();
            }

            @Override
            public void onSuccess(MyBillVo object) {
                onBillLoaded(object);
            }

        }, event.getRequestQueue(), null);
        event.getRequestQueue().add(request);
    }

}
