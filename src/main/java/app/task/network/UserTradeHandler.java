/*
 * Requests the user's trade information from getusertradeinfo and reports the outcome through
 * fields of the UserTradeModel event. After the PatchProxy and isFree checks,
 * onEventBackgroundThread resolves a request queue, starts the task and sends a single getUid
 * parameter. Each callback sets data and totalCount and then calls finish. totalCount acts as a
 * status code: -2 for a transport error, -1 for a server failure, 0 for a successful but empty
 * response and 1 when a trade object arrived.
 */
package app.task.network;

import com.android.volley.VolleyError;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.dortefen.ralsavex.framework.network.volley.toolbox.VolleyProxy;
import com.dortefen.ralsavex.vo.homepage.HpUserTradeVo;

import app.event2.EventTask;
import app.event.UserTradeModel;
import app.util.text.StringUtils2;
import app.util.AppHelper;
import java.util.HashMap;
import java.util.Map;

/**
 * Description:获取用户交易信息
 */
public class UserTradeHandler extends EventTask {
    public static ChangeQuickRedirect changeQuickRedirect;

    public void onEventBackgroundThread(final UserTradeModel userTradeModel) {
        // The isFree check drops events while an earlier request is still pending.
        if (PatchProxy.proxy(new Object[]{userTradeModel}, this, changeQuickRedirect, false, 24656, new Class[]{UserTradeModel.class}, Void.TYPE).isSupported || !isFree) {
            return;
        }
        RequestQueue rq = userTradeModel.getRequestQueue();
        if (rq == null) {
            rq = VolleyProxy.newRequestQueue(AppHelper.appContext);
        }
        startExecute(userTradeModel);
        String url = StringUtils2.appendTwoStringsBuild(new StringBuilder(), "https://app.shop.example/zz/transfer/","getusertradeinfo");
        Map<String, String> param = new HashMap<>();
        // HashMap accepts a null value, so the getUid key is present in the map with no value.
        param.put("getUid",null);
        rq.add(ZZStringRequest.getRequest(url, param, new ZZStringResponse<HpUserTradeVo>(HpUserTradeVo.class) {
            @Override
            public void onError(VolleyError error) {
                if (PatchProxy.proxy(new Object[]{error}, this, changeQuickRedirect, false, 24662, new Class[]{VolleyError.class}, Void.TYPE).isSupported) {
                    return;
                }
                // data is cleared on both failure paths, so a negative totalCount is never paired
                // with a trade object from an earlier call.
                userTradeModel.data = null;
                userTradeModel.totalCount = -2;
                finish(userTradeModel);
            }

            @Override
            public void onFail(String json) {
                if (PatchProxy.proxy(new Object[]{json}, this, changeQuickRedirect, false, 24661, new Class[]{String.class}, Void.TYPE).isSupported) {
                    return;
                }
                userTradeModel.data = null;
                userTradeModel.totalCount = -1;
                finish(userTradeModel);
            }

            @Override
            public void onSuccess(HpUserTradeVo hpUserTrade) {
                if (PatchProxy.proxy(new Object[]{hpUserTrade}, this, changeQuickRedirect, false, 24660, new Class[]{HpUserTradeVo.class}, Void.TYPE).isSupported) {
                    return;
                }
                // A null body still counts as success: totalCount becomes 0 with data null, which
                // keeps it distinct from the -1 and -2 failure codes.
                if (hpUserTrade == null) {
                    userTradeModel.totalCount = 0;
                } else {
                    userTradeModel.totalCount = 1;
                }
                userTradeModel.data = hpUserTrade;
                finish(userTradeModel);
            }
        },rq,null));
    }
}
