/*
 * Requests guide hint data for a ScoreRangeBase event. After the patch and isFree checks it
 * resolves a request queue, calls startExecute, and sends a request built from an empty parameter
 * map. The callbacks record the outcome as a state code on the event, attach the hint object only
 * on success, and pass the event to finish.
 */
package app.task.network;

import com.android.volley.VolleyError;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.framework.network.request.ZZStringRequest;
import com.dortefen.ralsavex.framework.network.request.ZZStringResponse;
import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.dortefen.ralsavex.framework.network.volley.toolbox.VolleyProxy;
import com.dortefen.ralsavex.vo.muying.MomentHintVo;

import app.apibridge.AppConfig;
import app.event2.EventTask;
import app.score.model.ScoreRangeBase;
import app.util.AppHelper;

import java.util.HashMap;
import java.util.Map;

/**
 *@description 请求动态引导数据的异步任务
 */
public class MomentGuideTask extends EventTask {

    public static ChangeQuickRedirect changeQuickRedirect;
    public void onEventBackgroundThread(final ScoreRangeBase event) {

        if (PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 24687, new Class[]{ScoreRangeBase.class}, Void.TYPE).isSupported) {
            return;
        }
        if (!isFree) {
            return;
        }
        // The queue is read from the event before startExecute; a new queue built from the
        // application context serves only this call and is not saved on the event.
        RequestQueue rq = event.getRequestQueue();
        if (rq == null){
            rq = VolleyProxy.newRequestQueue(AppHelper.appContext);
        }
        startExecute(event);

        mUrl = AppConfig.appendTwoStringsBuild(new StringBuilder(), "https://app.market.example/mkczapp/", "momentguide");
        // No parameters are added to this map before it is passed to getRequest.
        Map<String, String> pm = new HashMap<>();

        ZZStringRequest request = ZZStringRequest.getRequest(mUrl, pm, new ZZStringResponse<MomentHintVo>(MomentHintVo.class) {

            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onError(VolleyError error) {
                if (PatchProxy.proxy(new Object[]{error}, this, changeQuickRedirect, false, 24693, new Class[]{VolleyError.class}, Void.TYPE).isSupported) {
                    return;
                }
                // The state codes written here are 3 for onError, 2 for onFail and 1 for
                // onSuccess; both failure paths leave the event's data untouched.
                event.state = 3;
                MomentGuideTask.this.finish(event);
            }

            @Override
            public void onFail(String msg) {
                if (PatchProxy.proxy(new Object[]{msg}, this, changeQuickRedirect, false, 24692, new Class[]{String.class}, Void.TYPE).isSupported) {
                    return;
                }
                event.state = 2;
                MomentGuideTask.this.finish(event);
            }

            @Override
            public void onSuccess(MomentHintVo vo) {
                // onSuccess passes two patch checks in turn, first typed as Object and then as
                // MomentHintVo, and either one can skip the rest.
                if (PatchProxy.proxy(new Object[]{vo}, this, changeQuickRedirect, false, 24694, new Class[]{Object.class}, Void.TYPE).isSupported) {
                    return;
                }
                if (PatchProxy.proxy(new Object[]{vo}, this, changeQuickRedirect, false, 24691, new Class[]{MomentHintVo.class}, Void.TYPE).isSupported) {
                    return;
                }
                event.state = 1;
                // A null vo still yields state 1 and is passed to setData unchanged.
                event.setData(vo);
                MomentGuideTask.this.finish(event);

            }

        }, rq, null);

        rq.add(request);

    }
}
