/*
 * Fetches the home screen popup from getpopupinfo for a SourceVo event and reports the result
 * through event.status and the event data. After the isFree check and startExecute it sends the
 * source as magicfrom when present. Each callback sets a status code before finish: 1 for success,
 * 2 for a server-reported failure, 3 for a transport error.
 */
package home.network;

import android.text.TextUtils;

import com.android.volley.VolleyError;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.dortefen.ralsavex.framework.network.volley.toolbox.VolleyProxy;
import com.dortefen.ralsavex.vo.dialog.HomeWindowVo;

import app.event.request.SourceVo;
import app.event2.EventTask;
import app.util.AppHelper;

import java.util.HashMap;

/**
 * 获取主页弹窗
 */
public class PopupWindowHandler extends EventTask {
    public static ChangeQuickRedirect changeQuickRedirect;

    public void onEventBackgroundThread(final SourceVo event) {
        if (PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 25277, new Class[]{SourceVo.class}, Void.TYPE).isSupported) {
            return;
        }
        // A busy handler drops the event, so no status is set and finish is not called.
        if (!isFree) {
            return;
        }
        startExecute(event);
        RequestQueue requestQueue = event.getRequestQueue();
        if (requestQueue == null) {
            requestQueue = VolleyProxy.newRequestQueue(AppHelper.appContext);
        }
        // params stays null when source is null or empty, so the request then carries no magicfrom
        // field.
        HashMap<String, String> params = null;
        if (!TextUtils.isEmpty(event.source)) {
            params = new HashMap<>();
            params.put("magicfrom", event.source);
        }

        // The resolved queue is passed to getRequest as well as receiving the request through add.
        requestQueue.add(ZZStringRequest.getRequest("https://app.market.example/transfer/" + "getpopupinfo", params, new ZZStringResponse<HomeWindowVo>(HomeWindowVo.class) {

            @Override
            public void onError(VolleyError error) {
                if (PatchProxy.proxy(new Object[]{error}, this, changeQuickRedirect, false, 25283, new Class[]{VolleyError.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Status 3 marks a transport error; the message comes from the response object
                // through super.getErrMsg, not from error.
                event.status = 3;
                event.setErrMsg(super.getErrMsg());
                finish(event);
            }

            @Override
            public void onFail(String errMsg) {
                if (PatchProxy.proxy(new Object[]{errMsg}, this, changeQuickRedirect, false, 25282, new Class[]{String.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Status 2 marks a failure the server reported, again with the response object's
                // message.
                event.status = 2;
                event.setErrMsg(super.getErrMsg());
                finish(event);
            }

            @Override
            public void onSuccess(HomeWindowVo homeWindowVo) {
                if (PatchProxy.proxy(new Object[]{homeWindowVo}, this, changeQuickRedirect, false, 25281, new Class[]{HomeWindowVo.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Data is set before status 1 even when the body is null, so status 1 alone does
                // not guarantee a popup object.
                event.setData(homeWindowVo);
                event.status = 1;
                finish(event);
            }

        }, requestQueue, null));

    }

}
