package app.detail.request;

import com.android.volley.VolleyError;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.vo.goodsdetail.GivenThumbsUpUserVo;

import app.request.goods.GivenThumbsUpEvent;
import app.event2.EventTask;
import common2.DebugLog;

import java.util.HashMap;

/**
 * Requests one page of users who liked an item. It builds its own parameter map from the event's
 * id and paging fields and queues the request on the event's queue. Each outcome finishes the
 * event with data and a totalCount code: 1 when users came back, 0 for a null or empty list, -1 on
 * fail and -2 on error.
 */
public class LikeUserListModule extends EventTask {

    public static final String TAG = "d";
    public static ChangeQuickRedirect changeQuickRedirect;

    public void onEventBackgroundThread(GivenThumbsUpEvent event) {
        if(PatchProxy.proxy(new Object[]{event},this,changeQuickRedirect,false,25150,new Class[]{GivenThumbsUpEvent.class},Void.TYPE).isSupported)
            return;
        if (!isFree) return;
        // The event is logged before startExecute, under the "d" tag shared with onSuccess.
        DebugLog.info(TAG, event.toString());
        startExecute(event);
        String url = "https://app.example/zz/transfer/" + "getlikeuserlist";

        HashMap<String, String> params = new HashMap<>();
        // All three values are sent as strings. For example, thumbsUpId 42, pageNo 1 and pageSize
        // 20 become "42", "1" and "20".
        params.put("infoid", String.valueOf(event.thumbsUpId));
        params.put("pagenum", String.valueOf(event.pageNo));
        params.put("pagesize", String.valueOf(event.pageSize));

        ZZStringRequest zzStringRequest = ZZStringRequest.getRequest(url, params, new ZZStringResponse<GivenThumbsUpUserVo.UserListResult>(GivenThumbsUpUserVo.UserListResult.class) {

            @Override
            public void onSuccess(GivenThumbsUpUserVo.UserListResult result) {
                if(PatchProxy.proxy(new Object[]{result},this,changeQuickRedirect,false,25154,new Class[]{GivenThumbsUpUserVo.UserListResult.class},Void.TYPE).isSupported)
                    return;
                DebugLog.info(LikeUserListModule.TAG, getResponseStr());
                // totalCount is set to 1 rather than the user count, so it flags a non-empty page
                // and does not count users.
                if (result != null && !ListUtils.isEmpty(result.getUsers())) {
                    event.data = result.getUsers();
                    event.totalCount = 1;
                } else {
                    // An empty page is reported as 0 with null data, which is different from the
                    // negative failure codes.
                    event.data = null;
                    event.totalCount = 0;
                }
                LikeUserListModule.this.finish(event);
            }

            @Override
            public void onFail(String msg) {
                if(PatchProxy.proxy(new Object[]{msg},this,changeQuickRedirect,false,25155,new Class[]{String.class},Void.TYPE).isSupported)
                    return;
                event.data = null;
                event.totalCount = -1;
                LikeUserListModule.this.finish(event);
            }

            @Override
            public void onError(VolleyError error) {
                if(PatchProxy.proxy(new Object[]{error},this,changeQuickRedirect,false,25156,new Class[]{VolleyError.class},Void.TYPE).isSupported)
                    return;
                event.data = null;
                event.totalCount = -2;
                LikeUserListModule.this.finish(event);
            }
        }, event.getRequestQueue(), null);
        // The event's own queue is used with no fallback, so the event must carry a non-null
        // queue.
        event.getRequestQueue().add(zzStringRequest);
    }
}
