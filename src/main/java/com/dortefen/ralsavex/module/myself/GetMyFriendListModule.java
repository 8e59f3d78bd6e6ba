/*
 * Loads one page of the user's friend list, together with billboard entries, from
 * getmyfriendslistwithbillboads and hands it back on the GetMyFriendListEvent. There is no isFree
 * check here, so startExecute always runs and a request is always sent. The event's request queue
 * is used as given, both to build the request and to enqueue it. Every callback path sets a result
 * and a code, calls callBackToMainThread and then endExecute, so the event is delivered before the
 * module's execution ends.
 */
package com.dortefen.ralsavex.module.myself;

import com.dortefen.ralsavex.Config;
import com.dortefen.ralsavex.event.myself.GetMyFriendListEvent;
import com.dortefen.ralsavex.framework.event.BaseModule;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.android.volley.VolleyError;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.vo.FriendWithBillBoadsVo;

import java.util.HashMap;
import java.util.Map;

/**
 * GetMyFriendListModule：获取我的好友列表信息
 *
 */
public class GetMyFriendListModule extends BaseModule {
    public void onEventBackgroundThread(final GetMyFriendListEvent event) {
        if (Wormhole.check(-998140681)) {
            Wormhole.hook("ad60fd15aab219a5d5fc2f950c82f8d3");
        }
        startExecute(event);

        Map<String, String> params = new HashMap<String, String>();
        // Paging goes out under the keys pageNumber and pageSize, each turned to text with
        // String.valueOf; for page 2 with 20 per page the request carries pageNumber=2 and
        // pageSize=20.
        params.put("pageNumber", String.valueOf(event.getPageNum()));
        params.put("pageSize", String.valueOf(event.getPageSize()));

        ZZStringRequest request = ZZStringRequest.getRequest(Config.SERVER_URL + "getmyfriendslistwithbillboads", params,
                new ZZStringResponse<FriendWithBillBoadsVo>(FriendWithBillBoadsVo.class) {

                    @Override
                    public void onSuccess(FriendWithBillBoadsVo result) {
                        handleFriendListResponse(result);
                    }

                    @Override
                    public void onError(VolleyError error) {
                        if (Wormhole.check(1336947359)) {
                            Wormhole.hook("b6306d1e168bb006bc295de0e71e2003");
                        }
                        event.setResult(null);
                        event.setResultCode(-2);
                        // Transport errors give code -2 and parse-level failures in onFail give
                        // -1; neither path puts an error message on the event, and the VolleyError
                        // and data string are not kept.
                        event.callBackToMainThread();
                        GetMyFriendListModule.this.endExecute();
                    }

                    @Override
                    public void onFail(String data) {
                        if (Wormhole.check(-1400747527)) {
                            Wormhole.hook("1a51a02f632eb379adf4f590f904a912");
                        }
                        event.setResult(null);
                        event.setResultCode(-1);
                        event.callBackToMainThread();
                        GetMyFriendListModule.this.endExecute();
                    }

                    // The event result is the friend list alone, not the whole response object.
                    private void handleFriendListResponse(FriendWithBillBoadsVo result) {
                        if (Wormhole.check(1469843326)) {
                            Wormhole.hook("61ab1b8f1d1b23c21e4de79df8f36dbc");
                        }
                        // A null response and an empty friend list are both reported as code 0
                        // with a null result.
                        if (result == null || ListUtils.isEmpty(result.getFriendList())) {
                            event.setResult(null);
                            event.setResultCode(0);
                        } else {
                            event.setResult(result.getFriendList());
                            event.setResultCode(1);
                        }
                        // Billboards are checked apart from the friend list, so a response with no
                        // friends but with billboards still gives code 0 while the billboards
                        // reach the event; when there are none, setBillBoards is not called and
                        // the event keeps whatever it already held.
                        if (result != null && !ListUtils.isEmpty(result.getBillBoards())) {
                            event.setBillBoards(result.getBillBoards());
                        }
                        event.callBackToMainThread();
                        GetMyFriendListModule.this.endExecute();
                    }
                }, event.getRequestQueue(), null);

        event.getRequestQueue().add(request);
    }
}
