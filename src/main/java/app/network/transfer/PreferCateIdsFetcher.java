/*
 * Handles a FeedbackEmptyData event by requesting the getPreferCateIds endpoint with no parameters
 * and decoding the body as an array of strings. Each callback ends with finish(event), and none of
 * them writes a result onto the event. startExecute runs before the request is queued.
 */
package app.network.transfer;

import com.android.volley.VolleyError;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.dortefen.ralsavex.framework.network.volley.toolbox.VolleyProxy;

import app.event2.EventTask;
import app.feedback.model.FeedbackEmptyData;
import app.util.AppHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Objects;

public class PreferCateIdsFetcher extends EventTask {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * The endpoint URL is a single constant formed from base path and endpoint name.
     */
    public static final String preferCateIdsUrl = "https://app.market.example/mk/transfer/" + "getPreferCateIds";

    public void onEventBackgroundThread(FeedbackEmptyData event) {
        if (PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 26382, new Class[]{FeedbackEmptyData.class}, Void.TYPE).isSupported) {
            return;
        }
        // Returns before startExecute when the task is not free, so no request is made and finish
        // is not called for this event.
        if (!isFree) return;
        startExecute(event);

        // Uses the event's queue when present, otherwise creates one from the application context
        // for this call.
        RequestQueue queue = event.getRequestQueue();
        if (queue == null) {
            queue = VolleyProxy.newRequestQueue(AppHelper.appContext);
        }

        ZZStringResponse<String[]> response = new ZZStringResponse<String[]>(String[].class) {
            @Override
            public void onError(VolleyError error) {
                if (PatchProxy.proxy(new Object[]{error}, this, changeQuickRedirect, false, 26388, new Class[]{VolleyError.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Error and failure both finish with the event left unchanged.
                finish(event);
            }

            @Override
            public void onFail(String json) {
                if (PatchProxy.proxy(new Object[]{json}, this, changeQuickRedirect, false, 26387, new Class[]{String.class}, Void.TYPE).isSupported) {
                    return;
                }
                finish(event);
            }

            @Override
            public void onSuccess(String[] data) {
                if (PatchProxy.proxy(new Object[]{data}, this, changeQuickRedirect, false, 26386, new Class[]{String[].class}, Void.TYPE).isSupported) {
                    return;
                }
                // The id list is built but not kept on the event.
                if (data != null) {
                    new ArrayList<>(Arrays.asList(data));
                }
                // Throws NullPointerException on a null event before finish is reached.
                Objects.requireNonNull(event);
                finish(event);
            }
        };
        // No parameters are passed, so the request goes to the bare URL on the chosen queue.
        ZZStringRequest request = ZZStringRequest.getRequest(preferCateIdsUrl, null, response, queue, null);
        queue.add(request);
    }
}
