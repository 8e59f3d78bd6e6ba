/*
 * Looks up a user's profile by the userId carried on the event and returns it on that event. A
 * non-positive id is rejected before any request: uid sources are traced and state -1 is reported.
 * For a valid id it builds parameters from the id, cityId and extraInfo. It makes sure the event
 * has a request queue, then queues the request. Callbacks set data and state, call
 * callBackToMainThread, then endExecute. A success for the logged-in user also refreshes the
 * cached user.
 */
package app.transfer.request;

import com.android.volley.VolleyError;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.toolbox.VolleyProxy;
import com.dortefen.ralsavex.utils.LoginInfo;
import com.dortefen.ralsavex.utils.UserUtil;
import com.dortefen.ralsavex.vo.UserVo;
import com.ralsavex.module.coreutils.impl.UtilExport;

import app.event.myself.HomePage;
import app.event2.EventTask;
import app.util.LegoUtils2;
import app.util.TextSpanUtils;

import java.util.HashMap;

/**
 * note: 转增相关，根据用户id查询用户信息
 */
public class TransferUidQuery extends EventTask {

    public void onEventBackgroundThread(HomePage homePage) {
        // Returns without starting anything unless isFree is true.
        if (!isFree) return;
        startExecute(homePage);
        // A userId of zero or less is never sent to the server. The uid as seen in the argument,
        // in login info and in the database is sent as a trace event, with cityId as fromType. The
        // event then gets state -1 and null data, and the method returns.
        if(homePage.userId <= 0){
            String uidParam = String.valueOf(homePage.userId);
            String uidLoginInfo = LoginInfo.getInstance().getUid();
            String uidMemory = LoginInfo.getInstance().getUid();
            LoginInfo loginInfo = LoginInfo.getInstance();
            String uidDatabase;
            // 与 LoginInfo 同步读取数据库中的 uid
            synchronized (loginInfo) {
                uidDatabase = loginInfo.userLoginInfo.getUidFromDb();
            }
            LegoUtils2.sendTraceWithPairs("PAGEHOMEPAGE", "QUERYUIDISZERO", new String[]{
                    "uidParam", uidParam == null ?
                            "uid is null" : uidParam,
                    "uidLoginInfo", uidLoginInfo == null ?
                            "uid is null" : uidLoginInfo,
                    "uidMemory", uidMemory == null ?
                            "uid is null" : uidMemory,
                    "uidDatabase", uidDatabase,
                    "fromType", homePage.cityId
            });
            homePage.data = null;
            homePage.state = -1;
            homePage.callBackToMainThread();
            endExecute();
            return;
        }
        HashMap<String, String> param = new HashMap<>();
        param.put("getUid", homePage.userId > 0 ? String.valueOf(homePage.userId) : LoginInfo.getInstance().getUid());
        String infoCateId = null;
        if (!TextSpanUtils.isBlank(infoCateId)) {
            param.put("infocateid", infoCateId);
        }
        // "type" is "1" only when cityId equals "DetailProfileActivity", and "0" otherwise.
        param.put("type", "DetailProfileActivity".equals(homePage.cityId) ? "1":"0");

        // "activityfrom" is sent only when extraInfo is non-empty.
        if (!UtilExport.STRING.isEmpty(homePage.extraInfo)) {
            param.put("activityfrom", homePage.extraInfo);
        }
        // Creates a queue and stores it on the event when none is set. Both the getRequest call
        // and the final add then read the same non-null queue.
        if (homePage.getRequestQueue() == null) {
            homePage.setRequestQueue(VolleyProxy.newRequestQueue());
        }
        ZZStringRequest addRequest = ZZStringRequest.getRequest("https://app.market.example/api/transfer/query", param, new ZZStringResponse<UserVo>(UserVo.class) {
            @Override
            public void onError(VolleyError error) {
                homePage.data = null;
                homePage.state = -2;
                homePage.callBackToMainThread();
                endExecute();
            }

            @Override
            public void onFail(String json) {
                homePage.data = null;
                homePage.state = -1;
                homePage.callBackToMainThread();
                endExecute();
            }

            @Override
            public void onSuccess(UserVo userVo) {
                if (userVo != null) {
                    // The uid from the event overwrites the one in the response, so the returned
                    // object always carries the id that was queried.
                    userVo.setUid(homePage.userId);
                    homePage.state = 1;
                    // When the queried id matches the logged-in uid, the cached current user is
                    // refreshed. For example, userId 42 and login uid "42" trigger updateUserVo;
                    // userId 42 with login uid "7" does not.
                    if (TextSpanUtils.equalsText(String.valueOf(homePage.userId), LoginInfo.getInstance().getUid())) {
                        UserUtil.instance.updateUserVo(userVo);
                    }
                } else {
                    homePage.state = 0;
                }
                homePage.data = userVo;
                homePage.callBackToMainThread();
                endExecute();
            }

        }, homePage.getRequestQueue(), null);

        homePage.getRequestQueue().add(addRequest);
    }


}
