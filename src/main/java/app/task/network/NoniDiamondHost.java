/*
 * Fetches the nickname update time from a remote endpoint and attaches it to an EmptyRecord. The
 * handler uses the record's request queue when it has one, otherwise creates a new queue. It then
 * marks the record started and sends a request with no parameters. Error and failure copy the
 * response's error message, success stores the parsed object, and every callback ends with finish.
 */
package app.task.network;

import com.android.volley.VolleyError;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.dortefen.ralsavex.framework.network.volley.toolbox.VolleyProxy;
import com.dortefen.ralsavex.vo.GetNicknameUpdateTimeVo;

import java.util.HashMap;

import app.event.myself.EmptyRecord;
import app.event2.EventTask;
import app.util.AppHelper;

public class NoniDiamondHost extends EventTask {
    public void onEventBackgroundThread(final EmptyRecord record) {
        if (!isFree) return;

        RequestQueue requestQueue = record.getRequestQueue();
        // A record without a queue still gets served by a freshly created queue.
        if (requestQueue == null) {
            requestQueue = VolleyProxy.newRequestQueue(AppHelper.appContext);
        }

        startExecute(record);
        requestQueue.add(ZZStringRequest.getRequest("https://app.ralsavex.com/zz/transfer/" 
        		+ "getnicknameupdatetime", new HashMap(), new ZZStringResponse<GetNicknameUpdateTimeVo>(GetNicknameUpdateTimeVo.class) {
            @Override
            public void onError(VolleyError error) {
                // No fallback text is set here, so the copied message may be empty.
                record.setErrMsg(getErrMsg());
                finish(record);
            }

            @Override
            public void onFail(String jsonString) {
                record.setErrMsg(getErrMsg());
                finish(record);
            }

            @Override
            public void onSuccess(GetNicknameUpdateTimeVo getNicknameUpdateTimeVo) {
                // A null result leaves data unset but still finishes, so callers must check for
                // data.
                if (getNicknameUpdateTimeVo != null) {
                    record.setData(getNicknameUpdateTimeVo);
                }
                finish(record);
            }
        }, requestQueue, null));
    }
}
