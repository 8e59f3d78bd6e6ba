/*
 * Looks up the service prompt for an item whose id arrives as the text of a TextVo event, sending
 * it as infoId. The request goes through the event's queue or a new one built on the application
 * context. A successful response is stored as the event's data, an error or failure stores the
 * response object's error message instead, and each callback ends in finish.
 */
package app.task.network;

import com.android.volley.VolleyError;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.dortefen.ralsavex.framework.network.volley.toolbox.VolleyProxy;
import com.ralsavex.base.bean.ServicePromptVo;

import java.util.HashMap;

import app.event.TextVo;
import app.event2.EventTask;
import app.util.AppHelper;

/**
 * 获取服务提示信息
 *
 */
public class ServicePromptTask extends EventTask {

    public static ChangeQuickRedirect changeQuickRedirect;

    public void onEventBackgroundThread(final TextVo textVo) {
        if (PatchProxy.proxy(new Object[]{textVo}, this, changeQuickRedirect, false, 24776, new Class[]{TextVo.class}, Void.TYPE).isSupported) {
            return;
        }
        if (!isFree) {
            return;
        }

        // The queue is resolved before startExecute here, so the event is marked started only just
        // before the request is built.
        RequestQueue mRequestQueue = textVo.getRequestQueue();
        if (null == mRequestQueue) {
            mRequestQueue = VolleyProxy.newRequestQueue(AppHelper.appContext);
        }
        startExecute(textVo);
        String url = "https://app.market.example/api/transfer/" + "getserviceprompt";
        HashMap<String, String> params = new HashMap<>();
        // textVo.text is put in unchecked, so a null text becomes a null value under infoId.
        params.put("infoId", textVo.text);
        mRequestQueue.add(ZZStringRequest.getRequest(url, params, new ZZStringResponse<ServicePromptVo>(ServicePromptVo.class) {
            @Override
            public void onError(VolleyError error) {
                if (PatchProxy.proxy(new Object[]{error}, this, changeQuickRedirect, false, 24782, new Class[]{VolleyError.class}, Void.TYPE).isSupported) {
                    return;
                }
                // The message comes from getErrMsg on the response object rather than from the
                // error argument, and the fail path below does the same with errorMsg.
                textVo.setErrMsg(getErrMsg());
                finish(textVo);
            }

            @Override
            public void onFail(String errorMsg) {
                if (PatchProxy.proxy(new Object[]{errorMsg}, this, changeQuickRedirect, false, 24781, new Class[]{String.class}, Void.TYPE).isSupported) {
                    return;
                }
                textVo.setErrMsg(getErrMsg());
                finish(textVo);
            }

            @Override
            public void onSuccess(ServicePromptVo data) {
                if (PatchProxy.proxy(new Object[]{data}, this, changeQuickRedirect, false, 24780, new Class[]{ServicePromptVo.class}, Void.TYPE).isSupported) {
                    return;
                }
                // A null success result is stored as it is, with no error message set.
                textVo.setData(data);
                finish(textVo);
            }
        }, mRequestQueue, null));
    }
}
