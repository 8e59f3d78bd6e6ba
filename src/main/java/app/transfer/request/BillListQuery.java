/*
 * Fetches one page of transfer bills in the background and reports the outcome on the event
 * object. The event's page number and size become request parameters. The request is built with a
 * response handler and added to the event's own request queue. Each callback sets data and a state
 * code on the event, posts it to the main thread, then calls endExecute, so the task ends only
 * after the result is delivered.
 */
package app.transfer.request;

import com.android.volley.VolleyError;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.vo.MyBillVo;

import app.event.myself.MyBillPage;
import app.event2.EventTask;

import java.util.HashMap;

/**
 * note: 转增相关，查询转增账单列表
 */
public class BillListQuery extends EventTask {
    public void onEventBackgroundThread(MyBillPage billPage) {
        startExecute(billPage);
        HashMap<String, String> param = new HashMap<>();
        // The server expects the key "pageNum" here, while the friend list query sends
        // "pageNumber".
        param.put("pageNum", String.valueOf(billPage.pageNo));
        param.put("pageSize", String.valueOf(billPage.pageSize));

        ZZStringRequest addRequest = ZZStringRequest.getRequest("https://app.market.example/api/transfer/" + "queryBill", param, new ZZStringResponse<MyBillVo>(MyBillVo.class) {
            @Override
            public void onError(VolleyError error) {
                billPage.data = null;
                billPage.state = -2;
                billPage.callBackToMainThread();
                endExecute();
            }

            @Override
            public void onFail(String json) {
                billPage.data = null;
                billPage.state = -1;
                billPage.callBackToMainThread();
                endExecute();
            }

            @Override
            public void onSuccess(MyBillVo myBillVo) {
                // State 1 needs a non-null result with a non-empty bill list. An empty list gives
                // state 0, but the result object is still stored as data below.
                if (myBillVo != null && !ListUtils.isArrayEmpty(myBillVo.getBillList())) {
                    billPage.state = 1;
                } else {
                    billPage.state = 0;
                }
                billPage.data = myBillVo;
                billPage.callBackToMainThread();
                endExecute();
            }
        }, billPage.getRequestQueue(), null);

        billPage.getRequestQueue().add(addRequest);
    }
}
