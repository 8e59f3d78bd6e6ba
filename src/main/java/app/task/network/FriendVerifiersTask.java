/*
 * Requests one page of friend verification entries and writes the outcome back onto the same
 * result object. Paging comes from result.pageSize and result.pageNo. Every callback sets data and
 * totalCount before calling finish, so totalCount works as a status value: 0 for an empty body, 1
 * for a body, -1 for a server-side failure and -2 for a Volley error.
 */
package app.task.network;

import com.android.volley.VolleyError;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.dortefen.ralsavex.framework.network.volley.toolbox.VolleyProxy;
import com.dortefen.ralsavex.vo.FriendVerifiersVo;

import app.event.FriendVerifiersResultVo;
import app.event2.EventTask;
import app.main.core.util.AppHelper;

import java.util.HashMap;
import java.util.Map;

/**
 * 获取好友验证列表的Task
 */
public class FriendVerifiersTask extends EventTask {
    public void onEventBackgroundThread(FriendVerifiersResultVo result) {
        if (!isFree)
            return;

        RequestQueue requestQueue = result.getRequestQueue();
        if (requestQueue == null) {
            requestQueue = VolleyProxy.newRequestQueue(AppHelper.appContext);
        }
        startExecute(result);
        String url = "https://app.market.example/mk/transfer/" + "getfriendverifiers";

        Map<String, String> params = new HashMap<String, String>();
        params.put("toUserId", null);

        // pageNo goes out under the name pageNum. For example, pageNo 2 with pageSize 20 puts
        // pageNum "2" and pageSize "20" in the map.
        params.put("pageSize", String.valueOf(result.pageSize));
        params.put("pageNum", String.valueOf(result.pageNo));

        requestQueue.add(
                ZZStringRequest.getRequest(url, params, new ZZStringResponse<FriendVerifiersVo>(FriendVerifiersVo.class) {
                    @Override
                    public void onSuccess(final FriendVerifiersVo data) {
                        if (data == null) {
                            result.totalCount = 0;
                        } else {
                            // This is set to 1 for any non-null body, not to the number of entries
                            // in it.
                            result.totalCount = 1;
                        }
                        result.data = data;
                        finish(result);
                    }

                    @Override
                    public void onFail(final String msg) {
                        // Clearing data means a failed page does not keep entries from an earlier
                        // response on the shared result object.
                        result.data = null;
                        result.totalCount = -1;
                        finish(result);
                    }

                    @Override
                    public void onError(final VolleyError error) {
                        result.data = null;
                        result.totalCount = -2;
                        finish(result);
                    }
                }, requestQueue, null));
    }
}
