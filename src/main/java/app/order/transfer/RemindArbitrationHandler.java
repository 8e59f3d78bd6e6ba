/*
 * Sends a remind-arbitration request for an order and reports failure text through the
 * ErrorMsgHolder. After the isFree check and startExecute, it uses the holder's queue or builds
 * one from the application context. It posts a GET that expects an OnlyMsgVo. Only the failure
 * path writes to the holder, by setting errorMsg. Network errors and successes both finish without
 * changing it, so callers tell failure from success by errorMsg alone.
 */
package app.order.transfer;

import com.android.volley.VolleyError;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.dortefen.ralsavex.framework.network.volley.toolbox.VolleyProxy;
import com.dortefen.ralsavex.vo.OnlyMsgVo;

import app.order.model.ErrorMsgHolder;
import app.event2.EventTask;
import app.main.core.util.AppHelper;

import java.util.HashMap;
import java.util.Map;

public class RemindArbitrationHandler extends EventTask {
    public static final String url = "https://app.secondhand.example/zzx/transfer/" + "remindArbitration";

    @SuppressWarnings("unchecked")
    public void onEventBackgroundThread(ErrorMsgHolder holder) {
        if (!isFree) {
            return;
        }
        startExecute(holder);

        RequestQueue mRequestQueue = holder.getRequestQueue();
        if (mRequestQueue == null) {
            mRequestQueue = VolleyProxy.newRequestQueue(AppHelper.appContext);
        }

        Map<String, String> requestParams = getRequestParams(holder);
        // The response is parsed as OnlyMsgVo, but no field of it is copied onto the holder.
        mRequestQueue.add(ZZStringRequest.getRequest(url, requestParams, new ZZStringResponse<OnlyMsgVo>(OnlyMsgVo.class, true) {
            @Override
            public void onError(VolleyError volleyError) {
                finish(holder);
            }

            @Override
            public void onFail(String json) {
                // errorMsg is assigned directly, with no empty check, so an empty server message
                // replaces any earlier text.
                holder.errorMsg = getErrMsg();
                finish(holder);
            }

            @Override
            public void onSuccess(OnlyMsgVo onlyMsgVo) {
                // A null body on success skips the read and still reaches finish.
                if (onlyMsgVo != null) {
                    onlyMsgVo.getMsg();
                }
                finish(holder);
            }
        }, mRequestQueue, null));
    }

    private Map<String, String> getRequestParams(ErrorMsgHolder holder) {
        Map<String, String> requestParams = new HashMap<>();
        requestParams.put("orderId", "null");
        return requestParams;
    }
}
