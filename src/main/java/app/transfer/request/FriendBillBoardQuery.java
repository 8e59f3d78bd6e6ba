/*
 * Loads one page of friends, together with their billboards, and delivers both on the event
 * object. Page number and size are sent as parameters. The request is added to the event's request
 * queue. Each callback fills data and state, posts the event to the main thread, then calls
 * endExecute. Error gives state -2 and fail gives -1, and both clear data.
 */
package app.transfer.request;

import com.android.volley.VolleyError;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.vo.FriendWithBillBoadsVo;

import app.event.myself.FriendList;
import app.event2.EventTask;

import java.util.HashMap;

/**
 * note: 转增相关，查询朋友列表及榜单
 */
public class FriendBillBoardQuery extends EventTask {
    public void onEventBackgroundThread(FriendList friendList) {
        startExecute(friendList);
        HashMap<String, String> param = new HashMap<>();
        param.put("pageNumber", String.valueOf(friendList.pageNo));
        param.put("pageSize", String.valueOf(friendList.pageSize));

        ZZStringRequest addRequest = ZZStringRequest.getRequest("https://app.market.example/api/transfer/" + "getmyfriendslistwithbillboads", param, new ZZStringResponse<FriendWithBillBoadsVo>(FriendWithBillBoadsVo.class) {
            @Override
            public void onError(VolleyError error) {
                friendList.data = null;
                friendList.state = -2;
                friendList.callBackToMainThread();
                endExecute();
            }

            @Override
            public void onFail(String json) {
                friendList.data = null;
                friendList.state = -1;
                friendList.callBackToMainThread();
                endExecute();
            }

            @Override
            public void onSuccess(FriendWithBillBoadsVo getMyFriendsListVo) {
                // Data holds only the friend list, not the whole response. A null response or an
                // empty list clears data and sets state 0.
                if (getMyFriendsListVo == null || ListUtils.isEmpty(getMyFriendsListVo.getFriendList())) {
                    friendList.data = null;
                    friendList.state = 0;
                } else {
                    friendList.data = getMyFriendsListVo.getFriendList();
                    friendList.state = 1;
                }
                // Billboards are assigned only when the response has a non-empty list. Otherwise
                // the event keeps whatever billboards it already held, whatever state the friend
                // list produced.
                if(getMyFriendsListVo != null && !ListUtils.isEmpty(getMyFriendsListVo.getBillBoards())) {
                    friendList.billboards = getMyFriendsListVo.getBillBoards();
                }
                friendList.callBackToMainThread();
                endExecute();
            }
        }, friendList.getRequestQueue(), null);

        friendList.getRequestQueue().add(addRequest);
    }
}
