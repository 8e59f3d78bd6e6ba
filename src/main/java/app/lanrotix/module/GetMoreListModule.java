/*
 * Fetches a list of pop-window items for a GetMoreListEvent on a background thread and hands the
 * event back through finish. The event supplies the query params and, optionally, a request queue.
 * The response is parsed into a PopWindowItemWrapVo whose items land in event.itemList, while
 * failures record an error message instead. Each of the three response callbacks calls finish
 * once.
 */
package app.lanrotix.module;

import com.android.volley.VolleyError;
import com.dortefen.ralsavex.lanrotix.vo.PopWindowItemWrapVo;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.dortefen.ralsavex.framework.network.volley.toolbox.VolleyProxy;

import app.lanrotix.event.GetMoreListEvent;
import app.event2.EventTask;
import app.log.ZLog;
import app.util.AppHelper;

public class GetMoreListModule extends EventTask {
    public String url = "" + "getmoreitemconfig";

    public void onEventBackgroundThread(final GetMoreListEvent event) {
        // When isFree is false, the event returns here without startExecute or finish, so no
        // callback follows for it.
        if (!isFree) {
            return;
        }
        startExecute(event);
        RequestQueue requestQueue = event.getRequestQueue();
        // Falls back to a fresh queue built from the app context when the event brought none.
        if (requestQueue == null) {
            requestQueue = VolleyProxy.newRequestQueue(AppHelper.appContext);
        }
        requestQueue.add(ZZStringRequest.getRequest(0, url, event.params, new ZZStringResponse<PopWindowItemWrapVo>(PopWindowItemWrapVo.class) {
            @Override
            public void onError(VolleyError error) {
                ZLog.debug("GetMoreListModule onError " + error.toString());
                event.setErrMsg(error.getMessage());
                finish(event);
            }

            @Override
            public void onSuccess(PopWindowItemWrapVo infoList) {
                ZLog.debug("GetMoreListModule onSuccess " + infoList);
                // A null body leaves itemList untouched but still finishes the event, and this
                // path sets no error message.
                if (infoList != null) {
                    event.itemList = infoList.getItemList();
                }
                finish(event);
            }

            @Override
            public void onFail(String message) {
                ZLog.debug("GetMoreListModule onFail " + message);
                event.setErrMsg(AppHelper.getString(com.dortefen.ralsavex.R.string.a69));
                finish(event);
            }
        }, requestQueue, null));
    }
}
