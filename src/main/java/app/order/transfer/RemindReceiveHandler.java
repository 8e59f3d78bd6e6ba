/*
 * Sends a remind-to-receive request and encodes the result as a number in PagingState.count: 0 for
 * success, -1 for a network error or failure, and -2 for a failure whose body has respCode -2. The
 * usual steps run first: the isFree guard, startExecute, and a queue from the state or newly
 * built. The response is typed as plain Object because only the outcome is used, not the payload.
 * On failure the response status is also copied into limit. Every callback calls finish(state)
 * after setting count.
 */
package app.order.transfer;

import com.android.volley.VolleyError;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.dortefen.ralsavex.framework.network.volley.toolbox.VolleyProxy;

import app.order.model.PagingState;
import app.event2.EventTask;
import app.main.core.util.AppHelper;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class RemindReceiveHandler extends EventTask {
    public static final String url = "https://app.secondhand.example/zz/transfer/" + "remindRecviveGood";

    @SuppressWarnings("unchecked")
    public void onEventBackgroundThread(PagingState state) {
        if (!isFree) {
            return;
        }
        startExecute(state);

        RequestQueue mRequestQueue = state.getRequestQueue();
        if (mRequestQueue == null) {
            mRequestQueue = VolleyProxy.newRequestQueue(AppHelper.appContext);
        }

        Map<String, String> requestParams = getRequestParams(state);
        mRequestQueue.add(ZZStringRequest.getRequest(url, requestParams, new ZZStringResponse<Object>(Object.class, true) {
            @Override
            public void onError(VolleyError volleyError) {
                state.count = -1;
                finish(state);
            }

            @Override
            public void onFail(String json) {
                state.limit = status;
                // count is set to -1 before parsing, so a body that cannot be parsed, or that has
                // any other respCode, still reports -1.
                state.count = -1;
                try {
                    JSONObject jsonObject = new JSONObject(json);
                    // a respCode of -2 is reported as its own state
                    if (-2 == jsonObject.getInt("respCode")) {
                        state.count = -2;
                    }
                } catch (JSONException e) {
                    // A JSON error, such as a non-JSON body or a missing respCode, is only
                    // printed, and count stays -1.
                    e.printStackTrace();
                }
                finish(state);
            }

            @Override
            public void onSuccess(Object OnlyMsgVo) {
                // Success is shown only as count 0; the parsed body is ignored.
                state.count = 0;
                finish(state);
            }
        }, mRequestQueue, null));
    }

    private Map<String, String> getRequestParams(PagingState state) {
        Map<String, String> requestParams = new HashMap<>();
        // The state's name field is sent as the orderId parameter, converted with String.valueOf.
        requestParams.put("orderId", String.valueOf(state.name));
        return requestParams;
    }
}
