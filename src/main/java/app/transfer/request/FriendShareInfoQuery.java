/*
 * Queries the information shared by the user's friends and hands the parsed result back on the
 * event. One request goes onto the event's request queue. Every callback sets data and state,
 * calls callBackToMainThread and then endExecute, in that order. State is -2 on error and -1 on
 * fail, with data cleared in both.
 */
package app.transfer.request;

import com.android.volley.VolleyError;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.vo.MyFriendShareInfoVo;

import app.event.myself.FriendShareInfoPage;
import app.event2.EventTask;

import java.util.HashMap;

/**
 * note:查询朋友分享的信息
 */
public class FriendShareInfoQuery extends EventTask {
    public void onEventBackgroundThread(FriendShareInfoPage shareInfoPage) {
        startExecute(shareInfoPage);
        // The map stays empty, so the request carries no parameters.
        HashMap<String, String> param = new HashMap<>();
        ZZStringRequest addRequest = ZZStringRequest.getRequest("https://app.market.example/api/transfer/" + "getshareinfobelongmyfriends", param, new ZZStringResponse<MyFriendShareInfoVo>(MyFriendShareInfoVo.class) {
            @Override
            public void onError(VolleyError error) {
                shareInfoPage.data = null;
                shareInfoPage.state = -2;
                shareInfoPage.callBackToMainThread();
                endExecute();
            }

            @Override
            public void onFail(String json) {
                shareInfoPage.data = null;
                shareInfoPage.state = -1;
                shareInfoPage.callBackToMainThread();
                endExecute();
            }

            @Override
            public void onSuccess(MyFriendShareInfoVo myFriendShareInfoVo) {
                // Only a null response gives state 0. Any parsed object is passed through as data
                // with state 1, even if it holds nothing.
                if(myFriendShareInfoVo == null) {
                    shareInfoPage.data = null;
                    shareInfoPage.state = 0;
                } else {
                    shareInfoPage.data = myFriendShareInfoVo;
                    shareInfoPage.state = 1;
                }
                shareInfoPage.callBackToMainThread();
                endExecute();
            }
        }, shareInfoPage.getRequestQueue(), null);

        shareInfoPage.getRequestQueue().add(addRequest);
    }
}
