/*
 * Handles a FeedbackListData event on a background thread by requesting the getadvice endpoint
 * with paging values taken from the event. The response is decoded as an array of UserFeedBackVo,
 * copied into event.feedbacks on success, and each of the three callbacks then calls
 * finish(event). startExecute(event) runs before the request is queued, so every finish made by a
 * callback follows it.
 */
package app.network.transfer;

import com.android.volley.VolleyError;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.dortefen.ralsavex.framework.network.volley.toolbox.VolleyProxy;
import com.dortefen.ralsavex.vo.UserFeedBackVo;

import app.event2.EventTask;
import app.feedback.model.FeedbackListData;
import app.util.AppHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public class FeedbackListFetcher extends EventTask {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Compile-time concatenation, so the URL is a single constant string.
     */
    public static final String feedbackUrl = "https://app.market.example/mk/transfer/" + "getadvice";
    public void onEventBackgroundThread(FeedbackListData event) {
        if (PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 26365, new Class[]{FeedbackListData.class}, Void.TYPE).isSupported) {
            return;
        }
        // When the task is not free it returns before startExecute, so no request is sent and no
        // callback will call finish for this event.
        if (!isFree) return;
        startExecute(event);

        // The event's own queue is used when it has one; otherwise a new queue is created from the
        // application context for this call, and that same queue is given to getRequest and used
        // for add.
        RequestQueue queue = event.getRequestQueue();
        if (queue == null) {
            queue = VolleyProxy.newRequestQueue(AppHelper.appContext);
        }

        ZZStringResponse<UserFeedBackVo[]> response = new ZZStringResponse<UserFeedBackVo[]>(UserFeedBackVo[].class) {
            @Override
            public void onError(VolleyError error) {
                if (PatchProxy.proxy(new Object[]{error}, this, changeQuickRedirect, false, 26372, new Class[]{VolleyError.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Error and failure leave event.feedbacks as it was, so the receiver sees only
                // that the task finished.
                finish(event);
            }

            @Override
            public void onFail(String json) {
                if (PatchProxy.proxy(new Object[]{json}, this, changeQuickRedirect, false, 26371, new Class[]{String.class}, Void.TYPE).isSupported) {
                    return;
                }
                finish(event);
            }

            @Override
            public void onSuccess(UserFeedBackVo[] data) {
                if (PatchProxy.proxy(new Object[]{data}, this, changeQuickRedirect, false, 26370, new Class[]{UserFeedBackVo[].class}, Void.TYPE).isSupported) {
                    return;
                }
                // A null body leaves feedbacks null rather than an empty list; a non-null array is
                // copied into an ArrayList, so a two-element array becomes a resizable list of
                // size 2 instead of the fixed-size Arrays.asList view.
                event.feedbacks = data == null ? null : new ArrayList<>(Arrays.asList(data));
                finish(event);
            }
        };
        ZZStringRequest request = ZZStringRequest.getRequest(feedbackUrl, getParamsMap(event), response, queue, null);
        queue.add(request);
    }

    private Map<String, String> getParamsMap(final FeedbackListData event) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 26366, new Class[]{FeedbackListData.class}, Map.class);
        if (proxyResult.isSupported) {
            return (Map<String, String>) proxyResult.result;
        }
        HashMap<String, String> result = new HashMap<>();
        // The cursor is sent under the key "ts" and the tag under "pageSize"; HashMap accepts
        // null, so an unset field still adds its key with a null value.
        result.put("ts", event.cursor);
        result.put("pageSize", event.tag);
        return result;
    }
}
